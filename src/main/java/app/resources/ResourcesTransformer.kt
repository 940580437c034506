package app.resources

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import android.content.res.Resources
import app.core.ValueHolder

/**
 * resources is cast to Resources on every call, even for a null resource. A non-Resources value
 * throws there.
 */
class ResourcesTransformer(
    private val resources: Any
) : ValueHolder,
    ResourceTranscoder {
    // Wraps the given resource together with the held Resources; a missing resource gives null.
    override fun a(resource: Resource?, options: Options?): Resource? = (resources as Resources).let { res ->
        resource?.let { LazyBitmapDrawableResource(res, it) }
    }
}
