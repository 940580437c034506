/*
 * Holds the IO_ERROR and UNKNOWN_ERROR texts as compile-time constants, with INSTANCE as the sole
 * object.
 */
package co.cytadex.graphql.utils;

public final class Message {
    public static final String IO_ERROR = "خطا در شبکه";
    public static final Message INSTANCE = new Message();
    public static final String UNKNOWN_ERROR = "خطا ناشناخته";

    private Message() {
    }
}
