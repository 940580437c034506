/*
 * Parcelable screen state for CommonsViewModel; both fields start null in the empty state.
 */
package tv.jalvatec.ui.commons.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tv.jalvatec.ui.main.state.BaseViewModelState

@Parcelize
data class CommonsState(
    var versionControl: VersionControl? = null,
    var message: String? = null
) : BaseViewModelState(), Parcelable
