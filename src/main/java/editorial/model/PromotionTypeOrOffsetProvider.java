/*
 * Chooses by variant between PromotionTypeEnum's companion serializer (0), a new list serializer
 * for EngineResultList (1), kotlin.Unit (2), and a case-insensitive offset formatter for any other
 * value, negatives included.
 */
package editorial.model;

import app.search.EngineResultList;
import java.time.format.DateTimeFormatterBuilder;

public final class PromotionTypeOrOffsetProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 2 returns the static kotlin.Unit.INSTANCE field. Values 3 and up fall through to the
        // formatter.
        switch (this.variant) {
            case 0:
                return RowComponentDTO.PromotionTypeEnum.Companion.serializer();
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(EngineResultList.Serializer.INSTANCE);
            case 2:
                return kotlin.Unit.INSTANCE;
            default:
                // The +HHMM pattern prints hours and minutes, drops seconds and writes a zero
                // offset as "+0000", so +05:30 formats as "+0530".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
        }
    }

    public PromotionTypeOrOffsetProvider(int i) {
        this.variant = i;
    }
}
