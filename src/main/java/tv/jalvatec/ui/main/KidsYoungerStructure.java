/*
 * A home fragment screen that reports analytics for the kids VOD page. onStart sends a page-view
 * event and onStop sends a page-exit event, each after the superclass callback, so each started
 * period is bracketed by a view and an exit.
 */
package tv.jalvatec.ui.main;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.utils.commons.analytics.Analytics;

public final class KidsYoungerStructure extends HomeFragment {

    public KidsYoungerStructure(
            ViewModelProvider.Factory viewModelFactory,
            HomeListAdapter homeListAdapter
    ) {
        super(viewModelFactory, homeListAdapter);
        // These checks run only after the superclass constructor, so a null argument reaches
        // HomeFragment first and is rejected here afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeListAdapter, "homeListAdapter");
    }

    private final void sendPageExitEvent() {
        Analytics.Companion companion = Analytics.Companion;
        // requireContext throws if the fragment is not attached; the context itself is not passed
        // on.
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        companion.getAnalyticsHelper().sendPageExitEvent(Analytics.Page.KIDS_VOD);
    }

    private final void sendPageViewEvent() {
        Analytics.Companion companion = Analytics.Companion;
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        companion.getAnalyticsHelper().sendPageViewEvent(Analytics.Page.KIDS_VOD, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        sendPageViewEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        sendPageExitEvent();
    }
}
