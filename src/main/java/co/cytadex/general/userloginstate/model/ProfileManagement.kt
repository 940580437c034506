/*
 * Nests the Profile record; its type becomes ProfileType.NORMAL only when omitted, so an explicit
 * null is kept.
 */
package co.cytadex.general.userloginstate.model

import androidx.annotation.Keep
import x4.ProfileType

class ProfileManagement {
    @Keep
    data class Profile(
        val ag: Int,
        val al: Boolean,
        val ap: Boolean,
        val id: String,
        val im: Boolean,
        val nm: String,
        val ph: String,
        val ps: String?,
        val type: ProfileType? = ProfileType.NORMAL
    )
}
