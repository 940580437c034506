/*
 * For variant 0, returns a new serializer for lists of EditorialRow; for any other variant, calls
 * PlayerFragment.onSettingDialogClosed() and returns its result, making that call again on each
 * invoke.
 */
package editorial.model;

import tv.jalvatec.ui.main.player.PlayerFragment;

public final class EditorialRowListProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(EditorialRow.Serializer.INSTANCE);
            default:
                return PlayerFragment.onSettingDialogClosed();
        }
    }

    public EditorialRowListProvider(int i) {
        this.variant = i;
    }
}
