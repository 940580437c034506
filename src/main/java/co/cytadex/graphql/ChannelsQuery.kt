package co.cytadex.graphql

import co.cytadex.graphql.adapter.ChannelsQuery_ResponseAdapter
import co.cytadex.graphql.adapter.ChannelsQuery_VariablesAdapter
import co.cytadex.graphql.selections.ChannelsQuerySelections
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

/**
 * Only the item count varies. The product text filter, the enable flag and the ascending priority
 * order are fixed in the document.
 */
data class ChannelsQuery(
  val numOfItems: i0_2<Int> = g0_2.a
) : j0_2<ChannelsQuery.Data> {
  companion object {
    const val OPERATION_DOCUMENT: String =
        "query channels(\$numOfItems: Int) { queryChannel(first: \$numOfItems, filter: { product: { alloftext: \"tw\" }  enable: true } , order: { asc: priority } ) { id: ChannelID name descriptor image_name } }"

    const val OPERATION_ID: String =
        "4ac5ecff3c3d5bfa99bcc9fd5a35409dab7a8b01dd3d280b86c3f75f5741438d"

    const val OPERATION_NAME: String = "channels"
  }

  override fun adapter(): a_2<Data> = b_2.c(ChannelsQuery_ResponseAdapter.Data, false)

  fun rootField(): j_2 {
    val __adaptedValue = Query.type
    val __variables = m_2.a
    val __fields = ChannelsQuerySelections.root
    return j_2("data",__adaptedValue,__variables , __variables, __fields)
  }

  override fun serializeVariables(writer: f_2, customScalarAdapters: q_2): Unit =
      ChannelsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val queryChannel: List<QueryChannel>?
  ) : e0_2

  /**
   * The id field carries ChannelID through the alias in the document. image_name is the only field
   * here that may be null.
   */
  data class QueryChannel(
    val id: String,
    val name: String,
    val descriptor: String,
    val image_name: String?
  )
}
