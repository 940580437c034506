package editorial.model;

import search.filter.model.SearchConfigContentType;
import app.editorial.ReversedComponentType;

public final class ReversedComponentTypeOrContentTypeListProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Only 0 selects the ReversedComponentType serializer. Every other variant, including
        // negatives, gets SearchConfigContentType's serializer wrapped in kr.f_2.
        switch (this.variant) {
            case 0:
                return ReversedComponentType.Companion.serializer();
            default:
                return new kr.f_2(SearchConfigContentType.SearchConfigContentTypeSerializer.INSTANCE);
        }
    }

    public ReversedComponentTypeOrContentTypeListProvider(int i) {
        this.variant = i;
    }
}
