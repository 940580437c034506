package co.cytadex.graphql.adapter;

import co.cytadex.graphql.GetEpisodeDetailQuery;
import co.cytadex.graphql.fragment.AbstractChannel;
import co.cytadex.graphql.fragment.AbstractChannelImpl_ResponseAdapter;
import co.cytadex.graphql.fragment.AbstractEpisode;
import co.cytadex.graphql.fragment.AbstractEpisodeImpl_ResponseAdapter;

import com.bumptech.glide.f_2;

import h8.b_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import s1.a_2;
import s1.q_2;

import w1.e_2;

/**
 * One singleton adapter per object level of the episode detail response: Data, GetEpisode and
 * Channel. Each keeps no per-call state.
 */
public final class GetEpisodeDetailQuery_ResponseAdapter {
    public static final GetEpisodeDetailQuery_ResponseAdapter INSTANCE = new GetEpisodeDetailQuery_ResponseAdapter();

    private GetEpisodeDetailQuery_ResponseAdapter() {
    }

    public static final class Data implements a_2{
        public static final Data INSTANCE = new Data();


        @NotNull
        private static final List<String> RESPONSE_NAMES = f_2.F("getEpisode");

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private Data() {
        }

        @Override
        public void toJson(@NotNull w1.f_2 writer, @NotNull q_2 customScalarAdapters, Object value) {
            toJson(writer, customScalarAdapters, (GetEpisodeDetailQuery.Data)value);
        }

