/*
 * Shows a progress bar until the splash view model produces a result, then routes on that result.
 * onCreate injects the factory and navigator, and onActivityCreated builds the view model and
 * observes it with the view's lifecycle owner, so results are delivered only while the view
 * exists. A success with a supported version replaces the content with a ResultFragment. Any other
 * success opens the intent's data as a deep link for VIEW intents, or goes home otherwise, and
 * then finishes. An error passes code 1000 and the resource's a() value to finishWithResult and
 * finishes.
 */
package tv.jalvatec.splash.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import shared.data.common.result.ErrorResource;
import shared.data.common.result.Resource;
import shared.data.common.result.SuccessResource;
import shared.data.remote.model.splash.entity.SplashEntity;

import core.ui.splash.viewmodel.SplashViewModel;
import core.ui.splash.viewmodel.ViewModelFactory;

import tv.jalvatec.R;
import tv.jalvatec.app.App;
import tv.jalvatec.common.Navigator;

public class SplashFragment extends Fragment {

    @BindView(R.id.splashProgressBar)
    ProgressBar progressBar;

    ViewModelFactory viewModelFactory;
    Navigator navigator;
    private SplashViewModel viewModel;

    private void observeViewModel() {
        // Shown when observation starts and hidden when any result arrives, even a type that is
        // neither success nor error and is otherwise ignored.
        showProgress();
        viewModel.getResult().observe(getViewLifecycleOwner(), this::onSplashResult);
    }

    private void handleError(ErrorResource<SplashEntity> splashEntity) {
        navigator.finishWithResult(getActivity(), 1000, splashEntity.a());
        getActivity().finish();
    }

    private void handleResponse(SuccessResource<SplashEntity> splashEntity) {
        SplashEntity entity = splashEntity.a();
        // For example, version 12 shows the ResultFragment and does not finish the activity, while
        // 11 moves on at once.
        if (isVersionSupported(entity.getVersionCode())) {
            showResultFragment(entity);
        } else {
            if (isViewIntent()) {
                // The intent's data is read only for VIEW intents, and its string is passed along
                // with the label "DeepLink".
                String deepLink = getActivity().getIntent().getData().toString();
                navigator.openDeepLink(getActivity(), null, null, deepLink, "DeepLink");
            } else {
                navigator.goHome(getActivity());
            }
            // Both unsupported-version branches finish the splash activity once they have
            // navigated.
            getActivity().finish();
        }
    }

    private void onSplashResult(Resource<SplashEntity> splashResult) {
        hideProgress();
        if (splashResult instanceof SuccessResource) {
            handleResponse((SuccessResource<SplashEntity>) splashResult);
        } else if(splashResult instanceof ErrorResource) {
            handleError((ErrorResource<SplashEntity>) splashResult);
        }
    }

    private void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void injectDependencies() {
        App.getInstance().inject(this);
    }

    private boolean isViewIntent() {
        String action = getActivity().getIntent().getAction();
        // Compares case-insensitively against the standard VIEW action string; a null action
        // counts as not VIEW.
        return action != null && action.equalsIgnoreCase("android.intent.action.VIEW");
    }

    // Versions above 11 get the result screen instead of going straight on.
    private boolean isVersionSupported(int currentVersion) {
        int supportedVersion = 11;
        return currentVersion > supportedVersion;
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showResultFragment(SplashEntity splashEntity) {
        ResultFragment resultFragment = ResultFragment.newInstance(splashEntity);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Puts the result screen into the activity's root content container in place of the
        // fragments held there.
        fragmentTransaction.replace(android.R.id.content, resultFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so a configuration change reuses the same
        // instance and its last result.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        observeViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory and navigator are set before
        // onActivityCreated and the result handlers use them.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_splash, container, false);
        // Binds progressBar here, because observeViewModel shows it straight after in
        // onActivityCreated.
        ButterKnife.bind(this, layout);
        return layout;
    }
}
