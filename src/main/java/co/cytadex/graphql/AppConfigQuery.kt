/*
 * Defines a GraphQL query operation, without variables, that fetches application configuration
 * records through the Apollo runtime. The operation text, its id and its name are held as
 * companion constants, and id(), name() and document() return them when a request is built.
 * adapter() supplies the parser that turns the response JSON into Data, which holds a nullable
 * list of QueryAppConfig records. rootField() describes the same root selections against the Query
 * type.
 */
package co.cytadex.graphql

import co.cytadex.graphql.adapter.AppConfigQuery_ResponseAdapter
import co.cytadex.graphql.selections.AppConfigQuerySelections
import co.cytadex.graphql.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class AppConfigQuery : com.apollographql.apollo3.api.Query<AppConfigQuery.Data> {
    companion object {
        const val OPERATION_DOCUMENT: String = "query AppConfig @cacheControl(maxAge: 30) { queryAppConfig { appConfigID: AppConfigID alx_enable cdn_base_url cdn_live_url cdn_tag_path cdn_episode_path cdn_program_bg_path cdn_program_cover_path cdn_promotion_path cdn_iran_static_base_url cdn_abroad_static_base_url cdn_iran_live_base_url cdn_abroad_live_base_url cdn_iran_archive_base_url cdn_abroad_archive_base_url cdn_live_path analytics_downsample api_key app_desc app_url bazaar_url config_millis for_iranian gplay_url id lang nav router routing_millis signin_skippable signin_startup version_code version_isforce created_at updated_at } }"
        
        /**
         * Identifies this exact document, as used for persisted queries, so it must change
         * whenever OPERATION_DOCUMENT changes.
         */
        const val OPERATION_ID: String = "f12b434d01662f35187f6c7db7e189bf3878c7dc6ae09a73c6b2d15dd8455aa2"
        
        const val OPERATION_NAME: String = "AppConfig"
    }
    
    override fun id(): String {
        return OPERATION_ID
    }
    
    override fun name(): String {
        return OPERATION_NAME
    }
    
    // This query takes no variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit
    
    /**
     * Passing false reads the object as it streams, without buffering it first.
     */
    override fun adapter(): Adapter<Data> = AppConfigQuery_ResponseAdapter.Data.obj(false)
    
    // Document
    override fun document(): String = OPERATION_DOCUMENT
    
    /**
     * Built fresh on each call from the generated root selections. It uses no arguments, since the
     * query takes none.
     */
    fun rootField(): CompiledField {
        return CompiledField(
            "data",
            Query.type,
            emptyList(),
            emptyList(),
            AppConfigQuerySelections.root
        )
    }
    
    // Models Section
    data class Data(
        val queryAppConfig: List<QueryAppConfig>?
    ) : com.apollographql.apollo3.api.Query.Data
    
    /**
     * Only appConfigID is non-null, so a missing ID fails parsing while other fields may be
     * absent. created_at and updated_at are custom scalars typed as Any?.
     */
    data class QueryAppConfig(
        val appConfigID: String,
        val alx_enable: Boolean?,
        val cdn_base_url: String?,
        val cdn_live_url: String?,
        val cdn_tag_path: String?,
        val cdn_episode_path: String?,
        val cdn_program_bg_path: String?,
        val cdn_program_cover_path: String?,
        val cdn_promotion_path: String?,
        val cdn_iran_static_base_url: String?,
        val cdn_abroad_static_base_url: String?,
        val cdn_iran_live_base_url: String?,
        val cdn_abroad_live_base_url: String?,
        val cdn_iran_archive_base_url: String?,
        val cdn_abroad_archive_base_url: String?,
        val cdn_live_path: String?,
        val analytics_downsample: String?,
        val api_key: String?,
        val app_desc: String?,
        val app_url: String?,
        val bazaar_url: String?,
        val config_millis: String?,
        val for_iranian: Boolean?,
        val gplay_url: String?,
        val id: Int?,
        val lang: String?,
        val nav: String?,
        val router: String?,
        val routing_millis: String?,
        val signin_skippable: String?,
        val signin_startup: String?,
        val version_code: String?,
        val version_isforce: Boolean?,
        val created_at: Any?,
        val updated_at: Any?
    )
}
