/*
 * Builds, once during class initialization, the fixed Apollo selection tree for a query that calls
 * getChannel with a ChannelID taken from a query variable and, under it, reads an episodes list
 * with fixed filter, first and order arguments. The static block builds the innermost lists first
 * (exclude_periods, program, channel), nests them in the episode field list, wraps that in
 * getChannel, and wraps getChannel in root. Each step therefore reads only lists that earlier
 * steps have already assigned. getRoot hands out the finished root list through the single
 * INSTANCE.
 */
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

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;

import h8.a_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.MapsKt;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;


public final class GetLatestEpisodesChannelQuerySelections {
    /**
     * INSTANCE is created before the static block runs, which is harmless because the constructor
     * does nothing and all state lives in the static lists.
     */
    public static final GetLatestEpisodesChannelQuerySelections INSTANCE = new GetLatestEpisodesChannelQuerySelections();
    /**
     * Sub-selection for each excluded period: start_at and end_at, both DateTime scalars with no
     * CompiledNotNullType wrapper, so both are nullable.
     */
    private static final List<CompiledSelection> exclude_periods;
    private static final List<CompiledSelection> program;
    private static final List<CompiledSelection> channel;
    private static final List<CompiledSelection> episodes;
    private static final List<CompiledSelection> getChannel;
    /**
     * Top-level selection list returned by getRoot; it holds the single getChannel field.
     */
    private static final List<CompiledSelection> root;

    static {
        CustomScalarType startAtType = DateTime.Companion.getType();
        // checkNotNullParameter throws if the DateTime companion returns null, so a missing scalar
        // type makes class initialization fail here instead of leaving a null inside the tree.
        Intrinsics.checkNotNullParameter(startAtType, "type");
        CustomScalarType endAtType = DateTime.Companion.getType();
        // exclude_periods must be assigned before episodes is built, because the exclude_periods
        // field there nests this list and would otherwise read null from the not-yet-assigned
        // static field.
        exclude_periods = CollectionsKt.listOf(new CompiledField("start_at", startAtType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(endAtType, "type", "end_at", endAtType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // ProgramID and title are both wrapped in CompiledNotNullType, so both are declared
        // non-null, unlike most of the episode fields below.
        program = CollectionsKt.listOf(new CompiledField("ProgramID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("title", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        channel = CollectionsKt.listOf(new CompiledField("ChannelID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("descriptor", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // Among the episode fields only EpisodeID is wrapped as non-null; every other type
        // prepared below is used without a wrapper.
        CompiledType episodeIdType = new CompiledNotNullType(GraphQLID.Companion.getType());
        CustomScalarType idType = GraphQLInt.Companion.getType();
        CustomScalarType viewCountType = GraphQLInt.Companion.getType();
        CustomScalarType showTimeType = DateTime.Companion.getType();
        CustomScalarType descriptionType = GraphQLString.Companion.getType();
        CustomScalarType pageDescriptionType = GraphQLString.Companion.getType();
        CustomScalarType isClipType = GraphQLBoolean.Companion.getType();
        CustomScalarType imageType = GraphQLString.Companion.getType();
        CustomScalarType isHotType = GraphQLString.Companion.getType();
        CustomScalarType durationType = GraphQLInt.Companion.getType();
        CustomScalarType titleType = GraphQLString.Companion.getType();
        CustomScalarType coverType = GraphQLString.Companion.getType();
        CustomScalarType filePathType = GraphQLString.Companion.getType();
        CustomScalarType fileSizeType = GraphQLString.Companion.getType();
        CustomScalarType startedAtType = DateTime.Companion.getType();
        CustomScalarType endedAtType = DateTime.Companion.getType();
        CustomScalarType thumbnailTimeType = DateTime.Companion.getType();
        // exclude_periods is a list of ExcludePeriod objects with no non-null wrapper; each item
        // gets the two-field selection built above.
        CompiledType excludePeriodsType = new CompiledListType(ExcludePeriod.Companion.getType());
        ObjectType programType = Program.Companion.getType();
        Intrinsics.checkNotNullParameter(programType, "type");
        ObjectType channelType = Channel.Companion.getType();
        Intrinsics.checkNotNullParameter(channelType, "type");
        // Twenty fields in this order: seventeen scalars, then exclude_periods, program and
        // channel. Each of the three object fields carries its matching inner list as its fifth
        // argument, and every field passes an empty fourth list, so none of them takes arguments.
        episodes = CollectionsKt.listOf(new CompiledField("EpisodeID", episodeIdType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(idType, "type", "id", idType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(viewCountType, "type", "view_count", viewCountType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(showTimeType, "type", "show_time", showTimeType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(descriptionType, "type", "description", descriptionType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(pageDescriptionType, "type", "page_description", pageDescriptionType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(isClipType, "type", "is_clip", isClipType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(imageType, "type", "image", imageType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(isHotType, "type", "is_hot", isHotType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(durationType, "type", "duration", durationType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(titleType, "type", "title", titleType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(coverType, "type", "cover", coverType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(filePathType, "type", "file_path", filePathType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(fileSizeType, "type", "file_size", fileSizeType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(startedAtType, "type", "started_at", startedAtType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(endedAtType, "type", "ended_at", endedAtType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), a_2.n(thumbnailTimeType, "type", "thumbnail_time", thumbnailTimeType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("exclude_periods", excludePeriodsType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), exclude_periods), new CompiledField("program", programType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), program), new CompiledField("channel", channelType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), channel));
        CompiledType episodeListType = new CompiledListType(Episode.Companion.getType());
        // These are the fixed arguments for episodes: filter is the map {enable: true}, first is
        // the literal 13, and order is built from desc and started_at. None of them reads a query
        // variable, so every execution sends the same values.
        List episodeArguments = CollectionsKt.listOf(new CompiledArgument("filter", MapsKt.mapOf(new kotlin.Pair("enable", true))), new CompiledArgument("first", 13), new CompiledArgument("order", a_2.m("desc", "started_at")));
        // getChannel's selection is the single episodes field, a list of Episode that carries the
        // arguments above and the twenty-field list.
        getChannel = CollectionsKt.listOf(new CompiledField("episodes", episodeListType, CollectionsKt.emptyList(), episodeArguments, episodes));
        ObjectType rootType = Channel.Companion.getType();
        Intrinsics.checkNotNullParameter(rootType, "type");
        // The ChannelID argument reads the operation variable named ChannelId, so only this value
        // changes from one request to the next; root is built last because it nests the finished
        // getChannel list.
        root = CollectionsKt.listOf(new CompiledField("getChannel", rootType, CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("ChannelID", new CompiledVariable("ChannelId", 0))), getChannel));
    }

    /**
     * Returns the same static list on every call, so all callers share one instance rather than
     * receiving separate lists.
     */
    public final List<CompiledSelection> getRoot() {
        return root;
    }

    /**
     * Private, so INSTANCE is the only object; it holds no state of its own.
     */
    private GetLatestEpisodesChannelQuerySelections() {}
}
