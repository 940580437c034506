/*
 * Keeps a callable reference to MemberDeserializer.loadFunction in a singleton.
 */
package app.reflect

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

object LoadFunctionReference {
    val LOAD_FUNCTION = MemberDeserializer::loadFunction
}
