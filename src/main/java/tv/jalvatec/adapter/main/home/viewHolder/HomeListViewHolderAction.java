package tv.jalvatec.adapter.main.home.viewHolder;

import kotlin.jvm.functions.Function1;

import tv.jalvatec.ui.main.viewModel.MainViewModel;

import retry.RetryHelper;

public final class HomeListViewHolderAction implements Function1 {
  // Selects which target method invoke forwards to.
  public final int kind;
  public final Object target;

  public HomeListViewHolderAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object argument) {
    // Any kind other than 0 falls through to the MainViewModel branch. A mismatched kind shows up
    // as a ClassCastException on target or argument.
    switch (this.kind) {
      case 0:
        return HomeListViewHolder.applyWhiteCover((HomeListViewHolder) this.target, (Integer) argument);
      default:
        return MainViewModel.setMovieRetryHelper((MainViewModel) this.target, (RetryHelper) argument);
    }
  }
}
