package editorial.model;

import app.search.EventName;

public final class ComponentKindListOrEventNameProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 0 wraps ComponentKind's serializer. Any other value returns EventName's
        // companion serializer, unwrapped.
        switch (this.variant) {
            case 0:
                return new kr.f_2(RowComponentDTO.ComponentKind.Serializer.INSTANCE);
            default:
                return EventName.Companion.serializer();
        }
    }

    public ComponentKindListOrEventNameProvider(int i) {
        this.variant = i;
    }
}
