package tv.jalvatec.ui.main.functionality;

import on.l_2;

/**
 * A null argument passes the Long cast; other types throw.
 */
public final class SaveLastBounceMapper implements l_2 {
    @Override
    public final Object invoke(Object o) {
        return NumKeyboardFunctionalityKt.saveLastBounce((Long) o);
    }
}
