/*
 * Describes the GraphQL query for a list of channels. The instance carries the one variable,
 * numOfItems, and the companion object holds the query text, id and name.
 * ChannelsQuery_VariablesAdapter writes the variables and ChannelsQuery_ResponseAdapter reads the
 * reply into Data and QueryChannel. The query text fixes the product filter, the enable flag and
 * the ascending sort by priority, so only the item count changes from call to call.
 */
package co.cytadex.graphql

import co.cytadex.graphql.adapter.ChannelsQuery_ResponseAdapter
import co.cytadex.graphql.adapter.ChannelsQuery_VariablesAdapter
import co.cytadex.graphql.selections.ChannelsQuerySelections
import co.cytadex.graphql.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * numOfItems feeds the first argument of queryChannel in the query text, so it limits how many
 * channels the server returns.
 */
data class ChannelsQuery(
  val numOfItems: Optional<Int> = Optional.Absent
) : com.apollographql.apollo3.api.Query<ChannelsQuery.Data> {
  companion object {
    /**
     * ChannelID is aliased to id in the selection, which is why QueryChannel exposes id.
     */
    const val OPERATION_DOCUMENT: String =
        "query channels(\$numOfItems: Int) { queryChannel(first: \$numOfItems, filter: { product: { alloftext: \"tw\" }  enable: true } , order: { asc: priority } ) { id: ChannelID name descriptor image_name } }"

    const val OPERATION_ID: String =
        "4ac5ecff3c3d5bfa99bcc9fd5a35409dab7a8b01dd3d280b86c3f75f5741438d"

    const val OPERATION_NAME: String = "channels"
  }

  /**
   * obj(false) wraps the Data adapter as a non-buffered object adapter.
   */
  override fun adapter(): Adapter<Data> = ChannelsQuery_ResponseAdapter.Data.obj(false)

  fun rootField(): CompiledField {
    val __adaptedValue = Query.type
    val __variables = emptyList<Nothing>()
    val __fields = ChannelsQuerySelections.root
    return CompiledField("data",__adaptedValue,__variables , __variables, __fields)
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ChannelsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * queryChannel is null when the server returns null for the list.
   */
  data class Data(
    val queryChannel: List<QueryChannel>?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * image_name is the only field the reply may leave null.
   */
  data class QueryChannel(
    val id: String,
    val name: String,
    val descriptor: String,
    val image_name: String?
  )
}
