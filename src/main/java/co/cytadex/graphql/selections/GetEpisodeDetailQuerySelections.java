package co.cytadex.graphql.selections;

import co.cytadex.graphql.fragment.selections.abstractChannelSelections;
import co.cytadex.graphql.fragment.selections.abstractEpisodeSelections;
import co.cytadex.graphql.type.Channel;
import co.cytadex.graphql.type.Episode;
import co.cytadex.graphql.type.GraphQLString;

import com.bumptech.glide.Lists;
import com.bumptech.glide.manager.FieldArgument;

import h8.Preconditions;

import java.util.List;

import q5.Selection;

import s1.Field;
import s1.InlineFragment;
import s1.ObjectType;
import s1.Types;
import s1.Variable;

import v8.Input;

/**
 * Single-episode query whose fields come from the Episode and Channel fragments. Any edit to those
 * fragment selections changes the shape of this query as well.
 */
public final class GetEpisodeDetailQuerySelections {
  public static final GetEpisodeDetailQuerySelections INSTANCE = new GetEpisodeDetailQuerySelections();

  private static final List<Selection> root;

  private static final List<Selection> getEpisode;

  private static final List<Selection> channel;

  static {
    // __typename sits next to each inline fragment so the response states which type matched. The
    // fragment applies only when that type is Channel.
    List<Selection> channelSelections = abstractChannelSelections.INSTANCE.getRoot();
    Preconditions.checkNotNull(channelSelections, "selections");
    channel = Lists.of(
      new Field("__typename", Types.nonNull(GraphQLString.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
      new InlineFragment(
        "Channel",
        Lists.single(
          "Channel"
        ),
        Input.ABSENT,
        channelSelections
      )
    );

    List<Selection> episodeSelections = abstractEpisodeSelections.INSTANCE.getRoot();
    Preconditions.checkNotNull(episodeSelections, "selections");
    ObjectType channelType = Channel.Companion.getType();
    Preconditions.checkNotNull(channelType, "type");
    // channel is built above this list because the list nests it.
    List<Selection> _getEpisode = Lists.of(
      new Field("__typename", Types.nonNull(GraphQLString.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
      new InlineFragment(
        "Episode",
        Lists.single(
          "Episode"
        ),
        Input.ABSENT,
        episodeSelections
      ),
      new Field("channel", channelType, Input.ABSENT, Input.ABSENT, channel)
    );
    getEpisode = _getEpisode;

    ObjectType episodeType = Episode.Companion.getType();
    Preconditions.checkNotNull(episodeType, "type");
    // The argument is named EpisodeID but is bound to the variable EpisodeId, so the operation
    // must declare the variable with this exact spelling.
    List<Selection> _root = Lists.single(new Field("getEpisode", episodeType, Input.ABSENT, Lists.single(new FieldArgument("EpisodeID", new Variable("EpisodeId", 0))), getEpisode));
    root = _root;
  }

  public final List<Selection> getRoot() {
    return root;
  }

  private GetEpisodeDetailQuerySelections() {
  }
}
