/*
 * Calls View methods reflectively. At class load it decodes a tag and, on SDK 18 or later, looks
 * up a declared View method that takes two Rects. invokeViewMethod then either calls that cached
 * method, asks ViewReflect for a value about a view, or calls a no-argument method found by name
 * on the view's class. Every reflective failure it catches is swallowed, so the caller gets null
 * instead of an exception.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;


@KeepMarker4
public class ViewReflection {
    /**
     * Decoded once, when the class is initialized.
     */
    private static final String tag;
    /**
     * Assigned only in the static initializer. It stays null on SDK levels below 18 or when the
     * lookup fails, and case 3 checks for that before invoking.
     */
    public static Method rectMethod;

    static {
        // Decode the tag text.
        int seed = RandomSeeds.nextSeed();
        // The key comes from a seed. Each character is then mapped by its CodePointCategory,
        // shifted by the key plus its position, and written back as a code point.
        short key = (short) (~8928 & seed | ~seed & 0x22e0);
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int pos = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(pos);
            int value = category.getValue(pos);
            buffer[index] = category.toCodePoint(key + index + value);
            index = NumOps.add(index, 1);
        }
        tag = new String(buffer, 0, index);
        // Any exception other than NoSuchMethodException that escapes this block fails
        // initialization of the class.
        if (Build.VERSION.SDK_INT >= 18) {
            int seed2 = RandomSource3.nextInt();
            short key2 = (short) ((seed2 | 0xffffc778) & (~seed2 | ~-14472));
            short key3 = (short) (RandomSource3.nextInt() ^ 0xffffaeb0);
            int[] buffer2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int pos2 = cursor2.nextChar();
                CodePointCategory category2 = CodePointCategory.of(pos2);
                buffer2[index2] = category2.toCodePoint(category2.getValue(pos2) - NumOps.add(key2, index2) - key3);
                index2 = NumOps.add(index2, 1);
            }
            String name = new String(buffer2, 0, index2);

            try {
                // getDeclaredMethod finds only methods declared on View itself, including
                // non-public ones. That is why access is forced before the method is cached.
                rectMethod = View.class.getDeclaredMethod(name, Rect.class, Rect.class);
                if (!rectMethod.isAccessible()) {
                    rectMethod.setAccessible(true);
                }
            } catch (NoSuchMethodException e) {
                // When the method is missing, rectMethod keeps its null value, and case 3 then
                // does nothing.
                int seed4 = RandomSource3.nextInt();
                short key4 = (short) (~-7317 & seed4 | ~seed4 & ~0x1c94);
                short key5 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -17917);
                int[] buffer3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int pos3 = cursor3.nextChar();
                    CodePointCategory category3 = CodePointCategory.of(pos3);
                    int value3 = category3.getValue(pos3);
                    int sum = MathUtil.add(key4, index3) + value3;
                    buffer3[index3] = category3.toCodePoint(IntArith.add(sum, key5));
                    index3 = IntArith.add(index3, 1);
                }
                // The decoded texts are not used.
                new String(buffer3, 0, index3);
                StringDecoder8.decodeString("",
                        (short) KeyCombiner.combine(RandomSource.nextInt(), 3817), (short) (RandomSource.nextInt() ^ 0x7bd5));
            }
        }
    }

    private ViewReflection() {
    }


    /**
     * The action id is reduced modulo a value derived from KeyState.key() before a case is chosen.
     * Unmatched ids return null.
     */
    public static Object invokeViewMethod(int actionId, Object... args) {
        switch (actionId % (0x4f9f5f50 ^ KeyState.key())) {
            case 0x00000003: {

                View view = (View) args[0];
                Rect rect = (Rect) args[1];
                Rect extraRect = (Rect) args[2];

                // Returns null immediately when the two-Rect method was never resolved.
                if (rectMethod == null) {
                    return null;
                }
                try {
                    rectMethod.invoke(view, rect, extraRect);
                    return null;
                } catch (Exception e) {
                    // Any failure of the invocation, including one thrown by the target method, is
                    // absorbed here, and the caller still gets null.
                    int seed = RandomSource.nextInt();
                    short key = (short) (~8158 & seed | ~seed & 0x1fde);
                    int[] buffer = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int pos = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(pos);
                        int value = category.getValue(pos);
                        int offset = NumOps.add(key, key) + key;
                        buffer[index] = category.toCodePoint(value - (offset + index));
                        index++;
                    }
                    // The decoded texts are not used.
                    new String(buffer, 0, index);
                    int seed2 = RandomSource.nextInt();
                    StringDecoder9.decodeString("",
                            (short) ((seed2 | 0x2a5b) & (~seed2 | ~10843)), (short) KeyCombiner.combine(RandomSource.nextInt(), 3341));
                    return null;
                }
            }

            case 0x00000004:


                // Returns a boxed Boolean that is true only when ViewReflect reports exactly 1. A
                // null result from that call throws on unboxing.
                return ((Integer) ViewReflect.dispatch(153519, (View) args[0])).intValue() == 1;

            case 0x00000005: {

                // A null view throws at getClass() on SDK 16 or later, because that exception is
                // not caught.
                View view2 = (View) args[0];

                StringDecoder7.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x945));
                int seed4 = RandomSeeds.nextSeed();
                short key6 = (short) ((seed4 | 0x5a72) & (~seed4 | ~23154));
                int[] buffer3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int pos3 = cursor3.nextChar();
                    CodePointCategory category3 = CodePointCategory.of(pos3);
                    int value3 = category3.getValue(pos3);
                    int doubled = IntArith.add(key6, key6);
                    buffer3[index3] = category3.toCodePoint(NumOps.add(doubled + index3, value3));
                    index3 = MathUtil.add(index3, 1);
                }
                // The decoded text is not used.
                new String(buffer3, 0, index3);
                // On SDK levels below 16 this case does nothing beyond the decoding above and
                // returns null.
                if (Build.VERSION.SDK_INT >= 16) {
                    Class<?> viewClass = view2.getClass();

                    short key9 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 19842);
                    int[] buffer4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int index4 = 0;
                    while (cursor4.hasNext()) {
                        int pos4 = cursor4.nextChar();
                        CodePointCategory category4 = CodePointCategory.of(pos4);
                        int value4 = category4.getValue(pos4);
                        int offset = NumOps.add(key9, key9) + index4;
                        buffer4[index4] = category4.toCodePoint(value4 - offset);
                        index4++;
                    }
                    String name = new String(buffer4, 0, index4);

                    try {
                        // getMethod searches the public methods of the view's runtime class,
                        // including inherited ones, for a no-argument method with the decoded
                        // name.
                        Method method = viewClass.getMethod(name);
                        if (!method.isAccessible()) {
                            method.setAccessible(true);
                        }
                        method.invoke(view2);

                    } catch (NoSuchMethodException e2) {

                        // A missing method only leads to more decoding, and the view is left
                        // untouched.
                        short key11 = (short) SeedCombiner.combine(RandomSource3.nextInt(), -22040);
                        int[] buffer5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int index5 = 0;
                        while (cursor5.hasNext()) {
                            int pos5 = cursor5.nextChar();
                            CodePointCategory category5 = CodePointCategory.of(pos5);
                            buffer5[index5] = category5.toCodePoint(category5.getValue(pos5) - IntArith.add(key11, index5));
                            index5 = NumOps.add(index5, 1);
                        }
                        // The decoded text is not used.
                        new String(buffer5, 0, index5);

                    } catch (InvocationTargetException | IllegalAccessException e3) {
                        // Invocation failures are ignored.
                    }
                }
                // Always returns null, whether or not the method was found and called.
                return null;
            }

            default:
                return null;
        }

    }

}
