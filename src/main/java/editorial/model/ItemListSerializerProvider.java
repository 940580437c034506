package editorial.model;

/**
 * Same result as variant 0 of ItemOrAgeLevelListProvider, without the variant switch.
 */
public final class ItemListSerializerProvider implements on.a_2 {
    @Override
    public final Object invoke() {
        return new kr.f_2(ItemDto.Serializer.INSTANCE);
    }
}
