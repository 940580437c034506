/*
 * Builds an Apollo Kotlin query that fetches the channels matching a descriptor, together with
 * their enabled episodes that started within a date range, newest first. Each episode also carries
 * its program and channel. The query instance holds the variables, and serializeVariables hands
 * them to the generated variables adapter. adapter() parses the response into the nested Data
 * tree, and rootField describes the selections so responses can be stored in the normalized cache.
 * The companion constants supply the query text, its identifier and its name.
 */
package co.cytadex.graphql

import co.cytadex.graphql.adapter.GetChannelEpisodesByDateQuery_ResponseAdapter
import co.cytadex.graphql.adapter.GetChannelEpisodesByDateQuery_VariablesAdapter
import co.cytadex.graphql.selections.GetChannelEpisodesByDateQuerySelections
import co.cytadex.graphql.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.CompiledSelection

import com.apollographql.apollo3.api.json.JsonWriter

/**
 * FromDate and ToDate fill the required DateTime! variables, so they have no default. They are
 * typed Any because that scalar has no mapped Kotlin type. Optional.Absent arguments are left out
 * of the serialized variables altogether rather than sent as null.
 */
class GetChannelEpisodesByDateQuery(
  val First: Optional<Int?> = Optional.Absent,
  val Offset: Optional<Int?> = Optional.Absent,
  val ChannelDescriptor: Optional<String?> = Optional.Absent,
  val FromDate: Any,
  val ToDate: Any,
  val Copyright: Optional<Boolean?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetChannelEpisodesByDateQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> =
      GetChannelEpisodesByDateQuery_ResponseAdapter.Data.obj(false)

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetChannelEpisodesByDateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun rootField(): CompiledField {
    val type = Query.type
    val empty: List<Nothing> = emptyList()
    val root: List<CompiledSelection> = GetChannelEpisodesByDateQuerySelections.root
    // The root is the response's "data" object, with no arguments or conditions (the two empty
    // lists), and its child selections come from the generated selections object.
    return CompiledField("data", type, empty, empty, root)
  }

  public data class Data(
    val queryChannel: List<QueryChannel>?
  ) : com.apollographql.apollo3.api.Query.Data

  public data class QueryChannel(
    val id: String,
    val descriptor: String,
    val name: String,
    val episodes: List<Episode>?
  )

  /**
   * Fields typed Any? come from custom scalars without a Kotlin mapping, so callers must cast or
   * convert them themselves.
   */
  public data class Episode(
    val id: String,
    val image: String?,
    val show_time: Any?,
    val title: String?,
    val cover: String?,
    val duration: Int?,
    val view_count: Int?,
    val started_at: Any?,
    val ended_at: Any?,
    val thumbnail_time: Any?,
    val exclude_periods: List<Exclude_period>?,
    val program: Program?,
    val channel: Channel?
  )

  public data class Exclude_period(
    val start_at: Any?,
    val end_at: Any?
  )

  public data class Program(
    val programId: String,
    val title: String,
    val cover: String?,
    val id: Int?,
    val is_singleton: Boolean?
  )

  public data class Channel(
    val id: String,
    val name: String,
    val descriptor: String,
    val image_name: String?
  )

  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "query getChannelEpisodesByDate(\$First: Int, \$Offset: Int, \$ChannelDescriptor: String, \$FromDate: DateTime!, \$ToDate: DateTime!, \$Copyright: Boolean) @cacheControl(maxAge: 60) { queryChannel(filter: { descriptor: { eq: \$ChannelDescriptor }  } ) { id: ChannelID descriptor name episodes(first: \$First, offset: \$Offset, order: { desc: started_at } , filter: { enable: true started_at: { between: { min: \$FromDate max: \$ToDate }  }  } ) @cascade(fields: [\"program\"]) { id: EpisodeID image show_time title cover duration view_count started_at ended_at thumbnail_time exclude_periods { start_at end_at } program(filter: { copyright: \$Copyright } ) { programId: ProgramID title cover id is_singleton } channel { id: ChannelID name descriptor image_name } } } }"

    /**
     * This identifier can be sent in place of the full document when persisted queries are used.
     */
    public const val OPERATION_ID: String =
        "c85804ac827f60d71d770006fd78c1d71684de77a210f97e665a4af6b78a4a8f"

    public const val OPERATION_NAME: String = "getChannelEpisodesByDate"
  }
}
