package editorial.model;

/**
 * Wraps ComponentFormat's serializer in a new ArrayListSerializer on each invoke.
 */
public final class ComponentFormatListSerializerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new kotlinx.serialization.internal.ArrayListSerializer(RowComponentDTO.ComponentFormat.Serializer.INSTANCE);
    }
}
