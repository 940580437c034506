/*
 * Holds one shared map from exception simple class names to user-facing message text, which
 * fromException reads. Several keys map to identical text, so those exception types show the same
 * message.
 */
package jalvatec.errors

object ExceptionMessages {
    /**
     * A public, mutable HashMap, so any caller can add or replace entries at runtime, and later
     * lookups see the change.
     */
    val messages: HashMap<String, String> = hashMapOf<String, String>().apply {
        // Keys must match KClass.simpleName exactly, including case. Names qualified by package
        // never match.
        putAll(mapOf(
            "RedirectResponseException" to "درخواست نامعتبر است",
            "ClientRequestException" to "درخواست نامعتبر است",
            "ServerResponseException" to "خطا در دریافت اطلاعات",
            "TimeoutCancellationException" to "متاسفانه سرور در دسترس نیست، مجدد تلاش کنید.",
            "HttpRequestTimeoutException" to "متاسفانه سرور در دسترس نیست، مجدد تلاش کنید.",
            "ConnectTimeoutException" to "متاسفانه سرور در دسترس نیست، مجدد تلاش کنید.",
            "UnresolvedAddressException" to "خطا در ارتباط با سرور، لطفا اتصال خود با اینترنت را بررسی نمایید.",
            "CancellationException" to "خطای داخلی رخ داده است",
            "SocketTimeoutException" to "متاسفانه سرور در دسترس نیست، مجدد تلاش کنید.",
            "UnknownHostException" to "خطا در ارتباط با سرور، لطفا اتصال خود با اینترنت را بررسی نمایید.",
            "IOException" to "خطا در دریافت اطلاعات",
            "Exception" to "خطای نامشخصی روی داده است",
            "NoTransformationFoundException" to "خطای ناهمخوانی دیتا"
        ))
    }
}
