/*
 * Builds a SessionID from jti and client.os; other fields keep their defaults.
 */
package tv.jalvatec.api.auth.request.session

import tv.jalvatec.model.Client

fun getSessionIDInstance(jti: String, client: Client) = SessionID(
    jti = jti,
    os = client.os
)
