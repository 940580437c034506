package editorial.model;

/**
 * Provides Country2's serializer in a new ArrayListSerializer on every invoke.
 */
public final class Country2ListSerializerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new kotlinx.serialization.internal.ArrayListSerializer(Country2.Serializer.INSTANCE);
    }
}
