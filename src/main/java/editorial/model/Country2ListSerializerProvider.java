package editorial.model;

/**
 * Provides Country2's serializer in a new kr.f_2 on every invoke.
 */
public final class Country2ListSerializerProvider implements on.a_2 {
    @Override
    public final Object invoke() {
        return new kr.f_2(Country2.Serializer.INSTANCE);
    }
}
