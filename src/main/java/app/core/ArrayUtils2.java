/*
 * Appends one element to an object array. The remainder of code modulo a value derived from
 * KeyState.key() picks the branch, and any remainder other than 2 returns null. args[0] is the
 * array, which may be null, and args[1] is the element. The result is a new array whose last slot
 * holds the element. Passing null for both is rejected with IllegalArgumentException.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ArrayUtils2 {
    
    private ArrayUtils2() {
    }
    
    public static Object appendElement(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Object[] objArr = (Object[]) args[0];
                Object obj = (Object) args[1];
                if (objArr == null && obj == null) {
                    // The two seed-derived shorts and each code point's index transform the code
                    // points into the exception message.
                    short s = (short) KeyMask.combine(RandomSeeds.nextSeed(), 31078);
                    short s1 = (short) (RandomSeeds.nextSeed() ^ 0x41d8);
                    int[] codes = new int["".length()];
                    CodePointCursor text = new CodePointCursor("");
                    int count = 0;
                    while (text.hasNext()) {
                        int codePoint = text.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.fromInt(codec.toInt(codePoint) - IntBlend.combine(s, count) + s1);
                        count++;
                    }
                    String message = new String(codes, 0, count);
                    throw new IllegalArgumentException(message);
                }
                Object[] result;
                // With no array to copy, the component type comes from the element's runtime
                // class, so a String element yields a String[] of length 1.
                if (objArr == null) {
                    result = (Object[]) Array.newInstance(obj.getClass(), 1);
                } else {
                    // Arrays.copyOf leaves the caller's array untouched. The new size is
                    // IntOps.combine of the old length and 1, and the element is written to the
                    // final slot.
                    result = Arrays.copyOf(objArr, IntOps.combine(objArr.length, 1));
                }
                result[result.length - 1] = obj;
                return result;
            default:
                return null;
        }
    }
}
