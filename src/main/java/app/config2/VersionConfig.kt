/*
 * Carries version and update details that can be serialized with kotlinx.serialization and passed
 * between Android components as a Parcelable. writeToParcel writes four strings and then the flag,
 * and CREATOR reads them back in that same order. Any field added or reordered must change in both
 * places, or the values will be read into the wrong fields.
 */
package app.config2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class VersionConfig(
    val updateType: String,
    val version: String,
    val urlForWeb: String,
    val message: String,
    val isNeedToUpdate: Boolean
) : Parcelable {
    /**
     * Same values with the flag first; createFromParcel uses this order.
     */
    constructor(
        isNeedToUpdate: Boolean,
        updateType: String,
        version: String,
        urlForWeb: String,
        message: String
    ) : this(updateType, version, urlForWeb, message, isNeedToUpdate)


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(updateType)
            writeString(version)
            writeString(urlForWeb)
            writeString(message)
            writeInt(if (isNeedToUpdate) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionConfig> = object : Parcelable.Creator<VersionConfig> {
            override fun createFromParcel(parcel: Parcel): VersionConfig {
                // A null string in the parcel throws NullPointerException here instead of building
                // a partial object.
                val updateType = parcel.readString()!!
                val version = parcel.readString()!!
                val urlForWeb = parcel.readString()!!
                val message = parcel.readString()!!
                val isNeedToUpdate = parcel.readInt() != 0
                return VersionConfig(isNeedToUpdate, updateType, version, urlForWeb, message)
            }

            override fun newArray(size: Int): Array<VersionConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

}
