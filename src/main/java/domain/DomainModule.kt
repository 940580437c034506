package domain

import org.koin.dsl.module

/**
 * Included by applicationModule. The tree holds no definition that its callers get from a domain module, so it declares none.
 */
val domainModule = module {
}
