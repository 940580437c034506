package tv.jalvatec.adapter.main.home;

import on.a_2;

/**
 * Holds no state; each invoke() returns HomeListAdapter.emptyAfterRender().
 */
public final class EpgSelectionCallback implements a_2 {

    @Override
    public Object invoke() {
        return HomeListAdapter.emptyAfterRender();
    }
}
