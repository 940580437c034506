/*
 * Shows one home-page row whose content is fetched rather than supplied with the row. loadItems
 * either renders a filter list already cached on the HomePageRow or starts a fetch through a fresh
 * HomeListAutoRowViewModel. Results come back through onNext as (tag, FilterBody) pairs and are
 * cached on the row before fillFilterList renders them. Loading state arrives separately through
 * the view model's viewState, and handleStateChanged uses it to swap the row list and the progress
 * view. Each fetch first detaches the previous view model, so only one is observed per holder.
 */
package tv.jalvatec.adapter.main.home.viewHolder;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.adapter.main.home.ContentClickListener;
import tv.jalvatec.api.main.response.model.Filter;
import tv.jalvatec.api.main.response.model.FilterBody;
import tv.jalvatec.api.main.response.model.HomePageRow;
import tv.jalvatec.api.main.response.model.Logic;
import tv.jalvatec.repository.main.MainRepositoryImp;
import tv.jalvatec.ui.BaseViewModel;
import tv.jalvatec.ui.main.state.HomeListAutoRowState;
import tv.jalvatec.ui.main.viewModel.HomeListAutoRowViewModel;
import tv.jalvatec.utils.eventHandling.EventBuffer;
import tv.jalvatec.utils.eventHandling.EventObserver;
import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import kotlin.Pair;

public class HomeListAutoRowViewHolder extends HomeListViewHolder implements ContentClickListener, EventObserver<Pair> {
    private HomeListAutoRowViewModel homeListAutoRowViewModel;
    private final MainRepositoryImp mainRepository;
    private final GlobalState<UserState> globalState;
    /**
     * Created once in the constructor and kept, so getItemData can remove this exact instance from
     * an old view model's viewState before attaching it to the new one; a new instance per fetch
     * would leave the old one attached.
     */
    private final Observer stateObserver;

    public HomeListAutoRowViewHolder(ViewBinding viewBindings, RequestManager requestManager, MainRepositoryImp mainRepositoryImp, GlobalState<UserState> globalState, RecyclerView.RecycledViewPool recyclerViewPool, MutableLiveData whiteCoverLiveData) {
        super(viewBindings, viewBindings.getRoot().getContext(), requestManager, recyclerViewPool, globalState, whiteCoverLiveData);
        Intrinsics.checkNotNullParameter(viewBindings, "viewBindings");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(mainRepositoryImp, "mainRepository");
        Intrinsics.checkNotNullParameter(globalState, "globalState");
        Intrinsics.checkNotNullParameter(recyclerViewPool, "recyclerViewPool");
        Intrinsics.checkNotNullParameter(whiteCoverLiveData, "whiteCoverLiveData");
        Context context = viewBindings.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.mainRepository = mainRepositoryImp;
        this.globalState = globalState;
        this.stateObserver = new s8.a_2(this, 2);
    }

    /**
     * Static entry point that only forwards to handleStateChanged with the holder passed
     * explicitly.
     */
    public static void onStateChanged(HomeListAutoRowViewHolder homeListAutoRowViewHolder, HomeListAutoRowState homeListAutoRowState) {
        handleStateChanged(homeListAutoRowViewHolder, homeListAutoRowState);
    }

    /**
     * A non-empty cached autoFilterList is rendered directly with no request; null or empty counts
     * as not loaded, so the progress view is shown and a fetch starts. Because onNext also caches
     * an empty result, a row whose fetch returned nothing fetches again each time it is bound.
     */
    @Override
    public void loadItems(HomePageRow homePageRow) {
        Intrinsics.checkNotNullParameter(homePageRow, "item");
        List<Filter> autoFilterList = homePageRow.getAutoFilterList();
        if (autoFilterList == null || autoFilterList.isEmpty()) {
            View loadingProgress = HomeListViewHolder.Companion.getLoadingProgress(getViewBinding());
            if (loadingProgress != null) {
                loadingProgress.setVisibility(0);
            }
            getItemData(homePageRow);
            return;
        }
        fillFilterList(homePageRow.getAutoFilterList());
    }

