/*
 * Converts the JSON response of the app configuration query to and from the AppConfigQuery model
 * classes. The Data adapter handles the top-level object. Its one field, queryAppConfig, holds a
 * list that it reads and writes through a stack of library adapters ending in the QueryAppConfig
 * adapter, which maps each of the 35 configuration fields by name. Each nested adapter is a
 * singleton with no instance fields, reached through INSTANCE. Each keeps a fixed RESPONSE_NAMES
 * list whose positions must match the case numbers in its fromJson switch. Neither toJson opens or
 * closes a JSON object itself; the surrounding code must do that around the names written here.
 */
package co.cytadex.graphql.adapter;

import co.cytadex.graphql.AppConfigQuery;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Outer holder with a private constructor; only its nested adapter classes do work, and its own
 * INSTANCE carries no state.
 */
public final class AppConfigQuery_ResponseAdapter {
   public static final AppConfigQuery_ResponseAdapter INSTANCE = new AppConfigQuery_ResponseAdapter();

   private AppConfigQuery_ResponseAdapter() {
   }

   /**
    * Adapter for the top-level response object; it reads and writes only the queryAppConfig field.
    */
   public static final class Data implements Adapter<AppConfigQuery.Data> {
      public static final AppConfigQuery_ResponseAdapter.Data INSTANCE = new AppConfigQuery_ResponseAdapter.Data();
      /**
       * Index 0 of this one-entry list is what selectName must return for the loop in fromJson to
       * read queryAppConfig.
       */
      private static final List<String> RESPONSE_NAMES;

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public AppConfigQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
         Intrinsics.checkNotNullParameter(reader, "reader");
         Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
         // Stays null when the response has no queryAppConfig field, so the Data model then gets a
         // null list rather than an error.
         List queryAppConfig = null;

