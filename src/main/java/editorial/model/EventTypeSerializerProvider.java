package editorial.model;

/**
 * Returns EventTypeDTO's companion serializer as is, not wrapped in kr.f_2.
 */
public final class EventTypeSerializerProvider implements on.a_2 {
    @Override
    public final Object invoke() {
        return EventTypeDTO.Companion.serializer();
    }
}
