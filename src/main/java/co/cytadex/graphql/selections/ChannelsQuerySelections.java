/*
 * Describes the selection tree for a channel-list query: one root field, queryChannel, typed as a
 * list of Channel. Each element selects a non-null ID, name and descriptor, plus an image_name
 * that may be null. Of the root field's three arguments, the filter and the order are fixed in
 * code, and only the page size comes from the numOfItems variable. The same tree therefore serves
 * every request.
 */
package co.cytadex.graphql.selections;

import co.cytadex.graphql.type.Channel;
import co.cytadex.graphql.type.GraphQLID;
import co.cytadex.graphql.type.GraphQLString;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;

import h8.SelectionFactory;

import java.util.List;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class ChannelsQuerySelections {
  public static final ChannelsQuerySelections INSTANCE = new ChannelsQuerySelections();

  private static final List<CompiledSelection> root;

  /**
   * Only image_name goes through scalarField, so it is the one field here whose type allows null.
   */
  private static final List<CompiledSelection> queryChannel = CollectionsKt.listOf(
    new CompiledField("ChannelID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
    new CompiledField("name", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
    new CompiledField("descriptor", new CompiledNotNullType(GraphQLString.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
    scalarField(GraphQLString.Companion.getType(), "image_name")
  );

  static {
    // The filter requires enable to be true and matches product against the value
    // SelectionFactory.mapOf builds; order is built the same way from "asc" and "priority".
    // Because only first is bound to a variable, editing any of these literals changes every
    // request.
    List<CompiledSelection> _root = CollectionsKt.listOf(new CompiledField("queryChannel", new CompiledListType(Channel.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.listOf(new CompiledArgument("filter", MapsKt.mapOf(new Pair("product", SelectionFactory.mapOf("alloftext", "tw")), new Pair("enable", Boolean.TRUE))), new CompiledArgument("first", new CompiledVariable("numOfItems", 0)), new CompiledArgument("order", SelectionFactory.mapOf("asc", "priority"))), queryChannel));
    root = _root;
  }

  public final List<CompiledSelection> getRoot() {
    return root;
  }

  private static CompiledField scalarField(CustomScalarType type, String name) {
    return SelectionFactory.field(type, "type", name, type, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
  }

  private ChannelsQuerySelections() {
  }
}
