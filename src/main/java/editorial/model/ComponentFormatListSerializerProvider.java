package editorial.model;

/**
 * Wraps ComponentFormat's serializer in a new kr.f_2 on each invoke.
 */
public final class ComponentFormatListSerializerProvider implements on.a_2 {
    @Override
    public final Object invoke() {
        return new kr.f_2(RowComponentDTO.ComponentFormat.Serializer.INSTANCE);
    }
}
