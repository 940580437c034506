/*
 * Groups three unrelated helpers: a run-length penalty over a byte matrix, a class loader
 * fallback, and a ConfigSource whose current value is read fresh from a static holder on every
 * call.
 */
package app.util;

import com.google.android.gms.internal.measurement.cd_2;
import com.google.android.gms.internal.measurement.fd_2;

import app.util2.ConfigSource;

public final class ClassLoaderHelper implements ConfigSource {

    // Adds length minus two for every run of five or more equal cells along each row or column.
    public static int computeRunPenalty(PlayerProgressObserver matrix, boolean isHorizontal) {
        int lineCount = isHorizontal ? matrix.height : matrix.width;
        int lineLength = isHorizontal ? matrix.width : matrix.height;
        byte[][] pixels = matrix.bytes;
        int penalty = 0;
        for (int line = 0; line < lineCount; line++) {
            // Starting at -1 still makes the first cell open a run of length 1, even when that
            // cell holds -1, because length goes from 0 to 1 either way.
            byte prevColor = -1;
            int length = 0;
            for (int k = 0; k < lineLength; k++) {
                byte color = isHorizontal ? pixels[line][k] : pixels[k][line];
                if (color == prevColor) {
                    length++;
                } else {
                    prevColor = color;
                    // A run is scored only once it ends, here on a change of value, or after the
                    // loop.
                    if (length >= 5) {
                        penalty += length - 2;
                    }
                    length = 1;
                }
            }
            // Scores a run that reaches the end of the line. For example, a row of seven equal
            // cells followed by three different ones adds 7 - 2 = 5.
            if (length >= 5) {
                penalty += length - 2;
            }
        }
        return penalty;
    }

    // Falls back to the thread's context class loader, then to the system class loader.
    public static ClassLoader resolveClassLoader(ClassLoader classLoader) {
        // Only a null argument triggers the fallback; a non-null loader is returned unchanged.
        if (classLoader == null) {
            classLoader = Thread.currentThread().getContextClassLoader();
            if (classLoader == null) {
                classLoader = ClassLoader.getSystemClassLoader();
            }
        }
        return classLoader;
    }

    @Override
    public final Object currentValue() {
        return get();
    }

    public final Object get() {
        return ((fd_2) cd_2.b.get()).zzf();
    }
}
