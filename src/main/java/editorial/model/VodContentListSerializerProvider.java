/*
 * Builds a new list serializer over VodContentDto elements each time it is invoked.
 */
package editorial.model;

public final class VodContentListSerializerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new kotlinx.serialization.internal.ArrayListSerializer(VodContentDto.Serializer.INSTANCE);
    }
}
