package tv.jalvatec.ui.main;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.repository.main.MainRepositoryImp;
import tv.jalvatec.utils.commons.Analytics;

/**
 * Home screen variant that reports KIDS_VOD page view and exit events to Analytics.
 */
public final class KidsYoungerStructure extends HomeFragment {

    public KidsYoungerStructure(
            ViewModelProvider.Factory viewModelFactory,
            HomeListAdapter homeListAdapter,
            MainRepositoryImp mainRepositoryImp
    ) {
        super(viewModelFactory, homeListAdapter, mainRepositoryImp);
        // These calls run only after super() has already received the arguments, because Java
        // requires the super call first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeListAdapter, "homeListAdapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainRepositoryImp, "mainRepository");
    }

    private final void sendPageExitEvent() {
        Analytics.Companion companion = Analytics.Companion;
        // requireContext() throws when the fragment is detached; it is only reached from onStart
        // and onStop.
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        companion.getInstance(requireContext).sendPageExitEvent(Analytics.Page.KIDS_VOD);
    }

    private final void sendPageViewEvent() {
        Analytics.Companion companion = Analytics.Companion;
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        companion.getInstance(requireContext).sendPageViewEvent(Analytics.Page.KIDS_VOD);
    }

    @Override
    public void onStart() {
        super.onStart();
        // View is sent after super.onStart() and exit after super.onStop(), one pair per visible
        // period.
        sendPageViewEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        sendPageExitEvent();
    }
}
