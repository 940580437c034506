package co.cytadex.graphql.adapter;

import co.cytadex.graphql.GetChannelEpisodesByDateQuery;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class GetChannelEpisodesByDateQuery_VariablesAdapter implements Adapter<GetChannelEpisodesByDateQuery> {
    public static final GetChannelEpisodesByDateQuery_VariablesAdapter INSTANCE = new GetChannelEpisodesByDateQuery_VariablesAdapter();

    private GetChannelEpisodesByDateQuery_VariablesAdapter() {
    }

    /**
     * Reading variables is unsupported: after the parameter checks, this method always throws
     * IllegalStateException.
     */
    public GetChannelEpisodesByDateQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetChannelEpisodesByDateQuery value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Optional variables are only written when a value is present
        if (value.getFirst() instanceof Optional.Present) {
            writer.name("First");
            // PresentAdapter unwraps the Present value and hands it to the nullable int adapter.
            // So Optional.Present(null) still writes "First": null, which differs from leaving the
            // variable out.
            new com.apollographql.apollo3.api.PresentAdapter(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getFirst());
        }
        if (value.getOffset() instanceof Optional.Present) {
            writer.name("Offset");
            new com.apollographql.apollo3.api.PresentAdapter(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getOffset());
        }
        if (value.getChannelDescriptor() instanceof Optional.Present) {
            writer.name("ChannelDescriptor");
            new com.apollographql.apollo3.api.PresentAdapter(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getChannelDescriptor());
        }
        // FromDate and ToDate have no Optional.Present check, so they are always written. DateTime
        // has no adapter of its own: the any-value adapter writes them as given (date strings).
        writer.name("FromDate");
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.getFromDate());
        writer.name("ToDate");
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.getToDate());
        if (value.getCopyright() instanceof Optional.Present) {
            writer.name("Copyright");
            new com.apollographql.apollo3.api.PresentAdapter(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getCopyright());
        }
    }
}
