/*
 * Holds a SearchRepository, exposed as api, and implements ServiceContract.
 */
package app.wiring

import search.SearchRepository

class ServiceHolder(
    val api: SearchRepository,
) : ServiceContract
