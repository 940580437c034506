/*
 * Builds the enum serializer for MarketType, with six serial names matched by index to
 * MarketType.values(), so the first constant is written as MARKET_TYPE_UNSPECIFIED.
 */
package app.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;

public final class MarketTypeEnumProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reordering the enum constants without reordering this array changes their encoded names.
        return EnumsKt.createMarkedEnumSerializer("generated.common.MarketType", MarketType.values(), new String[]{"MARKET_TYPE_UNSPECIFIED", "MARKET_TYPE_OTHER", "MARKET_TYPE_GOOGLE_PLAY", "MARKET_TYPE_MYKET", "MARKET_TYPE_CAFEBAZAAR", "MARKET_TYPE_WEB"}, new Annotation[][]{null, null, null, null, null, null});
    }
}
