package co.cytadex.graphql.adapter;

import co.cytadex.graphql.SearchQuery;
import co.cytadex.graphql.fragment.AbstractEpisodeImpl_ResponseAdapter;
import co.cytadex.graphql.fragment.AbstractProgramImpl_ResponseAdapter;

import com.bumptech.glide.f_2;

import h8.b_2;

import java.util.List;

import s1.a_2;
import s1.q_2;

import w1.e_2;

/**
 * Holds one stateless singleton adapter per object level of the search response. Each nested class
 * writes and reads the same fields, so a change to one direction needs the matching change in the
 * other.
 */
public final class SearchQuery_ResponseAdapter {
  private SearchQuery_ResponseAdapter() {
  }

  public static final SearchQuery_ResponseAdapter INSTANCE = new SearchQuery_ResponseAdapter();

  public static final class Data implements a_2 {
    public static final SearchQuery_ResponseAdapter.Data INSTANCE = new SearchQuery_ResponseAdapter.Data();

    /**
     * The case numbers in fromJson are positions in this list: 0 is queryTag, 1 queryProgram, 2
     * queryEpisode. Reordering it without the switch stores each list in the wrong field.
     */
    private static final List<String> RESPONSE_NAMES = f_2.G(new String[] {"queryTag", "queryProgram", "queryEpisode"});

    private Data() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
      // A value of any other type fails the cast with ClassCastException.
      toJson(writer, customScalarAdapters, (SearchQuery.Data) value);
    }

