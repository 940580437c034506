/*
 * Shows the settings screen: a logout button, a dark/light theme toggle and a version label, each
 * wired up in onViewCreated once the view exists. The inflated view is cached in rootView and
 * handed back on later onCreateView calls instead of being inflated again. A theme change goes to
 * both the hosting BaseActivity and the MainViewModel, and then the activity is recreated. The
 * companion flag focusToTheme carries that fact across the recreation so onResume can put focus
 * back on the toggle.
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import tv.jalvatec.R
import tv.jalvatec.di.main.MainScope
import tv.jalvatec.ui.BaseActivity
import tv.jalvatec.ui.main.viewModel.MainViewModel

/**
 * The view model factory is a constructor argument, so this fragment has to be built by code that
 * supplies it rather than through a no-argument constructor.
 */
@MainScope
class SettingFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : Fragment(R.layout.setting) {

    val viewModel: MainViewModel by viewModels { viewModelFactory }

    var hasInitializedRootView = false
    /**
     * Stays set after the fragment's view is torn down, so the same View object is reused each
     * time onCreateView runs.
     */
    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getPersistentView(inflater, container, savedInstanceState, R.layout.setting)
    }

    fun getPersistentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        layoutResId: Int
    ): View? {

        // Inflate the layout for this fragment if needed
        if (rootView == null) {
            // attachToRoot is false because the returned view is added to the container by the
            // fragment machinery; if inflater is null and nothing is cached, null is returned.
            rootView = inflater?.inflate(layoutResId, container, false)
        } else {
            // Do not inflate the layout again.
            // The returned View of onCreateView will be added into the fragment.
            // However it is not allowed to be added twice even if the parent is same.
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        }

        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAccountAndSubscription()
        initExitAccountButton()
        initThemeButton()
        initVersionText()
    }

    override fun onResume() {
        super.onResume()
        if (focusToTheme) {
            // The focus request is posted 50 ms later so it runs after the recreated view is laid
            // out; the flag is cleared at once so later resumes leave focus alone.
            requireView().findViewById<ToggleButton>(R.id.themeToggle).postDelayed({
                requireView().findViewById<ToggleButton>(R.id.themeToggle).requestFocus()
            }, 50)
            focusToTheme = false
        }
    }

    private fun initAccountAndSubscription() {
    }

    fun initExitAccountButton() {
        requireView().findViewById<TextView>(R.id.btnExit).setOnClickListener {
            logout()
        }
        // The btnExitFocusView indicator is shown only while the button has focus; INVISIBLE keeps
        // its layout space so nothing shifts when focus moves.
        requireView().findViewById<TextView>(R.id.btnExit)
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<View>(R.id.btnExitFocusView).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.btnExitFocusView).visibility =
                    View.INVISIBLE
            }
        }
    }

    private fun initThemeButton() {
        // The checked state is set before the listener is attached, so restoring it does not fire
        // a theme change; any stored value other than dark_theme leaves the toggle unchecked.
        requireView().findViewById<ToggleButton>(R.id.themeToggle).isChecked =
            viewModel.userChosenTheme == "dark_theme"
        requireView().findViewById<ToggleButton>(R.id.themeToggle).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Skipping when the stored theme already matches avoids recreating the activity
                // when the toggle ends up where the theme already is.
                if (viewModel.userChosenTheme != "dark_theme") {
                    (activity as? BaseActivity)?.setAppTheme("dark_theme")
                    viewModel.setAppTheme("dark_theme")
                    activity?.recreate()
                    focusToTheme = true
                }
            } else {
                if (viewModel.userChosenTheme != "white_theme") {
                    (activity as? BaseActivity)?.setAppTheme("white_theme")
                    viewModel.setAppTheme("white_theme")
                    activity?.recreate()
                    focusToTheme = true
                }
            }
        }
        requireView().findViewById<ToggleButton>(R.id.themeToggle)
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<View>(R.id.themeFocusView).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.themeFocusView).visibility =
                    View.INVISIBLE
            }
        }
    }

    private fun initVersionText() {
        val version = resources.getString(R.string.version) + " 2.0.2"
        requireView().findViewById<TextView>(R.id.app_version)?.apply {
            text = version
        }
    }

    private fun logout() {
        (activity as? MainActivity)?.showLoadingDialog()

        // The loading dialog shown above is hidden only from the logOut callback, so it stays up
        // until the view model invokes that callback.
        viewModel.logOut {
            (activity as? MainActivity)?.hideLoadingDialog()
        }
    }

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance and outlives the
         * activity recreation that replaces this fragment.
         */
        var focusToTheme = false
    }

}
