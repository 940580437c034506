/*
 * Function0 that passes the held TVLiveViewHolder to
 * TVLiveViewHolder$onFocusChange$1$1.handleFocus and returns its result.
 */
package tv.jalvatec.adapter.main.player;

import kotlin.jvm.functions.Function0;

public final class TVLiveFocusAction implements Function0 {
  public final TVLiveViewHolder holder;

  public TVLiveFocusAction(TVLiveViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    return TVLiveViewHolder$onFocusChange$1$1.handleFocus(this.holder);
  }
}
