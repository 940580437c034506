/*
 * Supplies Glide-backed list adapters and passes them to MainFragmentFactory, which is exposed as
 * the FragmentFactory binding. Adapter providers without a scope build a new instance for each
 * injection point. Providers marked MainScope build one instance per component. The factory is
 * itself MainScope, so the adapters it receives are created only once per component.
 */
package tv.jalvatec.di.main

import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.RequestManager

import dagger.Module
import dagger.Provides

import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter
import tv.jalvatec.adapter.main.home.CategoryListAdapter
import tv.jalvatec.adapter.main.home.HomeListAdapter
import tv.jalvatec.adapter.main.home.MainRecycleAdapter
import tv.jalvatec.adapter.main.home.TVLiveListAdapter
import tv.jalvatec.adapter.main.home.search.ProgramAdapter
import tv.jalvatec.adapter.main.player.EpisodesRecycleAdapter
import tv.jalvatec.adapter.main.player.SeasonsRecycleAdapter
import tv.jalvatec.fragmentfactory.main.MainFragmentFactory
import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.state.UserState

@Module
object MainFragmentModule {
    @JvmStatic
    @Provides
    fun provideCategoryListAdapter(requestManager: RequestManager) =
        CategoryListAdapter(requestManager)

    @JvmStatic
    @Provides
    fun provideTVLiveListAdapter(requestManager: RequestManager) =
        TVLiveListAdapter(requestManager)

    @JvmStatic
    @Provides
    fun provideRecycleView(requestManager: RequestManager, globalState: GlobalState<UserState>) =
        MainRecycleAdapter(requestManager, globalState)

    @JvmStatic
    @Provides
    fun provideHomeRecycleView(requestManager: RequestManager, globalState: GlobalState<UserState>) =
        HomeListAdapter(requestManager, globalState)

    @JvmStatic
    @Provides
    fun provideArchiveContainerAdapter(requestManager: RequestManager) =
        ArchiveContainerAdapter(requestManager)

    /**
     * Scoped to MainScope, so every consumer in one component shares this episode adapter
     * instance.
     */
    @Provides
    @MainScope
    fun provideRecycleViewEpisode(requestManager: RequestManager) = EpisodesRecycleAdapter(requestManager)

    /**
     * Needs no dependencies and is also MainScope, so one season adapter is shared across the
     * component.
     */
    @Provides
    @MainScope
    fun provideRecycleViewSeason() = SeasonsRecycleAdapter()

    /**
     * homeListAdapter, subCategoryListAdapter, searchListAdapter and filterListAdapter have the
     * same type. Because HomeListAdapter is provided without a scope, they are four separate
     * instances.
     */
    @JvmStatic
    @Provides
    @MainScope
    fun provideMainFragmentFactory(
        viewModelFactory: ViewModelProvider.Factory,
        homeListAdapter: HomeListAdapter,
        subCategoryListAdapter: HomeListAdapter,
        searchListAdapter: HomeListAdapter,
        filterListAdapter: HomeListAdapter,
        categoryListAdapter: CategoryListAdapter,
        tvLiveListAdapter: TVLiveListAdapter,
        archiveContainerAdapter: ArchiveContainerAdapter,
        programAdapter: ProgramAdapter,
        requestManager: RequestManager
    ): FragmentFactory {

        // Arguments are passed by position, and programAdapter comes before
        // archiveContainerAdapter here, the reverse of the parameter list above. Any reordering
        // must follow the order of MainFragmentFactory's constructor.
        return MainFragmentFactory(
            viewModelFactory,
            homeListAdapter,
            subCategoryListAdapter,
            searchListAdapter,
            filterListAdapter,
            categoryListAdapter,
            tvLiveListAdapter,
            programAdapter,
            archiveContainerAdapter,
            requestManager
        )
    }
}
