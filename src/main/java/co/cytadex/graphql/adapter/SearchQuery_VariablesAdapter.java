package co.cytadex.graphql.adapter;

import co.cytadex.graphql.SearchQuery;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SearchQuery_VariablesAdapter implements Adapter {
  private SearchQuery_VariablesAdapter() {
  }

  public static final SearchQuery_VariablesAdapter INSTANCE = new SearchQuery_VariablesAdapter();

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    toJson(writer, customScalarAdapters, (SearchQuery) value);
  }

  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      SearchQuery value) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.name("Context");
    // Context is written unconditionally as a string.
    com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getContext());
    // Optional variable: only written when a value is present
    if (value.getCopyright() instanceof Optional.Present) {
      writer.name("Copyright");
      // PresentAdapter unwraps the value and writes it with the nullable boolean adapter, so a
      // present null writes JSON null.
      new com.apollographql.apollo3.api.PresentAdapter(com.apollographql.apollo3.api.Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getCopyright());
    }
  }

  @Override
  public SearchQuery fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // Variables are never parsed from a response, so this always throws once the argument checks
    // pass.
    throw new IllegalStateException("Input type used in output position");
  }
}
