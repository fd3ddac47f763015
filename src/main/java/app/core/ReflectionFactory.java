/*
 * Installs a LayoutFactory on a LayoutInflater as its Factory2 and reads it back. A FactoryWrapper
 * adapts the LayoutFactory, and reading back unwraps it only when the inflater's factory is such a
 * wrapper. On SDK levels below 21, after setFactory2, the code also writes a Factory2 straight
 * into a LayoutInflater field through reflection. That Field is looked up by name once, cached in
 * factoryField and guarded by reflectionReady. All the work runs in the static handleFactory,
 * whose selector is reduced modulo a KeyState-derived divisor.
 */
package app.core;

import android.os.Build;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

@KeepMarker4
public final class ReflectionFactory {
    /**
     * Computed once, in the static initializer, by a key-dependent decode.
     */
    private static final String label;
    /**
     * The accessible Field of LayoutInflater found by the first reflective lookup; it stays null
     * if the lookup failed, and then later forced writes do nothing.
     */
    public static Field factoryField;
    /**
     * Set to true after the first lookup attempt, whether or not it succeeded, so a missing field
     * is not searched for again.
     */
    public static boolean reflectionReady;

    static {
        int key = RandomSource.nextInt();
        label = StringDecoder.decodeString("", (short) (~2933 & key | ~key & 0xb75));
    }

    private ReflectionFactory() {
    }

