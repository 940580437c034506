/*
 * Implements ServiceBindingContract with no body, exposing a SearchService as service.
 */
package app.binding

import app.contract.ServiceBindingContract
import app.search.repository.SearchService

class ServiceBinding(
    val service: SearchService
) : ServiceBindingContract
