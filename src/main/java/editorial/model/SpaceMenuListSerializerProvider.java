package editorial.model;

/**
 * Provides SpaceMenuDTO's serializer in a new ArrayListSerializer on each invoke.
 */
public final class SpaceMenuListSerializerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new kotlinx.serialization.internal.ArrayListSerializer(SpaceMenuDTO.Serializer.INSTANCE);
    }
}
