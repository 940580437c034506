package app.editorial;

import app.serialization.EnumSerializerFactory;

public final class ContentStatusEnumProvider implements app.functions.NoArgFunction {
    @Override
    public final Object invoke() {
        // This provider passes no serial-name list, unlike the annotated providers.
        return EnumSerializerFactory.createSimpleEnumSerializer("com.jalvatec.kmp.editorial.data.model.enums.ContentStatusDTO", ContentStatus.values());
    }
}
