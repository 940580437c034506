package app.binding

import app.config.ModuleSource
import app.contract.ListContract
import kq.d0_2

/**
 * dispatcherHolder has no val, so it is not stored after construction.
 */
class ListBinding(
    val list: ModuleSource,
    dispatcherHolder: d0_2
) : ListContract
