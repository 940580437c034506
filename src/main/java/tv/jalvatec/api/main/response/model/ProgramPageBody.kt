/*
 * Holds a program page response's optional getProgram object and queryProgram list.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProgramPageBody(
    @SerializedName("getProgram") val getProgram: GetProgram?,
    @SerializedName("queryProgram") val queryProgram: List<PageQueryProgram>?,
)
