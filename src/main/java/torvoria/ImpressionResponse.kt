/*
 * Extends MessageBase without arguments and adds no fields or methods.
 */
package torvoria

import message.MessageBase

class ImpressionResponse : MessageBase()
