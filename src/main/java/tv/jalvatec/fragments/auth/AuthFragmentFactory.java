/*
 * Creates the auth fragments with their dependencies passed through constructors, which the
 * default FragmentFactory cannot do because it instantiates fragments through a no-argument
 * constructor.
 */
package tv.jalvatec.fragments.auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import tv.jalvatec.di.auth.AuthScope;
import tv.jalvatec.ui.auth.LoginFragment;

@AuthScope
public final class AuthFragmentFactory extends FragmentFactory {

    private final ViewModelProvider.Factory viewModelFactory;

    private final RequestManager requestManager;

    public AuthFragmentFactory(final ViewModelProvider.Factory viewModelFactory,final RequestManager requestManager) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        this.viewModelFactory = viewModelFactory;
        this.requestManager = requestManager;
    }

    @Override
    public Fragment instantiate(final ClassLoader classLoader,final String className) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        return new LoginFragment(viewModelFactory,requestManager);
    }

}
