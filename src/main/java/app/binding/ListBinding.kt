/*
 * Implements ListContract with no body, exposing a ModuleSource as list and also taking a
 * CoroutineDispatcher.
 */
package app.binding

import app.config.ModuleSource
import app.contract.ListContract
import kotlinx.coroutines.CoroutineDispatcher

class ListBinding(
    val list: ModuleSource,
    dispatcherHolder: CoroutineDispatcher
) : ListContract
