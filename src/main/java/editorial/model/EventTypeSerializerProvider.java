package editorial.model;

/**
 * Returns EventTypeDTO's companion serializer as is, not wrapped in ArrayListSerializer.
 */
public final class EventTypeSerializerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return EventTypeDTO.Companion.serializer();
    }
}
