/*
 * Converts the JSON response of GetLatestEpisodesChannelQuery to and from its model objects, using
 * one nested adapter for each object level. Data reads the top getChannel field and passes its
 * object to GetChannel, which reads a list of Episode objects. Each Episode passes its
 * exclude_periods, program and channel values to Exclude_period, Program and Channel. Every nested
 * object is reached through an ObjectAdapter, which opens and closes the JSON object, so each
 * adapter's toJson and fromJson handle only the fields inside it. All adapters are stateless
 * singletons reached through INSTANCE, so one shared object serves every call.
 */
package co.cytadex.graphql.adapter;

import co.cytadex.graphql.GetLatestEpisodesChannelQuery;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Only a holder for the nested adapters; its own singleton has no state or behaviour of its own.
 */
public final class GetLatestEpisodesChannelQuery_ResponseAdapter {
    public static final GetLatestEpisodesChannelQuery_ResponseAdapter INSTANCE = new GetLatestEpisodesChannelQuery_ResponseAdapter();

    private GetLatestEpisodesChannelQuery_ResponseAdapter() {
    }

    public static final class Data implements Adapter<GetLatestEpisodesChannelQuery.Data> {
        /**
         * Shared instance; the adapter keeps nothing between calls, so one object serves every
         * read and write, and the parent adapter reaches it through an ObjectAdapter.
         */
        public static final Data INSTANCE = new Data();
        /**
         * Field names this level recognises; selectName returns a name's index in this list, and
         * fromJson decides what to read from that index.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("getChannel");

        /**
         * Exposes the recognised names; the list is a static final built once, so every call
         * returns the same list object.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                GetLatestEpisodesChannelQuery.Data data) {
            // Kotlin null checks on the parameters; a null argument makes the call throw before
            // anything is written.
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(data, "value");
            writer.name("getChannel");
            // The ObjectAdapter wraps GetChannel's field writes in begin and end object, and the
            // NullableAdapter writes a JSON null instead when getGetChannel() returns null.
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(GetChannel.INSTANCE, false))
                    .toJson(writer, customScalarAdapters, data.getGetChannel());
        }

        @Override
        public GetLatestEpisodesChannelQuery.Data fromJson(JsonReader reader,
                CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            // Stays null when the response has no getChannel field, so a missing field and an
            // explicit null produce the same Data.
            GetLatestEpisodesChannelQuery.GetChannel getChannel = null;
            // selectName gives the index of the next recognised name, or -1 once the object has no
            // more fields. With a single name, any value other than 0 ends the loop, and a
            // repeated key overwrites the earlier value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                getChannel = new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(GetChannel.INSTANCE, false))
                        .fromJson(reader, customScalarAdapters);
            }
            // Data is built whether or not getChannel was present; no field at this level is
            // required.
            return new GetLatestEpisodesChannelQuery.Data(getChannel);
        }

        private Data() {
        }
    }

    public static final class GetChannel implements Adapter<GetLatestEpisodesChannelQuery.GetChannel> {
        public static final GetChannel INSTANCE = new GetChannel();
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("episodes");

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                GetLatestEpisodesChannelQuery.GetChannel getChannel) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(getChannel, "value");
            writer.name("episodes");
            // Three layers: the outer NullableAdapter allows a null list, ListAdapter writes a
            // JSON array, and the inner NullableAdapter allows null elements. For example, a list
            // holding an episode and then null is written as an array of one object followed by
            // null.
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Episode.INSTANCE, false))))
                    .toJson(writer, customScalarAdapters, getChannel.getEpisodes());
        }

        @Override
        public GetLatestEpisodesChannelQuery.GetChannel fromJson(JsonReader reader,
                CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            // Null when the field is absent or null; an empty JSON array gives an empty list
            // rather than null.
            List<GetLatestEpisodesChannelQuery.Episode> episodes = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                episodes = new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Episode.INSTANCE, false))))
                        .fromJson(reader, customScalarAdapters);
            }
            return new GetLatestEpisodesChannelQuery.GetChannel(episodes);
        }

        private GetChannel() {
        }
    }

    /**
     * Maps one episode object with twenty fields; episodeId is the only one that must be present
     * and non-null.
     */
    public static final class Episode implements Adapter<GetLatestEpisodesChannelQuery.Episode> {
        public static final Episode INSTANCE = new Episode();
        /**
         * Twenty names whose positions 0 to 19 are the case labels in fromJson; inserting or
         * reordering a name without renumbering the cases would store values in the wrong
         * variables.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(
                "episodeId",
                "id",
                "view_count",
                "show_time",
                "description",
                "page_description",
                "is_clip",
                "image",
                "is_hot",
                "duration",
                "title",
                "cover",
                "file_path",
                "file_size",
                "started_at",
                "ended_at",
                "thumbnail_time",
                "exclude_periods",
                "program",
                "channel");

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                GetLatestEpisodesChannelQuery.Episode episode) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(episode, "value");
            // Fields are always written in RESPONSE_NAMES order. episodeId uses the non-null
            // StringAdapter, so it is the only scalar here that is never written as null.
            writer.name("episodeId");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, episode.getEpisodeId());
            writer.name("id");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, episode.getId());
            writer.name("view_count");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, episode.getView_count());
            writer.name("show_time");
            // NullableAnyAdapter handles an untyped value (map, list, string, number, boolean or
            // null); the time fields go through it, so their JSON shape is not fixed by a typed
            // adapter.
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, episode.getShow_time());
            writer.name("description");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, episode.getDescription());
            writer.name("page_description");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, episode.getPage_description());
            writer.name("is_clip");
            // is_clip is a nullable boolean, while is_hot below is read and written as a nullable
            // string.
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, episode.is_clip());
            writer.name("image");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, episode.getImage());
            writer.name("is_hot");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, episode.is_hot());
            writer.name("duration");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, episode.getDuration());
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, episode.getTitle());
            writer.name("cover");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, episode.getCover());
            writer.name("file_path");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, episode.getFile_path());
            writer.name("file_size");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, episode.getFile_size());
            writer.name("started_at");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, episode.getStarted_at());
            writer.name("ended_at");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, episode.getEnded_at());
            writer.name("thumbnail_time");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, episode.getThumbnail_time());
            writer.name("exclude_periods");
            // Same nullable list of nullable objects as episodes, with each element's fields
            // written by Exclude_period.
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Exclude_period.INSTANCE, false))))
                    .toJson(writer, customScalarAdapters, episode.getExclude_periods());
            // program and channel are single nullable objects; a null value is written as JSON
            // null instead of calling Program or Channel.
            writer.name("program");
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Program.INSTANCE, false))
                    .toJson(writer, customScalarAdapters, episode.getProgram());
            writer.name("channel");
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Channel.INSTANCE, false))
                    .toJson(writer, customScalarAdapters, episode.getChannel());
        }

        @Override
        public GetLatestEpisodesChannelQuery.Episode fromJson(JsonReader reader,
                CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            // Every field starts as null and is filled only when its name appears, so the JSON may
            // list fields in any order and omitted optional fields stay null.
            String episodeId = null;
            Integer id = null;
            Integer view_count = null;
            Object show_time = null;
            String description = null;
            String page_description = null;
            Boolean is_clip = null;
            String image = null;
            String is_hot = null;
            Integer duration = null;
            String title = null;
            String cover = null;
            String file_path = null;
            String file_size = null;
            Object started_at = null;
            Object ended_at = null;
            Object thumbnail_time = null;
            List<GetLatestEpisodesChannelQuery.Exclude_period> exclude_periods = null;
            GetLatestEpisodesChannelQuery.Program program = null;
            GetLatestEpisodesChannelQuery.Channel channel = null;
            while (true) {
                // The case number is the name's index in RESPONSE_NAMES, for example "duration" at
                // position 9 reaches case 9; the -1 returned at the end of the object falls
                // through to default.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        episodeId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        view_count = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        show_time = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        page_description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        is_clip = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        is_hot = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        duration = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 11:
                        cover = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 12:
                        file_path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 13:
                        file_size = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 14:
                        started_at = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 15:
                        ended_at = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 16:
                        thumbnail_time = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 17:
                        // Adapters.nullable builds the same null-tolerant wrapper that toJson uses
                        // for this field, so the list and its elements may each be null.
                        exclude_periods = Adapters
                                .nullable(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Exclude_period.INSTANCE, false))))
                                .fromJson(reader, customScalarAdapters);
                        break;
                    case 18:
                        program = new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Program.INSTANCE, false))
                                .fromJson(reader, customScalarAdapters);
                        break;
                    case 19:
                        channel = new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Channel.INSTANCE, false))
                                .fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // episodeId is the one required field; if it never appeared or was null,
                        // this throws instead of building an Episode.
                        Intrinsics.checkNotNull(episodeId);
                        return new GetLatestEpisodesChannelQuery.Episode(episodeId, id, view_count, show_time,
                                description,
                                page_description, is_clip, image, is_hot, duration, title, cover, file_path, file_size,
                                started_at, ended_at, thumbnail_time, exclude_periods, program, channel);
                }
            }
        }

        private Episode() {
        }
    }

    public static final class Exclude_period implements Adapter<GetLatestEpisodesChannelQuery.Exclude_period> {
        public static final Exclude_period INSTANCE = new Exclude_period();
        /**
         * Only start_at and end_at are recognised; both are untyped and optional.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("start_at", "end_at");

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                GetLatestEpisodesChannelQuery.Exclude_period exclude_period) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(exclude_period, "value");
            writer.name("start_at");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, exclude_period.getStart_at());
            writer.name("end_at");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, exclude_period.getEnd_at());
        }

        @Override
        public GetLatestEpisodesChannelQuery.Exclude_period fromJson(JsonReader reader,
                CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Object start_at = null;
            Object end_at = null;
            while (true) {
                // 0 reads start_at and 1 reads end_at. Any other value, which is the -1 at the end
                // of the object, returns. Neither field is required, so an empty object gives both
                // as null.
                int selectName = reader.selectName(RESPONSE_NAMES);
                if (selectName == 0) {
                    start_at = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                } else if (selectName != 1) {
                    // Reached only at the end of the object, because the two recognised names are
                    // handled by the other branches.
                    return new GetLatestEpisodesChannelQuery.Exclude_period(start_at, end_at);
                } else {
                    end_at = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }

        private Exclude_period() {
        }
    }

    /**
     * Maps the program object nested in an episode; both of its fields are required.
     */
    public static final class Program implements Adapter<GetLatestEpisodesChannelQuery.Program> {
        public static final Program INSTANCE = new Program();
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "title");

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                GetLatestEpisodesChannelQuery.Program program) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(program, "value");
            writer.name("id");
            // Both id and title use the non-null StringAdapter, so Program has no optional fields.
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, program.getId());
            writer.name("title");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, program.getTitle());
        }

        @Override
        public GetLatestEpisodesChannelQuery.Program fromJson(JsonReader reader,
                CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            String id = null;
            String title = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                if (selectName == 0) {
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else if (selectName != 1) {
                    // The required-field checks run only after the whole object is read, so a
                    // missing or null id or title throws here rather than while reading.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(title);
                    return new GetLatestEpisodesChannelQuery.Program(id, title);
                } else {
                    title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }

        private Program() {
        }
    }

    public static final class Channel implements Adapter<GetLatestEpisodesChannelQuery.Channel> {
        public static final Channel INSTANCE = new Channel();
        /**
         * Same two-field shape as Program, with descriptor in place of title; both are required.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "descriptor");

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                GetLatestEpisodesChannelQuery.Channel channel) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(channel, "value");
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, channel.getId());
            writer.name("descriptor");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, channel.getDescriptor());
        }

        @Override
        public GetLatestEpisodesChannelQuery.Channel fromJson(JsonReader reader,
                CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            String id = null;
            String descriptor = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                if (selectName == 0) {
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else if (selectName != 1) {
                    // An absent or null id or descriptor throws here, after the object has been
                    // fully read.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(descriptor);
                    return new GetLatestEpisodesChannelQuery.Channel(id, descriptor);
                } else {
                    descriptor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }

        private Channel() {
        }
    }
}
