/*
 * Maps a JSON object with a capitalised "ProgramID" key and an optional "episodes" array onto a
 * required program id and a nullable list of ProgramEpisode.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetProgram(
    @SerializedName("ProgramID")
    val programID: String,
    @SerializedName("episodes")
    val episodes: List<ProgramEpisode>?
)
