package editorial.model;

import j$.time.format.DateTimeFormatterBuilder;

public final class EpisodeListOrOffsetProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kr.f_2(EditorialEpisode.Serializer.INSTANCE);
            case 1:
                return new kr.f_2(search.SearchDTO.Facet.Serializer.INSTANCE);
            default:
                // Offset without colons. Hours are required and minutes and seconds optional, so
                // +03 and +0330 both parse. A zero offset prints as Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
        }
    }

    public EpisodeListOrOffsetProvider(int i) {
        this.variant = i;
    }
}
