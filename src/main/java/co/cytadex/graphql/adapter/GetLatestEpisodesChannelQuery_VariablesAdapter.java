/*
 * Serializes the query's variables by writing the query object's channel id as a single ChannelId
 * field. Reading variables back is not supported, so fromJson always throws after its parameter
 * checks.
 */
package co.cytadex.graphql.adapter;

import co.cytadex.graphql.GetLatestEpisodesChannelQuery;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class GetLatestEpisodesChannelQuery_VariablesAdapter implements Adapter<GetLatestEpisodesChannelQuery> {
    public static final GetLatestEpisodesChannelQuery_VariablesAdapter INSTANCE = new GetLatestEpisodesChannelQuery_VariablesAdapter();

    private GetLatestEpisodesChannelQuery_VariablesAdapter() {
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
            GetLatestEpisodesChannelQuery getLatestEpisodesChannelQuery) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(getLatestEpisodesChannelQuery, "value");
        // Only the name and value are written, with no begin or end object, so the caller must
        // already have the variables object open. StringAdapter expects a non-null channel id.
        writer.name("ChannelId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, getLatestEpisodesChannelQuery.getChannelId());
    }

    @Override
    public GetLatestEpisodesChannelQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Parsing variables is not implemented here; every call throws IllegalStateException.
        throw new IllegalStateException("Input type used in output position");
    }
}
