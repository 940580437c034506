/*
 * Gson model for the continue-watching reply: a nullable list of ContentSimple items under body,
 * plus a message.
 */
package tv.jalvatec.api.main.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import tv.jalvatec.api.main.response.model.ContentSimple

data class ContinueWatchingResponce(

    @SerializedName("body")
    val body: ArrayList<ContentSimple>?,

    @SerializedName("message")
    val message: String

)
