/*
 * Supplies one of two values on demand, picked by the int given at construction. With 0, invoke
 * returns EpisodeListDialogHelper.getUnit(). Any other number builds a new xq.a0_2 from a
 * configured builder on each call.
 */
package tv.jalvatec.ui.main.functionality.player;

import com.google.android.gms.internal.pal.r5_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.Padding;

import z1.e_2;

public final class EpisodeListSupplier implements Function0 {
    // Selects which of the two suppliers invoke runs
    public final int classId;

    public EpisodeListSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return EpisodeListDialogHelper.getUnit();
            default:
                // Builds a zero-padded "value:value" format
                xq.a0_2.a_2 discriminator = new xq.a0_2.a_2(new r5_2());
                // The same ZERO padding goes to both c and v, on either side of the ':' separator.
                Padding padding = Padding.ZERO;
                discriminator.c(padding);
                xq.i_2.b(discriminator, ':');
                discriminator.v(padding);
                xq.i_2.a(discriminator, new Function1[]{new xq.b0_2()}, new EpisodeListLambda(1));
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Each call creates its own builder and result, so separate invocations share no
                // state.
                return new xq.a0_2(e_2.c(discriminator));
        }
    }
}
