/*
 * Returns, for variant 0, a new enum serializer for BannerTypeDTO with custom serial names, and
 * for variant 1 a new j5.e_2 instance.
 */
package editorial.model;

import co.cytadex.player.database.PlayerDataBase_Impl;

import java.lang.annotation.Annotation;

public final class BannerTypeEnumProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Serial names pair with BannerTypeDTO.values() by position, so the first constant
                // encodes as "circle"; the name and annotation arrays must match the constant
                // count.
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.jalvatec.kmp.editorial.data.model.BannerTypeDTO", BannerTypeDTO.values(), new String[]{"circle", "square", "horizontal"}, new Annotation[][]{null, null, null});
            default:
                j5.e_2 result = new j5.e_2();
                new j5.b_2();
                new j5.c_2(7);
                new j5.d_2(7);
                return result;
        }
    }

    public BannerTypeEnumProvider() {
        this.variant = 0;
    }

    /**
     * Selects variant 1; the PlayerDataBase_Impl argument is not stored.
     */
    public BannerTypeEnumProvider(PlayerDataBase_Impl playerDataBase_Impl) {
        this.variant = 1;
    }
}
