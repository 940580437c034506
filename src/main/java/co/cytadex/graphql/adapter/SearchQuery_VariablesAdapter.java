package co.cytadex.graphql.adapter;

import co.cytadex.graphql.SearchQuery;

import h8.b_2;

import s1.a_2;
import s1.h0_2;
import s1.q_2;

import w1.e_2;
import w1.f_2;

/**
 * Serializes the query's variables. Reading them back is not supported.
 */
public final class SearchQuery_VariablesAdapter implements a_2 {
  private SearchQuery_VariablesAdapter() {
  }

  public static final SearchQuery_VariablesAdapter INSTANCE = new SearchQuery_VariablesAdapter();

  @Override
  public void toJson(f_2 writer, q_2 customScalarAdapters, Object value) {
    toJson(writer, customScalarAdapters, (SearchQuery) value);
  }

  public void toJson(f_2 writer, q_2 customScalarAdapters,
      SearchQuery value) {
    b_2.n(writer, "writer");
    b_2.n(customScalarAdapters, "customScalarAdapters");
    b_2.n(value, "value");
    writer.T("Context");
    s1.b_2.a.toJson(writer, customScalarAdapters, value.getContext());
    // Optional variable: only written when a value is present
    if (value.getCopyright() instanceof h0_2) {
      writer.T("Copyright");
      s1.b_2.d(s1.b_2.e).a(writer, customScalarAdapters, (h0_2) value.getCopyright());
    }
  }

  @Override
  public SearchQuery fromJson(e_2 reader,
      q_2 customScalarAdapters) {
    b_2.n(reader, "reader");
    b_2.n(customScalarAdapters, "customScalarAdapters");
    // Always throws once the arguments pass their checks, so this adapter only writes.
    throw new IllegalStateException("Input type used in output position");
  }
}
