/*
 * Builds a plain enum serializer for ContentStatus. No names are overridden, so each constant is
 * encoded by its own declared name.
 */
package app.editorial;

import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;

public final class ContentStatusEnumProvider implements Function0 {
    @Override
    public final Object invoke() {
        return EnumsKt.createSimpleEnumSerializer("com.jalvatec.kmp.editorial.data.model.enums.ContentStatusDTO", ContentStatus.values());
    }
}
