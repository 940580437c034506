/*
 * Creates the main screen's fragments with constructor-injected dependencies. instantiate compares
 * the requested class name with each known fragment class and builds the match from the adapters,
 * repository and Glide RequestManager held here. Each dependency is stored once, so every fragment
 * of a given type built by one factory receives the same adapter instance. Fragments of different
 * types that take mainRepository or requestManager share those objects too. Names it doesn't
 * recognize fall through to the standard FragmentFactory behaviour.
 */
package tv.jalvatec.fragments.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter;
import tv.jalvatec.adapter.main.home.CategoryListAdapter;
import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.adapter.main.home.TVLiveListAdapter;
import tv.jalvatec.adapter.main.home.search.ProgramAdapter;
import tv.jalvatec.repository.main.MainRepositoryImp;
import tv.jalvatec.ui.main.CategoryFragment;
import tv.jalvatec.ui.main.CategorySubPageStructure;
import tv.jalvatec.ui.main.FilterFragment;
import tv.jalvatec.ui.main.HomeFragment;
import tv.jalvatec.ui.main.KidsYoungerStructure;
import tv.jalvatec.ui.main.SearchFragment;
import tv.jalvatec.ui.main.SeriesStructure;
import tv.jalvatec.ui.main.TVArchiveFragment;
import tv.jalvatec.ui.main.TVHomeFragment;
import tv.jalvatec.ui.main.player.ArchivePlayerFragment;
import tv.jalvatec.ui.main.player.LivePlayerFragment;
import tv.jalvatec.ui.main.player.PlayerFragment;
import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

public final class MainFragmentFactory extends FragmentFactory {

    /**
     * Every fragment this factory builds itself receives this as its first constructor argument.
     */
    private final ViewModelProvider.Factory viewModelFactory;

    private final GlobalState<UserState> globalState;

    /**
     * Seven parameters share the HomeListAdapter type and are told apart only by position.
     * Swapping two of them would still compile but hand a fragment the wrong adapter.
     */
    private final HomeListAdapter homeListAdapter;

    private final HomeListAdapter seriesListAdapter;

    private final HomeListAdapter filmListAdapter;

    private final HomeListAdapter subCategoryListAdapter;

    private final HomeListAdapter searchListAdapter;

    private final HomeListAdapter filterListAdapter;

    private final CategoryListAdapter categoryListAdapter;

    /**
     * Only TVHomeFragment receives this adapter.
     */
    private final TVLiveListAdapter tvLiveListAdapter;

    private final ProgramAdapter programAdapter;

    /**
     * Only TVArchiveFragment receives this adapter.
     */
    private final ArchiveContainerAdapter archiveContainerAdapter;

    private final HomeListAdapter kidsYoungerAdapter;

    /**
     * HomeFragment, SeriesStructure, CategorySubPageStructure and KidsYoungerStructure all receive
     * this same repository instance.
     */
    private final MainRepositoryImp mainRepository;

    /**
     * The Glide request manager given to all three player fragments.
     */
    private final RequestManager requestManager;

    public MainFragmentFactory(
        final ViewModelProvider.Factory viewModelFactory,
        final GlobalState<UserState> globalState,
        final HomeListAdapter homeListAdapter,
        final HomeListAdapter seriesListAdapter,
        final HomeListAdapter filmListAdapter,
        final HomeListAdapter subCategoryListAdapter,
        final HomeListAdapter searchListAdapter,
        final HomeListAdapter filterListAdapter,
        final CategoryListAdapter categoryListAdapter,
        final TVLiveListAdapter tvLiveListAdapter,
        final ProgramAdapter programAdapter,
        final ArchiveContainerAdapter archiveContainerAdapter,
        final HomeListAdapter kidsYoungerAdapter,
        final MainRepositoryImp mainRepository,
        final RequestManager requestManager
    ) {
        // All fifteen dependencies are checked before any field is set, so a null argument fails
        // construction at once instead of surfacing later when a fragment is built.
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(globalState, "globalState");
        Intrinsics.checkNotNullParameter(homeListAdapter, "homeListAdapter");
        Intrinsics.checkNotNullParameter(seriesListAdapter, "seriesListAdapter");
        Intrinsics.checkNotNullParameter(filmListAdapter, "filmListAdapter");
        Intrinsics.checkNotNullParameter(subCategoryListAdapter, "subCategoryListAdapter");
        Intrinsics.checkNotNullParameter(searchListAdapter, "searchListAdapter");
        Intrinsics.checkNotNullParameter(filterListAdapter, "filterListAdapter");
        Intrinsics.checkNotNullParameter(categoryListAdapter, "categoryListAdapter");
        Intrinsics.checkNotNullParameter(tvLiveListAdapter, "tvLiveListAdapter");
        Intrinsics.checkNotNullParameter(programAdapter, "programAdapter");
        Intrinsics.checkNotNullParameter(archiveContainerAdapter, "archiveContainerAdapter");
        Intrinsics.checkNotNullParameter(kidsYoungerAdapter, "kidsYoungerAdapter");
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        this.viewModelFactory = viewModelFactory;
        this.globalState = globalState;
        this.homeListAdapter = homeListAdapter;
        this.seriesListAdapter = seriesListAdapter;
        this.filmListAdapter = filmListAdapter;
        this.subCategoryListAdapter = subCategoryListAdapter;
        this.searchListAdapter = searchListAdapter;
        this.filterListAdapter = filterListAdapter;
        this.categoryListAdapter = categoryListAdapter;
        this.tvLiveListAdapter = tvLiveListAdapter;
        this.programAdapter = programAdapter;
        this.archiveContainerAdapter = archiveContainerAdapter;
        this.kidsYoungerAdapter = kidsYoungerAdapter;
        this.mainRepository = mainRepository;
        this.requestManager = requestManager;
    }