    /**
     * Tears down any earlier fetch first: the adapter is cleared so items from a recycled row are
     * not shown, both observers are removed from the old view model and its loading is stopped, so
     * its late results are no longer delivered here.
     */
    private final void getItemData(HomePageRow homePageRow) {
        RecyclerView recyclerViewRow = HomeListViewHolder.Companion.getRecyclerViewRow(getViewBinding());
        if (recyclerViewRow != null) {
            recyclerViewRow.setAdapter(null);
        }
        if (recyclerViewRow != null) {
            recyclerViewRow.invalidate();
        }
        HomeListAutoRowViewModel homeListAutoRowViewModel2 = this.homeListAutoRowViewModel;
        if (homeListAutoRowViewModel2 != null) {
            EventBuffer observeHomeAutoRowList2 = homeListAutoRowViewModel2.observeHomeAutoRowList();
            if (observeHomeAutoRowList2 != null) {
                observeHomeAutoRowList2.removeObserver(this);
            }
        }
        BaseViewModel baseViewModel = this.homeListAutoRowViewModel;
        if (baseViewModel != null) {
            LiveData viewState2 = baseViewModel.getViewState();
            if (viewState2 != null) {
                viewState2.removeObserver(this.stateObserver);
            }
        }
        HomeListAutoRowViewModel homeListAutoRowViewModel3 = this.homeListAutoRowViewModel;
        if (homeListAutoRowViewModel3 != null) {
            homeListAutoRowViewModel3.stopLoadingHomePageAutoRowList();
        }
        // A fresh view model per fetch; the holder itself is passed as both lifecycle owner and
        // observer of the event buffer, which is how onNext receives results.
        HomeListAutoRowViewModel homeListAutoRowViewModel4 = new HomeListAutoRowViewModel(this.mainRepository);
        this.homeListAutoRowViewModel = homeListAutoRowViewModel4;
        EventBuffer observeHomeAutoRowList3 = homeListAutoRowViewModel4.observeHomeAutoRowList();
        if (observeHomeAutoRowList3 != null) {
            observeHomeAutoRowList3.observe(this, this);
        }
        BaseViewModel baseViewModel2 = this.homeListAutoRowViewModel;
        if (baseViewModel2 != null) {
            LiveData viewState3 = baseViewModel2.getViewState();
            if (viewState3 != null) {
                viewState3.observe(this, this.stateObserver);
            }
        }
        // logic and tid come from the row's autoProducts and are both null when it is missing; the
        // request is still made in that case.
        HomeListAutoRowViewModel homeListAutoRowViewModel5 = this.homeListAutoRowViewModel;
        if (homeListAutoRowViewModel5 != null) {
            Logic autoProducts = homePageRow.getAutoProducts();
            String logic = autoProducts != null ? autoProducts.getLogic() : null;
            Logic autoProducts2 = homePageRow.getAutoProducts();
            homeListAutoRowViewModel5.getHomePageAutoRowListByRetry(logic, autoProducts2 != null ? autoProducts2.getTid() : null, false, getContext(), this);
        }
    }

    /**
     * While loading, the row list is made INVISIBLE (4), keeping its layout space, and the
     * progress view VISIBLE (0); any other state shows the list and hides the progress view, again
     * with INVISIBLE. Either view may be absent from the binding, so each access is null-checked.
     */
    private static final void handleStateChanged(HomeListAutoRowViewHolder homeListAutoRowViewHolder, HomeListAutoRowState homeListAutoRowState) {
        Intrinsics.checkNotNullParameter(homeListAutoRowViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(homeListAutoRowState, "it");
        View recyclerViewRow = HomeListViewHolder.Companion.getRecyclerViewRow(homeListAutoRowViewHolder.getViewBinding());
        View loadingProgress = HomeListViewHolder.Companion.getLoadingProgress(homeListAutoRowViewHolder.getViewBinding());
        if (homeListAutoRowState.isLoadingHomeAutoRowList()) {
            if (recyclerViewRow != null) {
                recyclerViewRow.setVisibility(4);
            }
            if (loadingProgress != null) {
                loadingProgress.setVisibility(0);
                return;
            }
            return;
        }
        // Sets VISIBLE only when the list exists and is not already visible.
        if (!(recyclerViewRow != null && recyclerViewRow.getVisibility() == 0) && recyclerViewRow != null) {
            recyclerViewRow.setVisibility(0);
        }
        // Move focus off the progress view before it is hidden
        if (loadingProgress != null && loadingProgress.hasFocus() && recyclerViewRow != null) {
            recyclerViewRow.requestFocus();
        }
        if (loadingProgress != null) {
            loadingProgress.setVisibility(4);
        }
    }

    /**
     * All three listener callbacks forward to the interface's DefaultImpls, so this holder adds no
     * click or focus behaviour of its own.
     */
    @Override
    public void onClickItem(int position) {
        ContentClickListener.DefaultImpls.onClickItem(this, position);
    }

    @Override
    public void onFocusChange(Integer position, Integer childPosition) {
        ContentClickListener.DefaultImpls.onFocusChange(this, position, childPosition);
    }

    @Override
    public void onClickItem(int position, Filter filter, Integer childPosition) {
        ContentClickListener.DefaultImpls.onClickItem(this, position, filter, childPosition);
    }

    /**
     * The pair's first value is the tag the result was requested for; a pair whose tag differs
     * from this row's logicTag, or one arriving while no item is bound, is dropped. On a match,
     * the FilterBody result (null when the body is null) is cached on the row and then rendered,
     * so a later loadItems skips the fetch if that list is non-empty.
     */
    @Override
    public void onNext(Pair data) {
        Intrinsics.checkNotNullParameter(data, "data");
        HomePageRow item = getItem();
        if (item != null) {
            String logicTag = item.getLogicTag();
            if (Intrinsics.areEqual(data.getFirst(), logicTag)) {
                HomePageRow item2 = getItem();
                if (item2 != null) {
                    item2.setAutoFilterList(((FilterBody) data.getSecond()) != null ? ((FilterBody) data.getSecond()).getResult() : null);
                }
                HomePageRow item3 = getItem();
                fillFilterList(item3 != null ? item3.getAutoFilterList() : null);
            }
        }
    }

    /**
     * Makes the list visible first; a null or empty list then clears the row, while anything else
     * goes to setList. The progress view is not touched here and is left to handleStateChanged.
     */
    private final void fillFilterList(List<Filter> list) {
        View recyclerViewRow = HomeListViewHolder.Companion.getRecyclerViewRow(getViewBinding());
        if (!(recyclerViewRow != null && recyclerViewRow.getVisibility() == 0) && recyclerViewRow != null) {
            recyclerViewRow.setVisibility(0);
        }
        if (list == null || list.isEmpty()) {
            clearList();
        } else {
            setList(list);
        }
    }
}
