/*
 * Builds a new enum serializer for ContentType on each invoke, using the constant names as serial
 * names because no custom names are given.
 */
package editorial.model;

public final class ContentTypeEnumProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("com.jalvatec.kmp.editorial.data.model.ContentType", ContentType.values());
    }
}
