package app.module

import app.filter.usecase.ScopeUseCaseImpl
import kq.l2_2

/**
 * Takes no dependencies; every call returns a new ScopeUseCaseImpl.
 */
val ScopeFactory: gt.a_2.(ct.a_2) -> ScopeUseCaseImpl = { ScopeUseCaseImpl() }

/** Fold step that counts the l2_2 elements of a context; a count of 0 yields the element itself. */
val ContextElementCounter: (Any?, en.h_2.a_2) -> Any? = { countOrElement, element ->
    if (element is l2_2<*>) {
        // A non-Int accumulator, such as an element returned earlier, counts as 1.
        val count = (countOrElement as? Int) ?: 1
        // For example, 2 becomes 3 and a non-Int accumulator becomes 2.
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}
