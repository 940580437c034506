package account

import org.koin.dsl.module

/**
 * Included by applicationModule. The tree holds no definition that its callers get from an account module, so it declares none.
 */
val accountModule = module {
}
