/*
 * Picks one EmptyDispatcher when the class loads and records a platform level. The static
 * initializer asks dispatch for an Integer version; at 19 or above it uses a PrefixExtractor.
 * Otherwise a boolean system property chooses between ResultHandler3 and ErrorAggregator. Any
 * failure on the way is printed to System.err and replaced by ResultHandler3. One dispatch case
 * then forwards an error and its cause to the chosen dispatcher.
 */
package app.core;

import java.io.PrintStream;
import java.lang.reflect.Field;

@KeepMarker4
public final class PlatformBridge2 {
    /**
     * Holds the version read at class load, or 1 when none could be read.
     */
    private static final int SDK_LEVEL;
    /**
     * Assigned once by the static initializer, and never null afterwards, because every path
     * through it ends with an instance.
     */
    public static final EmptyDispatcher DISPATCHER;

    public static Object dispatch(int methodId, Object... args) {
        Integer sdkVersion = null;
        // The method code is reduced modulo a KeyState-derived divisor; remainders other than 2
        // and 3 return null.
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                Throwable error = (Throwable) args[0];
                Throwable cause = (Throwable) args[1];
                // Passes the error and its cause on together; this case returns null in all
                // outcomes.
                DISPATCHER.dispatch(176503, error, cause);
                return null;
            }
            case 2: {
                // Builds a class name by transforming each code point with two keys derived from
                // KeyState.key() plus the running position.
                short classKey = (short) (KeyState.key() ^ 0x529);
                short classOffset = (short) (KeyState.key() ^ 0x7675);
                int[] classChars = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    classChars[classLength] = codec.fromValue(OffsetMixer.mix(IntOps.add(classKey, classLength), value) - classOffset);
                    classLength++;
                }
                String className = new String(classChars, 0, classLength);
                Class<?> versionClass = null;
                Exception failure = null;
                try {
                    // Loading by name turns a missing class into a recorded failure rather than an
                    // error that escapes this method.
                    versionClass = Class.forName(className);
                }
                catch (Exception e) {
                    failure = e;
                }
                if (failure == null) {
                    String fieldName = StringDecoder7.decodeString("", (short)(KeyState.key() ^ 0x6848));
                    try {
                        // getField finds only public fields, get(null) reads a static one, and the
                        // value must be an Integer or the cast throws, which is caught below.
                        Field sdkField = versionClass.getField(fieldName);
                        sdkVersion = (Integer) sdkField.get(null);
                        return sdkVersion;
                    }
                    catch (Exception e) {
                        failure = e;
                    }
                }
                // Reached on any failure: a message and the stack trace go to System.err and null
                // is returned, so callers must accept a null version.
                PrintStream err = System.err;
                short messageKey = (short) (RandomSeeds.nextSeed() ^ 0x3022);
                int[] messageChars = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    messageChars[messageLength] = codec.fromValue(OffsetMixer.mix(messageKey + messageKey, messageLength) + value);
                    messageLength++;
                }
                err.println(new String(messageChars, 0, messageLength));
                failure.printStackTrace(System.err);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // version stays null if dispatch fails or returns null, and SDK_LEVEL then becomes 1.
        Integer version = null;
        EmptyDispatcher selected = null;
        Throwable failure = null;
        try {
            // For example, a version of 21 selects PrefixExtractor, while 18 or null leaves
            // selected null and falls through to the property check.
            version = (Integer) PlatformBridge2.dispatch(268592);
            if (version != null && version >= 19) {
                selected = new PrefixExtractor();
            }
        }
        catch (Throwable e) {
            failure = e;
        }
        // The property check runs only when no dispatcher has been picked and nothing has failed
        // so far.
        if (selected == null && failure == null) {
            short propertyKey = (short) (RandomSeeds.nextSeed() ^ 0x7e5a);
            short propertyOffset = (short) (RandomSeeds.nextSeed() ^ 0x59d0);
            int[] propertyChars = new int["".length()];
            CodePointIterator propertyIterator = new CodePointIterator("");
            int propertyLength = 0;
            while (propertyIterator.hasNext()) {
                int codePoint = propertyIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                propertyChars[propertyLength] = codec.fromValue(propertyKey + propertyLength + value + propertyOffset);
                propertyLength++;
            }
            String propertyName = new String(propertyChars, 0, propertyLength);
            try {
                // Boolean.getBoolean is true only when the system property exists and equals
                // "true", ignoring case.
                selected = Boolean.getBoolean(propertyName) ? new ResultHandler3() : new ErrorAggregator();
            }
            catch (Throwable e) {
                failure = e;
            }
        }
        // On any failure the message names ResultHandler3, the stack trace is printed, and
        // ResultHandler3 replaces whatever was picked, so the class still ends with a usable
        // dispatcher.
        if (failure != null) {
            PrintStream err = System.err;
            String name = ResultHandler3.class.getName();
            // Capacity is the class name's length plus 133 characters for the text around it.
            StringBuilder builder = new StringBuilder(IntOps.add(String.valueOf(name).length(), 133));
            short prefixKey = (short) ~(RandomSource3.nextInt() ^ 0x3849);
            short prefixMask = (short) ~(RandomSource3.nextInt() ^ 0x36a7);
            int[] prefixChars = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                prefixChars[prefixLength] = codec.fromValue(KeyMixer.mix(value - (prefixKey + prefixLength), prefixMask));
                prefixLength++;
            }
            builder.append(new String(prefixChars, 0, prefixLength)).append(name);
            short suffixKey = (short) ForwardingCollection.xor(KeyState.key(), 12890);
            int[] suffixChars = new int["".length()];
            CodePointIterator suffixIterator = new CodePointIterator("");
            int suffixLength = 0;
            while (suffixIterator.hasNext()) {
                int codePoint = suffixIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                suffixChars[suffixLength] = codec.fromValue(value - IntOps.add(KeyMixer.mix(suffixKey + suffixKey, suffixKey), suffixLength));
                suffixLength++;
            }
            err.println(builder.append(new String(suffixChars, 0, suffixLength)).toString());
            failure.printStackTrace(System.err);
            selected = new ResultHandler3();
        }
        DISPATCHER = selected;
        // Set last, so a failed or missing version read still yields level 1.
        SDK_LEVEL = version != null ? version : 1;
    }
}
