package profile

import org.koin.dsl.module

/**
 * Included by TWApplication with the shared modules. The tree holds no definition that its callers get from a profile module, so it declares none.
 */
val profileModule = module {
}
