package co.cytadex.graphql.adapter;

import co.cytadex.graphql.GetChannelEpisodesByDateQuery;

import h8.Preconditions;

import s1.Adapters;
import s1.ResponseAdapter;
import s1.OptionalValue;
import s1.CustomScalarAdapters;

import w1.JsonReader;
import w1.JsonWriter;

/**
 * Writes the query's variables; it never reads them back.
 */
public final class GetChannelEpisodesByDateQuery_VariablesAdapter implements ResponseAdapter<GetChannelEpisodesByDateQuery> {
    public static final GetChannelEpisodesByDateQuery_VariablesAdapter INSTANCE = new GetChannelEpisodesByDateQuery_VariablesAdapter();

    private GetChannelEpisodesByDateQuery_VariablesAdapter() {
    }

    public GetChannelEpisodesByDateQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter(reader, "reader");
        Preconditions.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Variables are only serialized, so reading them always throws.
        throw new IllegalStateException("Input type used in output position");
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetChannelEpisodesByDateQuery value) {
        Preconditions.checkNotNullParameter(writer, "writer");
        Preconditions.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Preconditions.checkNotNullParameter(value, "value");
        // Optional variables are only written when a value is present
        if (value.getFirst() instanceof OptionalValue) {
            writer.name("First");
            Adapters.optional(Adapters.intAdapter).toJson(writer, customScalarAdapters, (OptionalValue) value.getFirst());
        }
        if (value.getOffset() instanceof OptionalValue) {
            writer.name("Offset");
            Adapters.optional(Adapters.intAdapter).toJson(writer, customScalarAdapters, (OptionalValue) value.getOffset());
        }
        if (value.getChannelDescriptor() instanceof OptionalValue) {
            writer.name("ChannelDescriptor");
            Adapters.optional(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, (OptionalValue) value.getChannelDescriptor());
        }
        // FromDate and ToDate have no OptionalValue check, so they are always written, with
        // dateAdapter handling their value.
        writer.name("FromDate");
        Adapters.dateAdapter.toJson(writer, customScalarAdapters, value.getFromDate());
        writer.name("ToDate");
        Adapters.dateAdapter.toJson(writer, customScalarAdapters, value.getToDate());
        if (value.getCopyright() instanceof OptionalValue) {
            writer.name("Copyright");
            Adapters.optional(Adapters.booleanAdapter).toJson(writer, customScalarAdapters, (OptionalValue) value.getCopyright());
        }
    }
}
