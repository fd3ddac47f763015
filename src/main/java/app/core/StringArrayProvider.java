/*
 * Turns a ResultConfig into a String array on dispatch. The array holds the first value's
 * delegate, then the second value behind a decoded prefix if there is one, then one string per
 * entry built from its key and value. Other keys fall through to LambdaBase.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

/**
 * Builds a string array from the request's first value, optional second value and entries.
 */
@Keep2 public final class StringArrayProvider extends LambdaBase<String[]> implements Invoker13<String[]> {

    public final ResultConfig request;

    public StringArrayProvider(ResultConfig result) {
        super(0);
        request = result;
    }

    private Object buildHeaders(int key, Object... args) {
        int reducedKey = key % (0x4f9f5f50 ^ DispatchSeed.value());
        switch (reducedKey) {
            case 948:
                {
                    // The order of the adds fixes the array order: first, then the optional
                    // second, then the entries in the map's iteration order.
                    ArrayList list = new ArrayList<>();
                    list.add(request.first.delegate);
                    ResultEntry second = request.second;
                    // With no second value, the array has one element plus one per entry; for
                    // example, three entries give four elements.
                    if (second != null) {
                        StringBuilder builder = new StringBuilder();
                        // Decodes the prefix placed before the second value.
                        short base = (short) KeyMath.mix(StringSeed.value(), -10272);
                        int seed = StringSeed.value();
                        short step = (short) (~-4834 & seed | ~seed & ~0x12e1);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code point is transformed using base, step and its position;
                            // count serves both as that position and as the write index into
                            // codes.
                            codes[count] = codec.fromValue(CharMath.mix(codec.toValue(codePoint) - (base + count), step));
                            count = IntMath.sum(count, 1);
                        }
                        // The decoded prefix comes directly before second.value in a single
                        // element.
                        list.add(builder.append(new String(codes, 0, count)).append(second.value).toString());
                    }
                    for (Map.Entry entry : request.entries.entrySet()) {
                        // Each key is cast to String and each value to ResultEntry, so a map
                        // holding other types throws ClassCastException here.
                        list.add("" + (String) entry.getKey() + "" + ((ResultEntry) entry.getValue()).value);
                    }
                    Object[] array = list.toArray(new String[0]);
                    if (array != null) {
                        return (String[]) array;
                    }
                    // Decodes the message of the exception.
                    short base = (short) KeyMath.mix(StringSeed.value(), -18928);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - CharMath.mix(IntMath.sum(base + base, base), count));
                        count = IntMath.sum(count, 1);
                    }
                    String message = new String(codes, 0, count);
                    throw new MissingResultException(message);
                }
            default:
                // Other keys go to LambdaBase with the reduced key.
                return super.dispatch(reducedKey, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return buildHeaders(key, args);
    }

}
