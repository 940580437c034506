package tv.jalvatec.ui.main;

import kotlin.jvm.functions.Function1;

import tv.jalvatec.ui.BaseViewModel;
import tv.jalvatec.ui.main.viewModel.MainViewModel;

import retry.RetryHelper;

/**
 * One-argument callback shared by two handlers, where caseId fixes both the target type and the
 * argument type.
 */
public final class SideFilterHandler
implements Function1 {
    /** Selects which handler {@link #invoke} dispatches to. */
    public final int caseId;
    public final Object target;

    public SideFilterHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // 0 requires a SideFilterListBase target and an ErrorObserveData argument. Every other
        // caseId needs a MainViewModel target and a RetryHelper argument.
        switch (this.caseId) {
            case 0: {
                return SideFilterListBase.handleFilterError((SideFilterListBase)this.target, (BaseViewModel.ErrorObserveData)argument);
            }
            default: {
                return MainViewModel.setCategoryListRetryHelper((MainViewModel)this.target, (RetryHelper)argument);
            }
        }
    }
}
