/*
 * Constructs each fragment of the main navigation with its dependencies by comparing the requested
 * class name against known fragment classes. Each match gets the shared view-model factory plus a
 * specific list adapter or the Glide request manager. The navigation host installs this factory on
 * its child fragment manager, so fragments it creates or restores come through here. Four
 * constructor parameters share the HomeListAdapter type, so callers must pass them in the intended
 * order; homeListAdapter alone goes to three fragments.
 */
package tv.jalvatec.fragmentfactory.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.RequestManager
import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter
import tv.jalvatec.adapter.main.home.CategoryListAdapter
import tv.jalvatec.adapter.main.home.HomeListAdapter
import tv.jalvatec.adapter.main.home.TVLiveListAdapter
import tv.jalvatec.adapter.main.home.search.ProgramAdapter
import tv.jalvatec.ui.main.CategoryFragment
import tv.jalvatec.ui.main.CategorySubPageStructure
import tv.jalvatec.ui.main.FilterFragment
import tv.jalvatec.ui.main.HomeFragment
import tv.jalvatec.ui.main.KidsYoungerStructure
import tv.jalvatec.ui.main.SearchFragment
import tv.jalvatec.ui.main.SeriesStructure
import tv.jalvatec.ui.main.SettingFragment
import tv.jalvatec.ui.main.TVArchiveFragment
import tv.jalvatec.ui.main.TVHomeFragment
import tv.jalvatec.ui.main.player.ArchivePlayerFragment
import tv.jalvatec.ui.main.player.LivePlayerFragment
import tv.jalvatec.ui.main.player.PlayerFragment

class MainFragmentFactory(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val homeListAdapter: HomeListAdapter,
    private val subCategoryListAdapter: HomeListAdapter,
    private val searchListAdapter: HomeListAdapter,
    private val filterListAdapter: HomeListAdapter,
    private val categoryListAdapter: CategoryListAdapter,
    private val tvLiveListAdapter: TVLiveListAdapter,
    private val programAdapter: ProgramAdapter,
    private val archiveContainerAdapter: ArchiveContainerAdapter,
    private val requestManager: RequestManager
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Matching is by exact fully qualified name, and any class not listed falls through to a
        // PlayerFragment instead of the default reflective construction, so a new fragment class
        // needs its own branch above the else.
        return when {
            className == TVHomeFragment::class.java.name ->
                TVHomeFragment(viewModelFactory, tvLiveListAdapter)
            className == HomeFragment::class.java.name ->
                HomeFragment(viewModelFactory, homeListAdapter)
            className == SeriesStructure::class.java.name ->
                SeriesStructure(viewModelFactory, homeListAdapter)
            className == KidsYoungerStructure::class.java.name ->
                KidsYoungerStructure(viewModelFactory, homeListAdapter)
            className == TVArchiveFragment::class.java.name ->
                TVArchiveFragment(viewModelFactory, archiveContainerAdapter)
            className == CategorySubPageStructure::class.java.name ->
                CategorySubPageStructure(viewModelFactory, subCategoryListAdapter)
            className == CategoryFragment::class.java.name ->
                CategoryFragment(viewModelFactory, categoryListAdapter)
            // The only fragment given two adapters: the result list and the program list.
            className == SearchFragment::class.java.name ->
                SearchFragment(viewModelFactory, searchListAdapter, this.programAdapter)
            className == FilterFragment::class.java.name ->
                FilterFragment(viewModelFactory, this.filterListAdapter)
            // Both player variants receive the request manager rather than an adapter.
            className == LivePlayerFragment::class.java.name ->
                LivePlayerFragment(viewModelFactory, requestManager)
            className == ArchivePlayerFragment::class.java.name ->
                ArchivePlayerFragment(viewModelFactory, requestManager)
            // Two distinct classes are named SettingFragment: this one in ui.main takes the
            // view-model factory, while the fully qualified one below takes no arguments.
            className == SettingFragment::class.java.name ->
                SettingFragment(viewModelFactory)
            // the device's settings (Wi-Fi, About), nav_main's nav_external_setting
            className == tv.jalvatec.ui.setting.presentation.SettingFragment::class.java.name ->
                tv.jalvatec.ui.setting.presentation.SettingFragment()
            else -> PlayerFragment(viewModelFactory, requestManager)
        }
    }
}
