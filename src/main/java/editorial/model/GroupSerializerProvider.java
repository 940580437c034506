package editorial.model;

/**
 * Supplies GroupDto's serializer wrapped in a new kr.f_2 on every invoke.
 */
public final class GroupSerializerProvider implements on.a_2 {
    @Override
    public final Object invoke() {
        return new kr.f_2(GroupDto.Serializer.INSTANCE);
    }
}
