/*
 * Chooses by variant: 0 yields a new list serializer for RowComponentDTO.ComponentKind elements,
 * and every other value yields EventName's companion serializer.
 */
package editorial.model;

import app.search.EventName;

public final class ComponentKindListOrEventNameProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(RowComponentDTO.ComponentKind.Serializer.INSTANCE);
            default:
                return EventName.Companion.serializer();
        }
    }

    /**
     * The variant is fixed here and cannot change later, since the field is final.
     */
    public ComponentKindListOrEventNameProvider(int i) {
        this.variant = i;
    }
}
