package app.module

import app.filter.usecase.ScopeUseCaseImpl
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; every call returns a new ScopeUseCaseImpl.
 */
val ScopeFactory: Scope.(ParametersHolder) -> ScopeUseCaseImpl = { ScopeUseCaseImpl() }

/** Fold step that counts the ThreadContextElement elements of a context; a count of 0 yields the element itself. */
val ContextElementCounter: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // A non-Int accumulator, such as an element returned earlier, counts as 1.
        val count = (countOrElement as? Int) ?: 1
        // For example, 2 becomes 3 and a non-Int accumulator becomes 2.
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}
