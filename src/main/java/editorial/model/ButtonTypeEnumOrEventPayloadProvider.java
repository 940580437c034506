/*
 * Chooses by variant between a ButtonType enum serializer with custom serial names (0),
 * EventPayload's companion serializer (1), and kotlin.Unit for any other value, negatives
 * included.
 */
package editorial.model;

import analytics.search.EventPayload;

import java.lang.annotation.Annotation;

public final class ButtonTypeEnumOrEventPayloadProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Names pair with ButtonType.values() in order, so the third constant encodes as
                // "show_detail".
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.jalvatec.kmp.editorial.data.model.SliderButtonTypeDTO", ButtonType.values(), new String[]{"live", "custom", "show_detail", "episode"}, new Annotation[][]{null, null, null, null});
            case 1:
                return EventPayload.Companion.serializer();
            default:
                return kotlin.Unit.INSTANCE;
        }
    }

    public ButtonTypeEnumOrEventPayloadProvider(int i) {
        this.variant = i;
    }
}
