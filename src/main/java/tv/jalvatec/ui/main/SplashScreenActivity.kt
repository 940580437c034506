/*
 * Shows the splash layout and holds it until the splash view model reports readiness, then opens
 * the main screen and closes itself. The readiness flow is collected under a timeout, so either a
 * true value or a long silence leads to the same navigation. Collection starts from onCreate.
 */
package tv.jalvatec.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tv.jalvatec.R
import tv.jalvatec.TWApplication
import tv.jalvatec.ui.BaseActivity
import tv.jalvatec.utils.constant.Constants
import viewmodel.SplashViewModel

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseActivity() {

    private val splashViewModel: SplashViewModel by inject()

    override fun injectComponent() {
        (application as TWApplication)
            .splashComponent()
            .inject(this)
    }

    override fun getThemeFromPrefrence() = "dark_theme"

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splashscreen)
        holdOnSplashScreen()
    }

    /**
     * Keeps the splash screen until the view model signals readiness,
     * or opens the main screen anyway once the config timeout has passed.
     */
    @OptIn(FlowPreview::class)
    private fun holdOnSplashScreen() {
        lifecycleScope.launch {
            // The block runs while the activity is at least CREATED and is cancelled on destroy,
            // so collection ends with the activity.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                try {
                    // The timeout restarts after each emission, so a quiet spell longer than the
                    // limit, even after a false value, lands in the catch below.
                    splashViewModel.isWaitingOnKeepSplash
                        .timeout(Constants.APP_CONFIG_TIME_OUT)
                        .collectLatest {
                            // A false value keeps the splash showing until the next emission.
                            if (it) {
                                navigateToMainActivity()
                            }
                        }
                } catch (exception: TimeoutCancellationException) {
                    navigateToMainActivity()
                }
            }
        }
    }

    private fun navigateToMainActivity() {
        val activityIntent = Intent(this@SplashScreenActivity, MainActivity::class.java)
        activityIntent.putExtra("just_logged_in", false)
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(activityIntent)
        // Closes the splash so the user cannot return to it.
        finish()
    }
}
