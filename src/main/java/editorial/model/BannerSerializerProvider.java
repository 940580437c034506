/*
 * Returns BannerTypeDTO's companion serializer on every invoke, with no variant to choose between.
 */
package editorial.model;

public final class BannerSerializerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return BannerTypeDTO.Companion.serializer();
    }
}
