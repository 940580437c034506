/*
 * Builds an enum serializer for EventTypeDTO whose serial names follow values() order, so the
 * first constant encodes as "none" and the second as "Campaign".
 */
package editorial.model;

import java.lang.annotation.Annotation;

public final class EventTypeEnumProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.jalvatec.kmp.editorial.data.model.EventTypeDTO", EventTypeDTO.values(), new String[]{"none", "Campaign", "farakhan", "game"}, new Annotation[][]{null, null, null, null});
    }
}
