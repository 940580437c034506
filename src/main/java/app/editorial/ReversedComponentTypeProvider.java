package app.editorial;

import java.lang.annotation.Annotation;

import app.search.SearchDTO;
import app.serialization.ElementListSerializer;
import app.serialization.EnumSerializerFactory;
import kotlin.jvm.functions.Function0;

public final class ReversedComponentTypeProvider implements Function0 {
    public final int variant;

    public ReversedComponentTypeProvider(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 builds the enum serializer. Any other value, including negatives, yields
        // a list serializer of search items.
        switch (this.variant) {
            default: {
                return new ElementListSerializer<>(SearchDTO.ItemDTO.Serializer.INSTANCE);
            }
            case 0: {
                // Names pair by position with ReversedComponentType.values().
                return EnumSerializerFactory.createAnnotatedEnumSerializer("com.jalvatec.kmp.editorial.data.model.enums.ReversedComponentType", ReversedComponentType.values(), new String[]{"PROGRAMS", "ARCHIVES", "CONTINUE_WATCHING"}, new Annotation[][]{null, null, null});
            }
        }
    }
}
