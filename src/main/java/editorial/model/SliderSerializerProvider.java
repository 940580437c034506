package editorial.model;

public final class SliderSerializerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Returns SliderTag's companion serializer directly, not wrapped in ArrayListSerializer.
        return SliderTag.Companion.serializer();
    }
}
