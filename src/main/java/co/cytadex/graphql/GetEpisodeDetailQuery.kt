package co.cytadex.graphql

import co.cytadex.graphql.adapter.GetEpisodeDetailQuery_ResponseAdapter
import co.cytadex.graphql.adapter.GetEpisodeDetailQuery_VariablesAdapter
import co.cytadex.graphql.fragment.AbstractChannel
import co.cytadex.graphql.fragment.AbstractEpisode
import co.cytadex.graphql.selections.GetEpisodeDetailQuerySelections
import co.cytadex.graphql.type.Query
import s1.a_2
import s1.b_2
import s1.e0_2
import s1.g0_2
import s1.i0_2
import s1.j0_2
import s1.j_2
import s1.q_2
import v8.m_2
import w1.f_2

data class GetEpisodeDetailQuery(
  val EpisodeId: String,
  val Copyright: i0_2<Boolean?> = g0_2.a
) : j0_2<GetEpisodeDetailQuery.Data> {
  companion object {
    /**
     * The document asks for a 30-second cache lifetime. It selects __typename at each level, and
     * the fragment fields are read into abstractEpisode and abstractChannel.
     */
    const val OPERATION_DOCUMENT: String =
        "query getEpisodeDetail(\$EpisodeId: ID!, \$Copyright: Boolean) @cacheControl(maxAge: 30) { getEpisode(EpisodeID: \$EpisodeId) { __typename ...abstractEpisode channel { __typename ...abstractChannel } } }  fragment abstractEpisode on Episode { episodeId: EpisodeID id image title duration ended_at show_time started_at view_count thumbnail_time program { title } }  fragment abstractChannel on Channel { id name image_name descriptor }"

    const val OPERATION_ID: String =
        "0c77381d46729bb89848e826c5b7b69b3e918d702f68c008800c15f9cde53113"

    const val OPERATION_NAME: String = "getEpisodeDetail"
  }

  override fun adapter(): a_2<Data> = b_2.c(GetEpisodeDetailQuery_ResponseAdapter.Data, false)

  fun rootField(): j_2 {
    val __adaptedValue = Query.type
    val __variables = m_2.a
    val __fields = GetEpisodeDetailQuerySelections.root
    return j_2("data",__adaptedValue,__variables , __variables, __fields)
  }

  override fun serializeVariables(writer: f_2, customScalarAdapters: q_2): Unit =
      GetEpisodeDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val getEpisode: GetEpisode?
  ) : e0_2

  /**
   * channel may be null, but abstractEpisode is non-null whenever getEpisode itself is present.
   */
  data class GetEpisode(
    val __typename: String,
    val channel: Channel?,
    val abstractEpisode: AbstractEpisode
  )

  data class Channel(
    val __typename: String,
    val abstractChannel: AbstractChannel
  )
}
