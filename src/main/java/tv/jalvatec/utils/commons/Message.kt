/*
 * A stateless singleton of fixed user-facing messages written as Unicode escapes, plus one
 * function that picks a resend-status message from two string inputs.
 */
package tv.jalvatec.utils.commons

object Message {

    /**
     * Each entry is a const val, so it is a fixed String usable wherever a compile-time constant
     * is required.
     */
    const val SERVER_DOWN: String = "\u0639\u062f\u0645 \u062f\u06cc\u062f \u0633\u0631\u0648\u0631"
    const val CONNECTION_FAILED: String = "\u0639\u062f\u0645 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"
    const val TIMEOUT_CONNECTION = "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
    const val TIMEOUT_READER = "\u062e\u0637\u0627 \u0627\u0632 \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u0631\u0648\u0631"
    const val UNKNOWN_ERROR = "\u062e\u0637\u0627 \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647"
    const val UNAUTHORIZED = "\u0627\u0639\u062a\u0628\u0627\u0631 \u0646\u0634\u0633\u062a \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"
    const val CAPTCHA_REQUIRED = "\u0622\u06cc\u067e\u06cc \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 10 \u062f\u0642\u06cc\u0642\u0647 \u062f\u06cc\u06af\u0631 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"
    const val SERVER_UNAVAILABLE = "\u0633\u0631\u0648\u0631 \u062f\u0631 \u062d\u0627\u0644 \u062a\u0639\u0645\u06cc\u0631 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f"
    const val NOT_FOUND = "\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"
    const val NETWORK_ERROR = "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"
    const val ERROR = "\u062e\u0637\u0627"


    /**
     * Returns CAPTCHA_REQUIRED when dest is exactly "CAPTCHA", otherwise one of two fixed strings
     * chosen by resend; the dest check wins, so dest "CAPTCHA" with resend "call" still yields
     * CAPTCHA_REQUIRED.
     */
    fun generateMessageResend(resend: String, dest: String?): String
    {
        // A null dest is simply unequal to "CAPTCHA" here and falls through to the resend check.
        if (dest == "CAPTCHA")
        {
            return CAPTCHA_REQUIRED
        }
        else
        {
            // Matching is exact and case-sensitive: "Call", an empty string or any other value
            // takes the else branch.
            if (resend == "call")
            {
                return "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u062a\u0645\u0627\u0633 \u062b\u0628\u062a \u0634\u062f"
            }
            else
            {
                return "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u06a9\u062f \u062b\u0628\u062a \u0634\u062f"
            }
        }
    }
}
