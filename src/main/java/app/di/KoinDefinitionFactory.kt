package app.di

import datasource.SettingsSource
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.scope.Scope
import pagination.PaginationSizeProvider

// Kind 0 builds a PaginationSizeProvider from the scope; any other kind keeps the first matching element.
class KoinDefinitionFactory(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * For other kinds, a non-null p1 that isn't ThreadContextElement throws ClassCastException. A null p1 falls
     * back to p2, or gives null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> PaginationSizeProvider((p1 as Scope).get<SettingsSource>())
        else -> (p1 as ThreadContextElement<*>?) ?: (p2 as? ThreadContextElement<*>)
    }
}
