/*
 * Holds the fixed selection tree for a queryAppConfig request and exposes it through getRoot. The
 * tree is built once, during class initialization. First the per-item field list is created, then
 * it is nested under one root field typed as a list of AppConfig with no arguments. No code here
 * changes either list afterwards, so every call to getRoot returns the same tree.
 */
package co.cytadex.graphql.selections;

import co.cytadex.graphql.type.AppConfig;
import co.cytadex.graphql.type.DateTime;
import co.cytadex.graphql.type.GraphQLBoolean;
import co.cytadex.graphql.type.GraphQLID;
import co.cytadex.graphql.type.GraphQLInt;
import co.cytadex.graphql.type.GraphQLString;

import kotlin.collections.CollectionsKt;

import h8.SelectionFactory;

import java.util.List;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;


public final class AppConfigQuerySelections {
  /**
   * Singleton handle. The constructor is empty, so creating it before root is assigned is
   * harmless, because getRoot reads the static field only when it is called.
   */
  public static final AppConfigQuerySelections INSTANCE = new AppConfigQuerySelections();

  /**
   * Assigned only in the static block, after queryAppConfig exists, and always holds exactly one
   * field.
   */
  private static final List<CompiledSelection> root;

  /**
   * This list must stay above the static block. Java runs static initializers in textual order, so
   * moving it below would hand null to the root field. AppConfigID is the only field wrapped in
   * CompiledNotNullType. config_millis, routing_millis and version_code are declared as strings, not
   * Int, so their values arrive as text.
   */
  private static final List<CompiledSelection> queryAppConfig = CollectionsKt.listOf(
    new CompiledField("AppConfigID", new CompiledNotNullType(GraphQLID.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
    scalarField(GraphQLBoolean.Companion.getType(), "alx_enable"),
    scalarField(GraphQLString.Companion.getType(), "cdn_base_url"),
    scalarField(GraphQLString.Companion.getType(), "cdn_live_url"),
    scalarField(GraphQLString.Companion.getType(), "cdn_tag_path"),
    scalarField(GraphQLString.Companion.getType(), "cdn_episode_path"),
    scalarField(GraphQLString.Companion.getType(), "cdn_program_bg_path"),
    scalarField(GraphQLString.Companion.getType(), "cdn_program_cover_path"),
    scalarField(GraphQLString.Companion.getType(), "cdn_promotion_path"),
    scalarField(GraphQLString.Companion.getType(), "cdn_iran_static_base_url"),
    scalarField(GraphQLString.Companion.getType(), "cdn_abroad_static_base_url"),
    scalarField(GraphQLString.Companion.getType(), "cdn_iran_live_base_url"),
    scalarField(GraphQLString.Companion.getType(), "cdn_abroad_live_base_url"),
    scalarField(GraphQLString.Companion.getType(), "cdn_iran_archive_base_url"),
    scalarField(GraphQLString.Companion.getType(), "cdn_abroad_archive_base_url"),
    scalarField(GraphQLString.Companion.getType(), "cdn_live_path"),
    scalarField(GraphQLString.Companion.getType(), "analytics_downsample"),
    scalarField(GraphQLString.Companion.getType(), "api_key"),
    scalarField(GraphQLString.Companion.getType(), "app_desc"),
    scalarField(GraphQLString.Companion.getType(), "app_url"),
    scalarField(GraphQLString.Companion.getType(), "bazaar_url"),
    scalarField(GraphQLString.Companion.getType(), "config_millis"),
    scalarField(GraphQLBoolean.Companion.getType(), "for_iranian"),
    scalarField(GraphQLString.Companion.getType(), "gplay_url"),
    scalarField(GraphQLInt.Companion.getType(), "id"),
    scalarField(GraphQLString.Companion.getType(), "lang"),
    scalarField(GraphQLString.Companion.getType(), "nav"),
    scalarField(GraphQLString.Companion.getType(), "router"),
    scalarField(GraphQLString.Companion.getType(), "routing_millis"),
    scalarField(GraphQLString.Companion.getType(), "signin_skippable"),
    scalarField(GraphQLString.Companion.getType(), "signin_startup"),
    scalarField(GraphQLString.Companion.getType(), "version_code"),
    scalarField(GraphQLBoolean.Companion.getType(), "version_isforce"),
    scalarField(DateTime.Companion.getType(), "created_at"),
    scalarField(DateTime.Companion.getType(), "updated_at")
  );

  static {
    // The fourth constructor argument is the argument list and is empty here, so this query sends
    // no filter, paging or ordering. The fifth argument nests queryAppConfig as the child
    // selections of each list element.
    List<CompiledSelection> _root = CollectionsKt.listOf(new CompiledField("queryAppConfig", new CompiledListType(AppConfig.Companion.getType()), CollectionsKt.emptyList(), CollectionsKt.emptyList(), queryAppConfig));
    root = _root;
  }

  /**
   * Returns the same static list on every call; nothing is rebuilt per request.
   */
  public final List<CompiledSelection> getRoot() {
    return root;
  }

  /**
   * Builds a scalar field with no conditions, arguments or children. The scalar type is passed
   * twice, around the literal "type", and it is not wrapped in CompiledNotNullType. That is why
   * the ID field, which must be non-null, is built with CompiledField directly instead of through
   * this helper.
   */
  private static CompiledField scalarField(CustomScalarType type, String name) {
    return SelectionFactory.field(type, "type", name, type, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
  }

  /**
   * Private so INSTANCE stays the only object of this class.
   */
  private AppConfigQuerySelections() {
  }
}
