/*
 * Logs an incoming payload code and Bundle, then forwards a session token and a nested parameter
 * Bundle to one of two Dispatchable70 targets. The static initializer builds four string constants
 * once at class load. Each constant's code points are remapped through GlyphCodec using
 * key-derived offsets. dispatch hands every call to handleBundle. handleBundle reads a token from
 * the bundle, compares a stored parameter with a computed string, and then calls notifyListener
 * with primaryTarget on a match or fallbackTarget otherwise. notifyListener delivers the token and
 * parameters, or does nothing when the chosen target is null.
 */
package app.core;

import android.os.Bundle;

public class BundleDispatcher2 implements KeptDispatchable {
    /**
     * These four constants are final and assigned only inside the static block, so each is
     * computed exactly once when the class loads.
     */
    public static final String tagPrefix;
    public static final String keySuffix;
    public static final String argKey;
    public static final String sessionKey;
    /**
     * Receives the forwarded token when the stored parameter matches; fallbackTarget receives it
     * otherwise, and either may be left null, in which case nothing is delivered.
     */
    public Dispatchable70 primaryTarget;
    public Dispatchable70 fallbackTarget;

    static {
        // Output code point i is built from prefixKey + i + the codec value of input code point i,
        // so the offset grows by one per position; at index 2 it is prefixKey + 2 + value.
        short prefixKey = (short) (RandomSource.nextInt() ^ 0x44cc);
        int[] prefixCodes = new int["".length()];
        CodePointCursor prefixCursor = new CodePointCursor("");
        int prefixCount = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codes(prefixCodes, prefixCount, codec, prefixKey + prefixCount + value);
            prefixCount++;
        }
        tagPrefix = new String(prefixCodes, 0, prefixCount);
        // Unlike the other constants, this one is produced by StringDecoder6 from two short keys,
        // each mixed from a fresh seed.
        keySuffix = StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 29067), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 13969));
        short argBase = (short) (KeyState.key() ^ 0x3e9a);
        short argOffset = (short) (KeyState.key() ^ 0x5cc3);
        int[] argCodes = new int["".length()];
        CodePointCursor argCursor = new CodePointCursor("");
        int argCount = 0;
        while (argCursor.hasNext()) {
            int codePoint = argCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each output value adds argBase, the position index, the input value and argOffset,
            // so two keys shift every code point plus a per-position step.
            argCodes[argCount] = codec.fromValue(argBase + argCount + value + argOffset);
            argCount = IntSum.apply(argCount, 1);
        }
        argKey = new String(argCodes, 0, argCount);
        int seed = RandomSource.nextInt();
        // Same pattern as keySuffix, but decoded by StringDecoder7 with one key XORed from a
        // random int and one from PrefixFilteredLines.xor.
        sessionKey = StringDecoder7.decodeString("", (short) (seed ^ 0x3135), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 77));
    }

    // Stores the mapped value of one decoded code point.
    private static void codes(int[] target, int index, GlyphCodec codec, int value) {
        target[index] = codec.fromValue(value);
    }


    /**
     * Handles one action only; every other reduced code returns null without touching the bundle
     * or the targets.
     */
    private Object handleBundle(int code, Object... args) {
        // The incoming code is reduced modulo a value derived from KeyState.key(), and only a
        // remainder of 3784 does any work.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3784: {
                // args[0] must be an Integer and args[1] a Bundle or null; other types fail with
                // ClassCastException before anything is logged.
                int payloadCode = ((Integer) args[0]).intValue();
                Bundle bundle = (Bundle) args[1];
                Label2 label = (Label2) Label2.dispatchStatic(134307);
                String logPrefix = StringDecoder.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 30531));
                short logKey = (short) IntOps2.xor(RandomSource3.nextInt(), -6526);
                int logSeed = RandomSource3.nextInt();
                short logOffset = (short) (logSeed ^ 0xffffe3a1);
                int[] logCodes = new int["".length()];
                CodePointCursor logCursor = new CodePointCursor("");
                int logCount = 0;
                while (logCursor.hasNext()) {
                    int codePoint = logCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    logCodes[logCount] = codec.fromValue(logKey + logCount + value - logOffset);
                    logCount++;
                }
                // The log text is prefix, payload code, decoded middle text and bundle,
                // concatenated in that order; a null bundle appears as "null" through string
                // concatenation.
                label.dispatch(349168, logPrefix + payloadCode + new String(logCodes, 0, logCount) + bundle);
                // A null bundle is still logged but forwards nothing.
                if (bundle != null) {
                    short tokenKey = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 7116);
                    int[] tokenCodes = new int["".length()];
                    CodePointCursor tokenCursor = new CodePointCursor("");
                    int tokenCount = 0;
                    while (tokenCursor.hasNext()) {
                        int codePoint = tokenCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // doubled + tokenKey is three times the key; with the position added,
                        // index 1 uses 3*tokenKey + 1 plus the input value.
                        int doubled = tokenKey + tokenKey;
                        tokenCodes[tokenCount] = codec.fromValue(IntSum.apply(doubled + tokenKey, tokenCount) + value);
                        tokenCount++;
                    }
                    // Bundle.getString returns null when the key is absent, which ends processing
                    // without notifying any target.
                    String sessionToken = bundle.getString(new String(tokenCodes, 0, tokenCount));
                    if (sessionToken != null) {
                        Bundle params = bundle.getBundle(KeyDecoder.decode("", (short) IntOps2.xor(KeyState.key(), 2039)));
                        // A missing nested bundle is replaced by an empty one, so the lookup below
                        // yields null instead of failing, and the target still receives a non-null
                        // Bundle.
                        if (params == null) {
                            params = new Bundle();
                        }
                        short s = (short) (KeyState.key() ^ 0x2022);
                        int[] keyCodes = new int["".length()];
                        CodePointCursor keyCursor = new CodePointCursor("");
                        int keyCount = 0;
                        while (keyCursor.hasNext()) {
                            int codePoint = keyCursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shift = IntSum.apply(s, s);
                            // shift is built from s twice, and each code point is lowered by shift
                            // plus its position.
                            keyCodes[keyCount] = codec.fromValue(value - (shift + keyCount));
                            keyCount = IntAdd.apply(keyCount, 1);
                        }
                        String expectedKey = new String(keyCodes, 0, keyCount);
                        String storedValue = params.getString(expectedKey);
                        short matchKey = (short) IntOps2.xor(RandomSource.nextInt(), 6614);
                        int[] matchCodes = new int["".length()];
                        CodePointCursor matchCursor = new CodePointCursor("");
                        int matchCount = 0;
                        while (matchCursor.hasNext()) {
                            int codePoint = matchCursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            matchCodes[matchCount] = codec.fromValue(codec.toValue(codePoint) - IntSum.apply(matchKey, matchCount));
                            matchCount = IntAdd.apply(matchCount, 1);
                        }
                        // equals is called on the computed string, so a null storedValue simply
                        // counts as a mismatch and routes to fallbackTarget.
                        notifyListener(368355, new String(matchCodes, 0, matchCount).equals(storedValue) ? this.primaryTarget : this.fallbackTarget, sessionToken, params);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Expects args as listener, token, bundle; a null listener is skipped silently, and every code
     * returns null.
     */
    public static Object notifyListener(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                Dispatchable70 listener = (Dispatchable70) args[0];
                String sessionToken = (String) args[1];
                Bundle forwardedBundle = (Bundle) args[2];
                if (listener != null) {
                    listener.dispatch(174500, sessionToken, forwardedBundle);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Every dispatch goes straight to handleBundle with the original code.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handleBundle(code, args);
    }
}
