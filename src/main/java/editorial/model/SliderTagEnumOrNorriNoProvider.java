/*
 * Returns, for variant 0, an enum serializer for SliderTag with custom serial names, and otherwise
 * the result of PlayerFragment.logNorriNoEvent().
 */
package editorial.model;

import java.lang.annotation.Annotation;

import tv.jalvatec.ui.main.player.PlayerFragment;

public final class SliderTagEnumOrNorriNoProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Names pair with SliderTag.values() by position, so the fourth constant encodes
                // as "none"; the four-element arrays must keep the same length as values().
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.jalvatec.kmp.editorial.data.model.SliderTagDTO", SliderTag.values(), new String[]{"jalvatec_pardis", "exclusive", "jalvatec_exclusive", "none"}, new Annotation[][]{null, null, null, null});
            default:
                // Any nonzero variant calls logNorriNoEvent again on every invoke; nothing is
                // cached.
                return PlayerFragment.logNorriNoEvent();
        }
    }

    public SliderTagEnumOrNorriNoProvider(int i) {
        this.variant = i;
    }
}