    public void toJson(w1.f_2 writer, q_2 customScalarAdapters,
        SearchQuery.Data value) {
      b_2.n(writer, "writer");
      b_2.n(customScalarAdapters, "customScalarAdapters");
      b_2.n(value, "value");
      writer.T("queryTag");
      // fromJson builds the identical adapter chain for each field; if only one side changes, the
      // written JSON no longer reads back. queryTag passes false where the other two pass true.
      s1.b_2.b(s1.b_2.a(s1.b_2.b(s1.b_2.c(QueryTag.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getQueryTag());
      writer.T("queryProgram");
      s1.b_2.b(s1.b_2.a(s1.b_2.b(s1.b_2.c(QueryProgram.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.getQueryProgram());
      writer.T("queryEpisode");
      s1.b_2.b(s1.b_2.a(s1.b_2.b(s1.b_2.c(QueryEpisode.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.getQueryEpisode());
    }

    @Override
    public SearchQuery.Data fromJson(e_2 reader,
        q_2 customScalarAdapters) {
      List tmp_queryTag = null;
      List tmp_queryProgram = null;
      List tmp_queryEpisode = null;
      while (true) {
        // Any result other than 0 to 2 ends the object. A field that never appeared stays null and
        // is passed to the constructor as null.
        switch (reader.I(RESPONSE_NAMES)) {
          case 0: tmp_queryTag = (List) s1.b_2.b(s1.b_2.a(s1.b_2.b(s1.b_2.c(QueryTag.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 1: tmp_queryProgram = (List) s1.b_2.b(s1.b_2.a(s1.b_2.b(s1.b_2.c(QueryProgram.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          case 2: tmp_queryEpisode = (List) s1.b_2.b(s1.b_2.a(s1.b_2.b(s1.b_2.c(QueryEpisode.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          default:
            return new SearchQuery.Data(tmp_queryTag, tmp_queryProgram, tmp_queryEpisode);
        }
      }
    }
  }

  public static final class QueryTag implements a_2 {
    public static final SearchQuery_ResponseAdapter.QueryTag INSTANCE = new SearchQuery_ResponseAdapter.QueryTag();

    private static final List<String> RESPONSE_NAMES = f_2.G(new String[] {"tagID", "name"});

    private QueryTag() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.QueryTag) value);
    }

    public void toJson(w1.f_2 writer, q_2 customScalarAdapters,
        SearchQuery.QueryTag value) {
      b_2.n(writer, "writer");
      b_2.n(customScalarAdapters, "customScalarAdapters");
      b_2.n(value, "value");
      writer.T("tagID");
      s1.b_2.a.toJson(writer, customScalarAdapters, value.getTagID());
      writer.T("name");
      s1.b_2.a.toJson(writer, customScalarAdapters, value.getName());
    }

    @Override
    public SearchQuery.QueryTag fromJson(e_2 reader,
        q_2 customScalarAdapters) {
      String tmp_tagID = null;
      String tmp_name = null;
      while (true) {
        switch (reader.I(RESPONSE_NAMES)) {
          case 0: tmp_tagID = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); break;
          case 1: tmp_name = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); break;
          default:
            // Either value may still be null here if the input lacked that field.
            b_2.k(tmp_tagID);
            b_2.k(tmp_name);
            return new SearchQuery.QueryTag(tmp_tagID, tmp_name);
        }
      }
    }
  }

  public static final class QueryProgram implements a_2 {
    public static final SearchQuery_ResponseAdapter.QueryProgram INSTANCE = new SearchQuery_ResponseAdapter.QueryProgram();

    /**
     * __typename must stay at index 0 and channel at 1 to match the cases below.
     */
    private static final List<String> RESPONSE_NAMES = f_2.G(new String[] {"__typename", "channel"});

    private QueryProgram() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.QueryProgram) value);
    }

    public void toJson(w1.f_2 writer, q_2 customScalarAdapters,
        SearchQuery.QueryProgram value) {
      b_2.n(writer, "writer");
      b_2.n(customScalarAdapters, "customScalarAdapters");
      b_2.n(value, "value");
      writer.T("__typename");
      s1.b_2.a.toJson(writer, customScalarAdapters, value.get__typename());
      writer.T("channel");
      s1.b_2.b(s1.b_2.c(Channel.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getChannel());
      // The fragment's fields go into this same JSON object with no key of their own, after
      // __typename and channel.
      AbstractProgramImpl_ResponseAdapter.AbstractProgram.INSTANCE.toJson(writer, customScalarAdapters, value.getAbstractProgram());
    }

    @Override
    public SearchQuery.QueryProgram fromJson(e_2 reader,
        q_2 customScalarAdapters) {
      String tmp___typename = null;
      SearchQuery.Channel tmp_channel = null;
      while (true) {
        switch (reader.I(RESPONSE_NAMES)) {
          case 0: tmp___typename = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); break;
          case 1: tmp_channel = (SearchQuery.Channel) s1.b_2.b(s1.b_2.c(Channel.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default:
            // __typename is the only field required here; a missing channel stays null without an
            // error.
            if (!(tmp___typename != null)) {
              throw new IllegalStateException("__typename was not found".toString());
            }
            // Rewind so the fragment adapter reads the same object from the start
            reader.K();
            return new SearchQuery.QueryProgram(tmp___typename, tmp_channel, AbstractProgramImpl_ResponseAdapter.AbstractProgram.INSTANCE.fromJson(reader, customScalarAdapters));
        }
      }
    }
  }

  public static final class Channel implements a_2 {
    public static final SearchQuery_ResponseAdapter.Channel INSTANCE = new SearchQuery_ResponseAdapter.Channel();

    /**
     * A single name, so only case 0 can assign channelID.
     */
    private static final List<String> RESPONSE_NAMES = f_2.F("channelID");

    private Channel() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.Channel) value);
    }

    public void toJson(w1.f_2 writer, q_2 customScalarAdapters,
        SearchQuery.Channel value) {
      b_2.n(writer, "writer");
      b_2.n(customScalarAdapters, "customScalarAdapters");
      b_2.n(value, "value");
      writer.T("channelID");
      s1.b_2.a.toJson(writer, customScalarAdapters, value.getChannelID());
    }

    @Override
    public SearchQuery.Channel fromJson(e_2 reader,
        q_2 customScalarAdapters) {
      String tmp_channelID = null;
      while (true) {
        switch (reader.I(RESPONSE_NAMES)) {
          case 0: tmp_channelID = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); break;
          default:
            b_2.k(tmp_channelID);
            return new SearchQuery.Channel(tmp_channelID);
        }
      }
    }
  }

  /**
   * Same layout as QueryProgram, but it nests Channel1 and the episode fragment instead of Channel
   * and the program fragment.
   */
  public static final class QueryEpisode implements a_2 {
    public static final SearchQuery_ResponseAdapter.QueryEpisode INSTANCE = new SearchQuery_ResponseAdapter.QueryEpisode();

    private static final List<String> RESPONSE_NAMES = f_2.G(new String[] {"__typename", "channel"});

    private QueryEpisode() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.QueryEpisode) value);
    }

    public void toJson(w1.f_2 writer, q_2 customScalarAdapters,
        SearchQuery.QueryEpisode value) {
      b_2.n(writer, "writer");
      b_2.n(customScalarAdapters, "customScalarAdapters");
      b_2.n(value, "value");
      writer.T("__typename");
      s1.b_2.a.toJson(writer, customScalarAdapters, value.get__typename());
      writer.T("channel");
      s1.b_2.b(s1.b_2.c(Channel1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getChannel());
      // As with the program fragment, these fields are merged into the current object rather than
      // nested under a key.
      AbstractEpisodeImpl_ResponseAdapter.AbstractEpisode.INSTANCE.toJson(writer, customScalarAdapters, value.getAbstractEpisode());
    }

    @Override
    public SearchQuery.QueryEpisode fromJson(e_2 reader,
        q_2 customScalarAdapters) {
      String tmp___typename = null;
      SearchQuery.Channel1 tmp_channel = null;
      while (true) {
        switch (reader.I(RESPONSE_NAMES)) {
          case 0: tmp___typename = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); break;
          case 1: tmp_channel = (SearchQuery.Channel1) s1.b_2.b(s1.b_2.c(Channel1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default:
            // As in QueryProgram, a missing __typename fails the whole parse while a missing
            // channel does not.
            if (!(tmp___typename != null)) {
              throw new IllegalStateException("__typename was not found".toString());
            }
            // Rewind so the fragment adapter reads the same object from the start
            reader.K();
            return new SearchQuery.QueryEpisode(tmp___typename, tmp_channel, AbstractEpisodeImpl_ResponseAdapter.AbstractEpisode.INSTANCE.fromJson(reader, customScalarAdapters));
        }
      }
    }
  }

  /**
   * A separate class from Channel with the same single field, because SearchQuery.QueryEpisode
   * holds a SearchQuery.Channel1. Swapping the two adapters breaks the casts in the parents.
   */
  public static final class Channel1 implements a_2 {
    public static final SearchQuery_ResponseAdapter.Channel1 INSTANCE = new SearchQuery_ResponseAdapter.Channel1();

    private static final List<String> RESPONSE_NAMES = f_2.F("channelID");

    private Channel1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(w1.f_2 writer, q_2 customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.Channel1) value);
    }

    public void toJson(w1.f_2 writer, q_2 customScalarAdapters,
        SearchQuery.Channel1 value) {
      b_2.n(writer, "writer");
      b_2.n(customScalarAdapters, "customScalarAdapters");
      b_2.n(value, "value");
      writer.T("channelID");
      s1.b_2.a.toJson(writer, customScalarAdapters, value.getChannelID());
    }

    @Override
    public SearchQuery.Channel1 fromJson(e_2 reader,
        q_2 customScalarAdapters) {
      String tmp_channelID = null;
      while (true) {
        switch (reader.I(RESPONSE_NAMES)) {
          case 0: tmp_channelID = (String) s1.b_2.a.fromJson(reader, customScalarAdapters); break;
          default:
            b_2.k(tmp_channelID);
            return new SearchQuery.Channel1(tmp_channelID);
        }
      }
    }
  }
}
