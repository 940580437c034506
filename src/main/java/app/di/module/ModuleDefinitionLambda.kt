/*
 * Registers a set of editorial, kids-home and parental-control bindings into a Koin module by
 * building each BeanDefinition by hand and indexing it, with the body of each binding supplied by
 * a definition class from this package. Id 0 does the registration and returns Unit, while any
 * other id treats its argument as a Char. Every binding uses the root scope qualifier and no
 * qualifier of its own. All but ParentalControlManager are factories, so each lookup runs the body
 * again. The file-level suppression lets the code reach Koin members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.module

import diutil.DefinitionRegistrar
import editorial.EditorialRemoteSource
import home.presentation.HomeViewModel
import app.editorial.homespace.HomeSpaceViewModel
import app.kids.home.KidsHomeRouteState
import app.kids.home.KidsHomeViewModel
import app.selvoro.SelvoRoPageViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import koin.scope.ScopeRegistry
import parentalcontrol.ParentalControlFlows
import parentalcontrol.ParentalControlManager
import repository.SettingsRepository
import space.SpacePageViewModel
import usecase.AnalyticsUseCase
import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.ComponentMapper
import usecase.DialogUseCase
import app.editorial.usecase.HomeRepository
import app.editorial.usecase.HomeUseCase
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.PageFlowSource
import app.editorial.usecase.PagedFlowSource
import usecase.SearchUseCase
import app.editorial.usecase.SpaceFlowProvider

/**
 * The id picks which branch of invoke runs; it is fixed at construction and is the only state an
 * instance holds.
 */
class ModuleDefinitionLambda(
    private val id: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        when (id) {
            0 -> run {
                // For id 0 the argument must be a Koin Module; any other type fails with
                // ClassCastException before anything is registered.
                val module = p1 as Module
                // Shared by every registration below except ParentalControlManager, which uses its
                // own singleton kind.
                val kind = Kind.Factory
                // Every binding is keyed on this root scope qualifier, so none of them belongs to
                // a named scope.
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                run {
                    val definition = NetworkQualifierFactory()
                    // BeanDefinition takes the scope qualifier, the bound type, an optional
                    // qualifier (null throughout), the definition body and the kind; a lookup of
                    // EditorialRemoteSource runs NetworkQualifierFactory.
                    val beanDefinition = BeanDefinition(scopeQualifier, EditorialRemoteSource::class, null, definition, kind)
                    // indexPrimaryType stores the instance factory under a key built from the
                    // bound type, the null qualifier and the scope qualifier, which is the key an
                    // unqualified get of that type looks up.
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = ServiceDefinitionLambda(0)
                    // SettingsRepository is served by branch 0 of ServiceDefinitionLambda, which
                    // returns an EditorialRepositoryImpl around the binding for its remote
                    // parameter.
                    val beanDefinition = BeanDefinition(scopeQualifier, SettingsRepository::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = ExtraFactoryDefinitionA()
                    val beanDefinition = BeanDefinition(scopeQualifier, ComponentMapper::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = ExtraFactoryDefinitionB()
                    val beanDefinition = BeanDefinition(scopeQualifier, ComponentFilter::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = ExtraFactoryDefinitionC()
                    // HomeUseCase resolves to NoOpHomeUseCase and AnalyticsUseCase, below, to
                    // NoOpAnalytics, so each lookup of either gets a fresh no-op object.
                    val beanDefinition = BeanDefinition(scopeQualifier, HomeUseCase::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = ExtraFactoryDefinitionD()
                    val beanDefinition = BeanDefinition(scopeQualifier, AnalyticsUseCase::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = DetailsFactoryDefinition()
                    // A lookup of SpaceFlowProvider yields the GetHomeUseCaseImpl that
                    // DetailsFactoryDefinition builds with the IO dispatcher.
                    val beanDefinition = BeanDefinition(scopeQualifier, SpaceFlowProvider::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = SearchResultsFactory()
                    val beanDefinition = BeanDefinition(scopeQualifier, SearchUseCase::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = HomeRepositoryFactory()
                    val beanDefinition = BeanDefinition(scopeQualifier, PagedFlowSource::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = HomeRepositoryImplFactory()
                    val beanDefinition = BeanDefinition(scopeQualifier, PageFlowSource::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = ProfileViewModelFactory()
                    val beanDefinition = BeanDefinition(scopeQualifier, PageFlowFactory::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = ApiServiceFactory()
                    val beanDefinition = BeanDefinition(scopeQualifier, ParentalControlFlows::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = SessionStoreFactory()
                    val singletonKind = Kind.Singleton
                    // ParentalControlManager is the only singleton in this block:
                    // SingleInstanceFactory creates it on first lookup and returns that same
                    // object afterwards, including to every KidsHomeViewModel built below.
                    val beanDefinition = BeanDefinition(scopeQualifier, ParentalControlManager::class, null, definition, singletonKind)
                    module.indexPrimaryType(SingleInstanceFactory(beanDefinition))
                }
                run {
                    val definition = UserRepositoryFactory()
                    val beanDefinition = BeanDefinition(scopeQualifier, HomeRepository::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = ErrorDialogFactory(0)
                    val beanDefinition = BeanDefinition(scopeQualifier, DialogUseCase::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = PlayerViewModelFactory()
                    val beanDefinition = BeanDefinition(scopeQualifier, HomeViewModel::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = ChannelViewModelFactory()
                    val beanDefinition = BeanDefinition(scopeQualifier, HomeSpaceViewModel::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = SearchViewModelFactory()
                    val beanDefinition = BeanDefinition(scopeQualifier, SpacePageViewModel::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    // Branch 0 of ScopeDefinitionLambda resolves seven bindings for
                    // KidsHomeViewModel, six of which are registered in this block, so removing
                    // any of them breaks that view model's lookup.
                    val definition = ScopeDefinitionLambda(0)
                    val beanDefinition = BeanDefinition(scopeQualifier, KidsHomeViewModel::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    // Branch 0 of RandomValueDefinition reads a Boolean and an optional String
                    // from the lookup's parameters, so KidsHomeRouteState must be requested with
                    // at least the Boolean passed as a parameter.
                    val definition = RandomValueDefinition(0)
                    val beanDefinition = BeanDefinition(scopeQualifier, KidsHomeRouteState::class, null, definition, kind)
                    module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                }
                run {
                    val definition = ProfileViewModelDefinition()
                    val beanDefinition = BeanDefinition(scopeQualifier, SelvoRoPageViewModel::class, null, definition, kind)
                    // This binding goes through DefinitionRegistrar rather than indexPrimaryType;
                    // its body, ProfileViewModelDefinition, resolves five unqualified bindings.
                    DefinitionRegistrar.registerFactory(beanDefinition, module)
                }
                // Unit is what invoke returns for id 0; for any other id the argument must be a
                // Char, and the result is true only when it is ':'.
                Unit
            }
            else -> (p1 as Char) == ':'
        }
}
