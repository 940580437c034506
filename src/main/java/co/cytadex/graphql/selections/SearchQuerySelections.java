/*
 * Builds, once during class initialization, the Apollo selection tree for a search that asks for
 * three top-level fields side by side: queryTag, queryProgram and queryEpisode. Each field is
 * filtered by the Context variable and passes a first argument of 6. Tag results read only TagID
 * and name. Program and episode results read __typename, then a fragment whose fields come from
 * the shared program or episode fragment selections, then a channel field that selects ChannelID.
 * The static block builds the inner lists first and root last, and getRoot returns the finished
 * root through INSTANCE.
 */
package co.cytadex.graphql.selections;

import co.cytadex.graphql.fragment.selections.abstractEpisodeSelections;
import co.cytadex.graphql.fragment.selections.abstractProgramSelections;
import co.cytadex.graphql.type.Channel;
import co.cytadex.graphql.type.Episode;
import co.cytadex.graphql.type.GraphQLID;
import co.cytadex.graphql.type.GraphQLString;
import co.cytadex.graphql.type.Program;
import co.cytadex.graphql.type.Tag;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.MapsKt;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledVariable;

import v8.p_2;

public final class SearchQuerySelections {
    public static final SearchQuerySelections INSTANCE = new SearchQuerySelections();
    private static final List<CompiledSelection> queryTag;
    private static final List<CompiledSelection> channel;
    private static final List<CompiledSelection> queryProgram;
    private static final List<CompiledSelection> channel1;
    private static final List<CompiledSelection> queryEpisode;
    private static final List<CompiledSelection> root;

    static {
        queryTag = CollectionsKt.listOf(new CompiledField("TagID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("name", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // channel and channel1 hold the same single ChannelID field but are separate lists, one
        // nested under programs and the other under episodes.
        channel = CollectionsKt.listOf(new CompiledField("ChannelID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        CompiledType programTypenameType = new CompiledNotNullType(GraphQLString.Companion.getType());
        // Reading the program fragment's root list initializes abstractProgramSelections first;
        // the null check below turns a null result into a failure of this class's initialization.
        List<CompiledSelection> programSelections = abstractProgramSelections.INSTANCE.getRoot();
        Intrinsics.checkNotNullParameter(programSelections, "selections");
        ObjectType programChannelType = Channel.Companion.getType();
        Intrinsics.checkNotNullParameter(programChannelType, "type");
        // __typename comes first, then a fragment with type condition Program whose selections are
        // taken from the program fragment, then channel with the fixed filter {enable: true} and
        // the channel list built above.
        queryProgram = CollectionsKt.listOf(new CompiledField("__typename", programTypenameType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("Program", CollectionsKt.listOf("Program"), CollectionsKt.emptyList(), programSelections), new CompiledField("channel", programChannelType, CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("filter", MapsKt.mapOf(new kotlin.Pair("enable", true)))), channel));
        channel1 = CollectionsKt.listOf(new CompiledField("ChannelID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        CompiledType episodeTypenameType = new CompiledNotNullType(GraphQLString.Companion.getType());
        // Same pattern as the program branch, this time reading the episode fragment's root list,
        // which initializes abstractEpisodeSelections first.
        List<CompiledSelection> episodeSelections = abstractEpisodeSelections.INSTANCE.getRoot();
        Intrinsics.checkNotNullParameter(episodeSelections, "selections");
        ObjectType episodeChannelType = Channel.Companion.getType();
        Intrinsics.checkNotNullParameter(episodeChannelType, "type");
        // Mirrors queryProgram, with type condition Episode, the episode fragment list and
        // channel1.
        queryEpisode = CollectionsKt.listOf(new CompiledField("__typename", episodeTypenameType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("Episode", CollectionsKt.listOf("Episode"), CollectionsKt.emptyList(), episodeSelections), new CompiledField("channel", episodeChannelType, CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("filter", MapsKt.mapOf(new kotlin.Pair("enable", true)))), channel1));
        root = CollectionsKt.listOf(new CompiledField("queryTag", new CompiledListType(Tag.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("filter", MapsKt.mapOf(new kotlin.Pair("name", MapsKt.mapOf(new kotlin.Pair("alloftext", new CompiledVariable("Context", 0)))))), new CompiledArgument("first", 6)), queryTag), new CompiledField("queryProgram", new CompiledListType(Program.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("filter", p_2.K0(new kotlin.Pair("title", MapsKt.mapOf(new kotlin.Pair("alloftext", new CompiledVariable("Context", 0)))), new kotlin.Pair("enable", true), new kotlin.Pair("copyright", new CompiledVariable("Copyright", 0)))), new CompiledArgument("first", 6), new CompiledArgument("order", h8.a_2.m("desc", "created_at"))), queryProgram), new CompiledField("queryEpisode", new CompiledListType(Episode.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("filter", p_2.K0(new kotlin.Pair("title", MapsKt.mapOf(new kotlin.Pair("alloftext", new CompiledVariable("Context", 0)))), new kotlin.Pair("enable", true), new kotlin.Pair("copyright", new CompiledVariable("Copyright", 0)))), new CompiledArgument("first", 6), new CompiledArgument("order", h8.a_2.m("desc", "started_at"))), queryEpisode));
    }

    /**
     * Returns the same static list on every call; callers reach it through INSTANCE.
     */
    public final List<CompiledSelection> getRoot() {
        return root;
    }

    /**
     * Private, so INSTANCE is the only object; all state is in the static lists.
     */
    private SearchQuerySelections() {}
}
