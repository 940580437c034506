/*
 * Returns a serializer chosen by the constructor's variant: 0 builds the ReversedComponentType
 * enum serializer, and any other value builds a list serializer over SearchDTO.ItemDTO elements.
 */
package app.editorial;

import java.lang.annotation.Annotation;

import app.search.SearchDTO;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;

public final class ReversedComponentTypeProvider implements Function0 {
    /**
     * Set once at construction and read on every invoke to pick the branch.
     */
    public final int variant;

    public ReversedComponentTypeProvider(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return new ArrayListSerializer<>(SearchDTO.ItemDTO.Serializer.INSTANCE);
            }
            case 0: {
                // Three serial names map to ReversedComponentType.values() by index, so the first
                // constant is written as PROGRAMS and the third as CONTINUE_WATCHING.
                return EnumsKt.createMarkedEnumSerializer("com.jalvatec.kmp.editorial.data.model.enums.ReversedComponentType", ReversedComponentType.values(), new String[]{"PROGRAMS", "ARCHIVES", "CONTINUE_WATCHING"}, new Annotation[][]{null, null, null});
            }
        }
    }
}
