/*
 * Describes one step of a request: its data, message, loading flag, STATUS, code and any network
 * throwable, and the companion builds each kind.
 */
package tv.jalvatec.utils.states

data class State<T>(
    var data: T? = null,
    var message: String? = null,
    var isLoading: Boolean = false,
    var status: STATUS,
    var code: Int? = 0,
    var networkErrorThrowable: Throwable? = null
) {
    companion object {
        /**
         * Only loading sets isLoading to true; every other factory sets it to false.
         */
        fun <T> loading(): State<T> =
            State(null,
                    null,
                    true,
                    STATUS.LOADING,
                    0,
                    null)

        fun <T> success(data: T?, message: String?): State<T> =
            State(data,
                    message,
                    false,
                    STATUS.SUCCESS,
                    0,
                    null)

        /**
         * A network error gets a fixed message and keeps the throwable, with code left at 0.
         */
        fun <T> networkError(throwable: Throwable): State<T> =
            State(null,
                    "خطا در اتصال به اینترنت",
                    false,
                    STATUS.NETWORK_ERROR,
                    0,
                    throwable)

        /**
         * code defaults to 0, so error(null, msg) gives code 0 unless a code is passed.
         */
        fun <T> error(data: T?, message: String?, code: Int? = 0): State<T> =
            State(data,
                    message,
                    false,
                    STATUS.ERROR,
                    code,
                    null)
    }
}
