package channel

import org.koin.dsl.module

/**
 * Included by TWApplication with the shared modules. The tree holds no definition that its callers get from a channel module, so it declares none.
 */
val channelModule = module {
}
