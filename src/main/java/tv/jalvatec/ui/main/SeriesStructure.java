/*
 * A HomeFragment variant that adds no behaviour of its own: it hands its factory and adapter to
 * the superclass, then rejects null arguments through Kotlin's parameter checks.
 */
package tv.jalvatec.ui.main;

import androidx.lifecycle.ViewModelProvider;

import tv.jalvatec.adapter.main.home.HomeListAdapter;

public final class SeriesStructure extends HomeFragment {

    public SeriesStructure(
            ViewModelProvider.Factory viewModelFactory,
            HomeListAdapter homeListAdapter
    ) {
        super(viewModelFactory, homeListAdapter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeListAdapter, "homeListAdapter");
    }

}
