/*
 * Returns ContentStatus's companion serializer on each invoke, with no variant to choose between
 * results.
 */
package editorial.model;

import app.editorial.ContentStatus;

public final class ChannelSerializerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return ContentStatus.Companion.serializer();
    }
}
