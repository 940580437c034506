/*
 * Defines a GraphQL query that fetches one channel's latest episodes and maps the JSON response
 * into nested nullable data classes. The Apollo runtime takes the request text from document(),
 * name() and id(), and writes the ChannelId variable through serializeVariables. It then parses
 * the reply with adapter() into Data, then GetChannel, then Episode and its nested types.
 * rootField() supplies the selection tree under the root Query type.
 */
package co.cytadex.graphql

import co.cytadex.graphql.adapter.GetLatestEpisodesChannelQuery_ResponseAdapter
import co.cytadex.graphql.adapter.GetLatestEpisodesChannelQuery_VariablesAdapter
import co.cytadex.graphql.selections.GetLatestEpisodesChannelQuerySelections
import co.cytadex.graphql.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * ChannelId is sent as the non-null $ChannelId ID! variable, so it is the only input that changes
 * the result.
 */
data class GetLatestEpisodesChannelQuery(
    val ChannelId: String
) : com.apollographql.apollo3.api.Query<GetLatestEpisodesChannelQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField(
        "data",
        Query.type,
        emptyList(),
        emptyList(),
        GetLatestEpisodesChannelQuerySelections.root
    )

    /**
     * The false argument makes the object adapter read fields as they stream in rather than
     * buffering the object first.
     */
    override fun adapter(): Adapter<Data> = GetLatestEpisodesChannelQuery_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetLatestEpisodesChannelQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * getChannel is nullable, so callers must handle a response with no channel for the given ID.
     */
    data class Data(
        val getChannel: GetChannel?
    ) : com.apollographql.apollo3.api.Query.Data

    data class GetChannel(
        val episodes: List<Episode>?
    )

    /**
     * episodeId is aliased from EpisodeID while id is the separate numeric id, and Any? fields
     * arrive as untyped JSON values that need checks before use.
     */
    data class Episode(
        val episodeId: String,
        val id: Int?,
        val view_count: Int?,
        val show_time: Any?,
        val description: String?,
        val page_description: String?,
        val is_clip: Boolean?,
        val image: String?,
        val is_hot: String?,
        val duration: Int?,
        val title: String?,
        val cover: String?,
        val file_path: String?,
        val file_size: String?,
        val started_at: Any?,
        val ended_at: Any?,
        val thumbnail_time: Any?,
        val exclude_periods: List<Exclude_period>?,
        val program: Program?,
        val channel: Channel?
    )

    data class Exclude_period(
        val start_at: Any?,
        val end_at: Any?
    )

    data class Program(
        val id: String,
        val title: String
    )

    data class Channel(
        val id: String,
        val descriptor: String
    )

    companion object {
        /**
         * Lets the operation be identified without sending the full document text.
         */
        const val OPERATION_ID: String =
            "4b152ef804345be063116c9b723ba14c164d4134d486930e4ba43cc0f486cc65"

        const val OPERATION_NAME: String = "getLatestEpisodesChannel"

        /**
         * The server returns at most 13 enabled episodes, newest started_at first, and marks the
         * reply cacheable for 30 seconds.
         */
        const val OPERATION_DOCUMENT: String =
            "query getLatestEpisodesChannel(\$ChannelId: ID!) @cacheControl(maxAge: 30) { getChannel(ChannelID: \$ChannelId) { episodes(first: 13, filter: { enable: true } , order: { desc: started_at } ) { episodeId: EpisodeID id view_count show_time description page_description is_clip image is_hot duration title cover file_path file_size started_at ended_at thumbnail_time exclude_periods { start_at end_at } program { id: ProgramID title } channel { id: ChannelID descriptor } } } }"
    }
}