         // Nullable list of nullable lists of QueryAppConfig objects
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            // The stack reads either null or a list whose entries are each null or a
            // QueryAppConfig object, and the object adapter opens and closes each JSON object
            // around QueryAppConfig.fromJson. If the name appears twice, the later value replaces
            // the earlier one.
            queryAppConfig = (List)new com.apollographql.apollo3.api.NullableAdapter(
                  new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryAppConfig.INSTANCE, false)))
               )
               .fromJson(reader, customScalarAdapters);
         }

         // The loop ends on the first selectName result other than 0, so queryAppConfig is the
         // only field read here.
         return new AppConfigQuery.Data(queryAppConfig);
      }

      /**
       * Writes only the field name and its value; the caller must already have begun the enclosing
       * JSON object and must end it afterwards.
       */
      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AppConfigQuery.Data value) {
         Intrinsics.checkNotNullParameter(writer, "writer");
         Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
         Intrinsics.checkNotNullParameter(value, "value");
         writer.name("queryAppConfig");
         // Uses the same adapter stack as fromJson, so a null list is written as JSON null and
         // null entries as null items, matching the shape fromJson reads.
         new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryAppConfig.INSTANCE, false))))
            .toJson(writer, customScalarAdapters, value.getQueryAppConfig());
      }

      private Data() {
      }

      static {
         // Must hold exactly the name written by toJson, since selectName matches against this
         // list.
         List<String> names = CollectionsKt.listOf("queryAppConfig");
         RESPONSE_NAMES = names;
      }
   }

   /**
    * Adapter for one configuration object; it reads fields by name in whatever order they arrive
    * and builds AppConfigQuery.QueryAppConfig from them.
    */
   public static final class QueryAppConfig implements Adapter<AppConfigQuery.QueryAppConfig> {
      public static final AppConfigQuery_ResponseAdapter.QueryAppConfig INSTANCE = new AppConfigQuery_ResponseAdapter.QueryAppConfig();
      /**
       * Position n in this list is case n in fromJson, so inserting or reordering a name shifts
       * every later case and makes values land in the wrong variables.
       */
      private static final List<String> RESPONSE_NAMES;

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Expects the reader to be inside the object already, as the object adapter in Data
       * arranges, and returns when selectName gives a result outside 0 to 34.
       */
      @Override
      public AppConfigQuery.QueryAppConfig fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
         Intrinsics.checkNotNullParameter(reader, "reader");
         Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
         // Every local starts as null, so a field absent from the JSON reaches the model as null;
         // appConfigID is the only one checked before construction.
         String appConfigID = null;
         Boolean alx_enable = null;
         String cdn_base_url = null;
         String cdn_live_url = null;
         String cdn_tag_path = null;
         String cdn_episode_path = null;
         String cdn_program_bg_path = null;
         String cdn_program_cover_path = null;
         String cdn_promotion_path = null;
         String cdn_iran_static_base_url = null;
         String cdn_abroad_static_base_url = null;
         String cdn_iran_live_base_url = null;
         String cdn_abroad_live_base_url = null;
         String cdn_iran_archive_base_url = null;
         String cdn_abroad_archive_base_url = null;
         String cdn_live_path = null;
         String analytics_downsample = null;
         String api_key = null;
         String app_desc = null;
         String app_url = null;
         String bazaar_url = null;
         String config_millis = null;
         Boolean for_iranian = null;
         String gplay_url = null;
         // id is read as a nullable Integer, unlike the string appConfigID, which is the only
         // required field.
         Integer id = null;
         String lang = null;
         String nav = null;
         String router = null;
         String routing_millis = null;
         String signin_skippable = null;
         String signin_startup = null;
         String version_code = null;
         Boolean version_isforce = null;
         // created_at and updated_at are typed as Object because they are read with the any-value
         // adapter, so they may hold whatever JSON shape the server sends, including maps or
         // lists.
         Object created_at = null;
         Object updated_at = null;

         // The loop's only exit is the default case. Each selectName result picks one variable,
         // and a field repeated in the JSON overwrites its earlier value.
         while(true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  // Uses the non-null string adapter, so a JSON null here fails during reading
                  // rather than at the check in the default case.
                  appConfigID = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  // Nullable adapters accept JSON null and leave the variable null, the same
                  // result as if the field were absent.
                  alx_enable = (Boolean)Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  cdn_base_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  cdn_live_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 4:
                  cdn_tag_path = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 5:
                  cdn_episode_path = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 6:
                  cdn_program_bg_path = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 7:
                  cdn_program_cover_path = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 8:
                  cdn_promotion_path = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 9:
                  cdn_iran_static_base_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 10:
                  cdn_abroad_static_base_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 11:
                  cdn_iran_live_base_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 12:
                  cdn_abroad_live_base_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 13:
                  cdn_iran_archive_base_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 14:
                  cdn_abroad_archive_base_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 15:
                  cdn_live_path = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 16:
                  analytics_downsample = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 17:
                  api_key = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 18:
                  app_desc = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 19:
                  app_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 20:
                  bazaar_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 21:
                  config_millis = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 22:
                  for_iranian = (Boolean)Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 23:
                  gplay_url = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 24:
                  // Example: the name "id" sits at index 24 of RESPONSE_NAMES, so selectName
                  // returns 24 and this case reads the value as an Integer.
                  id = (Integer)Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 25:
                  lang = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 26:
                  nav = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 27:
                  router = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 28:
                  routing_millis = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 29:
                  signin_skippable = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 30:
                  signin_startup = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 31:
                  version_code = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 32:
                  version_isforce = (Boolean)Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 33:
                  // The any-value adapter keeps the value in its parsed JSON form; it is not
                  // converted to a date or any other type here.
                  created_at = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 34:
                  updated_at = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                  break;
               default:
                  // Throws a NullPointerException when appConfigID never appeared, so a response
                  // lacking it fails here instead of producing a model with a null key.
                  Intrinsics.checkNotNull(appConfigID);
                  // Arguments are passed in RESPONSE_NAMES order. Adding a field means adding a
                  // local, a case, a list entry and an argument, each in matching position.
                  return new AppConfigQuery.QueryAppConfig(appConfigID, alx_enable, cdn_base_url, cdn_live_url, cdn_tag_path, cdn_episode_path, cdn_program_bg_path, cdn_program_cover_path, cdn_promotion_path, cdn_iran_static_base_url, cdn_abroad_static_base_url, cdn_iran_live_base_url, cdn_abroad_live_base_url, cdn_iran_archive_base_url, cdn_abroad_archive_base_url, cdn_live_path, analytics_downsample, api_key, app_desc, app_url, bazaar_url, config_millis, for_iranian, gplay_url, id, lang, nav, router, routing_millis, signin_skippable, signin_startup, version_code, version_isforce, created_at, updated_at);
            }
         }
      }

      /**
       * Writes all 35 names in RESPONSE_NAMES order, including those whose values are null, which
       * come out as JSON null. As in Data, the surrounding object is opened and closed outside
       * this method.
       */
      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AppConfigQuery.QueryAppConfig value) {
         Intrinsics.checkNotNullParameter(writer, "writer");
         Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
         Intrinsics.checkNotNullParameter(value, "value");
         writer.name("appConfigID");
         // appConfigID goes through the non-null adapter, matching the required field in fromJson.
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAppConfigID());
         writer.name("alx_enable");
         Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getAlx_enable());
         writer.name("cdn_base_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_base_url());
         writer.name("cdn_live_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_live_url());
         writer.name("cdn_tag_path");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_tag_path());
         writer.name("cdn_episode_path");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_episode_path());
         writer.name("cdn_program_bg_path");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_program_bg_path());
         writer.name("cdn_program_cover_path");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_program_cover_path());
         writer.name("cdn_promotion_path");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_promotion_path());
         writer.name("cdn_iran_static_base_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_iran_static_base_url());
         writer.name("cdn_abroad_static_base_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_abroad_static_base_url());
         writer.name("cdn_iran_live_base_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_iran_live_base_url());
         writer.name("cdn_abroad_live_base_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_abroad_live_base_url());
         writer.name("cdn_iran_archive_base_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_iran_archive_base_url());
         writer.name("cdn_abroad_archive_base_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_abroad_archive_base_url());
         writer.name("cdn_live_path");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCdn_live_path());
         writer.name("analytics_downsample");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getAnalytics_downsample());
         writer.name("api_key");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getApi_key());
         writer.name("app_desc");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getApp_desc());
         writer.name("app_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getApp_url());
         writer.name("bazaar_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getBazaar_url());
         writer.name("config_millis");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getConfig_millis());
         writer.name("for_iranian");
         Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getFor_iranian());
         writer.name("gplay_url");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getGplay_url());
         writer.name("id");
         Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getId());
         writer.name("lang");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getLang());
         writer.name("nav");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getNav());
         writer.name("router");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getRouter());
         writer.name("routing_millis");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getRouting_millis());
         writer.name("signin_skippable");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSignin_skippable());
         writer.name("signin_startup");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSignin_startup());
         writer.name("version_code");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getVersion_code());
         writer.name("version_isforce");
         Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getVersion_isforce());
         writer.name("created_at");
         // These two Object values are written back by the any-value adapter, so they must be
         // maps, lists, strings, numbers, booleans or null for writing to succeed.
         Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getCreated_at());
         writer.name("updated_at");
         Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getUpdated_at());
      }

      private QueryAppConfig() {
      }

      static {
         // Set when the class loads, after INSTANCE is built; the constructor does not read this
         // list, so that order causes no problem.
         List<String> names = CollectionsKt.listOf(new String[]{"appConfigID", "alx_enable", "cdn_base_url", "cdn_live_url", "cdn_tag_path", "cdn_episode_path", "cdn_program_bg_path", "cdn_program_cover_path", "cdn_promotion_path", "cdn_iran_static_base_url", "cdn_abroad_static_base_url", "cdn_iran_live_base_url", "cdn_abroad_live_base_url", "cdn_iran_archive_base_url", "cdn_abroad_archive_base_url", "cdn_live_path", "analytics_downsample", "api_key", "app_desc", "app_url", "bazaar_url", "config_millis", "for_iranian", "gplay_url", "id", "lang", "nav", "router", "routing_millis", "signin_skippable", "signin_startup", "version_code", "version_isforce", "created_at", "updated_at"});
         RESPONSE_NAMES = names;
      }
   }
}
