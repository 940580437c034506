/*
 * Builds fragments for the auth navigation host: every requested class name, whatever it is,
 * yields a LoginFragment given the shared view-model factory and Glide request manager.
 */
package tv.jalvatec.fragmentfactory.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.RequestManager
import tv.jalvatec.di.auth.AuthScope
import tv.jalvatec.ui.auth.LoginFragment

@AuthScope
class AuthFragmentFactory(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val requestManager: RequestManager
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        LoginFragment(viewModelFactory, requestManager)
}
