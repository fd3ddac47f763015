/*
 * Wraps another Codec2 and keeps its own byte buffer, whose length is fixed in the constructor
 * from a size the delegate reports through a reflective no-argument call. compressBlock and
 * decompressBlock each fetch a count through a reflective call on this object, call the delegate's
 * four-argument block method, move count bytes between the caller's arrays and the buffer with a
 * static five-argument method and System.arraycopy, and return count. reset mixes random bytes
 * into the buffer and then calls a reflective no-argument method on the delegate. Class and method
 * names are built at run time, and each InvocationTargetException is unwrapped so the delegate's
 * own exception reaches the caller; isUpperAt and invokeOrThrow are static helpers that do not
 * touch the buffer.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

public class ReflectiveCipher2 implements Codec2 {
    /**
     * Receives the block calls and the reset call, and also supplies the size that fixes the
     * buffer length.
     */
    private final Codec2 delegate;
    /**
     * Buffer owned by this wrapper; its length never changes after construction and is what
     * windowSize reports.
     */
    private final byte[] data;

    public ReflectiveCipher2(byte[] data, Codec2 delegate) throws Throwable {
        this.delegate = delegate;
        int key = KeyState.key();
        // The class used for the size lookup is found by name at run time, so a failed lookup
        // throws ClassNotFoundException from the constructor.
        Class<?> reflectClass = Class.forName(RetryOnError.decodeString("", (short) (~9176 & key | ~key & 0x23d8)));
        Class[] noParams = new Class[0];
        Object[] noArgs = new Object[0];
        int seedA = RandomSource.nextInt();
        short offset = (short) (~558 & seedA | ~seedA & 0x22e);
        int seedB = RandomSource.nextInt();
        short shift = (short) ((seedB | 0x42f0) & (~seedB | ~17136));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper map = CharMapper.of(c);
            int index = map.toIndex(c);
            decoded[length] = map.fromIndex(CacheLoadTask.add(CacheLoadTask.add(offset, length), index) - shift);
            length = CacheLoadTask.add(length, 1);
        }
        // The size method takes no arguments and is invoked on the delegate, not on this wrapper.
        Method method = reflectClass.getMethod(new String(decoded, 0, length), noParams);
        Object size;
        try {
            method.setAccessible(true);
            size = method.invoke(delegate, noArgs);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause lets the delegate's own exception leave the constructor, which
            // declares Throwable.
            throw e.getCause();
        }
        // Arrays.copyOf fits data to the reported size: 8 bytes with a size of 16 give 16 bytes
        // whose last 8 are zero, a size of 4 keeps the first 4, and a negative size throws
        // NegativeArraySizeException.
        this.data = Arrays.copyOf(data, ((Integer) size).intValue());
    }

    /**
     * With asciiOnly only 'A' to 'Z' count, so 'É' is false there but true through
     * Character.isUpperCase; an index outside the text throws StringIndexOutOfBoundsException.
     */
    public static final boolean isUpperAt(String text, int index, boolean asciiOnly) {
        if (asciiOnly) {
            char charAt = text.charAt(index);
            if ('A' > charAt || 'Z' < charAt) {
                return false;
            }
            return true;
        }
        return Character.isUpperCase(text.charAt(index));
    }

    /**
     * A non-null operation is first passed with 2 to ArityCheck.call, and the function returned
     * from there is applied to obj and arg; a null operation ends in a CastFailureException.
     */
    public static final Object invokeOrThrow(BinaryOp binaryOp, Object obj, Dispatchable124 arg) {
        if (binaryOp != null) {
            BinaryOp function = (BinaryOp) ArityCheck.call(276266, binaryOp, 2);
            return function.invoke(obj, arg);
        }
        short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 11998);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper map = CharMapper.of(c);
            int index = map.toIndex(c);
            int doubled = IntMath2.add(key, key);
            decoded[length] = map.fromIndex(ArithmeticKt.add(CacheLoadTask.add((doubled & key) + (doubled | key), length), index));
            length = IntMath2.add(length, 1);
        }
        String message = new String(decoded, 0, length);
        throw new CastFailureException(message);
    }

    @Override
    public int windowSize() {
        // Length fixed by the constructor from the delegate's reported size.
        return this.data.length;
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // One random byte is drawn per buffer position, and each buffer byte is replaced by
            // ViewStyle.mix of its old value and that random byte.
            Random random = new Random();
            byte[] bytes = new byte[this.data.length];
            random.nextBytes(bytes);
            for (int pos = 0; pos < this.data.length; pos = CacheLoadTask.add(pos, 1)) {
                byte[] buffer = this.data;
                buffer[pos] = (byte) ViewStyle.mix(buffer[pos], bytes[pos]);
            }
            // Only after the buffer has changed is a no-argument method found by name called on
            // the delegate; its result is ignored.
            Codec2 target = this.delegate;
            Class<?> cls = Class.forName(TextDecoder2.decode("", (short) (RandomSource3.nextInt() ^ 0xffffb211)));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int key = KeyState.key();
            short offset = (short) (~30646 & key | ~key & 0x77b6);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharMapper map = CharMapper.of(c);
                decoded[length] = map.fromIndex(CacheLoadTask.add((offset & length) + (offset | length), map.toIndex(c)));
                length = IntMath2.add(length, 1);
            }
            Method method = cls.getMethod(new String(decoded, 0, length), noParams);
            try {
                method.setAccessible(true);
                method.invoke(target, noArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Any failure, checked or unchecked, leaves through rethrow as the same throwable, not
            // wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public int compressBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 17918);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharMapper map = CharMapper.of(c);
                int index = map.toIndex(c);
                // adds key to itself with xor and carry
                int sum = key;
                int carry = key;
                // Example: key 3 gives partial 0 with carry 6, then partial 6 with carry 0, so sum
                // ends at 6.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                decoded[length] = map.fromIndex(ArithmeticKt.add(sum, length) + index);
                length++;
            }
            Class<?> cls = Class.forName(new String(decoded, 0, length));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            short key2 = (short) ViewStyle.mix(RandomSource3.nextInt(), -1047);
            int[] decoded2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int c = cursor2.next();
                CharMapper map = CharMapper.of(c);
                decoded2[length2] = map.fromIndex(map.toIndex(c) - IntMath2.add(ArithmeticKt.add(key2, key2), length2));
                length2 = ArithmeticKt.add(length2, 1);
            }
            Method method = cls.getMethod(new String(decoded2, 0, length2), noParams);
            Object size;
            try {
                method.setAccessible(true);
                // The count comes from a no-argument method invoked on this wrapper rather than on
                // the delegate.
                size = method.invoke(this, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int count = (Integer) size;
            Codec2 target = this.delegate;
            int seed = RandomSeeds.nextSeed();
            Class<?> cls2 = Class.forName(TextDecoder2.decode("", (short) ((seed | 0x52f7) & (~seed | ~21239))));
            Class[] blockParams = {byte[].class, int.class, byte[].class, int.class};
            // The delegate's block method receives the caller's input and output arrays and
            // offsets as they are.
            Object[] blockArgs = {input, inputOffset, output, outputOffset};
            Method method2 = cls2.getMethod(NameDecoder.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -2066)), blockParams);
            try {
                method2.setAccessible(true);
                method2.invoke(target, blockArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] buffer = this.data;
            short key3 = (short) PrefixFilteredLines.xor(KeyState.key(), 11611);
            short key4 = (short) ViewStyle.mix(KeyState.key(), 5991);
            int[] decoded3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int length3 = 0;
            while (cursor3.hasNext()) {
                int c = cursor3.next();
                CharMapper map = CharMapper.of(c);
                decoded3[length3] = map.fromIndex(map.toIndex(c) - ArithmeticKt.add(key3, length3) - key4);
                length3 = (length3 & 1) + (length3 | 1);
            }
            Class<?> cls3 = Class.forName(new String(decoded3, 0, length3));
            Class[] copyParams = {byte[].class, int.class, byte[].class, int.class, int.class};
            // The static call gets output at outputOffset first, then the buffer at 0, then count,
            // and runs after the delegate has written to output.
            Object[] copyArgs = {output, outputOffset, buffer, 0, count};
            short key5 = (short) (RandomSeeds.nextSeed() ^ 0x7e28);
            int seed2 = RandomSeeds.nextSeed();
            short key6 = (short) (~26750 & seed2 | ~seed2 & 0x687e);
            int[] decoded4 = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int length4 = 0;
            while (cursor4.hasNext()) {
                int c = cursor4.next();
                CharMapper map = CharMapper.of(c);
                int index = map.toIndex(c);
                // adds the position to key5 with xor and carry
                int sum = key5;
                int carry = length4;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                decoded4[length4] = map.fromIndex(CacheLoadTask.add(sum, index) + key6);
                length4 = ArithmeticKt.add(length4, 1);
            }
            Method declaredMethod = cls3.getDeclaredMethod(new String(decoded4, 0, length4), copyParams);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, copyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The input is copied into the buffer last, so the static call still sees the buffer
            // as the previous block left it; input must hold count bytes from inputOffset and the
            // buffer at least count, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(input, inputOffset, this.data, 0, count);
            // The return value is the count, not a number reported by the delegate.
            return count;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int decompressBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short key = (short) ForwardingCollection.xor(RandomSource.nextInt(), 18300);
            short key2 = (short) ForwardingCollection.xor(RandomSource.nextInt(), 10596);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharMapper map = CharMapper.of(c);
                int index = map.toIndex(c);
                // adds the position to key with xor and carry
                int sum = key;
                int carry = length;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int diff = index - sum;
                decoded[length] = map.fromIndex((diff & key2) + (diff | key2));
                length = IntMath2.add(length, 1);
            }
            Class<?> cls = Class.forName(new String(decoded, 0, length));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int seed = RandomSource3.nextInt();
            Method method = cls.getMethod(RetryOnError.decodeString("", (short) ((seed | 0xffffbdc4) & (~seed | ~-16956))), noParams);
            Object size;
            try {
                method.setAccessible(true);
                // As in compressBlock, the count comes from a no-argument method on this wrapper.
                size = method.invoke(this, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int count = (Integer) size;
            byte[] buffer = this.data;
            short key3 = (short) ViewStyle.mix(RandomSource3.nextInt(), -28806);
            short key4 = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -10488);
            int[] decoded2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int c = cursor2.next();
                CharMapper map = CharMapper.of(c);
                decoded2[length2] = map.fromIndex(CacheLoadTask.add(key3 + length2, map.toIndex(c)) - key4);
                length2 = IntMath2.add(length2, 1);
            }
            Class<?> cls2 = Class.forName(new String(decoded2, 0, length2));
            Class[] copyParams = {byte[].class, int.class, byte[].class, int.class, int.class};
            // The argument order is the reverse of compressBlock: the buffer at 0 comes first,
            // then the caller's input at inputOffset, then count.
            Object[] copyArgs = {buffer, 0, input, inputOffset, count};
            short key5 = (short) (KeyState.key() ^ 0x7e99);
            int[] decoded3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int length3 = 0;
            while (cursor3.hasNext()) {
                int c = cursor3.next();
                CharMapper map = CharMapper.of(c);
                int index = map.toIndex(c);
                int tripled = IntMath2.add(key5, key5) + key5;
                decoded3[length3] = map.fromIndex(IntMath2.add((tripled & length3) + (tripled | length3), index));
                length3 = CacheLoadTask.add(length3, 1);
            }
            Method declaredMethod = cls2.getDeclaredMethod(new String(decoded3, 0, length3), copyParams);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, copyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Codec2 target = this.delegate;
            byte[] source = this.data;
            // Source and destination are the same buffer, so the delegate's block method works in
            // place on it from offset 0.
            byte[] destination = this.data;
            int key6 = KeyState.key();
            Class<?> cls3 = Class.forName(StringDecoder6.decodeString("", (short) ((key6 | 0x3262) & (~key6 | ~12898))));
            Class[] blockParams = {byte[].class, int.class, byte[].class, int.class};
            Object[] blockArgs = {source, 0, destination, 0};
            short key7 = (short) PrefixFilteredLines.xor(KeyState.key(), 28181);
            int[] decoded4 = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int length4 = 0;
            while (cursor4.hasNext()) {
                int c = cursor4.next();
                CharMapper map = CharMapper.of(c);
                decoded4[length4] = map.fromIndex(map.toIndex(c) - IntMath2.add(CacheLoadTask.add(key7, key7), length4));
                length4 = ArithmeticKt.add(length4, 1);
            }
            Method method2 = cls3.getMethod(new String(decoded4, 0, length4), blockParams);
            try {
                method2.setAccessible(true);
                method2.invoke(target, blockArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The buffer's first count bytes, after the delegate has worked on them, go to output
            // at outputOffset, which must have room for count bytes.
            System.arraycopy(this.data, 0, output, outputOffset, count);
            return count;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
