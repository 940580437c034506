package co.cytadex.graphql.adapter;

import co.cytadex.graphql.GetLatestEpisodesChannelQuery;

import h8.Assertions;

import s1.Adapters;
import s1.ResponseAdapter;
import s1.CustomScalarAdapters;

import w1.JsonReader;
import w1.JsonWriter;

/**
 * Writes the query's variables as JSON. It supports output only, because variables are never
 * parsed back.
 */
public final class GetLatestEpisodesChannelQuery_VariablesAdapter implements ResponseAdapter<GetLatestEpisodesChannelQuery> {
    public static final GetLatestEpisodesChannelQuery_VariablesAdapter INSTANCE = new GetLatestEpisodesChannelQuery_VariablesAdapter();

    private GetLatestEpisodesChannelQuery_VariablesAdapter() {
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
            GetLatestEpisodesChannelQuery getLatestEpisodesChannelQuery) {
        Assertions.notNull(writer, "writer");
        Assertions.notNull(customScalarAdapters, "customScalarAdapters");
        Assertions.notNull(getLatestEpisodesChannelQuery, "value");
        // The key is written exactly as "ChannelId", and JSON keys are case-sensitive.
        writer.name("ChannelId");
        Adapters.STRING.toJson(writer, customScalarAdapters, getLatestEpisodesChannelQuery.getChannelId());
    }

    @Override
    public GetLatestEpisodesChannelQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Assertions.notNull(reader, "reader");
        Assertions.notNull(customScalarAdapters, "customScalarAdapters");
        // Always throws, because this adapter only supports writing.
        throw new IllegalStateException("Input type used in output position");
    }
}
