/*
 * Holds the phone-number input and its two validity flags. It is written to an Android Parcel as
 * two ints followed by two strings, then read back in the same order.
 */
package tv.jalvatec.ui.auth.state

import android.os.Parcel
import android.os.Parcelable

/**
 * Validation() starts with the country-code flag true, the phone flag false and the preset
 * countryCode. countryCode is val, so it cannot change after construction.
 */
data class Validation(
    var isValidCountryCode: Boolean = true,
    var isValidPhoneNumber: Boolean = false,
    val countryCode: String? = "0098",
    var phoneNumber: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isValidCountryCode) 1 else 0)
        parcel.writeInt(if (isValidPhoneNumber) 1 else 0)
        // A null countryCode round-trips as null. createFromParcel passes the read value
        // explicitly, so the default is not reapplied.
        parcel.writeString(countryCode)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Validation> {
        override fun createFromParcel(parcel: Parcel): Validation {
            return Validation(
                isValidCountryCode = parcel.readInt() != 0,
                isValidPhoneNumber = parcel.readInt() != 0,
                countryCode = parcel.readString(),
                phoneNumber = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Validation?> {
            return arrayOfNulls(size)
        }
    }
}
