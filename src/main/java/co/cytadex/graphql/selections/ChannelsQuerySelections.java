package co.cytadex.graphql.selections;

import co.cytadex.graphql.type.Channel;
import co.cytadex.graphql.type.GraphQLID;
import co.cytadex.graphql.type.GraphQLString;

import com.bumptech.glide.Lists;
import com.bumptech.glide.manager.FieldArgument;

import h8.SelectionFactory;

import java.util.List;

import q5.Selection;

import s1.Field;
import s1.ScalarType;
import s1.Types;
import s1.Variable;

import u8.Pair;

import v8.Input;
import v8.Maps;

/**
 * Channel list query. The filter and the order are fixed here; only the page size comes from the
 * caller.
 */
public final class ChannelsQuerySelections {
  public static final ChannelsQuerySelections INSTANCE = new ChannelsQuerySelections();

  private static final List<Selection> root;

  private static final List<Selection> queryChannel = Lists.of(
    new Field("ChannelID", Types.nonNull(GraphQLID.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
    new Field("name", Types.nonNull(GraphQLString.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
    new Field("descriptor", Types.nonNull(GraphQLString.Companion.getType()), Input.ABSENT, Input.ABSENT, Input.ABSENT),
    scalarField(GraphQLString.Companion.getType(), "image_name")
  );

  static {
    // Every request asks for enabled channels whose product matches "tw", sorted ascending by
    // priority. The numOfItems variable supplies the first argument, which is the page size.
    List<Selection> _root = Lists.single(new Field("queryChannel", Types.nullable(Channel.Companion.getType()), Input.ABSENT, Lists.of(new FieldArgument("filter", Maps.ofEntries(new Pair("product", SelectionFactory.mapOf("alloftext", "tw")), new Pair("enable", Boolean.TRUE))), new FieldArgument("first", new Variable("numOfItems", 0)), new FieldArgument("order", SelectionFactory.mapOf("asc", "priority"))), queryChannel));
    root = _root;
  }

  public final List<Selection> getRoot() {
    return root;
  }

  private static Field scalarField(ScalarType type, String name) {
    return SelectionFactory.field(type, "type", name, type, Input.ABSENT, Input.ABSENT, Input.ABSENT);
  }

  private ChannelsQuerySelections() {
  }
}
