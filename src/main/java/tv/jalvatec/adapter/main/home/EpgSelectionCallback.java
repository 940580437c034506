/*
 * Kotlin Function0 whose invoke() returns HomeListAdapter.emptyAfterRender() as a raw Object.
 */
package tv.jalvatec.adapter.main.home;

import kotlin.jvm.functions.Function0;

public final class EpgSelectionCallback implements Function0 {

    @Override
    public Object invoke() {
        return HomeListAdapter.emptyAfterRender();
    }
}
