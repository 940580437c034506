/*
 * Converts the channel list query response between JSON and the ChannelsQuery model classes. The
 * Data adapter reads and writes the single queryChannel field and passes each list entry through
 * the QueryChannel adapter, which maps four channel fields by name. Both nested adapters are
 * singletons with fixed RESPONSE_NAMES lists whose positions must match their switch cases.
 * Neither adapter opens or closes the JSON object it writes into.
 */
package co.cytadex.graphql.adapter;

import co.cytadex.graphql.ChannelsQuery;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ChannelsQuery_ResponseAdapter {
   public static final ChannelsQuery_ResponseAdapter INSTANCE = new ChannelsQuery_ResponseAdapter();

   private ChannelsQuery_ResponseAdapter() {
   }

   public static final class Data implements Adapter<ChannelsQuery.Data> {
      public static final ChannelsQuery_ResponseAdapter.Data INSTANCE = new ChannelsQuery_ResponseAdapter.Data();
      private static final List<String> RESPONSE_NAMES;

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public ChannelsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
         Intrinsics.checkNotNullParameter(reader, "reader");
         Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
         // Stays null when queryChannel is absent, and a repeated queryChannel name replaces the
         // earlier list.
         List queryChannel = null;

         // Nullable list of nullable lists of QueryChannel objects
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            // Reads null or a list whose entries are each null or a QueryChannel object, with the
            // object adapter handling each object's braces around QueryChannel.fromJson.
            queryChannel = (List)new com.apollographql.apollo3.api.NullableAdapter(
                  new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryChannel.INSTANCE, false)))
               )
               .fromJson(reader, customScalarAdapters);
         }

         return new ChannelsQuery.Data(queryChannel);
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ChannelsQuery.Data value) {
         Intrinsics.checkNotNullParameter(writer, "writer");
         Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
         Intrinsics.checkNotNullParameter(value, "value");
         // Writes with the same adapter stack as fromJson, so null list entries are written as
         // JSON null; the caller opens and closes the enclosing object.
         writer.name("queryChannel");
         new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryChannel.INSTANCE, false))))
            .toJson(writer, customScalarAdapters, value.getQueryChannel());
      }

      private Data() {
      }

      static {
         List<String> names = CollectionsKt.listOf("queryChannel");
         RESPONSE_NAMES = names;
      }
   }

   public static final class QueryChannel implements Adapter<ChannelsQuery.QueryChannel> {
      public static final ChannelsQuery_ResponseAdapter.QueryChannel INSTANCE = new ChannelsQuery_ResponseAdapter.QueryChannel();
      /**
       * Indices 0 to 3 match the switch cases; for example, "descriptor" at index 2 is read by
       * case 2.
       */
      private static final List<String> RESPONSE_NAMES;

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public ChannelsQuery.QueryChannel fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
         Intrinsics.checkNotNullParameter(reader, "reader");
         Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
         // All four start as null. id, name and descriptor are required, while image_name may stay
         // null when it is missing or JSON null.
         String id = null;
         String name = null;
         String descriptor = null;
         String image_name = null;

         while(true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  name = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  descriptor = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  // image_name is the only nullable field, so it alone uses the nullable string
                  // adapter here and in toJson.
                  image_name = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               default:
                  // These checks throw a NullPointerException if a required field never appeared,
                  // so the model is not built with a null id, name or descriptor.
                  Intrinsics.checkNotNull(id);
                  Intrinsics.checkNotNull(name);
                  Intrinsics.checkNotNull(descriptor);
                  return new ChannelsQuery.QueryChannel(id, name, descriptor, image_name);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ChannelsQuery.QueryChannel value) {
         Intrinsics.checkNotNullParameter(writer, "writer");
         Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
         Intrinsics.checkNotNullParameter(value, "value");
         writer.name("id");
         // Writes the four names in RESPONSE_NAMES order; the first three use the non-null
         // adapter, matching the required fields in fromJson.
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
         writer.name("name");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
         writer.name("descriptor");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDescriptor());
         writer.name("image_name");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImage_name());
      }

      private QueryChannel() {
      }

      static {
         List<String> names = CollectionsKt.listOf(new String[]{"id", "name", "descriptor", "image_name"});
         RESPONSE_NAMES = names;
      }
   }
}
