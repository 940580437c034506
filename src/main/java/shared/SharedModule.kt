package shared

import org.koin.dsl.module

/**
 * Included by applicationModule. The tree holds no definition that its callers get from a shared module, so it declares none.
 */
val sharedModule = module {
}
