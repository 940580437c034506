package app.http

import bm.a0_2
import bm.b0_2
import en.h_2
import ml.r_2
import mm.a_2
import mm.d_2

/**
 * A class representing HTTP response data.
 */
@Suppress("KDocMissingDocumentation")
public class HttpResponseData(
    public val statusCode: b0_2,
    public val requestTime: d_2,
    public val headers: r_2,
    public val version: a0_2,
    public val body: Any,
    public val callContext: h_2
) {
    /**
     * Taken when this object is built, not passed in like requestTime.
     */
    public val responseTime: d_2 = a_2.a(null)

    public override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
