package app.http

import bm.b1_2
import bm.v_2
import bm.y_2
import en.h_2
import km.b_2
import kq.h0_2

/**
 * Read-only view exposing method, url, attributes and c().
 */
@Suppress("KDocMissingDocumentation")
public interface RequestDataView : v_2, h0_2 {
    public val method: y_2
    public val url: b1_2
    public val attributes: b_2
    public override fun c(): h_2
}
