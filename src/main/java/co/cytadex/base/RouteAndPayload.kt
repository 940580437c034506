/*
 * Pairs a route string with a mutable payload string.
 */
package co.cytadex.base

import androidx.annotation.Keep

@Keep
data class RouteAndPayload(var route: String, var payload: String)
