/*
 * Converts TagTypeEnum to and from JSON strings through one shared INSTANCE. Reading never fails
 * on an unrecognised string because it goes through safeValueOf, so "Movie" becomes UNKNOWN__.
 * Writing emits rawValue, so that value is written back as "UNKNOWN__" and the original text is
 * lost, while "Season" round-trips unchanged.
 */
package co.cytadex.graphql.type.adapter;

import co.cytadex.graphql.type.TagTypeEnum;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TagTypeEnum_ResponseAdapter implements Adapter {
    public static final TagTypeEnum_ResponseAdapter INSTANCE = new TagTypeEnum_ResponseAdapter();

    private TagTypeEnum_ResponseAdapter() {
    }

    /**
     * Untyped bridge required by the Adapter interface; a value that is not a TagTypeEnum fails
     * the cast with ClassCastException.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (TagTypeEnum) value);
    }

    @Override
    public TagTypeEnum fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TagTypeEnum.Companion companion = TagTypeEnum.Companion;
        // A null from nextString is rejected by checkNotNull rather than being mapped to
        // UNKNOWN__.
        String rawValue = reader.nextString();
        Intrinsics.checkNotNull(rawValue);
        return companion.safeValueOf(rawValue);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TagTypeEnum value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.value(value.getRawValue());
    }
}
