/*
 * Wraps a value as an IObjectWrapper and recovers it again. unwrap calls unwrapValue with a fixed
 * selector. When the wrapper is an ObjectWrapperValue, its value field is returned directly.
 * Otherwise the code takes the wrapper's binder and reads, by reflection, the single non-synthetic
 * field declared on the binder's class. Finding anything other than one such field, finding it
 * already accessible, or failing to read it all end in IllegalArgumentException with a message
 * built at run time.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.lang.reflect.Field;

@KeepMarker4
@KeepForSdk
public final class ObjectWrapperValue<T> extends WrappedObject {
    /**
     * Set once by the constructor, and returned by unwrapValue without reflection when the wrapper
     * is this class.
     */
    @KeepMarker4
    public final T value;

    @KeepMarker4
    public ObjectWrapperValue(T value) {
        this.value = value;
    }

    @KeepMarker4
    @KeepForSdk
    public static <T> T unwrap(IObjectWrapper wrapper) {
        // If the fixed selector does not reach case 3 for the current key, unwrapValue returns
        // null and so does this. The unchecked cast to T means a type mismatch only shows up where
        // the caller uses the result.
        return (T) unwrapValue(310800, wrapper);
    }

    public static Object unwrapValue(int k, Object... args) {
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                // A null wrapper fails the instanceof test and then throws NullPointerException at
                // asBinder.
                IInterface wrapper = (IObjectWrapper) args[0];
                Object unwrapped;
                if (wrapper instanceof ObjectWrapperValue) {
                    unwrapped = ((ObjectWrapperValue) wrapper).value;
                } else {
                    IBinder binder = wrapper.asBinder();
                    // getDeclaredFields lists only fields declared on the binder's own class, not
                    // inherited ones, so a field held in a superclass is never found.
                    Field[] declaredFields = binder.getClass().getDeclaredFields();
                    Field field = null;
                    int length = declaredFields.length;
                    int count = 0;
                    // (i & 1) + (i | 1) equals i + 1; for i = 2 that is 0 + 3 = 3. The scan is
                    // therefore a plain forward pass, and field ends as the last non-synthetic
                    // field seen, which is the only one when count is 1.
                    for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                        Field candidate = declaredFields[i];
                        if (!candidate.isSynthetic()) {
                            count++;
                            field = candidate;
                        }
                    }
                    // the binder must hold exactly one non-synthetic field
                    if (count != 1) {
                        // fieldCount is the full declared length, synthetic fields included, so
                        // the appended number can be larger than count. For example, two
                        // non-synthetic fields plus one synthetic field give count 2 but report 3.
                        int fieldCount = declaredFields.length;
                        StringBuilder builder = new StringBuilder(64);
                        int key = RandomSource.nextInt();
                        // Since 10731 is 0x29eb, the XOR identity makes seed the low 16 bits of
                        // key ^ 0x29eb.
                        short seed = (short) ((key | 0x29eb) & (~key | ~10731));
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int codePointAt = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePointAt);
                            codePoints[i] = category.toCodePoint(category.byteLength(codePointAt) - (IntMath2.combine(seed, seed) + i));
                            i = IntOps.add(i, 1);
                        }
                        String message = builder.append(new String(codePoints, 0, i)).append(fieldCount).toString();
                        throw new IllegalArgumentException(message);
                    }
                    // An already accessible field is rejected before setAccessible, so only fields
                    // that start out inaccessible are ever read.
                    if (field.isAccessible()) {
                        String message = StringDecoder6.decode("",
                                (short) ViewStyle.mix(RandomSource3.nextInt(), -22605));
                        throw new IllegalArgumentException(message);
                    }
                    // Without this call, field.get on a private field throws
                    // IllegalAccessException.
                    field.setAccessible(true);
                    try {
                        unwrapped = field.get(binder);
                    } catch (NullPointerException e) {
                        String message = StringDecoder7.decodeString("", (short) ViewStyle.mix(KeyState.key(), 7100));
                        throw new IllegalArgumentException(message, e);
                    } catch (IllegalAccessException e) {
                        short seed = (short) (KeyState.key() ^ 0x4ef0);
                        int key = KeyState.key();
                        // With 2219 equal to 0x8ab, offset is the low 16 bits of key ^ 0x8ab.
                        short offset = (short) (~2219 & key | ~key & 0x8ab);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int codePointAt = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePointAt);
                            int value = category.byteLength(codePointAt);
                            // The two carry loops add i and then value to seed, and offset is
                            // subtracted afterwards. For example, seed 10, i 1, value 100 and
                            // offset 4 give 107.
                            int sum = seed;
                            int carry = i;
                            // add i to sum bit by bit
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // add value to sum bit by bit
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codePoints[i] = category.toCodePoint(sum - offset);
                            // increment i bit by bit
                            int step = 1;
                            while (step != 0) {
                                int partial = i ^ step;
                                step = (i & step) << 1;
                                i = partial;
                            }
                        }
                        String message = new String(codePoints, 0, i);
                        throw new IllegalArgumentException(message, e);
                    }
                }
                // Holds either the wrapper's own value or the reflected field contents, depending
                // on which branch ran.
                return unwrapped;
            }
            default:
                return null;
        }
    }
}
