package editorial.model;

import j$.time.format.DateTimeFormatterBuilder;
import j$.time.format.SignStyle;
import j$.time.temporal.ChronoField;

import java.lang.annotation.Annotation;

import app.common.PageClass;

public final class PromotionTypeEnumOrYearMonthProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Two names and two null annotation slots. Both arrays must keep the same length
                // and order.
                return kr.i0_2.c("com.jalvatec.kmp.editorial.data.model.RowComponentDTO.PromotionTypeEnum", RowComponentDTO.PromotionTypeEnum.values(), new String[]{"NARRATIVE", "CHARACTER"}, new Annotation[][]{null, null});
            case 1:
                return PageClass.Companion.serializer();
            case 2:
                return an.d0_2.a;
            default:
                // A year of 4 to 10 digits, a dash, then a two-digit month. Under EXCEEDS_PAD a
                // sign appears only past four year digits, e.g. +12345-06.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
        }
    }

    public PromotionTypeEnumOrYearMonthProvider(int i) {
        this.variant = i;
    }
}
