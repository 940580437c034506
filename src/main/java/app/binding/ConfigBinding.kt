/*
 * Implements ConfigContract with no body, exposing a SearchStorage and a BrokerAnalytics as public
 * properties.
 */
package app.binding

import analytics.broker.BrokerAnalytics
import app.contract.ConfigContract
import app.search.repository.SearchStorage

class ConfigBinding(
    val config: SearchStorage,
    val cache: BrokerAnalytics
) : ConfigContract
