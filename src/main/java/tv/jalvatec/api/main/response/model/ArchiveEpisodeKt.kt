/*
 * Builds an ArchiveEpisode from a program episode, taking the program data from the given
 * ProgramItem and using the channel as passed.
 */
@file:JvmName("ArchiveEpisodeKt")

package tv.jalvatec.api.main.response.model

/**
 * imageLink and startedAt are set to empty strings instead of being copied, and a null program
 * title becomes an empty string.
 */
fun ProgramEpisode.toArchiveEpisode(
    programItem: ProgramItem,
    channel: Channel,
): ArchiveEpisode = ArchiveEpisode(
    episodeID = episodeID,
    title = title,
    image = image,
    imageLink = "",
    description = description,
    startedAt = "",
    duration = duration,
    program = Program(
        programID = programItem.contentID,
        title = programItem.title.orEmpty(),
        isSingleton = programItem.isSingleton,
        tags = programItem.tags,
    ),
    channel = channel,
    viewCount = viewCount,
    tags = tags,
    isClip = isClip,
)
