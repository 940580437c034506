/*
 * Converts the episode fragment and its nested program object between JSON and model objects. The
 * outer adapter reads eleven listed fields in any order, switching on each name's index. It hands
 * program to the nested Program adapter, wrapped for null and object handling. Only episodeId is
 * required when reading, and Program requires its title. ended_at, show_time, started_at and
 * thumbnail_time go through NullableAnyAdapter and stay untyped Objects. toJson writes every field
 * in list order, nulls included.
 */
package co.cytadex.graphql.fragment;

import com.bumptech.glide.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

@SuppressWarnings("all")
public final class AbstractEpisodeImpl_ResponseAdapter {

    public final static AbstractEpisodeImpl_ResponseAdapter INSTANCE =
            new AbstractEpisodeImpl_ResponseAdapter();

    private AbstractEpisodeImpl_ResponseAdapter() {

    }

    /**
     * @see co.cytadex.graphql.fragment.AbstractEpisode.Program
     */
    public static final class Program implements Adapter<co.cytadex.graphql.fragment.AbstractEpisode.Program> {
        public final static Program INSTANCE = new Program();

        /**
         * There is a single name, so selectName gives 0 for title and any other result ends the
         * read.
         */
        private static final List<String> RESPONSE_NAMES = Utils.singletonList("title");

        private Program() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public co.cytadex.graphql.fragment.AbstractEpisode.Program
        fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            // Stays null unless title appears.
            String title = null;
            while (true) {
                // Reading repeats while the next name is title; a repeated title overwrites the
                // earlier value.
                if (reader.selectName(RESPONSE_NAMES) == 0) {
                    title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    // title is required: an empty object {} reaches here with title null and
                    // throws a NullPointerException instead of building a Program.
                    Intrinsics.checkNotNull(title);
                    return new co.cytadex.graphql.fragment.AbstractEpisode.Program(title);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractEpisode.Program value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            // This is the only field written, matching the one name the reader accepts.
            writer.name("title");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
        }
    }

    /**
     * @see co.cytadex.graphql.fragment.AbstractEpisode
     */
    public static final class AbstractEpisode implements Adapter<co.cytadex.graphql.fragment.AbstractEpisode> {
        public final static AbstractEpisode INSTANCE = new AbstractEpisode();

        /**
         * The indices of this list are the case labels below; inserting or reordering a name
         * shifts every later case.
         */
        private static final List<String> RESPONSE_NAMES = Utils.listOf("episodeId", "id", "image", "title", "duration", "ended_at", "show_time", "started_at", "view_count", "thumbnail_time", "program");

        private AbstractEpisode() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public co.cytadex.graphql.fragment.AbstractEpisode
        fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            // Each local stays null when its field is missing; of these, only episodeId is checked
            // before construction.
            String episodeId = null;
            Integer id = null;
            String image = null;
            String title = null;
            Integer duration = null;
            Object ended_at = null;
            Object show_time = null;
            Object started_at = null;
            Integer view_count = null;
            Object thumbnail_time = null;
            co.cytadex.graphql.fragment.AbstractEpisode.Program program = null;


            while (true) {
                // A field that occurs twice is read twice, and the later value replaces the
                // earlier one.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // episodeId uses the non-null adapter; the other scalars use nullable
                        // adapters and may come back null.
                        episodeId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // Here title is nullable, unlike the required title inside Program.
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        duration = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // NullableAnyAdapter keeps the raw JSON value as an Object (a string,
                        // number, boolean, map, list or null), so callers must interpret it
                        // themselves.
                        ended_at = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        show_time = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        started_at = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        view_count = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        thumbnail_time = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        // NullableAdapter returns null for a JSON null. Otherwise ObjectAdapter
                        // opens the nested object and delegates its fields to Program.INSTANCE. A
                        // new wrapper pair is created on every read.
                        program = (co.cytadex.graphql.fragment.AbstractEpisode.Program) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Program.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    // Any index outside 0 to 10 lands here and finishes the object.
                    default:
                        // For example, {"id":7,"title":"x"} ends with episodeId null and throws a
                        // NullPointerException; every other field may be missing.
                        Intrinsics.checkNotNull(episodeId);
                        // The eleven values are passed in the same order as RESPONSE_NAMES.
                        return new co.cytadex.graphql.fragment.AbstractEpisode(episodeId, id, image, title, duration, ended_at, show_time, started_at, view_count, thumbnail_time, program);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, co.cytadex.graphql.fragment.AbstractEpisode value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            // Fields are written in RESPONSE_NAMES order. Null values are written as JSON null
            // rather than omitted, because every field except episodeId uses a nullable adapter.
            writer.name("episodeId");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getEpisodeId());
            writer.name("id");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getId());
            writer.name("image");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImage());
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
            writer.name("duration");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getDuration());
            writer.name("ended_at");
            // Writes the stored Object back as the matching kind of JSON value, the same way
            // NullableAnyAdapter read it.
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getEnded_at());
            writer.name("show_time");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getShow_time());
            writer.name("started_at");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getStarted_at());
            writer.name("view_count");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getView_count());
            writer.name("thumbnail_time");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getThumbnail_time());
            writer.name("program");
            // This mirrors the read side: a null program is written as JSON null, and otherwise
            // Program.toJson writes its title inside a nested object.
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Program.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getProgram());
        }
    }
}
