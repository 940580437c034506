package tv.jalvatec.adapter.main.player;

import functions.NoArgFunction;

public final class TVLiveFocusAction implements NoArgFunction {
  public final TVLiveViewHolder holder;

  public TVLiveFocusAction(TVLiveViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    // Only the holder captured at construction is used, and handleFocus's result is returned
    // unchanged.
    return TVLiveViewHolder$onFocusChange$1$1.handleFocus(this.holder);
  }
}
