package app.http

import bm.b1_2
import bm.p_2
import bm.y_2
import fm.e_2
import km.b_2
import kq.r1_2
import ll.j_2
import ll.k_2

/**
 * A class containing all the HTTP request data required to make a call.
 */
@Suppress("KDocMissingDocumentation")
public class HttpRequestData(
    public val url: b1_2,
    public val method: y_2,
    public val headers: p_2,
    public val body: e_2,
    public val executionContext: r1_2,
    public val attributes: b_2
) {
    /**
     * Empty when attributes hold nothing under k_2.a.
     */
    public val capabilityKeys: Set<j_2<*>> = attributes
        .e(k_2.a)?.keys ?: emptySet()
    /**
     * Returns null both when the map is absent and when key isn't in it; the cast is unchecked, so
     * a wrongly typed value fails where it's used.
     */
    public fun <T : Any> getCapability(key: j_2<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return attributes
            .e(k_2.a)?.get(key) as T?
    }
    public override fun toString(): String {
        // Prints only url and method; headers and body are left out.
        return "HttpRequestData(url=$url, method=$method)"
    }
}
