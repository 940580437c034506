package app.http

import bm.b1_2
import bm.n_2
import bm.p_2
import bm.y_2
import en.h_2
import jl.f_2
import km.b_2

/**
 * A class representing the request data for HTTP with all the necessary elements
 * such as [url], [method], [headers] and [attributes].
 */
@Suppress("KDocMissingDocumentation")
public class RequestData internal constructor (
    public val call: f_2,
    builder: HttpRequestData
): RequestDataView {

    public override val method: y_2

    public override val url: b1_2

    public val headers: p_2

    public override val attributes: b_2

    /**
     * Returns the same object as headers.
     */
    public override fun a(): n_2 = headers

    /**
     * The context comes from call; the builder's executionContext and body aren't taken.
     */
    public override fun c(): h_2 = call.c()

    /**
     * The four values are read from builder once, at construction.
     */
    init {
        method = builder.method
        url = builder.url
        headers = builder.headers
        attributes = builder.attributes
    }
}
