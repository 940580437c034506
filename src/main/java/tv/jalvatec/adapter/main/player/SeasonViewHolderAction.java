/*
 * Function1 that passes its stored position, its SeasonsViewHolder and the invoked argument to
 * SeasonsViewHolder.bindData$lambda$1.
 */
package tv.jalvatec.adapter.main.player;

import kotlin.jvm.functions.Function1;

public final class SeasonViewHolderAction implements Function1 {
  public final SeasonsViewHolder holder;
  public final int position;

  public SeasonViewHolderAction(SeasonsViewHolder seasonsViewHolder, int position) {
    this.position = position;
    this.holder = seasonsViewHolder;
  }

  @Override
  public final Object invoke(Object p) {
    // The argument is cast to Integer, so any other type throws ClassCastException.
    return SeasonsViewHolder.bindData$lambda$1(this.position, this.holder, (Integer) p);
  }
}
