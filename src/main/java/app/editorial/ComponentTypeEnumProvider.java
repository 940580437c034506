/*
 * Builds the enum serializer for EditorialComponentTypeEnum, giving each of its twelve constants,
 * by position, a serial name from the array below.
 */
package app.editorial;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;

public final class ComponentTypeEnumProvider implements Function0 {
    @Override
    public final Object invoke() {
        // The serial names mix styles, such as VODComponent without an underscore, so every entry
        // must be kept exactly as written and in enum order.
        return EnumsKt.createMarkedEnumSerializer("com.jalvatec.kmp.editorial.data.model.enums.EditorialComponentTypeEnum", EditorialComponentTypeEnum.values(), new String[]{"Episode_Component", "Program_Component", "ChannelManual_Component", "Ads_Component", "Kandoo_Slider_Component", "Kandoo_Banner_Component", "VODComponent", "LiveEvent_Component", "Reserved_Component", "LiveEvent_Conductor_Component", "Vertical_Banner_Character_Component", "Vertical_Banner_Component"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null});
    }
}
