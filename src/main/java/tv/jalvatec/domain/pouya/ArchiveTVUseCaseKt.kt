package tv.jalvatec.domain.pouya

import search.data.model.SearchDTO.Program
import tv.jalvatec.api.main.response.model.ProgramItem

// The whole list becomes null as soon as one program has no id.
internal fun List<Program>.toProgramList(): List<ProgramItem>? = map { program ->
    if (program.id.isNullOrBlank()) return null
    // day is always empty and url always null. A missing title becomes an empty string.
    ProgramItem(
        id = program.id ?: "",
        title = program.title.orEmpty(),
        duration = program.duration,
        day = "",
        year = program.year,
        poster = program.image,
        description = program.description,
        url = null
    )
}
