/*
 * Returns, by the variant fixed at construction, BannerLayout's companion serializer for variant 0
 * or the shared lr.e_2.b value for any other variant.
 */
package editorial.model;

import app.editorial.BannerLayout;

public final class BannerLayoutProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BannerLayout.Companion.serializer();
            default:
                return lr.e_2.b;
        }
    }

    public BannerLayoutProvider(int i) {
        this.variant = i;
    }
}
