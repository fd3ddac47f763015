/*
 * Applies a map argument to a request builder, adding one name and value pair per entry after
 * converting each value through the supplied converter. A null map, a null key or a null value
 * stops the work with a RuntimeException produced by ExceptionFactory3 from the method and
 * parameter index held here. Entries are handled in the map's iteration order and added one by
 * one, so entries before a bad one are already on the builder when the exception is thrown. Codes
 * not handled here go to the parent class.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Takes a Map of String to T and hands each entry, with its value converted to a String, to the builder.
 */
@KeepMarker4
public final class HeaderParameterHandler<T> extends AbstractDelegate2<Map<String, T>> {

    /**
     * Passed with every error, together with parameterIndex, so the exception factory can identify
     * which method parameter failed.
     */
    public final Method method;
    public final int parameterIndex;

    /**
     * Its result is cast to String, so a converter that returns any other type causes a
     * ClassCastException.
     */
    @KeepMarker4
    public final Converter3<T, String> valueConverter;

    @KeepMarker4
    public HeaderParameterHandler(Method method, int parameterIndex, Converter3<T, String> valueConverter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.valueConverter = valueConverter;
    }

    private Object applyMap(int opcode, Object... args) {

        // Only remainder 1 is handled here; for anything else the parent receives the reduced
        // value, not the original code.
        int reduced = opcode % (0x4f9f5f50^KeyState.key());
        switch (reduced) {
            case 1:
                RequestBuilder6 builder = (RequestBuilder6) args[0];
                Map<String, T> map = (Map<String, T>) args[1];

                if (map == null) {
                    throw (RuntimeException) ExceptionFactory3.dispatch(111276, method, parameterIndex, TextCodecKt.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -21498), (short) (RandomSource3.nextInt() ^ 0xffff8e5a)), new Object[0]);
                }

                for (Map.Entry<String, T> entry : map.entrySet()) {
                    String headerName = entry.getKey();

                    // The key is checked before the value, so a null key is reported even when its
                    // value is also null.
                    if (headerName == null) {
                        short base = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 28573);
                        short offset = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 20986);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int byteLength = category.byteLength(ch);
                            codePoints[index] = category.toCodePoint(base + index + byteLength + offset);
                            index = IntMath2.add(index, 1);
                        }
                        throw (RuntimeException) ExceptionFactory3.dispatch(111276, method, parameterIndex, new String(codePoints, 0, index), new Object[0]);
                    }

                    T value = entry.getValue();

                    if (value == null) {
                        StringBuilder message = new StringBuilder();
                        short base = (short) (KeyState.key() ^ 0x11fb);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codePoints[index] = category.toCodePoint(ArithmeticKt.add(base + index, category.byteLength(ch)));
                            index = CacheLoadTask.add(index, 1);
                        }
                        message.append(new String(codePoints, 0, index)).append(headerName);
                        int seed = RandomSeeds.nextSeed();
                        message.append(ProviderHolder9.decode("", (short) (seed ^ 13197), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 10404)));
                        throw (RuntimeException) ExceptionFactory3.dispatch(111276, method, parameterIndex, message.toString(), new Object[0]);
                    }

                    String headerValue = (String) valueConverter.dispatch(123475, value);

                    builder.dispatch(107438, headerName, headerValue);
                }
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public static Object trailingZeros(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50^KeyState.key())) {
            case 6:
                // args[0] must be a Byte; it is unboxed and sign-extended to int.
                byte value = (Byte) args[0];
                // For a byte, value & 0x100 is 0x100 only when the value is negative, so negatives
                // stay as they are and other values gain 256. For example, 4 becomes 260 and gives
                // 2, 0 becomes 256 and gives 8, and -128 stays 0xFFFFFF80 and gives 7. The result
                // is the trailing-zero count of the byte's 8 bits, with zero reported as 8.
                return Integer.numberOfTrailingZeros(value + 256 - (value & 0x100));
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return applyMap(i, args);
    }
}
