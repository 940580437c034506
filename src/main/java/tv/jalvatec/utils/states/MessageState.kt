package tv.jalvatec.utils.states

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageState(
    var message: String? = null,
    var messageResId: Int? = null,
    var messageType: STATUS = STATUS.ERROR,
    var code: Int? = 0
) : Parcelable {

    /** A message with the status of the state it comes from, kept as its messageType. */
    constructor(message: String?, status: STATUS) : this(message, messageType = status)

    @JvmName("readMessageType")
    fun getMessageType(): STATUS = messageType

    /**
     * A resource string takes priority; the literal message is used only when messageResId is
     * null.
     */
    fun getMessage(context: Context): String? {
        val msg = messageResId?.let { context.getString(it) }
        if (msg == null)
            return message
        return msg
    }
}
