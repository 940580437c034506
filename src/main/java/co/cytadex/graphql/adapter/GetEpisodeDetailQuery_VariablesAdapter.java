package co.cytadex.graphql.adapter;

import co.cytadex.graphql.GetEpisodeDetailQuery;

import h8.b_2;

import org.jetbrains.annotations.NotNull;

import s1.a_2;
import s1.h0_2;
import s1.q_2;

import w1.e_2;
import w1.f_2;

/**
 * Writes the query's variables only. Reading them back is unsupported, so fromJson always throws.
 */
public final class GetEpisodeDetailQuery_VariablesAdapter implements a_2{
    public static final GetEpisodeDetailQuery_VariablesAdapter INSTANCE = new GetEpisodeDetailQuery_VariablesAdapter();

    private GetEpisodeDetailQuery_VariablesAdapter() {
    }

    @Override
    public void toJson(@NotNull f_2 writer, @NotNull q_2 customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (GetEpisodeDetailQuery)value);
    }

    @Override
    @NotNull
    public GetEpisodeDetailQuery fromJson(@NotNull e_2 reader, @NotNull q_2 customScalarAdapters) {
        b_2.n(reader, "reader");
        b_2.n(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    public void toJson(@NotNull f_2 writer, @NotNull q_2 customScalarAdapters, GetEpisodeDetailQuery value) {
        b_2.n(writer, "writer");
        b_2.n(customScalarAdapters, "customScalarAdapters");
        b_2.n(value, "value");
        writer.T("EpisodeId");
        s1.b_2.a.toJson(writer, customScalarAdapters, value.getEpisodeId());
        if (!(value.getCopyright() instanceof h0_2)) {
            return;
        }
        writer.T("Copyright");
        s1.b_2.d(s1.b_2.e).a(writer, customScalarAdapters, (h0_2) value.getCopyright());
    }
}
