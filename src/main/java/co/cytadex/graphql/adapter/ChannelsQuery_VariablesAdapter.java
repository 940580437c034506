/*
 * Writes the variables of the channel query to JSON; reading them back is not supported. toJson
 * adds numOfItems only when it is set. The class is a singleton reached through INSTANCE, which is
 * assigned in the static initializer.
 */
package co.cytadex.graphql.adapter;

import co.cytadex.graphql.ChannelsQuery;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ChannelsQuery_VariablesAdapter implements Adapter<ChannelsQuery> {
   public static final ChannelsQuery_VariablesAdapter INSTANCE;

   @Override
   public ChannelsQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // Always throws, so this adapter can only write variables, never read them.
      throw new IllegalStateException("Input type used in output position");
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ChannelsQuery value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      // The optional variable is only written when a value is present
      if (value.getNumOfItems() instanceof Optional.Present) {
         // PresentAdapter unwraps the Present value and writes it with the nullable int adapter. A
         // Present holding null is written as numOfItems: null, while an Absent value leaves the
         // name out entirely.
         writer.name("numOfItems");
         new com.apollographql.apollo3.api.PresentAdapter(Adapters.NullableIntAdapter)
            .toJson(writer, customScalarAdapters, (Optional.Present)value.getNumOfItems());
      }

   }

   private ChannelsQuery_VariablesAdapter() {
   }

   static {
      ChannelsQuery_VariablesAdapter instance = new ChannelsQuery_VariablesAdapter();
      INSTANCE = instance;
   }
}
