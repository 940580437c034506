/*
 * Implements StorageContract with no body, exposing a SearchStorage as storage.
 */
package app.binding

import app.contract.StorageContract
import app.search.repository.SearchStorage

class StorageBinding(
    val storage: SearchStorage
) : StorageContract
