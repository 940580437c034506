/*
 * Builds the kotlinx.serialization enum serializer for ClientType, matching each constant by
 * position to a wire name.
 */
package app.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;

public final class ClientTypeEnumProvider implements Function0 {
    @Override
    public final Object invoke() {
        // The names array and the annotation array must match ClientType.values() in length and
        // order.
        return EnumsKt.createMarkedEnumSerializer("generated.common.ClientType", ClientType.values(), new String[]{"CLIENT_TYPE_UNSPECIFIED", "CLIENT_TYPE_ANDROID", "CLIENT_TYPE_TV", "CLIENT_TYPE_WEB"}, new Annotation[][]{null, null, null, null});
    }
}
