/*
 * Carries one public String field and writes part of its state through reflection. The constructor
 * builds a class name and a field name from key-derived code points and sets that field on this
 * instance to the given string, ignoring any failure. writeState reads an Integer field and then a
 * String field from this object by reflected names. It passes them, first as a long and then as
 * the string, to methods looked up by name and invoked on the output stream. Errors leave as
 * undeclared throwables through rethrow.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveFieldSetter extends ReflectiveBase {
    public String target;


    public ReflectiveFieldSetter(Target2 target2, String str) {
        super(target2);
        // Two key-derived shorts offset each character of the class name built below. Each code
        // point is its byteLength value minus (s + index) minus s2, so with s = 10, s2 = 4 and
        // index 3 the total shift is 17.
        short s = (short) SaltMixer.mix(KeyState.key(), 1355);
        short s2 = (short) (KeyState.key() ^ 0x7aab);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int currChar = cursor.nextChar();
            CodePointCategory forValue = CodePointCategory.of(currChar);
            iArr[i] = forValue.toCodePoint(forValue.byteLength(currChar) - (s + i) - s2);
            i = IntMath2.add(i, 1);
        }
        String str2 = new String(iArr, 0, i);
        // The field name uses shorts drawn from RandomSource3, so its characters depend on that
        // source's output at construction time.
        short key3 = (short) KeyFolder.fold(RandomSource3.nextInt(), 20848);
        short key4 = (short) (RandomSource3.nextInt() ^ 0x3576);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int currChar2 = cursor2.nextChar();
            CodePointCategory forValue2 = CodePointCategory.of(currChar2);
            int byteLength2 = forValue2.byteLength(currChar2);
            // key3 + i2, added bit by bit
            int sum = key3;
            int carry = i2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            iArr2[i2] = forValue2.toCodePoint(IntMath2.add(sum + byteLength2, key4));
            i2 = (i2 & 1) + (i2 | 1);
        }
        String str3 = new String(iArr2, 0, i2);
        try {
            Class<?> clazz = Class.forName(str2);
            // getField is the branch taken, so only a public field, declared or inherited, can be
            // matched.
            Field field = 1 != 0 ? clazz.getField(str3) : clazz.getDeclaredField(str3);
            field.setAccessible(true);
            // Any failure in loading, lookup or assignment is swallowed. A bad name leaves the
            // field unchanged, and the constructor still completes.
            field.set(this, str);
        } catch (Throwable th) {
        }
    }

    @Override
    @Keep2
    public void writeState(ReflectiveOutputStream output) throws IOException {
        // All work sits inside this try, so checked exceptions from reflection or from the stream
        // leave through rethrow, beyond the declared IOException.
        try {
            short s = (short) (RandomSource3.nextInt() ^ 0x29f1);
            short s1 = (short) KeyFolder.fold(RandomSource3.nextInt(), 25432);
            int[] iArr = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int currChar = cursor.nextChar();
                CodePointCategory forValue = CodePointCategory.of(currChar);
                iArr[i] = forValue.toCodePoint(Combiner.combine(forValue.byteLength(currChar) - Combiner.combine(s, i), s1));
                i = Arith.sum(i, 1);
            }
            String str = new String(iArr, 0, i);
            int key2 = KeyState.key();
            // (k | 0x5cc1) & (~k | ~23745) equals k ^ 0x5cc1, since 23745 is 0x5cc1 and (a | b) &
            // (~a | ~b) is a XOR b. s7 below has the same form with 0x6dc4, which is 28100.
            short s5 = (short) ((key2 | 0x5cc1) & (~key2 | ~23745));
            int[] iArr2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i2 = 0;
            while (cursor2.hasNext()) {
                int currChar2 = cursor2.nextChar();
                CodePointCategory forValue2 = CodePointCategory.of(currChar2);
                iArr2[i2] = forValue2.toCodePoint(forValue2.byteLength(currChar2) - IntMath2.add(Combiner.combine(Combiner.combine(s5, s5), s5), i2));
                i2 = IntMath2.add(i2, 1);
            }
            String str2 = new String(iArr2, 0, i2);
            Object obj = null;
            try {
                Class<?> clazz = Class.forName(str);
                Field field = 1 != 0 ? clazz.getField(str2) : clazz.getDeclaredField(str2);
                field.setAccessible(true);
                obj = field.get(this);
            } catch (Throwable th) {
            }
            // If the field read failed, obj is still null and unboxing throws
            // NullPointerException, which the outer catch passes to rethrow. The int is widened to
            // long to match the long parameter type looked up below.
            long intValue = ((Integer) obj).intValue();
            short s6 = (short) KeyBlender.blend(KeyState.key(), 10775);
            int key3 = KeyState.key();
            short s7 = (short) ((key3 | 0x6dc4) & (~key3 | ~28100));
            int[] iArr3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int i3 = 0;
            while (cursor3.hasNext()) {
                int currChar3 = cursor3.nextChar();
                CodePointCategory forValue3 = CodePointCategory.of(currChar3);
                int byteLength3 = forValue3.byteLength(currChar3);
                // s6 + i3, added bit by bit
                int sum = s6;
                int carry = i3;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                iArr3[i3] = forValue3.toCodePoint(IntMath2.add(sum, byteLength3) - s7);
                // i3 + 1, added bit by bit
                int step = 1;
                while (step != 0) {
                    int partial = i3 ^ step;
                    step = (i3 & step) << 1;
                    i3 = partial;
                }
            }
            // The long-taking method is found on this class and invoked on output, so output must
            // be an instance of it, or Method.invoke throws IllegalArgumentException.
            Class<?> clazz = Class.forName(new String(iArr3, 0, i3));
            Class[] types = {long.class};
            Object[] args = {intValue};
            short s8 = (short) KeyFolder.fold(RandomSource3.nextInt(), 19661);
            int[] iArr4 = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int i4 = 0;
            while (cursor4.hasNext()) {
                int currChar4 = cursor4.nextChar();
                CodePointCategory forValue4 = CodePointCategory.of(currChar4);
                int byteLength4 = forValue4.byteLength(currChar4);
                // (s8 & s8) + (s8 | s8) is 2 * s8, which Arith.sum joins with s8 before the
                // bit-by-bit loop adds the index i4.
                int sum = Arith.sum((s8 & s8) + (s8 | s8), s8);
                int carry = i4;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                iArr4[i4] = forValue4.toCodePoint(IntMath2.add(sum, byteLength4));
                int step = 1;
                while (step != 0) {
                    int partial = i4 ^ step;
                    step = (i4 & step) << 1;
                    i4 = partial;
                }
            }
            Method method = clazz.getMethod(new String(iArr4, 0, i4), types);
            try {
                method.setAccessible(true);
                method.invoke(output, args);
            } catch (InvocationTargetException e) {
                // The cause is thrown instead of the InvocationTargetException, so callers see the
                // stream's own exception.
                throw e.getCause();
            }
            // The second value is a String read from another reflected public field of this
            // object. It is written after the long, so the two always appear in that order.
            String str4 = ClassNameDecoder.decode("", (short) (KeySource.value() ^ 0xffffe63b));
            short s9 = (short) KeyBlender.blend(KeySource.value(), -20233);
            int[] iArr5 = new int["".length()];
            CharCursor cursor5 = new CharCursor("");
            int i5 = 0;
            while (cursor5.hasNext()) {
                int currChar5 = cursor5.nextChar();
                CodePointCategory forValue5 = CodePointCategory.of(currChar5);
                iArr5[i5] = forValue5.toCodePoint(forValue5.byteLength(currChar5) - IntMath2.add(s9 + s9, i5));
                i5 = (i5 & 1) + (i5 | 1);
            }
            String str5 = new String(iArr5, 0, i5);
            Object obj2 = null;
            try {
                Class<?> clazz2 = Class.forName(str4);
                Field field2 = 1 != 0 ? clazz2.getField(str5) : clazz2.getDeclaredField(str5);
                field2.setAccessible(true);
                obj2 = field2.get(this);
            } catch (Throwable th2) {
            }
            // A failed lookup leaves str6 null, and that null is passed on as the argument.
            String str6 = (String) obj2;
            Class<?> clazz3 = Class.forName(TypeNameDecoder.decode("", (short) KeyBlender.blend(KeySource.value(), -1215)));
            Class[] clsArr = new Class[1];
            short s12 = (short) KeyFolder.fold(KeySource.value(), -2756);
            int[] iArr6 = new int["".length()];
            CharCursor cursor6 = new CharCursor("");
            int i6 = 0;
            while (cursor6.hasNext()) {
                int currChar6 = cursor6.nextChar();
                CodePointCategory forValue6 = CodePointCategory.of(currChar6);
                int byteLength6 = forValue6.byteLength(currChar6);
                iArr6[i6] = forValue6.toCodePoint(Combiner.combine(Arith.sum(s12, i6), byteLength6));
                i6++;
            }
            // The parameter type is also loaded by name; a failure here aborts the write after the
            // long has already gone to the stream.
            clsArr[0] = Class.forName(new String(iArr6, 0, i6));
            Object[] args2 = {str6};
            short s13 = (short) SaltMixer.mix(KeySource.value(), -3678);
            int key4 = KeySource.value();
            // The second short given to MethodNameDecoder is the bitwise complement of key4 ^
            // 0x3777, because ~-14200 is 14199, which is 0x3777.
            Method method2 = clazz3.getMethod(MethodNameDecoder.decode("", s13, (short) (~-14200 & key4 | ~key4 & ~0x3777)), clsArr);
            try {
                method2.setAccessible(true);
                method2.invoke(output, args2);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets a call site write throw rethrow(...) and satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
