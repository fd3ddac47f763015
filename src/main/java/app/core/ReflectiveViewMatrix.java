/*
 * Calls three declared View methods that each take a Matrix. Each is found by reflection on first
 * use and cached in static fields. In each case, handle builds a method name from a character
 * sequence shifted by seed-derived values, looks it up with getDeclaredMethod and makes it
 * accessible. It then sets a fetched flag whether or not the lookup succeeded, so each lookup runs
 * once. Later calls invoke the cached method on the given view and matrix, or do nothing if it was
 * not found.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Retained
@RequiresApi(21)
public class ReflectiveViewMatrix extends ViewAlphaHelper {

    /**
     * For every handled case the arguments are the View and then the Matrix.
     */
    private Object handle(int i, Object... objects) {
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 4: {
                View view = (View) objects[0];
                Matrix matrix = (Matrix) objects[1];
                // The fetched flag, not a null check, guards the lookup, so a method that was not
                // found is never searched for again.
                if (!ReflectiveViewMatrix.firstMatrixMethodFetched) {
                    // build the method name, then look it up once
                    short s = (short) BitMixer.xor(RandomSeeds.nextSeed(), 11992);
                    // The array holds one code point per source character.
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int length = 0;
                    while (charCursor.hasNext()) {
                        int b = charCursor.nextChar();
                        CodePointCategory bw = CodePointCategory.of(b);
                        iArr[length] = bw.toCodePoint(bw.byteLength(b) - ArithmeticKt.add(s, length));
                        length = IntMath.add(length, 1);
                    }
                    // Only the first length entries form the name.
                    String str = new String(iArr, 0, length);
                    try {
                        ReflectiveViewMatrix.firstMatrixMethod = View.class.getDeclaredMethod(str, Matrix.class);
                        // setAccessible lets invoke call the method even when it is not public.
                        ReflectiveViewMatrix.firstMatrixMethod.setAccessible(true);
                    } catch (NoSuchMethodException unused) {
                        StringDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x26ea));
                        ProviderHolder.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 21940), (short) (RandomSource.nextInt() ^ 0x144b));
                    }
                    // Set after the attempt, so a failed lookup leaves firstMatrixMethod null for
                    // good.
                    ReflectiveViewMatrix.firstMatrixMethodFetched = true;
                }
                Method method = ReflectiveViewMatrix.firstMatrixMethod;
                if (method != null) {
                    try {
                        // In this case, exceptions thrown inside the target method are caught and
                        // ignored.
                        method.invoke(view, matrix);
                    } catch (InvocationTargetException e) {
                    } catch (IllegalAccessException e2) {
                        // Access failures are rethrown unchecked, wrapping their cause.
                        throw new RuntimeException(e2.getCause());
                    }
                }
                break;
            }
            case 7: {
                View view2 = (View) objects[0];
                Matrix matrix2 = (Matrix) objects[1];
                // The same once-only lookup for the second method, using two shorts derived from
                // KeyState.key().
                if (!ReflectiveViewMatrix.secondMatrixMethodFetched) {
                    short mix = (short) BitMixer.xor(KeyState.key(), 10448);
                    short mix2 = (short) ViewStyle.mix(KeyState.key(), 23727);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int length2 = 0;
                    while (charCursor2.hasNext()) {
                        int b2 = charCursor2.nextChar();
                        CodePointCategory bw2 = CodePointCategory.of(b2);
                        int byteLength = bw2.byteLength(b2);
                        // Each code point is (mix + index) + byteLength + mix2.
                        iArr2[length2] = bw2.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(mix, length2) + byteLength, mix2));
                        length2 = CacheLoadTask.add(length2, 1);
                    }
                    String str2 = new String(iArr2, 0, length2);
                    try {
                        ReflectiveViewMatrix.secondMatrixMethod = View.class.getDeclaredMethod(str2, Matrix.class);
                        // The method becomes callable through invoke even if it is not public.
                        ReflectiveViewMatrix.secondMatrixMethod.setAccessible(true);
                    } catch (NoSuchMethodException unused2) {
                        short xor2 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 29211);
                        short xor3 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 26996);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int length3 = 0;
                        while (charCursor3.hasNext()) {
                            int b3 = charCursor3.nextChar();
                            CodePointCategory bw3 = CodePointCategory.of(b3);
                            int byteLength2 = bw3.byteLength(b3);
                            int i5 = xor2;
                            int i6 = length3;
                            while (i6 != 0) {
                                int i7 = i5 ^ i6;
                                i6 = (i5 & i6) << 1;
                                i5 = i7;
                            }
                            iArr3[length3] = bw3.toCodePoint(ArithmeticKt.add(byteLength2 - i5, xor3));
                            length3 = ArithmeticKt.add(length3, 1);
                        }
                        new String(iArr3, 0, length3);
                        RetryOnError.decodeString("", (short) BitMixer.xor(RandomSeeds.nextSeed(), 5930));
                    }
                    // Set even when the lookup failed, so a missing method is searched for only
                    // once.
                    ReflectiveViewMatrix.secondMatrixMethodFetched = true;
                }
                Method method2 = ReflectiveViewMatrix.secondMatrixMethod;
                if (method2 != null) {
                    try {
                        // Unlike the first case, access failures are ignored here. Exceptions from
                        // the target are rethrown unchecked, with the target's own exception as
                        // cause.
                        method2.invoke(view2, matrix2);
                    } catch (IllegalAccessException e4) {
                    } catch (InvocationTargetException e3) {
                        throw new RuntimeException(e3.getCause());
                    }
                }
                break;
            }
            case 8: {
                View view3 = (View) objects[0];
                Matrix matrix3 = (Matrix) objects[1];
                if (!ReflectiveViewMatrix.thirdMatrixMethodFetched) {
                    int nextInt = RandomState.nextInt();
                    // This mask form is nextInt XOR -19550, cut to 16 bits by the cast. It holds
                    // because ~0x4c5d is -19550 and (n & ~k) | (~n & k) is n ^ k.
                    short b4 = (short) (~-19550 & nextInt | ~nextInt & ~0x4c5d);
                    short mix3 = (short) ViewStyle.mix(RandomState.nextInt(), -13888);
                    int[] iArr4 = new int["".length()];
                    CharCursor charCursor4 = new CharCursor("");
                    int length4 = 0;
                    while (charCursor4.hasNext()) {
                        int b5 = charCursor4.nextChar();
                        CodePointCategory bw4 = CodePointCategory.of(b5);
                        // Each code point is (b4 + index) + byteLength - mix3.
                        iArr4[length4] = bw4.toCodePoint(CacheLoadTask.add(b4 + length4, bw4.byteLength(b5)) - mix3);
                        // (x & 1) + (x | 1) is x + 1.
                        length4 = (length4 & 1) + (length4 | 1);
                    }
                    String str3 = new String(iArr4, 0, length4);
                    try {
                        ReflectiveViewMatrix.thirdMatrixMethod = View.class.getDeclaredMethod(str3, Matrix.class);
                        ReflectiveViewMatrix.thirdMatrixMethod.setAccessible(true);
                    } catch (NoSuchMethodException unused3) {
                        int nextInt2 = RandomSource.nextInt();
                        short b6 = (short) ((nextInt2 | 0x19bf) & (~nextInt2 | ~6591));
                        int[] iArr5 = new int["".length()];
                        CharCursor charCursor5 = new CharCursor("");
                        int length5 = 0;
                        while (charCursor5.hasNext()) {
                            int b7 = charCursor5.nextChar();
                            CodePointCategory bw5 = CodePointCategory.of(b7);
                            int byteLength3 = bw5.byteLength(b7);
                            int i9 = b6 + b6;
                            int i10 = b6;
                            while (i10 != 0) {
                                int i11 = i9 ^ i10;
                                i10 = (i9 & i10) << 1;
                                i9 = i11;
                            }
                            iArr5[length5] = bw5.toCodePoint(CacheLoadTask.add(i9, length5) + byteLength3);
                            length5++;
                        }
                        new String(iArr5, 0, length5);
                        LabelDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0x7d94));
                    }
                    ReflectiveViewMatrix.thirdMatrixMethodFetched = true;
                }
                Method method3 = ReflectiveViewMatrix.thirdMatrixMethod;
                if (method3 != null) {
                    try {
                        method3.invoke(view3, matrix3);
                    } catch (IllegalAccessException e5) {
                    } catch (InvocationTargetException e6) {
                        // Exceptions from inside the third method come out unchecked, with their
                        // own cause. Access failures are ignored.
                        throw new RuntimeException(e6.getCause());
                    }
                }
                break;
            }
            default:
                // Other reduced keys go to the superclass with the key rather than the original
                // code.
                return super.dispatch(key, objects);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        // Every dispatch call goes through handle.
        return handle(i, objects);
    }

    static {
        int nextInt = RandomState.nextInt();
        // (n | 0xffffb4fc) & (~n | ~-19204) is n XOR -19204, because 0xffffb4fc is -19204 as an
        // int. The low 16 bits are passed to NameDecoder.
        decodedName = NameDecoder.decode("", (short) ((nextInt | 0xffffb4fc) & (~nextInt | ~-19204)));
    }

    /**
     * Each lookup has a flag and a cached Method. A true flag with a null Method means that lookup
     * failed.
     */
    public static boolean thirdMatrixMethodFetched = false;
    public static Method thirdMatrixMethod = null;

    public static boolean secondMatrixMethodFetched = false;
    public static Method secondMatrixMethod = null;

    public static boolean firstMatrixMethodFetched = false;
    public static Method firstMatrixMethod = null;

    /**
     * Set once in the static initializer from NameDecoder.
     */
    private static final String decodedName;
}
