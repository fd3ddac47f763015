/*
 * Holds a set of integer dimensions plus an extras array. The constructor fills them by
 * reflection: it looks up a class and a declared five-parameter method by names computed from key,
 * seed, salt and mask state, then invokes that method on this instance. createInstance
 * reflectively builds a Codec2 from a key and this object. getExtras hands out a copy of the
 * extras. A level outside the three constants throws IllegalArgumentException with a computed
 * message. asIterable is a separate static conversion through ByteItems.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectInvoker2 {
    public int width;
    public int halfWidth;
    public int height;
    public int offsetX;
    public int offsetY;

    /**
     * setValues stores the varargs array by reference. getExtras returns a fresh copy, and throws
     * NullPointerException if nothing was ever stored.
     */
    private int[] extras;

    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MID = 2;
    public static final int LEVEL_HIGH = 3;

    // Each level resolves its configuration class and setter by reflection and invokes the setter on this instance.
    public ReflectInvoker2(int level) throws Throwable {
        switch (level) {
            case LEVEL_LOW: {
                int[] sizes = {8};
                Class<?> target = Class.forName(ShiftDecoder.decode("", (short) KeyMix.mix(SeedState.seed(), 26526)));
                Class<?>[] types = {int.class, int.class, int.class, int.class, int[].class};
                Object[] args = {};
                int salt = SaltState.salt();
                Method setter = target.getDeclaredMethod(
                        PairDecoder.decode("", (short) (salt ^ 11387), (short) KeyBlend.blend(SaltState.salt(), 18930)),
                        types);
                // setAccessible allows a non-public declared method to be invoked. An exception
                // thrown inside it arrives wrapped in InvocationTargetException and is rethrown as
                // its cause, so callers see the original type.
                try {
                    setter.setAccessible(true);
                    setter.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                break;
            }

            case LEVEL_MID: {
                short first = (short) KeyMix.mix(MaskState.mask(), -8623);
                int mask = MaskState.mask();
                Class<?> target = Class.forName(DualKeyDecoder.decode("", first, (short) (mask ^ -4158)));
                Class<?>[] types = {int.class, int.class, int.class, int.class, int[].class};
                Object[] args = {};
                Method setter = target.getDeclaredMethod(
                        TwoKeyDecoder.decode("", (short) (KeyState.key() ^ 0x307c), (short) KeyMix.mix(KeyState.key(), 17193)),
                        types);
                try {
                    setter.setAccessible(true);
                    setter.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                break;
            }

            case LEVEL_HIGH: {
                int[] sizes = {12, 16};
                short shift = (short) (KeyState.key() ^ 2074);
                // The class name is rebuilt one code point at a time. Each code point is mapped to
                // an index, shifted down by an offset combined from shift through IntAdd.add plus
                // its position, and mapped back.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int offset = IntAdd.add(shift + shift, shift) + count;
                    codes[count] = mapper.fromIndex(index - offset);
                    count++;
                }
                // Only the first count entries form the name.
                Class<?> target = Class.forName(new String(codes, 0, count));
                Class<?>[] types = {int.class, int.class, int.class, int.class, int[].class};
                Object[] args = {};
                Method setter = target.getDeclaredMethod(
                        OffsetDecoder.decode("", (short) KeyBlend.blend(SeedState.seed(), 18689), (short) KeyMix.mix(SeedState.seed(), 9370)),
                        types);
                try {
                    setter.setAccessible(true);
                    setter.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                break;
            }

            default: {
                // An unknown level builds its message with a similar per-position shift and then
                // throws, so no instance is created.
                short shift = (short) KeyBlend.blend(SaltState.salt(), 17561);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - Arith.add(shift, count));
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count));
            }
        }
    }

    public static Iterable asIterable(Object _this) {
        // Objects that are MappedMarker but not LocalClass first trigger a log call through
        // ObjectIterable. Conversion through ByteItems happens either way.
        if (_this instanceof MappedMarker && !(_this instanceof LocalClass)) {
            ObjectIterable.logMessage(
                341495,
                _this,
                SingleKeyDecoder.decode("", (short) KeyBlend.blend(SaltState.salt(), 7262))
            );
        }
        return (Iterable) ByteItems.dispatchStatic(257085, _this);
    }

    /**
     * Its parameter list matches the types array the constructor looks up. halfWidth uses integer
     * division that rounds toward zero, so 15 gives 7 and -3 gives -1.
     */
    private void setValues(int levelSizeDp, int borderSizeDp, int shadowSizeDp, int outlineWidthDp, int... extras) {
        width = levelSizeDp;
        halfWidth = levelSizeDp / 2;
        height = borderSizeDp;
        offsetX = shadowSizeDp;
        offsetY = outlineWidthDp;
        this.extras = extras;
    }

    /**
     * Resolves a class and a second parameter type by computed names, then calls the public
     * (byte[], that type) constructor with the key and this instance. The result is cast to
     * ReflectiveCipher and returned as Codec2, and constructor failures are unwrapped as in the
     * constructor.
     */
    public Codec2 createInstance(byte[] key) throws Throwable {
        Class<?> clazz = Class.forName(KeyedDecoder.decode("", (short) KeyBlend.blend(SaltState.salt(), 25068)));
        int mask = MaskState.mask();
        Class<?>[] types = {
                byte[].class,
                Class.forName(ClassNameDecoder.decode("", (short) (mask ^ -13929)))
        };
        Object[] args = {
            key,
            this
        };
        Constructor<?> ctor = clazz.getConstructor(types);
        try {
            ctor.setAccessible(true);
            return (ReflectiveCipher) ctor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public int[] getExtras() {
        return Arrays.copyOf(extras, extras.length);
    }
}
