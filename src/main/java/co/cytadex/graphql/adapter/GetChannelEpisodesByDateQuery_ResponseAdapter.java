/*
 * Converts the JSON response of the channel-episodes-by-date query into
 * GetChannelEpisodesByDateQuery data objects, and writes them back out. Data reads the one
 * queryChannel field and hands each element of that list to QueryChannel. QueryChannel hands its
 * episodes to Episode, which passes exclude_periods, program and channel to Exclude_period,
 * Program and Channel. Every adapter is a stateless singleton reached through INSTANCE, and its
 * RESPONSE_NAMES list fixes the index numbers that its fromJson branches on. Reading accepts
 * fields in any order and leaves absent ones null, and only the closing non-null checks reject a
 * missing required field, while writing emits every field in list order, nulls included.
 */
package co.cytadex.graphql.adapter;

import co.cytadex.graphql.GetChannelEpisodesByDateQuery;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Only groups the per-type adapters and holds no state. The private constructor leaves INSTANCE as
 * the sole instance.
 */
public final class GetChannelEpisodesByDateQuery_ResponseAdapter {
    public static final GetChannelEpisodesByDateQuery_ResponseAdapter INSTANCE = new GetChannelEpisodesByDateQuery_ResponseAdapter();

    private GetChannelEpisodesByDateQuery_ResponseAdapter() {
    }

    public static final class Data implements Adapter<GetChannelEpisodesByDateQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * The position of a name in this list is the number selectName returns for it, so the list
         * and the branches in fromJson must stay in step. Here only index 0 exists.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("queryChannel");

