package editorial.model;

import j$.time.format.DateTimeFormatterBuilder;

public final class ProgressListOrOffsetIdProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variants 0 and 1 return wrapped serializers. Anything else builds a new offset
        // formatter.
        switch (this.variant) {
            case 0:
                return new kr.f_2(PlayerProgressObserver.Serializer.INSTANCE);
            case 1:
                return new kr.f_2(search.SearchDTO.Component.Serializer.INSTANCE);
            default:
                // Parses offsets like +03:30 or Z. It is case-insensitive, so z is accepted too.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
        }
    }

    public ProgressListOrOffsetIdProvider(int i) {
        this.variant = i;
    }
}
