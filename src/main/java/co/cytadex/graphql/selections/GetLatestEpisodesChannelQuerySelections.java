package co.cytadex.graphql.selections;

import co.cytadex.graphql.type.Channel;
import co.cytadex.graphql.type.DateTime;
import co.cytadex.graphql.type.Episode;
import co.cytadex.graphql.type.ExcludePeriod;
import co.cytadex.graphql.type.GraphQLBoolean;
import co.cytadex.graphql.type.GraphQLID;
import co.cytadex.graphql.type.GraphQLInt;
import co.cytadex.graphql.type.GraphQLString;
import co.cytadex.graphql.type.Program;

import com.bumptech.glide.f_2;
import com.bumptech.glide.manager.u_2;

import h8.a_2;
import h8.b_2;

import java.util.List;

import l4.h_2;

import s1.d0_2;
import s1.j_2;
import s1.l_2;
import s1.o_2;
import s1.r;

import v8.m_2;

/**
 * Fixed field tree for the latest-episodes query of one channel. Every list is built once in the
 * static block and then shared through getRoot.
 */
public final class GetLatestEpisodesChannelQuerySelections {
    public static final GetLatestEpisodesChannelQuerySelections INSTANCE = new GetLatestEpisodesChannelQuerySelections();
    /**
     * Each list holds the fields for one level. root is the top, with getChannel under it and
     * episodes under that. Under each episode sit exclude_periods, program and channel.
     */
    private static final List<q5.a_2> exclude_periods;
    private static final List<q5.a_2> program;
    private static final List<q5.a_2> channel;
    private static final List<q5.a_2> episodes;
    private static final List<q5.a_2> getChannel;
    private static final List<q5.a_2> root;

    static {
        // Child lists must be assigned before the lists that embed them. episodes takes
        // exclude_periods, program and channel, and root takes getChannel. Moving these statements
        // would read a field that is not yet assigned.
        r startAtType = DateTime.Companion.getType();
        b_2.n(startAtType, "type");
        r endAtType = DateTime.Companion.getType();
        // Each exclude period asks only for start_at and end_at, both DateTime.
        exclude_periods = f_2.G(new j_2("start_at", startAtType, m_2.a, m_2.a, m_2.a), a_2.n(endAtType, "type", "end_at", endAtType, m_2.a, m_2.a, m_2.a));
        program = f_2.G(new j_2("ProgramID", l_2.b(GraphQLID.Companion.getType()), m_2.a, m_2.a, m_2.a), new j_2("title", l_2.b(GraphQLString.Companion.getType()), m_2.a, m_2.a, m_2.a));
        channel = f_2.G(new j_2("ChannelID", l_2.b(GraphQLID.Companion.getType()), m_2.a, m_2.a, m_2.a), new j_2("descriptor", l_2.b(GraphQLString.Companion.getType()), m_2.a, m_2.a, m_2.a));
        s1.m_2 episodeIdType = l_2.b(GraphQLID.Companion.getType());
        r idType = GraphQLInt.Companion.getType();
        r viewCountType = GraphQLInt.Companion.getType();
        r showTimeType = DateTime.Companion.getType();
        r descriptionType = GraphQLString.Companion.getType();
        r pageDescriptionType = GraphQLString.Companion.getType();
        r isClipType = GraphQLBoolean.Companion.getType();
        r imageType = GraphQLString.Companion.getType();
        r isHotType = GraphQLString.Companion.getType();
        r durationType = GraphQLInt.Companion.getType();
        r titleType = GraphQLString.Companion.getType();
        r coverType = GraphQLString.Companion.getType();
        r filePathType = GraphQLString.Companion.getType();
        r fileSizeType = GraphQLString.Companion.getType();
        r startedAtType = DateTime.Companion.getType();
        r endedAtType = DateTime.Companion.getType();
        r thumbnailTimeType = DateTime.Companion.getType();
        s1.m_2 excludePeriodsType = l_2.a(ExcludePeriod.Companion.getType());
        d0_2 programType = Program.Companion.getType();
        b_2.n(programType, "type");
        d0_2 channelType = Channel.Companion.getType();
        b_2.n(channelType, "type");
        // Only the last three episode fields carry their own sub-selections. All the others
        // request a plain value.
        episodes = f_2.G(new j_2("EpisodeID", episodeIdType, m_2.a, m_2.a, m_2.a), a_2.n(idType, "type", "id", idType, m_2.a, m_2.a, m_2.a), a_2.n(viewCountType, "type", "view_count", viewCountType, m_2.a, m_2.a, m_2.a), a_2.n(showTimeType, "type", "show_time", showTimeType, m_2.a, m_2.a, m_2.a), a_2.n(descriptionType, "type", "description", descriptionType, m_2.a, m_2.a, m_2.a), a_2.n(pageDescriptionType, "type", "page_description", pageDescriptionType, m_2.a, m_2.a, m_2.a), a_2.n(isClipType, "type", "is_clip", isClipType, m_2.a, m_2.a, m_2.a), a_2.n(imageType, "type", "image", imageType, m_2.a, m_2.a, m_2.a), a_2.n(isHotType, "type", "is_hot", isHotType, m_2.a, m_2.a, m_2.a), a_2.n(durationType, "type", "duration", durationType, m_2.a, m_2.a, m_2.a), a_2.n(titleType, "type", "title", titleType, m_2.a, m_2.a, m_2.a), a_2.n(coverType, "type", "cover", coverType, m_2.a, m_2.a, m_2.a), a_2.n(filePathType, "type", "file_path", filePathType, m_2.a, m_2.a, m_2.a), a_2.n(fileSizeType, "type", "file_size", fileSizeType, m_2.a, m_2.a, m_2.a), a_2.n(startedAtType, "type", "started_at", startedAtType, m_2.a, m_2.a, m_2.a), a_2.n(endedAtType, "type", "ended_at", endedAtType, m_2.a, m_2.a, m_2.a), a_2.n(thumbnailTimeType, "type", "thumbnail_time", thumbnailTimeType, m_2.a, m_2.a, m_2.a), new j_2("exclude_periods", excludePeriodsType, m_2.a, m_2.a, exclude_periods), new j_2("program", programType, m_2.a, m_2.a, program), new j_2("channel", channelType, m_2.a, m_2.a, channel));
        s1.m_2 episodeListType = l_2.a(Episode.Companion.getType());
        // Only enabled episodes, at most 13, newest started_at first. For example, a channel with
        // 20 enabled episodes returns its 13 latest.
        List episodeArguments = f_2.G(new u_2("filter", h_2.Q(new u8.f_2("enable", true))), new u_2("first", 13), new u_2("order", a_2.m("desc", "started_at")));
        getChannel = f_2.F(new j_2("episodes", episodeListType, m_2.a, episodeArguments, episodes));
        d0_2 rootType = Channel.Companion.getType();
        b_2.n(rootType, "type");
        // The ChannelID argument gets its value from the name "ChannelId", not from a fixed value
        // like the 13 above. The two spellings differ only in case.
        root = f_2.F(new j_2("getChannel", rootType, m_2.a, f_2.F(new u_2("ChannelID", new o_2("ChannelId", 0))), getChannel));
    }

    /**
     * Returns the shared static list, so a change made by one caller would show up for every later
     * caller.
     */
    public final List<q5.a_2> getRoot() {
        return root;
    }

    private GetLatestEpisodesChannelQuerySelections() {}
}
