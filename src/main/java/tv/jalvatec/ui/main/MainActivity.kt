package tv.jalvatec.ui.main

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.config2.AppConfig
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import tv.jalvatec.R
import tv.jalvatec.TWApplication
import tv.jalvatec.databinding.ActivityMainBinding
import tv.jalvatec.databinding.GrayErrorGlassBinding
import tv.jalvatec.fragmentfactory.main.MainNavHostFragment
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialog
import tv.jalvatec.tools.navBar.NavBarButtonView
import tv.jalvatec.tools.navBar.NavBarView
import tv.jalvatec.ui.BaseActivity
import tv.jalvatec.ui.main.functionality.KIDS_PAGE
import tv.jalvatec.ui.main.functionality.changeProfile
import tv.jalvatec.ui.main.functionality.showLogoutOrDeleteAccountDialog
import tv.jalvatec.ui.main.functionality.showProfileListDialog
import tv.jalvatec.ui.main.player.PlayerFragment
import tv.jalvatec.ui.auth.AuthActivity
import tv.jalvatec.ui.main.viewModel.MainViewModel
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.keys.PreferenceKeys

class MainActivity : BaseActivity() {

    // dependencies and view models
    val viewModel by ViewModelLazy(MainViewModel::class, { viewModelStore },
        { commonProviderFactory },
        { defaultViewModelCreationExtras })

    // injects
    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var commonProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private lateinit var binding: ActivityMainBinding

    private var loadingDialog: Dialog? = null

    // kids mode the nav bar was last built for
    private var navBarKidsMode: Boolean? = null

    val navbar: NavBarView
        get() = binding.navBar

    val categoryNavBarButton: NavBarButtonView?
        get() = navbar.categoryButton

    // override user chosen theme
    override fun getThemeFromPrefrence(): String {
        return viewModel.getUserChosenTheme() ?: PreferenceKeys.DARK_THEME
    }

    override fun injectComponent() {
        (application as TWApplication).mainComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate because the theme is read through the view
        // model, which needs commonProviderFactory.
        injectComponent()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Analytics.getAnalyticsHelper().updateUserPath("")

        onRestoreInstanceState()
        navbar.setOnButtonSelectListener(MainNavigationHandler(this, 0) as (NavBarView.NavigationOptions) -> Unit)
        applyKidsModeChange(this)

        // A profile change arrives through the global user state; the nav bar is rebuilt only
        // when it changes kids mode. A logged out user goes back to the login host.
        viewModel.globalState.observe(this) {
            if (it?.isLogin != true) openAuthActivity(true)
            else if (navBarKidsMode != viewModel.kidsMode) navbar.post(MainStartupRunnable(this, 0))
        }
        // Without a stored token there is no user, and the login host takes over.
        viewModel.getUserInfo(doOnError = { openAuthActivity(false) })
    }

    private fun openAuthActivity(justLoggedOut: Boolean) {
        if (isFinishing) return
        val authIntent = Intent(this, AuthActivity::class.java)
        authIntent.putExtra("just_logged_out", justLoggedOut)
        startActivity(authIntent)
        finish()
    }

    override fun onDestroy() {
        closeDialog(loadingDialog)
        (application as TWApplication).releaseMainComponent()
        super.onDestroy()
    }

