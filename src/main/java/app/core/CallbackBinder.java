/*
 * Binder that keeps a Dispatchable86 callback given at construction, plus a static helper that
 * sums two converted values.
 */
package app.core;

import android.os.Binder;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public class CallbackBinder extends Binder {
    public final Dispatchable86 callback;

    @KeepForSdk
    @KeepMarker4
    public CallbackBinder(final Dispatchable86 callback) {
        this.callback = callback;
    }

    public static Object combineHash(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 2: {
                // Adds the int produced from array[0] to the int produced from the long in
                // array[1]. Both slots must hold those boxed types, or the casts throw.
                return (int) EntryFormatter.formatInt(145808, new Object[] {
                        (int) array[0]
                }) + (int) LongConversions.convert(199527, new Object[] {
                        (long) array[1]
                });
            }
        }
    }
}
