/*
 * Chooses a platform subclass once, at class initialisation, by probing for classes with
 * Class.forName, and keeps it in instance. Its own switch gives the base platform's default
 * answers: a one-element list holding a call adapter factory for a given executor, fixed counts of
 * 1 and 0, an empty list, null, false for a method query, and UnsupportedOperationException for
 * method invocation.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.Executor;

@KeepMarker4 public class PlatformDelegate {
    /**
     * The static initialiser runs createInstance, so both class probes happen when
     * PlatformDelegate is first initialised.
     */
    public static final PlatformDelegate instance=(PlatformDelegate)createInstance(84424);

    public static Object createInstance(int i, Object... objArr) {
        PlatformDelegate platform;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 10:
                // picks the platform variant by which classes can be loaded
                int nextInt = RandomSource.nextInt();
                // (x | c) & (~x | ~c) equals x ^ c, so the seed is the random value xor 31314,
                // truncated to a short.
                short seed = (short) ((nextInt | 0x7a52) & ((~nextInt) | (~31314)));
                int[] codePoints = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    int nc = charCursor.nextChar();
                    CodePointCategory pointCategory = CodePointCategory.of(nc);
                    int byteLength = pointCategory.byteLength(nc);
                    // Each code point depends on the source character, the doubled seed and its
                    // position in the string.
                    codePoints[count] = pointCategory.toCodePoint(ArithmeticKt.add(IntMath2.add(seed, seed) + count, byteLength));
                    count = CacheLoadTask.add(count, 1);
                }
                String decode = new String(codePoints, 0, count);
                try {
                    Class.forName(decode);
                    // First probe: if the class is found, CompatPlatform is chosen; a
                    // ClassNotFoundException is ignored and the second probe runs.
                    if (Build.VERSION.SDK_INT != 0) {
                        platform = new CompatPlatform();
                        break;
                    }
                } catch (ClassNotFoundException e) {
                }
                short seed2 = (short) KeyMixer.combine(RandomSource3.nextInt(), -8625);
                int[] codePoints2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int count2 = 0;
                while (charCursor2.hasNext()) {
                    int nc2 = charCursor2.nextChar();
                    CodePointCategory pointCategory2 = CodePointCategory.of(nc2);
                    codePoints2[count2] = pointCategory2.toCodePoint(pointCategory2.byteLength(nc2) - IntMath2.add(ArithmeticKt.add(seed2, seed2), count2));
                    // (count2 & 1) + (count2 | 1) equals count2 + 1, since (a & b) + (a | b) is a
                    // + b.
                    count2 = (count2 & 1) + (count2 | 1);
                }
                String decode2 = new String(codePoints2, 0, count2);
                try {
                    Class.forName(decode2);
                    // Second probe: success picks DefaultMethodInvoker, and failure falls back to
                    // the base PlatformDelegate, whose switch below supplies the defaults.
                    platform = new DefaultMethodInvoker();
                    break;
                } catch (ClassNotFoundException e) {
                    platform = new PlatformDelegate();
                    break;
                }
            case 11:
                // Returns the platform cached by the static initialiser instead of probing again.
                platform = instance;
                break;
            default:
                return null;
        }
        return platform;
    }

    private Object handlePlatformCall(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return Collections.singletonList(new CallAdapterFactory((Executor)objArr[0]));
            case 2:
                return 1;
            case 3:
                return null;
            case 4:
                return Collections.emptyList();
            case 5:
                return 0;
            case 6:
                Method method=(Method)objArr[0];
                Class cls=(Class)objArr[1];
                Object obj = objArr[2];
                Object[] objArr2=(Object[])objArr[3];
                // The base platform cannot invoke methods, so this case always throws after
                // reading its arguments.
                throw new UnsupportedOperationException();
            case 7:
                Method method2=(Method)objArr[0];
                return false;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handlePlatformCall(op, args);
    }
}
