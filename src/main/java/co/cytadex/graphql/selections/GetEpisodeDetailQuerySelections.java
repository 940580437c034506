/*
 * Builds the selection tree for fetching one episode by its ID, reusing fragment selections
 * instead of listing fields one by one. The episode and its channel each select __typename and
 * then a fragment. The fragments' fields come from getRoot on abstractEpisodeSelections and
 * abstractChannelSelections, which are read and null-checked here, so those classes initialize
 * during this class's static initialization. channel is built before getEpisode, which embeds it,
 * and root wraps getEpisode last.
 */
package co.cytadex.graphql.selections;

import co.cytadex.graphql.fragment.selections.abstractChannelSelections;
import co.cytadex.graphql.fragment.selections.abstractEpisodeSelections;
import co.cytadex.graphql.type.Channel;
import co.cytadex.graphql.type.Episode;
import co.cytadex.graphql.type.GraphQLString;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;


public final class GetEpisodeDetailQuerySelections {
  public static final GetEpisodeDetailQuerySelections INSTANCE = new GetEpisodeDetailQuerySelections();

  private static final List<CompiledSelection> root;

  private static final List<CompiledSelection> getEpisode;

  private static final List<CompiledSelection> channel;

  static {
    // If the fragment class returns null, checkNotNullParameter throws and this class fails to
    // initialize.
    List<CompiledSelection> channelSelections = abstractChannelSelections.INSTANCE.getRoot();
    Intrinsics.checkNotNullParameter(channelSelections, "selections");
    // The fragment's type condition and possible-types list are both "Channel", so its fields
    // apply only when the returned object is a Channel. __typename, selected beside it and
    // declared non-null, carries the type name those conditions are checked against.
    channel = CollectionsKt.listOf(
      new CompiledField("__typename", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
      new CompiledFragment(
        "Channel",
        CollectionsKt.listOf(
          "Channel"
        ),
        CollectionsKt.emptyList(),
        channelSelections
      )
    );

    List<CompiledSelection> episodeSelections = abstractEpisodeSelections.INSTANCE.getRoot();
    Intrinsics.checkNotNullParameter(episodeSelections, "selections");
    ObjectType channelType = Channel.Companion.getType();
    Intrinsics.checkNotNullParameter(channelType, "type");
    // After the Episode fragment, the list adds a channel field typed as a single Channel. Its
    // child selections are the channel list built above, with their own Channel fragment.
    List<CompiledSelection> _getEpisode = CollectionsKt.listOf(
      new CompiledField("__typename", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
      new CompiledFragment(
        "Episode",
        CollectionsKt.listOf(
          "Episode"
        ),
        CollectionsKt.emptyList(),
        episodeSelections
      ),
      new CompiledField("channel", channelType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), channel)
    );
    getEpisode = _getEpisode;

    ObjectType episodeType = Episode.Companion.getType();
    Intrinsics.checkNotNullParameter(episodeType, "type");
    // getEpisode is typed as a single Episode, not a list. Its EpisodeID argument is bound to the
    // variable spelled EpisodeId; the two names differ in case, and both are used exactly as
    // written.
    List<CompiledSelection> _root = CollectionsKt.listOf(new CompiledField("getEpisode", episodeType, CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("EpisodeID", new CompiledVariable("EpisodeId", 0))), getEpisode));
    root = _root;
  }

  public final List<CompiledSelection> getRoot() {
    return root;
  }

  private GetEpisodeDetailQuerySelections() {
  }
}
