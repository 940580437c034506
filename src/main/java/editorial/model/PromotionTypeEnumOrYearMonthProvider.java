/*
 * Returns, by variant, a PromotionTypeEnum serializer with custom serial names (0), PageClass's
 * serializer (1), kotlin.Unit (2), or a new year-month formatter for any other value.
 */
package editorial.model;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

import java.lang.annotation.Annotation;

import app.common.PageClass;

public final class PromotionTypeEnumOrYearMonthProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Serial names follow values() order, so the first constant encodes as
                // "NARRATIVE".
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.jalvatec.kmp.editorial.data.model.RowComponentDTO.PromotionTypeEnum", RowComponentDTO.PromotionTypeEnum.values(), new String[]{"NARRATIVE", "CHARACTER"}, new Annotation[][]{null, null});
            case 1:
                return PageClass.Companion.serializer();
            case 2:
                return kotlin.Unit.INSTANCE;
            default:
                // Years take four to ten digits and carry a sign only past four digits under
                // EXCEEDS_PAD, then a hyphen and a two-digit month, so year 12345 with month 7
                // formats as "+12345-07".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
        }
    }

    public PromotionTypeEnumOrYearMonthProvider(int i) {
        this.variant = i;
    }
}