        @Override
        @NotNull
        public GetEpisodeDetailQuery.Data fromJson(@NotNull e_2 reader, @NotNull q_2 customScalarAdapters) {
            b_2.n(reader, "reader");
            b_2.n(customScalarAdapters, "customScalarAdapters");
            GetEpisodeDetailQuery.GetEpisode episode = null;

            // The loop ends on any result other than 0. If "getEpisode" never appears, Data is
            // built with a null episode. A repeated key keeps the last value read.
            while(reader.I(RESPONSE_NAMES) == 0) {
                episode = (GetEpisodeDetailQuery.GetEpisode)s1.b_2.b(s1.b_2.c(GetEpisodeDetailQuery_ResponseAdapter.GetEpisode.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            }

            return new GetEpisodeDetailQuery.Data(episode);
        }

        public void toJson(@NotNull w1.f_2 writer, @NotNull q_2 customScalarAdapters, GetEpisodeDetailQuery.Data value) {
            b_2.n(writer, "writer");
            b_2.n(customScalarAdapters, "customScalarAdapters");
            b_2.n(value, "value");
            // The key goes out before its value, so the call order here is the field order of the
            // written object.
            writer.T("getEpisode");
            s1.b_2.b(s1.b_2.c(GetEpisodeDetailQuery_ResponseAdapter.GetEpisode.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getGetEpisode());
        }
    }

    public static final class GetEpisode implements a_2{
        public static final GetEpisode INSTANCE = new GetEpisode();


        @NotNull
        private static final List<String> RESPONSE_NAMES = f_2.G(new String[]{"__typename", "channel"});

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private GetEpisode() {
        }

        @Override
        public void toJson(@NotNull w1.f_2 writer, @NotNull q_2 customScalarAdapters, Object value) {
            toJson(writer, customScalarAdapters, (GetEpisodeDetailQuery.GetEpisode)value);
        }

        @Override
        @NotNull
        public GetEpisodeDetailQuery.GetEpisode fromJson(@NotNull e_2 reader, @NotNull q_2 customScalarAdapters) {
            b_2.n(reader, "reader");
            b_2.n(customScalarAdapters, "customScalarAdapters");
            String typeName = null;
            GetEpisodeDetailQuery.Channel channel = null;
            while (true) {
                // Any result other than 0 or 1 drops out of the switch and ends reading. Channel
                // may still be null at that point and is passed on as null.
                switch (reader.I(RESPONSE_NAMES)) {
                    case 0:
                        typeName = (String) s1.b_2.a.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        channel = (GetEpisodeDetailQuery.Channel) s1.b_2.b(s1.b_2.c(GetEpisodeDetailQuery_ResponseAdapter.Channel.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                        continue;
                }

                // __typename is mandatory. Without it the object is not built and parsing fails
                // with IllegalStateException, even if channel was read.
                if (typeName != null) {
                    // Rewind so the fragment adapter reads the same object
                    reader.K();
                    AbstractEpisode abstractEpisode = AbstractEpisodeImpl_ResponseAdapter.AbstractEpisode.INSTANCE.fromJson(reader, customScalarAdapters);
                    return new GetEpisodeDetailQuery.GetEpisode(typeName, channel, abstractEpisode);
                } else {
                    throw new IllegalStateException("__typename was not found".toString());
                }
            }
        }

        public void toJson(@NotNull w1.f_2 writer, @NotNull q_2 customScalarAdapters, GetEpisodeDetailQuery.GetEpisode value) {
            b_2.n(writer, "writer");
            b_2.n(customScalarAdapters, "customScalarAdapters");
            b_2.n(value, "value");
            writer.T("__typename");
            s1.b_2.a.toJson(writer, customScalarAdapters, value.get__typename());
            writer.T("channel");
            s1.b_2.b(s1.b_2.c(GetEpisodeDetailQuery_ResponseAdapter.Channel.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getChannel());
            // The fragment's fields go into the same object after channel, with no key of their
            // own. They must come last, after __typename and channel.
            AbstractEpisodeImpl_ResponseAdapter.AbstractEpisode.INSTANCE.toJson(writer, customScalarAdapters, value.getAbstractEpisode());
        }
    }

    public static final class Channel implements a_2{
        public static final Channel INSTANCE = new Channel();


        @NotNull
        private static final List<String> RESPONSE_NAMES = f_2.F("__typename");

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        private Channel() {
        }

        @Override
        public void toJson(@NotNull w1.f_2 writer, @NotNull q_2 customScalarAdapters, Object value) {
            toJson(writer, customScalarAdapters, (GetEpisodeDetailQuery.Channel)value);
        }

        @Override
        @NotNull
        public GetEpisodeDetailQuery.Channel fromJson(@NotNull e_2 reader, @NotNull q_2 customScalarAdapters) {
            b_2.n(reader, "reader");
            b_2.n(customScalarAdapters, "customScalarAdapters");
            String typeName = null;

            // Only case 0 is read here. A missing "__typename" ends in the exception below rather
            // than a Channel with a null type name.
            while(reader.I(RESPONSE_NAMES) == 0) {
                typeName = (String) s1.b_2.a.fromJson(reader, customScalarAdapters);
            }

            if (typeName != null) {
                // Rewind so the fragment adapter reads the same object
                reader.K();
                AbstractChannel abstractChannel = AbstractChannelImpl_ResponseAdapter.AbstractChannel.INSTANCE.fromJson(reader, customScalarAdapters);
                return new GetEpisodeDetailQuery.Channel(typeName, abstractChannel);
            } else {
                throw new IllegalStateException("__typename was not found".toString());
            }
        }

        public void toJson(@NotNull w1.f_2 writer, @NotNull q_2 customScalarAdapters, GetEpisodeDetailQuery.Channel value) {
            b_2.n(writer, "writer");
            b_2.n(customScalarAdapters, "customScalarAdapters");
            b_2.n(value, "value");
            writer.T("__typename");
            s1.b_2.a.toJson(writer, customScalarAdapters, value.get__typename());
            // The fragment's fields follow __typename in the same object, with no key of their
            // own.
            AbstractChannelImpl_ResponseAdapter.AbstractChannel.INSTANCE.toJson(writer, customScalarAdapters, value.getAbstractChannel());
        }
    }
}
