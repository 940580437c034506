/*
 * Extension functions on SettingFragment that handle the About panel. Item clicks are routed by
 * type, and kernel clicks count down a top-level counter that lives for the whole process and is
 * shared by every fragment. The panel is hidden, or it is shown after its list is filled.
 */
package tv.jalvatec.ui.setting.presentation.functionality

import android.content.Intent
import android.provider.Settings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.R
import tv.jalvatec.ui.setting.data.models.about.About
import tv.jalvatec.ui.setting.data.models.about.generateAboutData
import tv.jalvatec.ui.setting.presentation.SettingFragment
import tv.jalvatec.ui.setting.presentation.adapter.AboutRecyclerView
import tv.jalvatec.ui.setting.utils.gone
import tv.jalvatec.ui.setting.utils.showToast
import tv.jalvatec.ui.setting.utils.visible

/**
 * Functions that decide the current state of About Setting (Show or hide)
 * */
//STATE VARIABLE
private var counterKernel: Int = 9

/**
 * UPDATE shows a toast and KERNEL advances the counter; any other type is ignored.
 */
fun SettingFragment.actionPerType(type: About.Type) {
    when (type) {
        About.Type.UPDATE -> {
            showToast(requireContext().getString(R.string.update_description))
        }
        About.Type.KERNEL -> {
            handleClickKernel()
        }
        else -> {
        }
    }
}

// Opens the system settings once the kernel item has been clicked enough times
fun SettingFragment.handleClickKernel() {
    // Trace from 9: clicks 1–4 count down silently to 5. Clicks 5–9 toast 5, 4, 3, 2 and 1 while
    // reaching 0. Click 10 resets to 9 and opens system settings.
    if (counterKernel == 0 || counterKernel < 0) {
        counterKernel = 9
        requireActivity().startActivity(Intent(Settings.ACTION_SETTINGS))
    } else {
        if (counterKernel < 6) {
            showToast(
                requireContext().getString(
                    R.string.click_counter_more_times_to_open_the_settings,
                    counterKernel.toString()
                )
            )
        }
        counterKernel--
    }
}

fun SettingFragment.hideAbout() {
    view!!.findViewById<ConstraintLayout>(R.id.setting_about_view).gone()
}

fun SettingFragment.renderAbout() {
    // requireContext throws IllegalStateException when the fragment is detached; it is caught
    // here, so the panel is simply not shown.
    try {
        view!!.findViewById<RecyclerView>(R.id.about_list).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Each call builds a new adapter from freshly generated data.
            adapter = AboutRecyclerView(this@renderAbout).setData(generateAboutData(requireContext()))
        }

        view!!.findViewById<ConstraintLayout>(R.id.setting_about_view).visible()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}
