package editorial.model;

import app.search.EngineResultList;
import j$.time.format.DateTimeFormatterBuilder;

public final class PromotionTypeOrOffsetProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 2 returns the static an.d0_2.a field. Values 3 and up fall through to the
        // formatter.
        switch (this.variant) {
            case 0:
                return RowComponentDTO.PromotionTypeEnum.Companion.serializer();
            case 1:
                return new kr.f_2(EngineResultList.Serializer.INSTANCE);
            case 2:
                return an.d0_2.a;
            default:
                // Hours and minutes are both required, e.g. +0330. A zero offset prints as +0000,
                // never Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
        }
    }

    public PromotionTypeOrOffsetProvider(int i) {
        this.variant = i;
    }
}
