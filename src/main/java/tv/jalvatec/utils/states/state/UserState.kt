/*
 * Carries the signed-in user's session data and flattens it into a Parcel in a fixed field
 * sequence that createFromParcel replays exactly. Nullable numbers and objects are preceded by an
 * int flag. Profile entries are written inline by Profile.writeToParcel rather than as separate
 * parcelables, so the layouts of the two classes are coupled.
 */
package tv.jalvatec.utils.states.state

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class UserState(
    val isLogin: Boolean = false,
    val userId: String? = null,
    val subUserId: String? = null,
    val secret: String? = null,
    val name: String? = null,
    val statusBool: String? = null,
    val expireTime: Long? = null,
    val authorizationJWT: String? = null,
    val loginState: Int? = null,
    val userSessionLimit: String? = "",
    var profile: Profile? = null,
    var profileList: List<Profile>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLogin) 1 else 0)
        dest.writeString(userId)
        dest.writeString(subUserId)
        dest.writeString(secret)
        dest.writeString(name)
        dest.writeString(statusBool)
        // A 1 marks that a long follows and 0 means null, so expireTime = 5000 writes 1 then 5000,
        // while null writes only 0.
        if (expireTime != null) {
            dest.writeInt(1); dest.writeLong(expireTime!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(authorizationJWT)
        if (loginState != null) {
            dest.writeInt(1); dest.writeInt(loginState!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(userSessionLimit)
        if (profile != null) {
            dest.writeInt(1); profile!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // The list is laid out as flag, size, then each Profile back to back; an empty list writes
        // 1, 0 and reads back as an empty list, not null.
        if (profileList != null) {
            dest.writeInt(1)
            dest.writeInt(profileList!!.size)
            profileList!!.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserState> {
        override fun createFromParcel(parcel: Parcel): UserState {
            return UserState(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
               profile =  if (parcel.readInt() != 0) Profile.CREATOR.createFromParcel(parcel) else null,
                profileList  = if (parcel.readInt() != 0) ArrayList<Profile>().apply {
                    // Reads exactly the stored count of Profiles, so a size written out of step
                    // with the entries would misalign every later read.
                    repeat(parcel.readInt()) { add(Profile.createFromParcel(parcel)) }
                } else null
            )
        }

        override fun newArray(size: Int): Array<UserState?> {
            return arrayOfNulls(size)
        }
    }

}
