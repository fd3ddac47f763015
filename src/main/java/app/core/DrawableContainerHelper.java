/*
 * Applies a Drawable.ConstantState to a DrawableContainer by calling a non-public
 * DrawableContainer method found through reflection. The Method and a flag recording that the
 * lookup ran live in public static fields shared by all calls, so the first call of the applying
 * branch pays for the lookup and later calls reuse its result. The branch is picked from the
 * selector's remainder, and the static initializer fills methodName through a StringDecoder7 call.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

import androidx.annotation.RestrictTo;

import java.lang.reflect.Method;

/**
 * A static helper class for {@link android.graphics.drawable.DrawableContainer}.
 */
@KeepMarker4
public class DrawableContainerHelper {

    /**
     * Null until a lookup succeeds; once a failed lookup has set lookupAttempted it stays null,
     * and every later call reports false.
     */
    public static Method setConstantStateMethod = null;
    public static boolean lookupAttempted = false;
    private static final String methodName;

    static {
        methodName = StringDecoder7.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 24813));
    }

    private DrawableContainerHelper() {
    }

    /**
     * Applies a constant state to a drawable container through a non-public method
     * looked up by reflection; the lookup is only attempted once.
     *
     * @return true if the state was applied
     */
    public static Object setConstantState(int selector, Object... args) {
        Boolean result;
        // Java's % keeps the dividend's sign, so a negative selector never reaches case 3 or 4 and
        // gets null; a divisor of zero would throw ArithmeticException.
        switch (selector % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3: {
                // Forwards both arguments back into this method with selector 276268 and unboxes
                // the Boolean it returns.
                result = ((Boolean) DrawableContainerHelper.setConstantState(276268, (DrawableContainer) args[0], (Drawable.ConstantState) args[1])).booleanValue();
                break;
            }
            case 4: {
                DrawableContainer container = (DrawableContainer) args[0];
                Drawable.ConstantState state = (Drawable.ConstantState) args[1];
                boolean attempted = DrawableContainerHelper.lookupAttempted;
                int key = KeyState.key();
                StringDecoder6.decodeString("", (short) ((key | 0x7fd1) & (~key | ~32721)));
                boolean applied = false;
                // The method name is rebuilt only on this first pass, subtracting
                // IntMath2.add(seed, seed) plus the index from each character's value.
                if (!attempted) {
                    short seed = (short) (KeyState.key() ^ 0x2a36);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        int offset = IntMath2.add(seed, seed);
                        codePoints[index] = category.toCodePoint(value - ((offset & index) + (offset | index)));
                        index++;
                    }
                    String name = new String(codePoints, 0, index);
                    try {
                        (DrawableContainerHelper.setConstantStateMethod = DrawableContainer.class
                                .getDeclaredMethod(name, DrawableContainer.DrawableContainerState.class))
                                .setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        TextDecoder2.decode("", (short) ForwardingCollection.xor(KeyState.key(), 8365));
                    }
                    // Set after a success or a NoSuchMethodException alike, so a missing method is
                    // not searched for again; any other exception from the lookup propagates and
                    // leaves the flag false.
                    DrawableContainerHelper.lookupAttempted = true;
                }
                Method method = DrawableContainerHelper.setConstantStateMethod;
                if (method != null) {
                    try {
                        // Any exception from invoke, including one thrown by the target method, is
                        // caught and the result stays false.
                        method.invoke(container, state);
                        applied = true;
                    } catch (Exception e) {
                        int errorSeed = RandomSource3.nextInt();
                        StringDecoder3.decodeString("", (short) (~-30460 & errorSeed | ~errorSeed & ~0x76fb));
                    }
                }
                result = applied;
                break;
            }
            default: {
                return null;
            }
        }

        return result;
    }
}
