package editorial.model;

/**
 * Same result as variant 0 of VodContentOrStringListProvider, without the variant switch.
 */
public final class VodContentListSerializerProvider implements on.a_2 {
    @Override
    public final Object invoke() {
        return new kr.f_2(VodContentDto.Serializer.INSTANCE);
    }
}
