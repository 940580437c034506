/*
 * Converts the JSON response of the episode detail query into GetEpisodeDetailQuery objects and
 * back, with one singleton adapter per nesting level. Data reads the getEpisode field through
 * GetEpisode, which reads its channel field through Channel; each nullable nested object is
 * wrapped in a NullableAdapter around a buffered ObjectAdapter. GetEpisode and Channel first pick
 * out __typename and their own fields, then rewind the reader so the AbstractEpisode and
 * AbstractChannel fragment adapters can read the same object again. Writing follows the same path,
 * appending each fragment's fields to the object just written.
 */
package co.cytadex.graphql.adapter;

import co.cytadex.graphql.GetEpisodeDetailQuery;
import co.cytadex.graphql.fragment.AbstractChannel;
import co.cytadex.graphql.fragment.AbstractChannelImpl_ResponseAdapter;
import co.cytadex.graphql.fragment.AbstractEpisode;
import co.cytadex.graphql.fragment.AbstractEpisodeImpl_ResponseAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class GetEpisodeDetailQuery_ResponseAdapter {
    public static final GetEpisodeDetailQuery_ResponseAdapter INSTANCE = new GetEpisodeDetailQuery_ResponseAdapter();

    private GetEpisodeDetailQuery_ResponseAdapter() {
    }

    public static final class Data implements Adapter{
        public static final Data INSTANCE = new Data();


        /**
         * The position of each key in this list is the index selectName returns; getEpisode is
         * index 0.
         */
        @NotNull
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("getEpisode");

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private Data() {
        }

        @Override
        public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, Object value) {
            toJson(writer, customScalarAdapters, (GetEpisodeDetailQuery.Data)value);
        }

        @Override
        @NotNull
        public GetEpisodeDetailQuery.Data fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            GetEpisodeDetailQuery.GetEpisode episode = null;

            // The loop runs only while the next key is getEpisode; any other result from
            // selectName stops reading, and if the key never appears, episode stays null.
            while(reader.selectName(RESPONSE_NAMES) == 0) {
                // The true flag makes ObjectAdapter buffer the nested object, which the rewind in
                // GetEpisode.fromJson depends on; a JSON null here gives a null episode.
                episode = (GetEpisodeDetailQuery.GetEpisode)new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(GetEpisodeDetailQuery_ResponseAdapter.GetEpisode.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            }

            return new GetEpisodeDetailQuery.Data(episode);
        }

        public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, GetEpisodeDetailQuery.Data value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            writer.name("getEpisode");
            // Writes a JSON null when getGetEpisode() is null, otherwise the nested object through
            // the GetEpisode adapter.
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(GetEpisodeDetailQuery_ResponseAdapter.GetEpisode.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getGetEpisode());
        }
    }

    public static final class GetEpisode implements Adapter{
        public static final GetEpisode INSTANCE = new GetEpisode();


        /**
         * Index 0 is __typename and index 1 is channel, matching the case labels in fromJson, so
         * the order of this list must not change on its own.
         */
        @NotNull
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "channel"});

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private GetEpisode() {
        }

        @Override
        public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, Object value) {
            toJson(writer, customScalarAdapters, (GetEpisodeDetailQuery.GetEpisode)value);
        }

        @Override
        @NotNull
        public GetEpisodeDetailQuery.GetEpisode fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            String typeName = null;
            GetEpisodeDetailQuery.Channel channel = null;
            while (true) {
                // Any index other than 0 or 1 leaves the switch and ends field reading; if a key
                // repeats, the later value overwrites the earlier one.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        typeName = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        channel = (GetEpisodeDetailQuery.Channel) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(GetEpisodeDetailQuery_ResponseAdapter.Channel.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                        continue;
                }

                // __typename is required even when channel was read. For example, an input of
                // {"channel": null} sets channel to null, ends the loop with typeName still null,
                // and throws below.
                if (typeName != null) {
                    // Rewind so the fragment adapter reads the same object
                    reader.rewind();
                    // Reads the fragment's fields from the start of the same object, and the
                    // result is kept next to typeName and channel in the new GetEpisode.
                    AbstractEpisode abstractEpisode = AbstractEpisodeImpl_ResponseAdapter.AbstractEpisode.INSTANCE.fromJson(reader, customScalarAdapters);
                    return new GetEpisodeDetailQuery.GetEpisode(typeName, channel, abstractEpisode);
                } else {
                    throw new IllegalStateException("__typename was not found".toString());
                }
            }
        }

        /**
         * No beginObject here: the wrapping ObjectAdapter opens and closes the object, so this
         * method only writes its names and values into it.
         */
        public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, GetEpisodeDetailQuery.GetEpisode value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            writer.name("__typename");
            com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
            writer.name("channel");
            new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(GetEpisodeDetailQuery_ResponseAdapter.Channel.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getChannel());
            // The fragment's fields are appended after channel inside the same open object rather
            // than nested under a key of their own.
            AbstractEpisodeImpl_ResponseAdapter.AbstractEpisode.INSTANCE.toJson(writer, customScalarAdapters, value.getAbstractEpisode());
        }
    }

    public static final class Channel implements Adapter{
        public static final Channel INSTANCE = new Channel();


        /**
         * Only __typename is selected directly; every other channel field is read through the
         * AbstractChannel fragment.
         */
        @NotNull
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private Channel() {
        }

        @Override
        public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, Object value) {
            toJson(writer, customScalarAdapters, (GetEpisodeDetailQuery.Channel)value);
        }

        @Override
        @NotNull
        public GetEpisodeDetailQuery.Channel fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            String typeName = null;

            // The loop runs while the next key is __typename; a repeated key overwrites typeName.
            while(reader.selectName(RESPONSE_NAMES) == 0) {
                typeName = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }

            // As in GetEpisode, a missing __typename throws; for example, an empty object {} never
            // matches index 0 and reaches the exception.
            if (typeName != null) {
                // Rewind so the fragment adapter reads the same object
                reader.rewind();
                AbstractChannel abstractChannel = AbstractChannelImpl_ResponseAdapter.AbstractChannel.INSTANCE.fromJson(reader, customScalarAdapters);
                return new GetEpisodeDetailQuery.Channel(typeName, abstractChannel);
            } else {
                throw new IllegalStateException("__typename was not found".toString());
            }
        }

        public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, GetEpisodeDetailQuery.Channel value) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            writer.name("__typename");
            com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
            // Writes the fragment's fields into the same channel object, right after __typename.
            AbstractChannelImpl_ResponseAdapter.AbstractChannel.INSTANCE.toJson(writer, customScalarAdapters, value.getAbstractChannel());
        }
    }
}
