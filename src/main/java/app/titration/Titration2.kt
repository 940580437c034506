/*
 * Carries three integers through Android Parcels with hand-written Parcelable code.
 * createFromParcel must read them in the order writeToParcel writes them: firstStart, firstEnd,
 * lastStart.
 */
package app.titration

import android.os.Parcel
import android.os.Parcelable

data class Titration2(
    val firstStart: Int,
    val firstEnd: Int,
    val lastStart: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstStart)
        parcel.writeInt(firstEnd)
        parcel.writeInt(lastStart)
    }

    override fun describeContents(): Int = 0

    /**
     * Labels the output Titration instead of the class name, replacing the data-class default.
     */
    override fun toString(): String {
        return "Titration(firstStart=$firstStart, firstEnd=$firstEnd, lastStart=$lastStart)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Titration2> {
        override fun createFromParcel(parcel: Parcel): Titration2 =
            Titration2(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )


        override fun newArray(size: Int): Array<Titration2?> =
            arrayOfNulls(size)
    }
}
