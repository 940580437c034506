package v4

import org.koin.dsl.module

/**
 * Included by applicationModule. The tree holds no definition that its callers get from a v4 module, so it declares none.
 */
val v4Module = module {
}
