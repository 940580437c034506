/*
 * Implements ProvidingContract with no body, exposing a SearchStorage as dataSource and a
 * BrokerAnalytics as cache.
 */
package app.binding

import analytics.broker.BrokerAnalytics
import app.contract.ProvidingContract
import app.search.repository.SearchStorage

class ProvidingFactory(
    val dataSource: SearchStorage,
    val cache: BrokerAnalytics
) : ProvidingContract
