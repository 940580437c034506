/*
 * Supplies the auth flow's FragmentFactory, an AuthFragmentFactory built from the graph's
 * ViewModelProvider.Factory and the app-wide Glide RequestManager, made once per AuthComponent.
 */
package tv.jalvatec.di.auth

import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.RequestManager
import dagger.Module
import dagger.Provides
import tv.jalvatec.fragmentfactory.auth.AuthFragmentFactory

@Module
object AuthFragmentsModule {

    @JvmStatic
    @Provides
    @AuthScope
    fun provideAuthLoginFactory(
        viewModelFactory: ViewModelProvider.Factory,
        requestManager: RequestManager,
    ): FragmentFactory {
        return AuthFragmentFactory(
            viewModelFactory,
            requestManager,
        )
    }
}
