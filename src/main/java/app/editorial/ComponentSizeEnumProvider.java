/*
 * Builds the enum serializer for BannerLayout, encoding its two constants in declaration order as
 * the lowercase names normal and large.
 */
package app.editorial;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;

public final class ComponentSizeEnumProvider implements Function0 {
    @Override
    public final Object invoke() {
        // The descriptor's serial name is a separate string from the BannerLayout class name.
        return EnumsKt.createMarkedEnumSerializer("com.jalvatec.kmp.editorial.data.model.enums.EditorialComponentSizeEnum", BannerLayout.values(), new String[]{"normal", "large"}, new Annotation[][]{null, null});
    }
}
