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

import com.bumptech.glide.Lists;
import com.bumptech.glide.manager.FieldArgument;

import h8.Preconditions;
import h8.SelectionFactory;

import java.util.List;

import l4.MapHelper;

import q5.Selection;

import s1.Field;
import s1.ObjectType;
import s1.ScalarType;
import s1.Types;
import s1.Variable;

import u8.Pair;

import v8.Input;
import v8.Maps;

public final class GetChannelEpisodesByDateQuerySelections {
  public static final GetChannelEpisodesByDateQuerySelections INSTANCE = new GetChannelEpisodesByDateQuerySelections();

  private static final List<Selection> root;

  private static final List<Selection> queryChannel;

  private static final List<Selection> episodes;

  /**
   * channel and program are field initializers above the static block, so both are already set
   * when the block builds the episodes list from them.
   */
  private static final List<Selection> channel = Lists.of(
    new Field("ChannelID", Types.nonNull(GraphQLID.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
    new Field("name", Types.nonNull(GraphQLString.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
    new Field("descriptor", Types.nonNull(GraphQLString.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
    scalarField(GraphQLString.Companion.getType(), "image_name")
  );

  private static final List<Selection> program = Lists.of(
    new Field("ProgramID", Types.nonNull(GraphQLID.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
    new Field("title", Types.nonNull(GraphQLString.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
    scalarField(GraphQLString.Companion.getType(), "cover"),
    scalarField(GraphQLInt.Companion.getType(), "id"),
    scalarField(GraphQLBoolean.Companion.getType(), "is_singleton")
  );

  /**
   * Assigned inside the static block because it must exist before the episodes list that nests it.
   * The block builds leaves first, then episodes, then queryChannel, then root; reordering these
   * steps would nest null lists.
   */
  private static final List<Selection> exclude_periods;

  static {
    ScalarType startAtType = DateTime.Companion.getType();
    Preconditions.checkNotNull(startAtType, "type");
    exclude_periods = Lists.of(
      new Field("start_at", startAtType, Input.ABSENT, Input.ABSENT, Input.ABSENT),
      scalarField(DateTime.Companion.getType(), "end_at")
    );

    ObjectType programType = Program.Companion.getType();
    Preconditions.checkNotNull(programType, "type");
    ObjectType channelType = Channel.Companion.getType();
    Preconditions.checkNotNull(channelType, "type");
    List<Selection> _episodes = Lists.of(
      new Field("EpisodeID", Types.nonNull(GraphQLID.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
      scalarField(GraphQLString.Companion.getType(), "image"),
      scalarField(DateTime.Companion.getType(), "show_time"),
      scalarField(GraphQLString.Companion.getType(), "title"),
      scalarField(GraphQLString.Companion.getType(), "cover"),
      scalarField(GraphQLInt.Companion.getType(), "duration"),
      scalarField(GraphQLInt.Companion.getType(), "view_count"),
      scalarField(DateTime.Companion.getType(), "started_at"),
      scalarField(DateTime.Companion.getType(), "ended_at"),
      scalarField(DateTime.Companion.getType(), "thumbnail_time"),
      new Field("exclude_periods", Types.nullable(ExcludePeriod.Companion.getType()), Input.ABSENT, Input.ABSENT, exclude_periods),
      new Field("program", programType, Input.ABSENT, Lists.single(new FieldArgument("filter", MapHelper.mapOf(new Pair("copyright", new Variable("Copyright", 0))))), program),
      new Field("channel", channelType, Input.ABSENT, Input.ABSENT, channel)
    );
    episodes = _episodes;

    // Episodes are limited to enabled ones whose started_at lies between FromDate and ToDate,
    // newest first. First and Offset page through them. For example, First 20 with Offset 40 skips
    // 40 episodes and returns the next 20.
    List<Selection> _queryChannel = Lists.of(
      new Field("ChannelID", Types.nonNull(GraphQLID.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
      new Field("descriptor", Types.nonNull(GraphQLString.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
      new Field("name", Types.nonNull(GraphQLString.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
      new Field("episodes", Types.nullable(Episode.Companion.getType()), Input.ABSENT, Lists.of(new FieldArgument("filter", Maps.ofEntries(new Pair("enable", Boolean.TRUE), new Pair("started_at", MapHelper.mapOf(new Pair("between", Maps.ofEntries(new Pair("min", new Variable("FromDate", 0)), new Pair("max", new Variable("ToDate", 0)))))))), new FieldArgument("first", new Variable("First", 0)), new FieldArgument("offset", new Variable("Offset", 0)), new FieldArgument("order", SelectionFactory.mapOf("desc", "started_at"))), episodes)
    );
    queryChannel = _queryChannel;

    // The channel is picked by exact equality of its descriptor with ChannelDescriptor. The root
    // field is nullable, so an unmatched descriptor can yield no channel.
    List<Selection> _root = Lists.single(new Field("queryChannel", Types.nullable(Channel.Companion.getType()), Input.ABSENT, Lists.single(new FieldArgument("filter", MapHelper.mapOf(new Pair("descriptor", MapHelper.mapOf(new Pair("eq", new Variable("ChannelDescriptor", 0))))))), queryChannel));
    root = _root;
  }

  public final List<Selection> getRoot() {
    return root;
  }

  private static Field scalarField(ScalarType type, String name) {
    return SelectionFactory.field(type, "type", name, type, Input.ABSENT, Input.ABSENT, Input.ABSENT);
  }

  private GetChannelEpisodesByDateQuerySelections() {
  }
}
