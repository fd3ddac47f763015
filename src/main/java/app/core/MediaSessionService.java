/*
 * Bound service whose binding and caller-check logic runs through one private dispatcher keyed by
 * integers. onBind and the public invoke both hand their key and arguments to dispatchCall. That
 * method reduces the key modulo a value taken from KeyState and picks a branch from the remainder.
 * One branch hands back a NotificationBinder for a matching bind intent. Another checks that a
 * package name belongs to a uid, and throws SecurityException if it does not.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

@KeepMarker4
public abstract class MediaSessionService extends Service {

    @Override
    public IBinder onBind(Intent censored) {
        // The Intent goes in as the single argument. The result is cast to IBinder, so a null from
        // dispatchCall becomes a null binding.
        return (IBinder) dispatchCall(283944, censored);
    }

    public Object invoke(int key, Object... args) {
        return dispatchCall(key, args);
    }

    private Object dispatchCall(int key, Object... args) {
        Object value = null;
        // Java's remainder keeps the sign of the dividend. Which case a given key reaches
        // therefore depends on the value KeyState.key() returns at call time.
        switch (key % (KeyState.key() ^ 0x4f9f5f50)) {
            case 6:
                Intent p0 = (Intent) args[0];
                String action = p0.getAction();
                // A binder is returned only when the action equals the decoded string and the
                // device runs SDK level 19 or lower. Any other action, a null action, or a newer
                // SDK falls through and returns null.
                if (action != null && action.equals(ProviderHolder9.decode( "", (short)DeltaDecoder3.xor(KeyState.key(), 22304), (short)DeltaDecoder3.xor(KeyState.key(), 23060))) && Build.VERSION.SDK_INT <= 19) {
                    value = new NotificationBinder(this);
                    return value;
                }
                return value;
            case 3:
                int n0 = (int) args[0];
                String s0 = (String) args[1];
                // Accept only if the package belongs to the given uid
                for (String s1 : getPackageManager().getPackagesForUid(n0)) {
                    // A match on any package registered for the uid ends the check quietly with
                    // null.
                    if (s1.equals(s0))
                        return null;
                }
                // The exception message joins decoded text, the uid, more decoded text and the
                // package name, in that order.
                StringBuilder builder = new StringBuilder();
                short mask = (short) DeltaDecoder3.xor(RandomSeeds.nextSeed(), 18240);
                int[] table0 = new int["".length()];
                CharCursor cu0 = new CharCursor("");
                int index0 = 0;
                while (cu0.hasNext()) {
                    int cp0 = cu0.nextChar();
                    CodePointCategory cat0 = CodePointCategory.of(cp0);
                    table0[index0] = cat0.toCodePoint(cat0.byteLength(cp0) - Adder.add(mask, index0));
                    index0 = Adder.add(index0, 1);
                }
                throw new SecurityException(builder.append(new String(table0, 0, index0)).append(n0).append(StringDecoder3.decode( "", (short)ViewStyle.mix(EntropySource.nextInt(), 32147))).append(s0).toString());
            default:
                return null;
        }

    }
}
