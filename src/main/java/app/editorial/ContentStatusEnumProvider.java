package app.editorial;

import app.serialization.EnumSerializerFactory;
import kotlin.jvm.functions.Function0;

public final class ContentStatusEnumProvider implements Function0 {
    @Override
    public final Object invoke() {
        // This provider passes no serial-name list, unlike the annotated providers.
        return EnumSerializerFactory.createSimpleEnumSerializer("com.jalvatec.kmp.editorial.data.model.enums.ContentStatusDTO", ContentStatus.values());
    }
}
