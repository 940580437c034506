/*
 * Immutable holders for a program's summary, production year, producer country and tags, where
 * each tag's optional meta pairs a type name with three nullable typed variants.
 */
package co.cytadex.graphql.fragment

import co.cytadex.graphql.type.TagTypeEnum

data class AbstractProgram(
    val summary: String?,
    val production_year: String?,
    val producer_country: Producer_country?,
    val tags: List<Tag>?
) {
    data class Producer_country(
        val name: String?
    )

    data class Tag(
        val tagId: String,
        val name: String,
        val type: TagTypeEnum?,
        val meta: Meta?
    )

    /**
     * The __typename string is never null, but every On* field is nullable, so a reader must
     * null-check whichever variant it reads.
     */
    data class Meta(
        val __typename: String,
        val onArtist: OnArtist?,
        val onProgramGenre: OnProgramGenre?,
        val onProgramType: OnProgramType?
    )

    data class OnArtist(
        val artistID: String,
        val id: Int?,
        val full_name: String,
        val nickname: String?,
        val death_date: Any?,
        val gender: String?,
        val image_name: String?,
        val email: String?
    )

    data class OnProgramGenre(
        val programGenreId: String,
        val id: Int?,
        val name_en: String?,
        val name: String
    )

    data class OnProgramType(
        val programTypeId: String,
        val descriptor: String,
        val id: Int?,
        val image: String?,
        val order: Int?,
        val priority: Int?,
        val title_en: String?,
        val title_fa: String?
    )
}
