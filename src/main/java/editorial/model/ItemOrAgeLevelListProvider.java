/*
 * Returns a new list serializer on each invoke: over ItemDto elements when variant is 0, and over
 * AgeLevel elements through AgeLevelSerializer for any other variant.
 */
package editorial.model;

import search.filter.model.AgeLevel;

public final class ItemOrAgeLevelListProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(ItemDto.Serializer.INSTANCE);
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer(AgeLevel.AgeLevelSerializer.INSTANCE);
        }
    }

    public ItemOrAgeLevelListProvider(int i) {
        this.variant = i;
    }
}
