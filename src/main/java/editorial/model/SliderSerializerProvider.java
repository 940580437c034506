package editorial.model;

public final class SliderSerializerProvider implements on.a_2 {
    @Override
    public final Object invoke() {
        // Returns SliderTag's companion serializer directly, not wrapped in kr.f_2.
        return SliderTag.Companion.serializer();
    }
}
