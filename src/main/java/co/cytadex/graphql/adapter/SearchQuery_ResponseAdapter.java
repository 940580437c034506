/*
 * Converts the JSON response of the search query to and from typed SearchQuery values. The Data
 * adapter reads three top-level lists and passes each element to the QueryTag, QueryProgram or
 * QueryEpisode adapter. The program and episode adapters hand their nested channel object to
 * Channel or Channel1, then give the same JSON object to a fragment adapter for the remaining
 * fields. Every adapter is a stateless singleton reached through INSTANCE. Each fromJson loops on
 * selectName over that adapter's RESPONSE_NAMES, storing fields until selectName returns an index
 * outside the list, and then builds the result.
 */
package co.cytadex.graphql.adapter;

import co.cytadex.graphql.SearchQuery;
import co.cytadex.graphql.fragment.AbstractEpisodeImpl_ResponseAdapter;
import co.cytadex.graphql.fragment.AbstractProgramImpl_ResponseAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Holder for the nested adapters; its private constructor allows only the shared INSTANCE.
 */
public final class SearchQuery_ResponseAdapter {
  private SearchQuery_ResponseAdapter() {
  }

  public static final SearchQuery_ResponseAdapter INSTANCE = new SearchQuery_ResponseAdapter();

  /**
   * Top-level adapter mapping the response's data object to SearchQuery.Data with its three
   * nullable lists.
   */
  public static final class Data implements Adapter {
    public static final SearchQuery_ResponseAdapter.Data INSTANCE = new SearchQuery_ResponseAdapter.Data();

    /**
     * The position of each name is the switch case that reads it in fromJson, so reordering this
     * list without the cases would store values in the wrong fields. For example, "queryProgram"
     * is at index 1 and goes to tmp_queryProgram.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[] {"queryTag", "queryProgram", "queryEpisode"});

    private Data() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.Data) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SearchQuery.Data value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("queryTag");
      // The outer NullableAdapter lets the whole list be JSON null, and the inner one lets single
      // entries be null. Program and episode entries pass true to ObjectAdapter; their element
      // adapters are the ones that call reader.rewind(), while tags pass false.
      new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryTag.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getQueryTag());
      writer.name("queryProgram");
      new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryProgram.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.getQueryProgram());
      writer.name("queryEpisode");
      new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryEpisode.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.getQueryEpisode());
    }

    @Override
    public SearchQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) {
      // These start as null and go to the constructor unchecked, so a list missing from the
      // response becomes a null field rather than an error.
      List tmp_queryTag = null;
      List tmp_queryProgram = null;
      List tmp_queryEpisode = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: tmp_queryTag = (List) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryTag.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 1: tmp_queryProgram = (List) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryProgram.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          case 2: tmp_queryEpisode = (List) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(QueryEpisode.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          // Reached once selectName gives an index outside RESPONSE_NAMES, which ends this object.
          default:
            return new SearchQuery.Data(tmp_queryTag, tmp_queryProgram, tmp_queryEpisode);
        }
      }
    }
  }

  /**
   * Reads one tag entry; both of its fields are required strings.
   */
  public static final class QueryTag implements Adapter {
    public static final SearchQuery_ResponseAdapter.QueryTag INSTANCE = new SearchQuery_ResponseAdapter.QueryTag();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[] {"tagID", "name"});

