/*
 * Returns, on each call, the serializer held by ClientType's companion object.
 */
package app.common;

import kotlin.jvm.functions.Function0;

public final class ClientTypeSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ClientType.Companion.serializer();
    }
}