    public static Object handleFactory(int i, Object... args) {
        LayoutFactory result = null;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    LayoutInflater.Factory2 factory = (LayoutInflater.Factory2) args[1];
                    // Read before the lookup, so the block below runs only on a call that sees the
                    // flag false.
                    boolean ready = reflectionReady;
                    int key = KeyState.key();
                    short s = (short) ((key | 0x3b0a) & (~key | ~15114));
                    int[] codes = new int["".length()];
                    CodePointReader tokenizer = new CodePointReader("");
                    int n = 0;
                    while (tokenizer.hasNext()) {
                        int c = tokenizer.next();
                        CharCodec codec = CharCodec.of(c);
                        codes[n] = codec.toChar(codec.toValue(c) - IntOps.sum(s, n));
                        n = PlusOps.sum(n, 1);
                    }
                    // suffix is appended to both diagnostic messages below.
                    String suffix = new String(codes, 0, n);
                    StringDecoder2.decode("", (short) KeyBlend.mix(KeyState.key(), 26739));
                    if (!ready) {
                        short s1 = (short) KeyMix.mix(KeyState.key(), 5723);
                        int key2 = KeyState.key();
                        short s2 = (short) (~2119 & key2 | ~key2 & 0x847);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameTokenizer = new CodePointReader("");
                        int m = 0;
                        while (nameTokenizer.hasNext()) {
                            int c = nameTokenizer.next();
                            CharCodec codec = CharCodec.of(c);
                            nameCodes[m] = codec.toChar(codec.toValue(c) - IntOps.sum(s1, m) - s2);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = m ^ carry;
                                carry = (m & carry) << 1;
                                m = sum;
                            }
                        }
                        String fieldName = new String(nameCodes, 0, m);
                        // getDeclaredField reaches the non-public field, and setAccessible lets
                        // Field.set write it; a NoSuchFieldException skips the assignment and
                        // leaves factoryField as it was.
                        try {
                            (factoryField = LayoutInflater.class.getDeclaredField(fieldName)).setAccessible(true);
                        } catch (NoSuchFieldException e) {
                            // The message is built but not reported.
                            String message = StringDecoder3.decode("",
                                    (short) KeyMask.mix(RandomSource3.nextInt(), 18955), (short) KeyMask.mix(RandomSource3.nextInt(), 23372))
                                    + LayoutInflater.class.getName() + suffix;
                        }
                        reflectionReady = true;
                    }
                    Field field = factoryField;
                    // With no cached Field, the given factory is not forced in, and the inflater
                    // keeps whatever setFactory2 installed.
                    if (field != null) {
                        try {
                            // Overwrites the field on this one inflater instance with the given
                            // Factory2.
                            field.set(inflater, factory);
                        } catch (IllegalAccessException e) {
                            // The message is built but not reported.
                            StringBuilder builder = new StringBuilder();
                            int key3 = RandomSource.nextInt();
                            short s3 = (short) (~14960 & key3 | ~key3 & 0x3a70);
                            int key4 = RandomSource.nextInt();
                            short s4 = (short) (~6502 & key4 | ~key4 & 0x1966);
                            int[] messageCodes = new int["".length()];
                            CodePointReader messageTokenizer = new CodePointReader("");
                            int k = 0;
                            while (messageTokenizer.hasNext()) {
                                int c = messageTokenizer.next();
                                CharCodec codec = CharCodec.of(c);
                                int value = codec.toValue(c);
                                int shift = s3;
                                int carry = k;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                // The carry loop above has already added k to s3, so each code
                                // point is lowered by s3 + k before s4 is applied.
                                messageCodes[k] = codec.toChar(PlusOps.sum(value - shift, s4));
                                k = PlusOps.sum(k, 1);
                            }
                            builder.append(new String(messageCodes, 0, k)).append(inflater).append(suffix).toString();
                        }
                    }
                    break;
                }
            case 4:
                {
                    LayoutInflater.Factory factory = ((LayoutInflater) args[0]).getFactory();
                    // Returns the wrapped LayoutFactory only when the inflater's factory is a
                    // FactoryWrapper; any other factory, including null, gives null.
                    result = factory instanceof FactoryWrapper ? ((FactoryWrapper) factory).delegate : null;
                    break;
                }
            case 5:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    LayoutFactory factory = (LayoutFactory) args[1];
                    int sdk = Build.VERSION.SDK_INT;
                    FactoryWrapper wrapper = null;
                    // From SDK 21 on, setFactory2 is used alone, with a new FactoryWrapper around
                    // the factory; setFactory2 throws IllegalStateException if the inflater
                    // already has a factory.
                    if (sdk >= 21) {
                        inflater.setFactory2(factory != null ? new FactoryWrapper(factory) : wrapper);
                        break;
                    }
                    if (factory != null) {
                        wrapper = new FactoryWrapper(factory);
                    }
                    // Below SDK 21 the same wrapper is installed and the inflater's current
                    // factory is read back. If that factory is a Factory2, that instance is forced
                    // into the field; otherwise the wrapper is. Both go through a nested
                    // handleFactory call.
                    inflater.setFactory2(wrapper);
                    LayoutInflater.Factory current = inflater.getFactory();
                    if (current instanceof LayoutInflater.Factory2) {
                        handleFactory(164994, inflater, (LayoutInflater.Factory2) current);
                        break;
                    }
                    handleFactory(164994, inflater, wrapper);
                    break;
                }
            case 6:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    LayoutInflater.Factory2 factory = (LayoutInflater.Factory2) args[1];
                    inflater.setFactory2(factory);
                    // The same forcing step as above, applied to a Factory2 that is passed in
                    // directly rather than wrapped.
                    if (Build.VERSION.SDK_INT < 21) {
                        LayoutInflater.Factory current = inflater.getFactory();
                        if (current instanceof LayoutInflater.Factory2) {
                            handleFactory(164994, inflater, (LayoutInflater.Factory2) current);
                            break;
                        }
                        handleFactory(164994, inflater, factory);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Deprecated
    @KeepMarker4
    public static void setFactory(@KeepMarker4 @NonNull LayoutInflater inflater, @KeepMarker4 @NonNull LayoutFactory factory) {
        handleFactory(260921, inflater, factory);
    }

    @Deprecated
    @KeepMarker4
    public static LayoutFactory getFactory2(LayoutInflater inflater) {
        return (LayoutFactory) handleFactory(337660, inflater);
    }
}
