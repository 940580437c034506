package co.cytadex.graphql

import co.cytadex.graphql.adapter.SearchQuery_ResponseAdapter
import co.cytadex.graphql.adapter.SearchQuery_VariablesAdapter
import co.cytadex.graphql.fragment.AbstractEpisode
import co.cytadex.graphql.fragment.AbstractProgram
import co.cytadex.graphql.selections.SearchQuerySelections
import co.cytadex.graphql.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

public data class SearchQuery(val Context: String, val Copyright: Optional<Boolean?> = Optional.Absent) : com.apollographql.apollo3.api.Query<SearchQuery.Data> {


  override fun id(): String = OPERATION_ID


  override fun document(): String = OPERATION_DOCUMENT


  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj(false)


  override fun rootField(): CompiledField {
    return CompiledField("data", type = Query.type,
        selections = SearchQuerySelections.root)
  }


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  override fun name(): String = OPERATION_NAME


  /**
   * Both each list and its entries are nullable, so callers must check for null at both levels.
   */
  data class Data(val queryTag: List<QueryTag?>?, val queryProgram: List<QueryProgram?>?,
      val queryEpisode: List<QueryEpisode?>?) : com.apollographql.apollo3.api.Query.Data


  data class QueryTag(val tagID: String, val name: String)


  /**
   * The abstractProgram fragment's fields are parsed into a separate object instead of being
   * copied onto this class.
   */
  data class QueryProgram(val __typename: String, val channel: Channel?,
      val abstractProgram: AbstractProgram)


  data class Channel(val channelID: String)


  data class QueryEpisode(val __typename: String, val channel: Channel1?,
      val abstractEpisode: AbstractEpisode)


  /**
   * This class has the same shape as Channel but is a distinct type because it is selected under
   * queryEpisode, so the two are not interchangeable.
   */
  data class Channel1(val channelID: String)


  companion object {
    const val OPERATION_DOCUMENT: String = "query Search(\$Context: String!, \$Copyright: Boolean) @cacheControl(maxAge: 30) { queryTag(filter: { name: { alloftext: \$Context }  } , first: 6) { tagID: TagID name } queryProgram(filter: { title: { alloftext: \$Context }  enable: true copyright: \$Copyright } , first: 6, order: { desc: created_at } ) @cascade(fields: [\"channel\"]) { __typename ...abstractProgram channel(filter: { enable: true } ) { channelID: ChannelID } } queryEpisode(filter: { title: { alloftext: \$Context }  enable: true copyright: \$Copyright } , first: 6, order: { desc: started_at } ) @cascade(fields: [\"channel\"]) { __typename ...abstractEpisode channel(filter: { enable: true } ) { channelID: ChannelID } } }  fragment abstractProgram on Program { summary production_year producer_country { name } tags { tagId: TagID name type meta { __typename ... on Artist { artistID: ArtistID id full_name nickname death_date gender image_name email } ... on ProgramGenre { programGenreId: ProgramGenreID id name_en name } ... on ProgramType { programTypeId: ProgramTypeID descriptor id image order priority title_en title_fa } } } producer_country { name } }  fragment abstractEpisode on Episode { episodeId: EpisodeID id image title duration ended_at show_time started_at view_count thumbnail_time program { title } }"
    const val OPERATION_ID: String = "a037c0aa75e0d4489a0303a32dda6743ab3f5de12ca73f83dce089e30c16148a"
    /**
     * Must match the operation name "Search" in the document text above.
     */
    const val OPERATION_NAME: String = "Search"
  }
}
