package co.cytadex.graphql.extentions

import co.cytadex.graphql.response.TwGResponse
import com.google.android.gms.internal.measurement.n4_2
import r1.a_2
import s1.d_2
import s1.e0_2

/**
 * Any non-empty d yields Failed with null data, discarding c even when present.
 */
suspend inline fun <D : e0_2> a_2<D>.execution() = try {
	val response = n4_2.A(this.a()) as d_2<D>
	if (!response.d.isNullOrEmpty()) {
		TwGResponse.Failed<D>(
			null, TwGResponse.Type.FAILED, "خطا ناشناخته"
		)
	} else {
		TwGResponse.Success<D>(
			response.c, TwGResponse.Type.SUCCESS, ""
		)
	}

} catch (e: y1.a_2) {
	TwGResponse.Failed<D>(
		null, TwGResponse.Type.NETWORK_FAILED, "خطا در شبکه"
	)
}
