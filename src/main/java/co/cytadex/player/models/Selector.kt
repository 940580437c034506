/*
 * Describes one selectable option with an optional id, a title, a typed payload, an active flag, a
 * type and a size, and makes it Parcelable. writeToParcel and CREATOR.createFromParcel must use
 * the same field order. The payload goes through writeValue and readValue, so T must be a type
 * Parcel can write, and it comes back untyped as Selector<Any?>.
 */
package co.cytadex.player.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import selector.SelectorType

@Keep
data class Selector<T>(
    val id: String?,
    val title: String,
    val data: T,
    val isActive: Boolean,
    val selectorType: SelectorType,
    val height: Int,
    val width: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeValue(data)
        dest.writeInt(if (isActive) 1 else 0)
        // The enum is stored by its name and read back with valueOf, so renaming a SelectorType
        // constant breaks reading parcels written before the rename.
        dest.writeString(selectorType.name)
        dest.writeInt(height)
        dest.writeInt(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Selector<*>> {
        override fun createFromParcel(parcel: Parcel): Selector<*> {
            return Selector<Any?>(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readValue(Selector::class.java.classLoader),
                parcel.readInt() != 0,
                SelectorType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Selector<*>?> {
            return arrayOfNulls(size)
        }
    }
}
