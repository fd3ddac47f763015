/*
 * Holds two resource integer ids and a helper that calls a static int method found by reflection.
 * invokeStatic transforms its argument, rebuilds a class name, looks up a declared method taking
 * an int, makes it accessible and invokes it with no receiver. Exceptions thrown by the target are
 * unwrapped, and every throwable is rethrown unchecked.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Keep2
public final class ReflectionHelper {
    public static final int STATUS_BAR_MAX_NUM = R.integer.status_bar_notification_info_maxnum;
    public static final int PLAY_SERVICES_VERSION = R.integer.google_play_services_version;

    private ReflectionHelper() {
    }

    public static int invokeStatic(int value, long shiftBits) {
        try {
            // Only the low four bits of shiftBits count: 3 gives 156 << 3 = 1248, and 17 gives 17
            // & 15 = 1, so 312.
            int argument = ShortMath2.xor(value, 156 << (int) (shiftBits & 0xfL));
            short key = (short) (KeySource.value() ^ 18718);
            // Decode the target class name.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                int mask = key + key + key;
                codes[index] = codec.fromValue(SumOps.sum(AddOps.add(mask, index), decoded));
                index = SumOps.sum(index, 1);
            }
            // Each code point of the class name is shifted by three times the key plus its
            // position.
            Class<?> target = Class.forName(new String(codes, 0, index));
            Method method = target.getDeclaredMethod(StringDecoder6.decodeString("", (short) (KeyState.key() ^ 4334)), int.class);
            Object result;
            try {
                method.setAccessible(true);
                // A null receiver works because the method is looked up as static; setAccessible
                // lets a private method be called.
                result = method.invoke(null, argument);
            } catch (InvocationTargetException e) {
                // Unwrapping makes callers see the target's own exception instead of the
                // reflective wrapper.
                throw e.getCause();
            }
            // The result is cast to Integer and unboxed, so the target must return an int.
            return (Integer) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
        // original throwable propagates with its real type. The return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
