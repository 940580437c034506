/*
 * Bundles the data for one hero section: a channel, optional pre and post background images, a
 * title, team logos, names, results and penalties, league context, and time strings. It also holds
 * an episode list, a MatchState, and optional full-match and highlight episodes. Its label is
 * passed to Component.
 */
package app.component

data class ComponentHeroSection(
    val componentId: String,
    val label: String,

    val channel: Channel2,
    val preBackgroundImage: String?,
    val postBackgroundImage: String?,
    val hasClub: Boolean?,
    val postmatchDescription: String?,
    val mainTitle: String,
    val logoTeam1: String?,
    val logoTeam2: String?,
    val leagueContext: String?,
    val leagueContextUrl: String?,
    val eventStage: String?,
    val startTime: String?,
    val endTime: String?,
    val earlyAccessTime: String?,

    val episodes: List<EditorialEpisode>,

    val state: MatchState,
    val fullMatchEpisode: EditorialEpisode?,
    val highlightEpisode: EditorialEpisode?,


    val resultTeam1: String?,
    val resultTeam2: String?,
    val nameTeam1: String?,
    val nameTeam2: String?,
    val penaltyTeam1: String?,
    val penaltyTeam2: String?,
) : Component(label)
