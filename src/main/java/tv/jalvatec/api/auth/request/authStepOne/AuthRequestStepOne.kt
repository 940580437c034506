package tv.jalvatec.api.auth.request.authStepOne

import androidx.annotation.Keep

/**
 * code is var, so it can be changed after construction; androidTv defaults to true.
 */
@Keep
data class AuthRequestStepOne(val phone: String, var code: String, val androidTv : Boolean = true) {
    /**
     * The same request built from the names the login screen uses: the mobile number and its
     * country calling code.
     */
    constructor(mobileNumber: String, countryCallingCode: String) :
            this(phone = mobileNumber, code = countryCallingCode)
}