    private QueryTag() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.QueryTag) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SearchQuery.QueryTag value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("tagID");
      com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTagID());
      writer.name("name");
      com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
    }

    @Override
    public SearchQuery.QueryTag fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) {
      String tmp_tagID = null;
      String tmp_name = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: tmp_tagID = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: tmp_name = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // A missing field fails here. For example, {"name":"x"} leaves tmp_tagID null and the
            // check throws before any QueryTag is built.
            Intrinsics.checkNotNull(tmp_tagID);
            Intrinsics.checkNotNull(tmp_name);
            return new SearchQuery.QueryTag(tmp_tagID, tmp_name);
        }
      }
    }
  }

  /**
   * Reads one program entry. It takes __typename and channel itself and leaves the other fields to
   * the AbstractProgram fragment adapter.
   */
  public static final class QueryProgram implements Adapter {
    public static final SearchQuery_ResponseAdapter.QueryProgram INSTANCE = new SearchQuery_ResponseAdapter.QueryProgram();

    /**
     * Only the fields this adapter stores are listed; the fragment adapter reads its own fields
     * after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[] {"__typename", "channel"});

    private QueryProgram() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.QueryProgram) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SearchQuery.QueryProgram value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("__typename");
      com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("channel");
      // Channel may be null here, so it is wrapped in NullableAdapter, unlike __typename.
      new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Channel.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getChannel());
      // The fragment adapter writes its fields into the same JSON object right after channel, so
      // the output is one merged object rather than a nested one.
      AbstractProgramImpl_ResponseAdapter.AbstractProgram.INSTANCE.toJson(writer, customScalarAdapters, value.getAbstractProgram());
    }

    @Override
    public SearchQuery.QueryProgram fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) {
      String tmp___typename = null;
      // Channel can stay null when absent or null in the JSON, and no check follows for it.
      SearchQuery.Channel tmp_channel = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: tmp___typename = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: tmp_channel = (SearchQuery.Channel) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Channel.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default:
            // __typename is required. Without it, parsing stops with an IllegalStateException
            // before the rewind.
            if (!(tmp___typename != null)) {
              throw new IllegalStateException("__typename was not found".toString());
            }
            // Rewind so the fragment adapter reads the same object from the start
            reader.rewind();
            // The fragment is parsed only after the rewind, so it sees the object from its first
            // field, and its result becomes the third constructor argument.
            return new SearchQuery.QueryProgram(tmp___typename, tmp_channel, AbstractProgramImpl_ResponseAdapter.AbstractProgram.INSTANCE.fromJson(reader, customScalarAdapters));
        }
      }
    }
  }

  /**
   * Reads the channel object nested in a program entry; its single field channelID is required.
   */
  public static final class Channel implements Adapter {
    public static final SearchQuery_ResponseAdapter.Channel INSTANCE = new SearchQuery_ResponseAdapter.Channel();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("channelID");

    private Channel() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.Channel) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SearchQuery.Channel value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("channelID");
      com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getChannelID());
    }

    @Override
    public SearchQuery.Channel fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) {
      String tmp_channelID = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: tmp_channelID = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // Throws if channelID never appeared in the object, so a Channel is never built with a
            // null ID.
            Intrinsics.checkNotNull(tmp_channelID);
            return new SearchQuery.Channel(tmp_channelID);
        }
      }
    }
  }

  /**
   * Follows the same steps as QueryProgram, but uses Channel1 for the channel and the
   * AbstractEpisode fragment adapter for the rest.
   */
  public static final class QueryEpisode implements Adapter {
    public static final SearchQuery_ResponseAdapter.QueryEpisode INSTANCE = new SearchQuery_ResponseAdapter.QueryEpisode();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[] {"__typename", "channel"});

    private QueryEpisode() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.QueryEpisode) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SearchQuery.QueryEpisode value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("__typename");
      com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("channel");
      // Uses Channel1 rather than Channel because the episode's channel is the separate
      // SearchQuery.Channel1 type.
      new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Channel1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getChannel());
      AbstractEpisodeImpl_ResponseAdapter.AbstractEpisode.INSTANCE.toJson(writer, customScalarAdapters, value.getAbstractEpisode());
    }

    @Override
    public SearchQuery.QueryEpisode fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) {
      String tmp___typename = null;
      SearchQuery.Channel1 tmp_channel = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: tmp___typename = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: tmp_channel = (SearchQuery.Channel1) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(Channel1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default:
            // An episode entry without __typename is rejected before the rewind, just as a program
            // entry is.
            if (!(tmp___typename != null)) {
              throw new IllegalStateException("__typename was not found".toString());
            }
            // Rewind so the fragment adapter reads the same object from the start
            reader.rewind();
            return new SearchQuery.QueryEpisode(tmp___typename, tmp_channel, AbstractEpisodeImpl_ResponseAdapter.AbstractEpisode.INSTANCE.fromJson(reader, customScalarAdapters));
        }
      }
    }
  }

  /**
   * Has the same shape as Channel, with one required channelID, but builds SearchQuery.Channel1
   * for episode entries.
   */
  public static final class Channel1 implements Adapter {
    public static final SearchQuery_ResponseAdapter.Channel1 INSTANCE = new SearchQuery_ResponseAdapter.Channel1();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("channelID");

    private Channel1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (SearchQuery.Channel1) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        SearchQuery.Channel1 value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("channelID");
      com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getChannelID());
    }

    @Override
    public SearchQuery.Channel1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) {
      String tmp_channelID = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: tmp_channelID = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // Throws if channelID never appeared, so a Channel1 is never built with a null ID.
            Intrinsics.checkNotNull(tmp_channelID);
            return new SearchQuery.Channel1(tmp_channelID);
        }
      }
    }
  }
}
