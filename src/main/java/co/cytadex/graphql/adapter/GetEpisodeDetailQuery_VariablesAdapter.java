/*
 * Writes the episode detail query's variables as JSON fields; the adapter only writes, and
 * fromJson always throws because these values are input-only.
 */
package co.cytadex.graphql.adapter;

import co.cytadex.graphql.GetEpisodeDetailQuery;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class GetEpisodeDetailQuery_VariablesAdapter implements Adapter{
    public static final GetEpisodeDetailQuery_VariablesAdapter INSTANCE = new GetEpisodeDetailQuery_VariablesAdapter();

    private GetEpisodeDetailQuery_VariablesAdapter() {
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (GetEpisodeDetailQuery)value);
    }

    @Override
    @NotNull
    public GetEpisodeDetailQuery fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters, GetEpisodeDetailQuery value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // EpisodeId is written on every call, under this exact capitalised key.
        writer.name("EpisodeId");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getEpisodeId());
        if (!(value.getCopyright() instanceof Optional.Present)) {
            return;
        }
        writer.name("Copyright");
        // PresentAdapter unwraps the Present value before handing it to the nullable Boolean
        // adapter.
        new com.apollographql.apollo3.api.PresentAdapter(com.apollographql.apollo3.api.Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getCopyright());
    }
}
