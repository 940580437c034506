/*
 * Wraps a BaseContentListFragment and a callback as a no-argument function. Invoking it hands both
 * to BaseContentListFragment.runContentCallback and returns whatever that call returns.
 */
package tv.jalvatec.ui.main;

import kotlin.jvm.functions.Function0;

public final class ContentListLoader
implements Function0 {
    public final BaseContentListFragment fragment;
    public final Function0 callback;

    public ContentListLoader(BaseContentListFragment baseContentListFragment, Function0 callback) {
        this.fragment = baseContentListFragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return BaseContentListFragment.runContentCallback(this.fragment, this.callback);
    }
}
