/*
 * Describes the GraphQL query that fetches one episode and its channel by episode id. Episode and
 * channel fields come from the fragments abstractEpisode and abstractChannel, which are appended
 * to the query text. GetEpisodeDetailQuery_VariablesAdapter writes the variables and
 * GetEpisodeDetailQuery_ResponseAdapter builds Data, GetEpisode and Channel from the reply. Each
 * nested object carries its __typename next to its fragment data, because the query requests
 * __typename at both levels.
 */
package co.cytadex.graphql

import co.cytadex.graphql.adapter.GetEpisodeDetailQuery_ResponseAdapter
import co.cytadex.graphql.adapter.GetEpisodeDetailQuery_VariablesAdapter
import co.cytadex.graphql.fragment.AbstractChannel
import co.cytadex.graphql.fragment.AbstractEpisode
import co.cytadex.graphql.selections.GetEpisodeDetailQuerySelections
import co.cytadex.graphql.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * EpisodeId is required and is sent as the ID! variable that selects the episode through
 * getEpisode's EpisodeID argument.
 */
data class GetEpisodeDetailQuery(
  val EpisodeId: String,
  val Copyright: Optional<Boolean?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetEpisodeDetailQuery.Data> {
  companion object {
    const val OPERATION_DOCUMENT: String =
        "query getEpisodeDetail(\$EpisodeId: ID!, \$Copyright: Boolean) @cacheControl(maxAge: 30) { getEpisode(EpisodeID: \$EpisodeId) { __typename ...abstractEpisode channel { __typename ...abstractChannel } } }  fragment abstractEpisode on Episode { episodeId: EpisodeID id image title duration ended_at show_time started_at view_count thumbnail_time program { title } }  fragment abstractChannel on Channel { id name image_name descriptor }"

    const val OPERATION_ID: String =
        "0c77381d46729bb89848e826c5b7b69b3e918d702f68c008800c15f9cde53113"

    const val OPERATION_NAME: String = "getEpisodeDetail"
  }

  override fun adapter(): Adapter<Data> = GetEpisodeDetailQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val __adaptedValue = Query.type
    val __variables = emptyList<Nothing>()
    val __fields = GetEpisodeDetailQuerySelections.root
    return CompiledField("data",__adaptedValue,__variables , __variables, __fields)
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetEpisodeDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val getEpisode: GetEpisode?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Episode fields are not copied onto GetEpisode. Read them through abstractEpisode, for example
   * getEpisode.abstractEpisode.title.
   */
  data class GetEpisode(
    val __typename: String,
    val channel: Channel?,
    val abstractEpisode: AbstractEpisode
  )

  /**
   * GetEpisode.channel is nullable, so this object is absent when the server returns no channel.
   */
  data class Channel(
    val __typename: String,
    val abstractChannel: AbstractChannel
  )
}
