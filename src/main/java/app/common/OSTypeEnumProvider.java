/*
 * Supplies one of two serializers, chosen by the variant fixed at construction: variant 0 builds
 * the OSType enum serializer, and any other value returns the Market companion's serializer.
 */
package app.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;
import network.client.Market;
import kotlin.jvm.functions.Function0;

public final class OSTypeEnumProvider implements Function0 {
    /**
     * Selects the branch in invoke. Because it is final, an instance always returns the same kind
     * of serializer.
     */
    public final int variant;

    public OSTypeEnumProvider(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return Market.Companion.serializer();
            }
            case 0: {
                // There are ten serial names, one per OSType constant in declaration order. The
                // all-null annotation rows mean no constant carries annotations.
                return EnumsKt.createMarkedEnumSerializer("generated.common.OSType", OSType.values(), new String[]{"OS_TYPE_UNSPECIFIED", "OS_TYPE_OTHER", "OS_TYPE_ANDROID", "OS_TYPE_IOS", "OS_TYPE_WINDOWS", "OS_TYPE_MACOS", "OS_TYPE_LINUX", "OS_TYPE_ANDROID_TV", "OS_TYPE_TIZEN", "OS_TYPE_CHROMIUM_OS"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null});
            }
        }
    }
}