        /**
         * Exposes the same list that fromJson matches against, so callers see exactly the field
         * names this adapter handles.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private Data() {
        }

        public GetChannelEpisodesByDateQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            List list = null;
            // Loops only while the next name matched is queryChannel. Any other result from
            // selectName ends the loop, and if the field never appears, Data is built with a null
            // list.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The wrappers read from the outside in: the field itself may be null, otherwise
                // it is a JSON array whose elements may each be null, and each non-null element is
                // an object parsed by QueryChannel.fromJson.
                list = (List) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryChannel.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            }
            return new GetChannelEpisodesByDateQuery.Data(list);
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetChannelEpisodesByDateQuery.Data value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            // No object brackets are written here, so the caller must already have opened the
            // surrounding JSON object before calling toJson.
            writer.name("queryChannel");
            // Uses the same wrapper chain as fromJson, so what is written can be read back into an
            // equal list, including null elements.
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryChannel.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getQueryChannel());
        }
    }

    public static final class QueryChannel implements Adapter<GetChannelEpisodesByDateQuery.QueryChannel> {
        public static final QueryChannel INSTANCE = new QueryChannel();
        /**
         * Maps id to index 0 (str), descriptor to 1 (str2), name to 2 (str3) and episodes to 3
         * (list). The constructor takes them in this order, so reordering the list means
         * re-pairing the branches below.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "descriptor", "name", "episodes");

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private QueryChannel() {
        }

        public GetChannelEpisodesByDateQuery.QueryChannel fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            List list = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                // The nested ifs act as a switch on the index. Any value other than 0 to 3 means
                // there is no further listed field and breaks out of the loop.
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                break;
                            }
                            // Each non-null element of the episodes array is parsed by
                            // Episode.fromJson, and null elements stay null in the list.
                            list = (List) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Episode.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                        } else {
                            str3 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            // id, descriptor and name are required. If any of them never appeared, checkNotNull
            // throws a NullPointerException and the whole parse fails; only episodes may remain
            // null.
            Intrinsics.checkNotNull(str);
            Intrinsics.checkNotNull(str2);
            Intrinsics.checkNotNull(str3);
            return new GetChannelEpisodesByDateQuery.QueryChannel(str, str2, str3, list);
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetChannelEpisodesByDateQuery.QueryChannel value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            // Field order on output follows RESPONSE_NAMES, though fromJson does not depend on
            // that order when reading.
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
            writer.name("descriptor");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDescriptor());
            writer.name("name");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
            writer.name("episodes");
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Episode.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getEpisodes());
        }
    }

    public static final class Episode implements Adapter<GetChannelEpisodesByDateQuery.Episode> {
        public static final Episode INSTANCE = new Episode();
        /**
         * Thirteen names map to indices 0 to 12. In fromJson each index fills one local, and those
         * locals are passed to the Episode constructor in this same order.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "image", "show_time", "title", "cover", "duration", "view_count", "started_at", "ended_at", "thumbnail_time", "exclude_periods", "program", "channel");

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private Episode() {
        }

        public GetChannelEpisodesByDateQuery.Episode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            String str = null;
            String str2 = null;
            Object obj = null;
            String str3 = null;
            String str4 = null;
            Integer num = null;
            Integer num2 = null;
            Object obj2 = null;
            Object obj3 = null;
            Object obj4 = null;
            List list = null;
            GetChannelEpisodesByDateQuery.Program program = null;
            GetChannelEpisodesByDateQuery.Channel channel = null;
            while (true) {
                // Each case stores one field and loops again. The default case, reached once
                // selectName returns anything outside 0 to 12, is the only exit and builds the
                // result.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // image, title and cover go through NullableStringAdapter, so an explicit
                        // JSON null is accepted and leaves the field null.
                        str2 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // show_time is read with NullableAnyAdapter, so it keeps whatever JSON
                        // value arrived (string, number, map or list) instead of a typed date.
                        // started_at, ended_at and thumbnail_time below work the same way.
                        obj = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        str3 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        str4 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // duration and view_count are nullable Integers, and a JSON null leaves
                        // them null rather than zero.
                        num = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        num2 = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        obj2 = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        obj3 = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        obj4 = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        // exclude_periods may be null or an array whose elements may be null. Each
                        // object in it is parsed by Exclude_period.fromJson.
                        list = (List) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Exclude_period.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                        break;
                    case 11:
                        // program is a single object rather than a list, so only one
                        // NullableAdapter wraps it and a JSON null yields a null Program.
                        program = (GetChannelEpisodesByDateQuery.Program) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Program.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 12:
                        channel = (GetChannelEpisodesByDateQuery.Channel) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Channel.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Only id is required. For input {"id":"e1","duration":30}, the result has
                        // id e1 and duration 30, and the other eleven fields are null.
                        Intrinsics.checkNotNull(str);
                        return new GetChannelEpisodesByDateQuery.Episode(str, str2, obj, str3, str4, num, num2, obj2, obj3, obj4, list, program, channel);
                }
            }
        }

        /**
         * Writes all thirteen names in RESPONSE_NAMES order, each through the same adapter
         * fromJson uses for it, so null values are written as JSON null rather than skipped.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetChannelEpisodesByDateQuery.Episode value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
            writer.name("image");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImage());
            writer.name("show_time");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getShow_time());
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
            writer.name("cover");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCover());
            writer.name("duration");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getDuration());
            writer.name("view_count");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getView_count());
            writer.name("started_at");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getStarted_at());
            writer.name("ended_at");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getEnded_at());
            writer.name("thumbnail_time");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getThumbnail_time());
            writer.name("exclude_periods");
            // Uses the same nested wrappers as the read side, so null elements of the
            // exclude-period list are written as null array entries.
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Exclude_period.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getExclude_periods());
            writer.name("program");
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Program.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getProgram());
            writer.name("channel");
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Channel.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getChannel());
        }
    }

    public static final class Exclude_period implements Adapter<GetChannelEpisodesByDateQuery.Exclude_period> {
        public static final Exclude_period INSTANCE = new Exclude_period();
        /**
         * start_at is index 0 and end_at is index 1. Both are nullable and kept as raw JSON values
         * through NullableAnyAdapter.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("start_at", "end_at");

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private Exclude_period() {
        }

        public GetChannelEpisodesByDateQuery.Exclude_period fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Object obj = null;
            Object obj2 = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                // Index 0 sets obj, index 1 sets obj2, and any other index leaves the loop.
                if (selectName != 0) {
                    if (selectName != 1) {
                        break;
                    }
                    obj2 = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    obj = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            // Neither field is checked, so an empty object {} yields an Exclude_period with both
            // values null.
            return new GetChannelEpisodesByDateQuery.Exclude_period(obj, obj2);
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetChannelEpisodesByDateQuery.Exclude_period value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            writer.name("start_at");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getStart_at());
            writer.name("end_at");
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getEnd_at());
        }
    }

    public static final class Program implements Adapter<GetChannelEpisodesByDateQuery.Program> {
        public static final Program INSTANCE = new Program();
        /**
         * Maps programId to 0 (str), title to 1 (str2), cover to 2 (str3), id to 3 (num) and
         * is_singleton to 4 (bool). Here id is a nullable Integer, unlike the String id of Channel
         * and Episode.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("programId", "title", "cover", "id", "is_singleton");

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private Program() {
        }

        public GetChannelEpisodesByDateQuery.Program fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            String str = null;
            String str2 = null;
            String str3 = null;
            Integer num = null;
            Boolean bool = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                // Nested ifs again stand in for a switch over indices 0 to 4. Any other result
                // breaks out of the loop.
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName != 4) {
                                    break;
                                }
                                bool = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                            } else {
                                num = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                            }
                        } else {
                            str3 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            // programId and title are required and throw if absent. cover, id and is_singleton may
            // stay null.
            Intrinsics.checkNotNull(str);
            Intrinsics.checkNotNull(str2);
            return new GetChannelEpisodesByDateQuery.Program(str, str2, str3, num, bool);
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetChannelEpisodesByDateQuery.Program value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            writer.name("programId");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getProgramId());
            writer.name("title");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
            writer.name("cover");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCover());
            writer.name("id");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getId());
            writer.name("is_singleton");
            // The Boolean getter is named is_singleton rather than following a get prefix,
            // matching the field name.
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_singleton());
        }
    }

    public static final class Channel implements Adapter<GetChannelEpisodesByDateQuery.Channel> {
        public static final Channel INSTANCE = new Channel();
        /**
         * Maps id to 0, name to 1, descriptor to 2 and image_name to 3. name comes before
         * descriptor here, the reverse of QueryChannel, and the constructor follows this list's
         * order.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "name", "descriptor", "image_name");

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private Channel() {
        }

        public GetChannelEpisodesByDateQuery.Channel fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                // Index 0 fills str, 1 str2, 2 str3 and 3 str4. Any other index breaks out of the
                // loop.
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                break;
                            }
                            str4 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        } else {
                            str3 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            // id, name and descriptor are required and each throws if missing. image_name alone
            // may be null.
            Intrinsics.checkNotNull(str);
            Intrinsics.checkNotNull(str2);
            Intrinsics.checkNotNull(str3);
            return new GetChannelEpisodesByDateQuery.Channel(str, str2, str3, str4);
        }

        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetChannelEpisodesByDateQuery.Channel value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            // Emits the four fields in this adapter's own list order, so on output name comes
            // before descriptor, whereas QueryChannel writes descriptor first.
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
            writer.name("name");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
            writer.name("descriptor");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDescriptor());
            writer.name("image_name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImage_name());
        }
    }
}
