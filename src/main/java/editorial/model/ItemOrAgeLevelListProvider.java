package editorial.model;

import search.filter.model.AgeLevel;

public final class ItemOrAgeLevelListProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 0 wraps ItemDto's serializer. Any other value, not just 1, takes the AgeLevel
        // branch.
        switch (this.variant) {
            case 0:
                return new kr.f_2(ItemDto.Serializer.INSTANCE);
            default:
                return new kr.f_2(AgeLevel.AgeLevelSerializer.INSTANCE);
        }
    }

    public ItemOrAgeLevelListProvider(int i) {
        this.variant = i;
    }
}
