package editorial.model;

/**
 * Supplies GroupDto's serializer wrapped in a new ArrayListSerializer on every invoke.
 */
public final class GroupSerializerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new kotlinx.serialization.internal.ArrayListSerializer(GroupDto.Serializer.INSTANCE);
    }
}
