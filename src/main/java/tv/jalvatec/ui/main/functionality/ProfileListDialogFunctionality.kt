/*
 * Shows a dialog that lists the user's other profiles in one horizontal row and switches to the
 * profile picked. showProfileListDialog builds the dialog content by hand as a FrameLayout with a
 * single centred RecyclerView. Its initializer then gives that list an RTL-aware layout manager
 * and a ProfileListAdapter. The adapter's select listener closes the dialog before handing the
 * profile to changeProfile. changeProfile sends password-free profiles straight to the view model
 * and routes all others through showPasswordDialog.
 */
package tv.jalvatec.ui.main.functionality

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.profile.ProfileListAdapter
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.ui.main.MainActivity
import tv.jalvatec.utils.states.state.Profile
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

/**
 * The kids menu's profile change: the token's other profiles in a row; the chosen one is changed
 * to. Back closes the list.
 */
fun MainActivity.showProfileListDialog() {
    val state = viewModel.globalState.value
    // The active profile, matched by subUserId, is dropped from the list; with no global state the
    // list is empty.
    val profiles = state?.profileList.orEmpty().filter { it.id != state?.subUserId }
    showDialog(this, inflate = {
        FrameLayout(it.context).apply {
            setBackgroundResource(R.drawable.profile_background)
            addView(
                RecyclerView(it.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
            )
        }
    }) { dialog, view ->
        val profileList = (view as FrameLayout).getChildAt(0) as RecyclerView
        // The same layout manager instance is given to both the list and the adapter, so both work
        // with one RTL-aware manager.
        val layoutManager = AdvancedRTLLinearLayoutManager(this, RecyclerView.HORIZONTAL, false, profileList)
        profileList.layoutManager = layoutManager
        profileList.adapter = ProfileListAdapter(requestManager).apply {
            baseRTLLayoutManager = layoutManager
            profileSelectListener = { profile ->
                closeDialog(dialog)
                changeProfile(profile)
            }
            // The list is set after the listener so a selection always finds it in place.
            setList(profiles)
        }
        requestFocusForItem(0, profileList)
    }
}

/**
 * A profile with a PIN asks for it first; a wrong PIN changes nothing.
 */
fun MainActivity.changeProfile(profile: Profile) {
    // isNullOrBlank treats null, "" and whitespace-only passwords alike, as no password.
    if (profile.password.isNullOrBlank()) viewModel.changeProfile(profile)
    else showPasswordDialog(profile) { viewModel.changeProfile(profile) }
}
