package editorial.model;

/**
 * Provides SpaceMenuDTO's serializer in a new kr.f_2 on each invoke.
 */
public final class SpaceMenuListSerializerProvider implements on.a_2 {
    @Override
    public final Object invoke() {
        return new kr.f_2(SpaceMenuDTO.Serializer.INSTANCE);
    }
}
