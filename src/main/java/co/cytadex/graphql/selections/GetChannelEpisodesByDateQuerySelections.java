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

import kotlin.jvm.internal.Intrinsics;
import h8.SelectionFactory;

import java.util.List;

import kotlin.collections.MapsKt;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import kotlin.Pair;


public final class GetChannelEpisodesByDateQuerySelections {
  public static final GetChannelEpisodesByDateQuerySelections INSTANCE = new GetChannelEpisodesByDateQuerySelections();

  private static final List<CompiledSelection> root;

  private static final List<CompiledSelection> queryChannel;

  private static final List<CompiledSelection> episodes;

  /**
   * Field set for the channel nested inside each episode. It matches what ChannelsQuerySelections
   * selects, including image_name, which the top-level queryChannel in this file leaves out.
   */
  private static final List<CompiledSelection> channel = CollectionsKt.listOf(
    new CompiledField("ChannelID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
    new CompiledField("name", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
    new CompiledField("descriptor", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
    scalarField(GraphQLString.Companion.getType(), "image_name")
  );

  /**
   * Field set for the program nested in each episode: ProgramID and title are non-null, while
   * cover, id and is_singleton are built through scalarField.
   */
  private static final List<CompiledSelection> program = CollectionsKt.listOf(
    new CompiledField("ProgramID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
    new CompiledField("title", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
    scalarField(GraphQLString.Companion.getType(), "cover"),
    scalarField(GraphQLInt.Companion.getType(), "id"),
    scalarField(GraphQLBoolean.Companion.getType(), "is_singleton")
  );

  /**
   * Assigned in the static block before episodes, which uses it as the child selection of its
   * exclude_periods field.
   */
  private static final List<CompiledSelection> exclude_periods;

  static {
    // If DateTime has no type, Kotlin's checkNotNullParameter throws here and class initialization
    // stops, rather than a field being built with a null type. start_at then takes this type
    // directly and, like end_at, is not wrapped in CompiledNotNullType.
    CustomScalarType startAtType = DateTime.Companion.getType();
    Intrinsics.checkNotNullParameter(startAtType, "type");
    exclude_periods = CollectionsKt.listOf(
      new CompiledField("start_at", startAtType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
      scalarField(DateTime.Companion.getType(), "end_at")
    );

    // Both object types are null-checked the same way before they type the program and channel
    // fields below. Neither is wrapped in CompiledListType, so each episode selects a single
    // program object and a single channel object.
    ObjectType programType = Program.Companion.getType();
    Intrinsics.checkNotNullParameter(programType, "type");
    ObjectType channelType = Channel.Companion.getType();
    Intrinsics.checkNotNullParameter(channelType, "type");
    List<CompiledSelection> _episodes = CollectionsKt.listOf(
      new CompiledField("EpisodeID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
      scalarField(GraphQLString.Companion.getType(), "image"),
      scalarField(DateTime.Companion.getType(), "show_time"),
      scalarField(GraphQLString.Companion.getType(), "title"),
      scalarField(GraphQLString.Companion.getType(), "cover"),
      scalarField(GraphQLInt.Companion.getType(), "duration"),
      scalarField(GraphQLInt.Companion.getType(), "view_count"),
      scalarField(DateTime.Companion.getType(), "started_at"),
      scalarField(DateTime.Companion.getType(), "ended_at"),
      scalarField(DateTime.Companion.getType(), "thumbnail_time"),
      new CompiledField("exclude_periods", new CompiledListType(ExcludePeriod.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), exclude_periods),
      new CompiledField("program", programType, CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("filter", MapsKt.mapOf(new Pair("copyright", new CompiledVariable("Copyright", 0))))), program),
      new CompiledField("channel", channelType, CollectionsKt.emptyList(), CollectionsKt.emptyList(), channel)
    );
    episodes = _episodes;

    // The episodes field combines a fixed enable=true with a started_at between range whose min
    // and max come from FromDate and ToDate. first and offset take First and Offset. order is
    // built by SelectionFactory.mapOf from "desc" and "started_at".
    List<CompiledSelection> _queryChannel = CollectionsKt.listOf(
      new CompiledField("ChannelID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
      new CompiledField("descriptor", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
      new CompiledField("name", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
      new CompiledField("episodes", new CompiledListType(Episode.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("filter", MapsKt.mapOf(new Pair("enable", Boolean.TRUE), new Pair("started_at", MapsKt.mapOf(new Pair("between", MapsKt.mapOf(new Pair("min", new CompiledVariable("FromDate", 0)), new Pair("max", new CompiledVariable("ToDate", 0)))))))), new CompiledArgument("first", new CompiledVariable("First", 0)), new CompiledArgument("offset", new CompiledVariable("Offset", 0)), new CompiledArgument("order", SelectionFactory.mapOf("desc", "started_at"))), episodes)
    );
    queryChannel = _queryChannel;

    // Root field filtered on descriptor equal to ChannelDescriptor. Its type is a list of Channel,
    // so the response is an array even when only one channel matches.
    List<CompiledSelection> _root = CollectionsKt.listOf(new CompiledField("queryChannel", new CompiledListType(Channel.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("filter", MapsKt.mapOf(new Pair("descriptor", MapsKt.mapOf(new Pair("eq", new CompiledVariable("ChannelDescriptor", 0))))))), queryChannel));
    root = _root;
  }

  public final List<CompiledSelection> getRoot() {
    return root;
  }

  /**
   * Same shape of helper as in the other selection classes: the resulting field is not wrapped in
   * CompiledNotNullType and has no conditions, arguments or children.
   */
  private static CompiledField scalarField(CustomScalarType type, String name) {
    return SelectionFactory.field(type, "type", name, type, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
  }

  private GetChannelEpisodesByDateQuerySelections() {
  }
}
