package editorial.model;

import tv.jalvatec.ui.main.player.PlayerFragment;

public final class EditorialRowListProvider implements on.a_2 {
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new kr.f_2(EditorialRow.Serializer.INSTANCE);
            default:
                // Any nonzero variant calls PlayerFragment.onSettingDialogClosed on each invoke
                // and returns its result.
                return PlayerFragment.onSettingDialogClosed();
        }
    }

    public EditorialRowListProvider(int i) {
        this.variant = i;
    }
}
