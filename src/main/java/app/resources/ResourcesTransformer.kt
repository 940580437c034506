package app.resources

import a6.x_2
import android.content.res.Resources
import app.core.ValueHolder
import m6.c_2
import y5.h_2

/**
 * resources is cast to Resources on every call, even for a null resource. A non-Resources value
 * throws there.
 */
class ResourcesTransformer(
    private val resources: Any
) : ValueHolder,
    c_2 {
    // Wraps the given resource together with the held Resources; a missing resource gives null.
    override fun a(resource: x_2?, options: h_2?): x_2? = (resources as Resources).let { res ->
        resource?.let { h6.x_2(res, it) }
    }
}
