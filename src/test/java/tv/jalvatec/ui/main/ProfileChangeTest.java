/*
 * Checks a profile switch in both directions. The kids menu is recognised by profileChangeButton
 * being present and navTVHome being absent, and the main menu by the reverse. Going back opens a
 * profile list dialog, then a PIN dialog. Digits are entered through that dialog's key grid by
 * enter, which maps each digit to a grid position. A wrong PIN must show the warning and keep the
 * kids menu. The right PIN must close the dialog and restore the main menu.
 */
package tv.jalvatec.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tv.jalvatec.TestApp.idle;
import static tv.jalvatec.TestApp.mainScreenLoggedIn;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import tv.jalvatec.BackendTest;
import tv.jalvatec.R;

/**
 * The stand-in's 989120000001 has a main profile locked by PIN 1234 and a kids profile: Kids
 * changes to the kids profile (the kids menu), and the kids menu's profile change goes back to
 * the main profile only with its PIN.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ProfileChangeTest extends BackendTest {

    @Test
    public void kidsProfileTurnsKidsModeOnAndTheWayBackNeedsThePin() throws Exception {
        Activity main = mainScreenLoggedIn(backend);
        main.findViewById(R.id.navKids).performClick();
        idle(3000);
        assertNotNull("no kids menu", main.findViewById(R.id.profileChangeButton));
        assertNull(main.findViewById(R.id.navTVHome));

        main.findViewById(R.id.profileChangeButton).performClick();
        idle(1000);
        // The list dialog's content view is walked by child index (first child, then its first
        // child), so a layout change in that dialog breaks this lookup.
        ViewGroup listDialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        RecyclerView profiles = (RecyclerView) ((ViewGroup) listDialog.getChildAt(0)).getChildAt(0);
        // With two profiles and the current one left out, exactly one row remains.
        assertEquals("the list holds the profiles but the current one", 1, profiles.getChildCount());
        profiles.getChildAt(0).performClick();
        idle(1000);

        Dialog pin = ShadowDialog.getLatestDialog();
        enter(pin, "1111");
        // The warning is checked right after the last digit, before the longer idle, so it must
        // appear without waiting on the backend.
        assertEquals(View.VISIBLE, pin.findViewById(R.id.passwordWarning).getVisibility());
        idle(2000);
        assertNotNull("a wrong PIN left the kids profile", main.findViewById(R.id.profileChangeButton));

        // The same dialog is reused, so the wrong entry must have left it open and ready for new
        // digits.
        enter(pin, "1234");
        idle(3000);
        assertFalse(pin.isShowing());
        assertNotNull("the right PIN did not go back", main.findViewById(R.id.navTVHome));
        assertNull(main.findViewById(R.id.profileChangeButton));
    }

    /** Presses the PIN dialog's number keys (1 to 9, then 0). */
    private static void enter(Dialog pin, String digits) throws Exception {
        RecyclerView keys = pin.findViewById(R.id.keylist);
        for (char digit : digits.toCharArray()) {
            // Keys are laid out 1 to 9, then 0, so '1' maps to position 0, '9' to 8, and '0' to 9.
            int position = digit == '0' ? 9 : digit - '1';
            keys.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle(100);
        }
    }
}
