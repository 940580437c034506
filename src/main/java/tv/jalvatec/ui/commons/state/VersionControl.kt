/*
 * Parcelable update prompt; status is 0 forced, 1 optional, -1 otherwise.
 */
package tv.jalvatec.ui.commons.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VersionControl(
    var status: Int? = null,
    var message: String? = null,
    var urlForWeb: String? = null,
    var isInAppUpdateEnabled: Boolean = true
) : Parcelable
