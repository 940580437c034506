package co.cytadex.graphql.adapter;

import co.cytadex.graphql.ChannelsQuery;

import h8.Assertions;

import s1.Adapter;
import s1.Adapters;
import s1.Present;
import s1.CustomScalarAdapters;

import w1.JsonReader;
import w1.JsonWriter;

/**
 * Serializes the ChannelsQuery variables. They are only ever written, so fromJson always throws.
 */
public final class ChannelsQuery_VariablesAdapter implements Adapter<ChannelsQuery> {
   public static final ChannelsQuery_VariablesAdapter INSTANCE;

   @Override
   public ChannelsQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Assertions.checkNotNullParameter(reader, "reader");
      Assertions.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      throw new IllegalStateException("Input type used in output position");
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ChannelsQuery value) {
      Assertions.checkNotNullParameter(writer, "writer");
      Assertions.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Assertions.checkNotNullParameter(value, "value");
      // The optional variable is only written when a value is present
      if (value.getNumOfItems() instanceof Present) {
         writer.name("numOfItems");
         Adapters.present(Adapters.NullableIntAdapter)
            .toJson(writer, customScalarAdapters, (Present)value.getNumOfItems());
      }

   }

   private ChannelsQuery_VariablesAdapter() {
   }

   static {
      ChannelsQuery_VariablesAdapter instance = new ChannelsQuery_VariablesAdapter();
      INSTANCE = instance;
   }
}
