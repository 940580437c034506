/*
 * Hosts the authentication screens and the checks that run before and during login. onCreate
 * injects the Dagger factories, hands Koin-resolved settings and analytics to CommonsViewModel,
 * and adds the auth navigation host once. Every onStart reruns the auto-update check, a one-time
 * startup request and a TV-device check. changeRoute hands control to MainActivity, and onDestroy
 * releases the auth component.
 */
package tv.jalvatec.ui.auth

import analytics.broker.BrokerAnalytics
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import datasource.SettingsSource
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.StringQualifier
import javax.inject.Inject
import tv.jalvatec.R
import tv.jalvatec.TWApplication
import tv.jalvatec.fragmentfactory.auth.AuthNavHostFragment
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.ui.BaseActivity
import tv.jalvatec.ui.commons.CommonsViewModel
import tv.jalvatec.ui.main.MainActivity
import tv.jalvatec.ui.main.functionality.AutoUpdateHelper
import tv.jalvatec.ui.main.functionality.WrongInstallDialogHelper
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.keys.PreferenceKeys
import tv.jalvatec.utils.tools.getIsDeviceTV

class AuthActivity : BaseActivity() {

    // helper
    private var autoUpdateHelper: AutoUpdateHelper? = null

    // dependencies and view models
    private val brokerAnalyticsQualifier = StringQualifier("tvBrokerAnalytics")
    /**
     * Resolved from Koin with the named qualifier on first access, which is normally initKMP
     * during onCreate.
     */
    private val brokerAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<BrokerAnalytics>(BrokerAnalytics::class, brokerAnalyticsQualifier, null)
    }

    /**
     * ViewModelLazy reads providerFactory only on first access, so touching either view model
     * before injectComponent fails on the unset lateinit factory.
     */
    val viewModel by ViewModelLazy(AuthViewModel::class, { viewModelStore },
        { providerFactory },
        { defaultViewModelCreationExtras })
    internal val commonViewModel by ViewModelLazy(CommonsViewModel::class, { viewModelStore },
        { providerFactory },
        { defaultViewModelCreationExtras })
    private val getAppConfigCaseImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<SettingsSource>(SettingsSource::class, null, null)
    }

    // injects
    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var providerFactory: ViewModelProvider.Factory

    // override user chosen theme
    override fun getThemeFromPrefrence(): String? {
        // Reads AuthViewModel, so it depends on injection having already run.
        return viewModel.userChosenTheme
    }

    override fun injectComponent() {
        (application as TWApplication).authComponent().inject(this)
    }

    // init KMP
    private fun initKMP() {
        commonViewModel.setGetAppConfigUseCase(getAppConfigCaseImpl)
        commonViewModel.setBrokerAnalytics(brokerAnalytics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so that providerFactory is set before anything reaches
        // the view models.
        injectComponent()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        Analytics.analyticsHelper.updateUserPath("")

        initKMP()

        // After recreation the fragment manager has already restored the host, and this check
        // prevents adding a second one.
        onRestoreInstanceState()
    }

    override fun onDestroy() {
        // Stops the helper before the auth component it was built from is released.
        autoUpdateHelper?.onDestroy()
        (application as TWApplication).releaseAuthComponent()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, not just at creation.
        checkStartupWorks()
    }

    private fun checkStartupWorks() {
        checkAutoUpdate()
        callStartupApi()
        checkCorrectInstall()
    }

    private fun checkAutoUpdate() {
        // A dialog left from an earlier onStart is closed before the helper listens again and
        // calls the service again.
        if (autoUpdateHelper?.dialog?.isShowing == true) {
            closeDialog(autoUpdateHelper?.dialog)
        }
        // The helper is created once and reused on later starts.
        if (autoUpdateHelper == null) autoUpdateHelper = AutoUpdateHelper(
            this,
            PreferenceKeys.getSharedPreference(this),
            commonViewModel
        )
        autoUpdateHelper?.listenToAutoUpdateViewModel()
        autoUpdateHelper?.callAutoUpdateService()
    }

    private fun checkCorrectInstall() {
        if (!getIsDeviceTV(this)) {
            // On a non-TV device the dialog's callback finishes the whole task. The suspect flag
            // is recorded in both branches.
            WrongInstallDialogHelper.showWrongInstallDialog(this) {
                finishAffinity()
            }
            Analytics.analyticsHelper.setSuspectUser(true)
        } else {
            Analytics.analyticsHelper.setSuspectUser(false)
        }
    }

    private fun callStartupApi() {

        // Missing extras skip this check. A true flag returns before startingUp is read, so the
        // flag stays unconsumed.
        intent.extras?.getBoolean("just_logged_out", false)?.let {
            if (it) return
        }

        // getAndSet reads and clears in one step: if the flag is true, the call is made and the
        // flag becomes false, so later starts skip it.
        if (startingUp.getAndSet(false)) {
            commonViewModel.callStartup(Analytics.iAnalyticsInstance.clientId())
        }
    }

    private fun onRestoreInstanceState() {
        if (supportFragmentManager.findFragmentById(R.id.auth_fragments_container) != null) return
        createHost()
    }


    /**
     * Set as primary navigation fragment so back handling goes to the host's own back stack.
     */
    private fun createHost() {
        val navHostFragment = AuthNavHostFragment.create(
            R.navigation.nav_auth
        )
        supportFragmentManager.beginTransaction().apply {
            add(R.id.auth_fragments_container, navHostFragment, getString(R.string.AuthNavHost))
            setPrimaryNavigationFragment(navHostFragment)
        }.commit()
    }

    /**
     * Flags MainActivity that it was reached by logging in.
     */
    fun changeRoute() {
        finish()
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.putExtra("just_logged_in", true)
        startActivity(mainIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Builds the helper if no onStart has created it yet, so the install result always reaches
        // it.
        if (autoUpdateHelper == null) autoUpdateHelper = AutoUpdateHelper(
            this,
            PreferenceKeys.getSharedPreference(this),
            commonViewModel
        )
        autoUpdateHelper?.onRequestInstallResult(requestCode, resultCode)
    }
}
