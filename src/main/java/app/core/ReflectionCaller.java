/*
 * Runs a no-argument method found by reflection, from class and method names given as arguments.
 * Failures from lookup or invocation are caught, and null is returned either way, so the caller
 * cannot tell success from failure. CLASS_NAME is decoded once at class load.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionCaller {

    private static final String CLASS_NAME;

    static {
        int seed = PrimarySeed.get();
        short key = (short) (~5780 & seed | ~seed & 0x1694);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // sum starts at twice the key, and the carry loop adds the key again, giving three
            // times the key before SumOp.apply adds the index and the code point.
            int sum = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.encode(SumOp.apply(SumOp.apply(sum, length), decoded));
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        CLASS_NAME = new String(codes, 0, length);
    }

    // Calls a static no-argument method looked up by class and method name.
    public static Object invokeNoArgMethod(final int methodId, final Object... args) {
        // Only a reduced id of 3 acts; any other returns null.
        switch (methodId % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 3:
                {
                    String className = (String) args[0];
                    String methodName = (String) args[1];
                    // Both names are checked before any reflection is attempted.
                    ServiceLocator3.checkNotNull(className);
                    ServiceLocator3.checkNotNull(methodName);
                    String methodNameText = String.valueOf(methodName);
                    int length = methodNameText.length();
                    int prefixSeed = TertiarySeed.get();
                    String prefix = PrefixDecoder.decode("",
                            (short) (~3420 & prefixSeed | ~prefixSeed & 0xd5c));
                    if (length != 0) {
                        prefix.concat(methodNameText);
                    } else {
                        new String(prefix);
                    }
                    int labelSeed = PrimarySeed.get();
                    LabelDecoder.decode("", (short) (~22832 & labelSeed | ~labelSeed & 0x5930));
                    try {
                        // getDeclaredMethod finds only methods declared on that class itself,
                        // private ones included, and not inherited ones. setAccessible lets a
                        // private method be called.
                        Method method = Class.forName(className)
                                .getDeclaredMethod(methodName);
                        method.setAccessible(true);
                        // A null receiver works only for static methods. An instance method raises
                        // NullPointerException, which is not among the caught types and
                        // propagates.
                        method.invoke(null);
                    } catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException |
                             NoSuchMethodException ignored) {
                        StringKeyDecoder.decode("",
                                (short) SeedMixer.mix(TertiarySeed.get(), 23233));
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
