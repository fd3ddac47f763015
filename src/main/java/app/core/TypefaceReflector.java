/*
 * API 28+ TypefaceBase subclass that uses reflection to reach a declared static Typeface method
 * taking a font-family array, a String and two ints, and calls it to make a Typeface from one
 * family. Selector 7 looks up that Method for a given component type and makes it accessible.
 * Selector 6 puts a family into a one-element array of the inherited componentType and invokes the
 * inherited createFromArray with -1 for both ints. Other selectors go to the superclass. Three
 * static strings are computed once at class load from runtime seeds.
 */
package app.core;

import android.graphics.Typeface;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(28)
@KeepMarker4
public class TypefaceReflector
        extends TypefaceBase {

    private static final String methodName;
    /**
     * Passed as both trailing int arguments of the reflective call.
     */
    private static final int UNSET_VALUE = -1;
    private static final String typefaceKey;
    private static final String descriptor;

    static {
        typefaceKey = ContinuationState2.decodeString("", (short) IntOps2.xor(RandomSource3.nextInt(), -7008));
        int seed = RandomSource.nextInt();
        short shift = (short) (~30971 & seed | ~seed & 0x78fb);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointCategory cat = CodePointCategory.of(cp);
            // Each code point becomes the category's byte length minus the seed-based shift and
            // the position.
            chars[count] = cat.toCodePoint(cat.byteLength(cp) - (shift + count));
            count += 1;
        }
        methodName = new String(chars, 0, count);
        descriptor = StringDecoder3.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 4763));
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        try {
            int i1 = i % (0x4f9f5f50 ^ KeyState.key());
            switch (i1) {
                case 6: {
                    Object p0 = (Object) objArr[0];
                    try {
                        // The family goes into a one-element array of the expected component type
                        // so that it matches the method's array parameter.
                        Object family = Array.newInstance(super.componentType, 1);
                        Array.set(family, 0, p0);
                        // A null receiver means a static call; access and invocation failures are
                        // wrapped in RuntimeException.
                        return (Typeface) (Typeface) createFromArray.invoke(null, new Object[]{family, ProviderHolder9.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 26704), (short) (RandomSeeds.nextSeed() ^ 0x4d3b)), UNSET_VALUE, UNSET_VALUE});
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e2) {
                        throw new RuntimeException(e2);
                    }
                }
                case 7: {
                    Class componentType = (Class) objArr[0];
                    Object family = Array.newInstance(componentType, 1);
                    // getDeclaredMethod needs the exact parameter types: the array class, String,
                    // int and int.
                    Class[] cls = new Class[4];
                    cls[0] = family.getClass();
                    cls[1] = String.class;
                    // The chained assignment sets both int slots.
                    cls[3] = cls[2] = int.class;
                    short seed = (short) (KeyState.key() ^ 0x6f19);
                    int keyValue = KeyState.key();
                    short extra = (short) (~32273 & keyValue | ~keyValue & 0x7e11);
                    int[] buffer = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointCategory cat = CodePointCategory.of(cp);
                        // Each code point gets seed plus position plus byte length, and the loop
                        // below then adds extra.
                        int sum = seed + pos + cat.byteLength(cp);
                        int carry = extra;
                        // addition done by carry propagation
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        buffer[pos] = cat.toCodePoint(sum);
                        pos += 1;
                    }
                    // A name or signature that does not match throws NoSuchMethodException, which
                    // the outer catch passes on unchanged.
                    Method m = Typeface.class.getDeclaredMethod(new String(buffer, 0, pos),
                            cls);
                    // Making the method accessible lets a later invoke succeed even when the
                    // method is not public.
                    m.setAccessible(true);
                    return (Method) m;
                }
                default:
                    return super.dispatch(i1, objArr);
            }
        } catch (Throwable undeclared) {
            // Checked reflection exceptions leave dispatch undeclared through the generic rethrow.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
