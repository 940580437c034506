/*
 * Holds the result of a sign-in first step: two booleans, a destination string, an optional
 * waiting count and a token. These are written to an Android Parcel and read back in the same
 * field order.
 */
package tv.jalvatec.ui.auth.state

import android.os.Parcel
import android.os.Parcelable

data class StepOne(
    var userExist: Boolean = false,
    var hasPassword: Boolean = false,
    var dest: String? = null,
    var waiting: Int? = null,
    var token: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (userExist) 1 else 0)
        parcel.writeInt(if (hasPassword) 1 else 0)
        parcel.writeString(dest)
        // The nullable Int needs its own presence flag. For example, waiting = 30 writes 1 then
        // 30, while null writes only 0.
        val waitingValue = waiting
        if (waitingValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(waitingValue)
        }
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StepOne> {
        override fun createFromParcel(parcel: Parcel): StepOne {
            // Named arguments are evaluated in the order they appear here, so the reads follow the
            // writer's order: userExist, hasPassword, dest, waiting, token.
            return StepOne(
                userExist = parcel.readInt() != 0,
                hasPassword = parcel.readInt() != 0,
                dest = parcel.readString(),
                waiting = if (parcel.readInt() == 0) null else parcel.readInt(),
                token = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StepOne?> {
            return arrayOfNulls(size)
        }
    }
}
