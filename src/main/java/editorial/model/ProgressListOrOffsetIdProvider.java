/*
 * Picks by variant a new list serializer for PlayerProgressObserver (0) or for
 * search.SearchDTO.Component (1), or for any other value a case-insensitive offset-ID formatter.
 */
package editorial.model;

import java.time.format.DateTimeFormatterBuilder;

public final class ProgressListOrOffsetIdProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(PlayerProgressObserver.Serializer.INSTANCE);
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(search.SearchDTO.Component.Serializer.INSTANCE);
            default:
                // appendOffsetId uses the +HH:MM:ss pattern with "Z" for a zero offset, so +05:30
                // formats as "+05:30".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
        }
    }

    public ProgressListOrOffsetIdProvider(int i) {
        this.variant = i;
    }
}
