/*
 * Supplies, by a variant fixed at construction, either ReversedComponentType's companion
 * serializer or a list serializer over SearchConfigContentType elements.
 */
package editorial.model;

import search.filter.model.SearchConfigContentType;
import app.editorial.ReversedComponentType;

public final class ReversedComponentTypeOrContentTypeListProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Only 0 selects the ReversedComponentType serializer. Every other variant, including
        // negatives, gets SearchConfigContentType's serializer wrapped in ArrayListSerializer.
        switch (this.variant) {
            case 0:
                return ReversedComponentType.Companion.serializer();
            default:
                // A new ArrayListSerializer is built on every invoke, so two calls never return
                // the same serializer object.
                return new kotlinx.serialization.internal.ArrayListSerializer(SearchConfigContentType.SearchConfigContentTypeSerializer.INSTANCE);
        }
    }

    public ReversedComponentTypeOrContentTypeListProvider(int i) {
        this.variant = i;
    }
}