    /**
     * Matches on the fully qualified name from getName(), so renaming or moving a fragment class
     * keeps working. An unmatched name is left to the default FragmentFactory.
     */
    @Override
    public Fragment instantiate(final ClassLoader classLoader, final String className) {
        // Intrinsics.areEqual is an equals that tolerates null. The twelve names compared belong
        // to distinct classes, so at most one branch can match and reordering the branches does
        // not change the result.
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        if (Intrinsics.areEqual(className, TVHomeFragment.class.getName())) {
            return new TVHomeFragment(viewModelFactory, tvLiveListAdapter);
        } else if (Intrinsics.areEqual(className, HomeFragment.class.getName())) {
            // For example, a request for HomeFragment's name fails the TVHomeFragment test,
            // matches here, and gets homeListAdapter plus mainRepository.
            return new HomeFragment(viewModelFactory, homeListAdapter, mainRepository);
        } else if (Intrinsics.areEqual(className, TVArchiveFragment.class.getName())) {
            // TVArchiveFragment, CategoryFragment and FilterFragment each take a single adapter
            // and no repository, unlike the list screens built with mainRepository.
            return new TVArchiveFragment(viewModelFactory, archiveContainerAdapter);
        } else if (Intrinsics.areEqual(className, SeriesStructure.class.getName())) {
            return new SeriesStructure(viewModelFactory, seriesListAdapter, mainRepository);
        } else if (Intrinsics.areEqual(className, CategorySubPageStructure.class.getName())) {
            return new CategorySubPageStructure(viewModelFactory, subCategoryListAdapter, mainRepository);
        } else if (Intrinsics.areEqual(className, CategoryFragment.class.getName())) {
            return new CategoryFragment(viewModelFactory, categoryListAdapter);
        } else if (Intrinsics.areEqual(className, SearchFragment.class.getName())) {
            // SearchFragment is the only fragment given two adapters, searchListAdapter followed
            // by programAdapter.
            return new SearchFragment(viewModelFactory, searchListAdapter, programAdapter);
        } else if (Intrinsics.areEqual(className, FilterFragment.class.getName())) {
            return new FilterFragment(viewModelFactory, filterListAdapter);
        } else if (Intrinsics.areEqual(className, KidsYoungerStructure.class.getName())) {
            return new KidsYoungerStructure(viewModelFactory, kidsYoungerAdapter, mainRepository);
        } else if (Intrinsics.areEqual(className, LivePlayerFragment.class.getName())) {
            // The three player fragments take the same pair, viewModelFactory and requestManager.
            // Each still needs its own branch, because a name matches only its own class.
            return new LivePlayerFragment(viewModelFactory, requestManager);
        } else if (Intrinsics.areEqual(className, ArchivePlayerFragment.class.getName())) {
            return new ArchivePlayerFragment(viewModelFactory, requestManager);
        } else if (Intrinsics.areEqual(className, PlayerFragment.class.getName())) {
            return new PlayerFragment(viewModelFactory, requestManager);
        } else {
            // Any other class name is left to the default FragmentFactory
            return super.instantiate(classLoader, className);
        }
    }

}
