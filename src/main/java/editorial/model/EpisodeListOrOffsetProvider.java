/*
 * Yields, by variant, a list serializer for EditorialEpisode (0), one for search.SearchDTO.Facet
 * (1), or a new offset formatter for any other value.
 */
package editorial.model;

import java.time.format.DateTimeFormatterBuilder;

public final class EpisodeListOrOffsetProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(EditorialEpisode.Serializer.INSTANCE);
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(search.SearchDTO.Facet.Serializer.INSTANCE);
            default:
                // The +HHmmss pattern prints minutes and seconds only when nonzero and writes a
                // zero offset as "Z", so +05:00 formats as "+05".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
        }
    }

    public EpisodeListOrOffsetProvider(int i) {
        this.variant = i;
    }
}
