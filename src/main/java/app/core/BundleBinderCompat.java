/*
 * Reads and writes IBinder values in a Bundle by calling Bundle methods found through reflection,
 * with the method names built at runtime. accessBinder picks the get case or the put case from the
 * call id. Each case looks up its Method the first time it runs, marks that in a flag so the
 * lookup is not repeated, and caches the Method in a static field. A failed lookup leaves the
 * field null and a failed invocation sets it to null; after that the case skips the call until the
 * field is set again. The get case returns the binder or null, and the put case returns null.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective access to the binder getter and setter of {@link Bundle}; each method is looked up only once.
 */
@KeepMarker4
public class BundleBinderCompat
{
    /**
     * Set after the first get attempt, whether or not the lookup succeeded. While getBinderMethod
     * is null this means the get case returns null.
     */
    public static boolean getBinderLookedUp;
    public static boolean putBinderLookedUp;
    /**
     * Null until found, and reset to null when an invocation fails.
     */
    public static Method putBinderMethod;
    public static Method getBinderMethod;
    private static final String TAG;

    static {
        short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 22103);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The carry loop adds key to itself, so sum is 2 * key. The next line adds key again
            // through (a & b) + (a | b), which equals a + b, giving 3 * key. For key 2 and index 1
            // the character value drops by 7.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shift = (sum & key) + (sum | key);
            codePoints[count] = codec.encode(decoded - ((shift & count) + (shift | count)));
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        TAG = new String(codePoints, 0, count);
    }

    private BundleBinderCompat() {}

    public static Object accessBinder(int id, Object... args)
    {
        IBinder binder = null;
        // The case depends on id modulo a value derived from KeyState.key().
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    final Bundle bundle = (Bundle) args[0];
                    final String key = (String) args[1];
                    // The lookup runs only on the first call; later calls reuse whatever it left
                    // in getBinderMethod.
                    boolean lookedUp = getBinderLookedUp;
                    DualKeyDecoder.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 14521), (short) (RandomSeeds.nextSeed() ^ 0x302f));
                    if (!lookedUp) {
                        String methodName = StringDecoder7.decodeString("", (short) (RandomSource3.nextInt() ^ 0xfffff14e));
                        try {
                            // getMethod finds only public methods, including inherited ones. On
                            // NoSuchMethodException the field stays null.
                            getBinderMethod = Bundle.class.getMethod(
                                methodName,
                                String.class
                            );
                            getBinderMethod.setAccessible(true);
                        } catch (final NoSuchMethodException ignored) {
                            StringDecoder6.decodeString("", (short) ViewStyle.mix(KeyState.key(), 5428));
                        }
                        // Set even when the lookup failed, so a missing method is not searched for
                        // again.
                        getBinderLookedUp = true;
                    }
                    Method method = getBinderMethod;
                    if (method != null) {
                        try {
                            // A successful call leaves the switch with the result, and the break
                            // skips the reset below.
                            binder = (IBinder) method.invoke(bundle, key);
                            break;
                        } catch (final InvocationTargetException | IllegalAccessException | IllegalArgumentException ignored) {
                            int seed = RandomSource3.nextInt();
                            short shift = (short) ((seed | 0xffffcf44) & (~seed | ~-12476));
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                int doubled = shift + shift;
                                codePoints[count] = codec.encode(decoded - ((doubled & count) + (doubled | count)));
                                count = CacheLoadTask.add(count, 1);
                            }
                            new String(codePoints, 0, count);
                            // After any invocation failure the method is dropped, so later get
                            // calls return null without trying again.
                            getBinderMethod = null;
                        }
                    }
                    // Reached only when there is no method or the call failed.
                    binder = null;
                    break;
                }
            case 4:
                {
                    final Bundle bundle = (Bundle) args[0];
                    final String key = (String) args[1];
                    final IBinder value = (IBinder) args[2];
                    // Same once-only lookup as the get case, for a method that takes a String key
                    // and an IBinder value.
                    boolean lookedUp = putBinderLookedUp;
                    int seed = RandomSource.nextInt();
                    ShortKeyDecoder.decode("", (short) ((seed | 0x6180) & (~seed | ~24960)));
                    if (!lookedUp) {
                        short nameKey = (short) ViewStyle.mix(KeyState.key(), 18627);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                            // Each name character is re-encoded as decoded + nameKey + index,
                            // again using (a & b) + (a | b) = a + b.
                            codePoints[count] = codec.encode(CacheLoadTask.add((nameKey & count) + (nameKey | count), codec.decode(codePoint)));
                            count = IntPlus.plus(count, 1);
                        }
                        String methodName = new String(codePoints, 0, count);
                        try {
                            putBinderMethod = Bundle.class.getMethod(
                                methodName,
                                String.class, IBinder.class
                            );
                            putBinderMethod.setAccessible(true);
                        } catch (final NoSuchMethodException ignored) {
                            short first = (short) ArithmeticKt.add(RandomSource3.nextInt(), -13390);
                            int secondSeed = RandomSource3.nextInt();
                            ProviderHolder9.decode("", first, (short) (~-12115 & secondSeed | ~secondSeed & ~0x2f52));
                        }
                        putBinderLookedUp = true;
                    }
                    Method method = putBinderMethod;
                    if (method != null) {
                        try {
                            // The method's own return value is discarded; this case always returns
                            // null.
                            method.invoke(bundle, key, value);
                        } catch (final InvocationTargetException | IllegalAccessException | IllegalArgumentException ignored) {
                            ClearFieldTask.decodeString("", (short) (KeyState.key() ^ 0x39b9), (short) ArithmeticKt.add(KeyState.key(), 14333));
                            // An invocation failure turns off later put calls, the same way as in
                            // the get case.
                            putBinderMethod = null;
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        // Holds the binder only after a successful get; the put case leaves it null.
        return binder;
    }
}
