/*
 * Picks a serializer by the constructor's variant: 0 yields OSType's companion serializer, and
 * anything else yields a list serializer whose elements use SearchDTO.EntryDTO's serializer.
 */
package app.common;

import app.search.SearchDTO;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.functions.Function0;

public final class OSTypeSerializerProvider implements Function0 {
    public final int variant;

    public OSTypeSerializerProvider(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                // Wraps the entry serializer so an encoded list decodes into an ArrayList of
                // entries.
                return new ArrayListSerializer<>(SearchDTO.EntryDTO.Serializer.INSTANCE);
            }
            case 0: {
                return OSType.Companion.serializer();
            }
        }
    }
}