    // Back goes first to the handlers the screens registered (the player's own, then the
    // navigation's back stack); the double back exit is left for when none of them is enabled.
    override fun doBackButtonWorks(): Boolean {
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) return false
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    // The player in front gets each key pressed; back reaches it through its back callback.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val player = (supportFragmentManager.findFragmentById(R.id.main_fragments_container)
            ?.childFragmentManager?.primaryNavigationFragment as? PlayerFragment)?.takeIf { it.isResumed }
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode != KeyEvent.KEYCODE_BACK)
            player?.onKey(currentFocus, event.keyCode)
        return super.dispatchKeyEvent(event)
    }

    private fun onRestoreInstanceState() {
        if (supportFragmentManager.findFragmentById(R.id.main_fragments_container) != null) return
        createHost()
    }

    private fun createHost() {
        val navHostFragment = MainNavHostFragment.create(
            R.navigation.nav_main
        )
        supportFragmentManager.beginTransaction().apply {
            add(R.id.main_fragments_container, navHostFragment, getString(R.string.MainNavHost))
            setPrimaryNavigationFragment(navHostFragment)
        }.commitNow()
    }

    private fun navigateTo(actionId: Int, label: String, args: Bundle? = null) {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.main_fragments_container) as? NavHostFragment
                ?: return
        val navController = navHost.navController
        // Selecting the screen that is already showing does not stack it again.
        if (args == null && navController.currentDestination?.label == label) return
        navController.navigate(actionId, args)
    }

    fun setWhiteThemeForKids(kidsMode: Boolean) {
        // Kids always get the white theme; otherwise the user's own choice is restored.
        setAppTheme(if (kidsMode) PreferenceKeys.WHITE_THEME else getThemeFromPrefrence())
    }

    fun showNavBar() {
        binding.navBar.visibility = View.VISIBLE
        binding.navBarShadow.visibility = View.VISIBLE
    }

    fun hideNavBar() {
        binding.navBar.visibility = View.GONE
        binding.navBarShadow.visibility = View.GONE
    }

    // keeps focus out of the nav bar while a list scrolls
    fun blockNavBar() {
        binding.navBar.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    fun unBlockNavBar() {
        binding.navBar.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    fun showLoadingDialog() {
        // At most one loading dialog is shown at a time.
        if (loadingDialog != null && loadingDialog?.isShowing == true)
            return

        loadingDialog = showDialog(
            this,
            MainActivityInflaterHandler() as (LayoutInflater) -> GrayErrorGlassBinding,
            MainActivityDialogHandler() as (DialogInterface) -> Unit,
            false
        ) { dialog, loadingBinding -> onLoadingDialogViewReady(dialog, loadingBinding) }
    }

    fun hideLoadingDialog() {
        closeDialog(loadingDialog)
        loadingDialog = null
    }

    companion object {
        // destination labels of nav_main
        const val TV_HOME_FRAGMENT_LABLE = "TVHomeFragment"
        const val TV_ARCHIVE_FRAGMENT_LABLE = "TVArchiveFragment"
        const val HOME_FRAGMENT_LABLE = "HomeFragment"
        const val KIDS_LABLE = "CategorySubPageStructure"
        const val SEARCH_FRAGMENT_LABLE = "SearchFragment"
        const val FILTER_FRAGMENT_LABLE = "FilterFragment"
        const val CATEGORY_FRAGMENT_LABLE = "CategoryFragment"

        // The callbacks below return the Unit object (Unit?), as the Java handlers that wrap them
        // hand their result back.

        @JvmStatic
        fun onNavBarOptionSelected(activity: MainActivity, option: NavBarView.NavigationOptions): Unit? {
            when (option) {
                NavBarView.NavigationOptions.LIVE ->
                    activity.navigateTo(R.id.action_tv_homeFragment, TV_HOME_FRAGMENT_LABLE)
                NavBarView.NavigationOptions.ARCHIVE ->
                    activity.navigateTo(R.id.action_tv_archiveFragment, TV_ARCHIVE_FRAGMENT_LABLE)
                NavBarView.NavigationOptions.MOVIE_SERIES ->
                    activity.navigateTo(R.id.action_homeFragment, HOME_FRAGMENT_LABLE)
                // Kids changes to the user's kids profile; without one it opens the kids page, a
                // structure page as HomeFragment builds it for a kids profile.
                NavBarView.NavigationOptions.KIDS ->
                    activity.viewModel.kidsProfile?.let { activity.changeProfile(it) } ?: activity.navigateTo(
                        R.id.action_structureFragment,
                        KIDS_LABLE,
                        bundleOf("structure_link" to "https://streaming.example/s/$KIDS_PAGE")
                    )
                NavBarView.NavigationOptions.SEARCH ->
                    activity.navigateTo(
                        R.id.action_searchFragment,
                        SEARCH_FRAGMENT_LABLE,
                        bundleOf("nav_bar_select" to true)
                    )
                NavBarView.NavigationOptions.FILTER ->
                    activity.navigateTo(R.id.action_filterFragment, FILTER_FRAGMENT_LABLE)
                NavBarView.NavigationOptions.CATEGORY ->
                    activity.navigateTo(R.id.action_categoryFragment, CATEGORY_FRAGMENT_LABLE)
                NavBarView.NavigationOptions.EXIT ->
                    activity.showLogoutOrDeleteAccountDialog({ runExitButton(activity) }) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.deleteAccountUrl.value)))
                    }
            }
            return Unit
        }

        /**
         * The exit dialog's log out: once the user is logged out the login screen opens (the
         * global state's observer).
         */
        @JvmStatic
        fun runExitButton(activity: MainActivity): Unit? {
            activity.showLoadingDialog()
            activity.viewModel.logOut { activity.hideLoadingDialog() }
            return Unit
        }

        /**
         * Builds the nav bar for the current profile (kids or not) and selects its first button.
         */
        @JvmStatic
        fun applyKidsModeChange(activity: MainActivity) {
            val kidsMode = activity.viewModel.kidsMode
            // After a profile change the home page built in the old theme is dropped, so the first
            // button below opens it anew in the new one (choosing it again doesn't, as it shows).
            if (activity.navBarKidsMode != null) (activity.supportFragmentManager.findFragmentById(
                R.id.main_fragments_container) as? NavHostFragment)?.navController?.popBackStack(R.id.homeFragment, true)
            activity.navBarKidsMode = kidsMode
            activity.setWhiteThemeForKids(kidsMode)
            activity.navbar.initializeView(kidsMode)
            activity.navbar.setKidsModeChangeClickListener { activity.showProfileListDialog() }
            activity.navbar.getFirstButton(kidsMode)?.let { first ->
                activity.navbar.selectButton(first)
                first.requestFocus()
            }
        }

        @JvmStatic
        fun inflateLoadingBinding(inflater: LayoutInflater): GrayErrorGlassBinding =
            GrayErrorGlassBinding.inflate(inflater)

        @JvmStatic
        fun onLoadingDialogDismissed(dialog: DialogInterface): Unit? = Unit

        @JvmStatic
        fun onLoadingDialogViewReady(it: Dialog, binding: GrayErrorGlassBinding) {
        }
    }
}
