/*
 * Returns a new serializer for lists of ItemDto each time it is invoked.
 */
package editorial.model;

public final class ItemListSerializerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new kotlinx.serialization.internal.ArrayListSerializer(ItemDto.Serializer.INSTANCE);
    }
}
