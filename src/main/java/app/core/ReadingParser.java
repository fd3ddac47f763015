/*
 * Parser extending UriParser2: it takes a decode result, gets its raw text from UriParser2, and
 * returns a ParsedUri or null. Two regular expressions are compiled once in the static block.
 * isUnitValue rejects text that contains a built marker string; otherwise it accepts the text only
 * if either pattern matches at index 0. The parse branch strips one of two four-character prefixes
 * when one is present. Otherwise it trims the text and keeps it only if that check passes. invoke
 * routes into the private switch, which is chosen by the code's remainder against a key-derived
 * divisor.
 */
package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReadingParser extends UriParser2 {
    /**
     * Only matches that begin at index 0 count, as isUnitValue checks.
     */
    public static final Pattern primaryPattern;
    public static final Pattern secondaryPattern;

    static {
        short primaryKey = (short) BitMix.mix(KeyState.key(), 29842);
        int primarySeed = KeyState.key();
        // ~c & s | ~s & c is s ^ 0x3410.
        short primaryMask = (short) (~13328 & primarySeed | ~primarySeed & 0x3410);
        int[] primaryCodes = new int["".length()];
        StringCursor primaryCursor = new StringCursor("");
        int primaryLength = 0;
        while (primaryCursor.hasNext()) {
            int codePoint = primaryCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each code point is lowered by the key plus its index, then by the mask.
            primaryCodes[primaryLength] = mapper.fromValue(mapper.toValue(codePoint) - Arith.add(primaryKey, primaryLength) - primaryMask);
            primaryLength = NumberOps.add(primaryLength, 1);
        }
        // Compiled once; an invalid pattern would throw PatternSyntaxException during class
        // initialization.
        primaryPattern = Pattern.compile(new String(primaryCodes, 0, primaryLength));
        short secondaryKey = (short) BitMix.mix(SeedSource.value(), 26823);
        short secondaryMask = (short) BitBlend.mix(SeedSource.value(), 89);
        int[] secondaryCodes = new int[""
                .length()];
        StringCursor secondaryCursor = new StringCursor("");
        int secondaryLength = 0;
        while (secondaryCursor.hasNext()) {
            int codePoint = secondaryCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int shifted = Arith.add(secondaryKey, secondaryLength);
            // (a & b) + (a | b) is a + b, so each code point is raised by the key, its index and
            // the mask.
            secondaryCodes[secondaryLength] = mapper.fromValue(Arith.add((shifted & value) + (shifted | value), secondaryMask));
            secondaryLength = IntArith.add(secondaryLength, 1);
        }
        secondaryPattern = Pattern.compile(new String(secondaryCodes, 0, secondaryLength));
    }

    private Object dispatchCall(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                DecodeResult result = (DecodeResult) args[0];
                // The raw text comes from a dispatch on the parent class.
                String rawUri = (String) UriParser2.dispatch(222552, result);
                int prefixSeed = SeedSource.value();
                // (s | c) & (~s | ~c) is s ^ 0x72; the result is the key for the first prefix.
                if (!rawUri.startsWith(StringCodec.decode("", (short) ((prefixSeed | 0x72) & (~prefixSeed | ~114))))) {
                    short key = (short) BitBlend.mix(SeedSupplier.value(), -5703);
                    int maskSeed = SeedSupplier.value();
                    short mask = (short) ((maskSeed | 0xffff8816) & (~maskSeed | ~-30698));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        codes[length] = mapper.fromValue(Arith.add(IntArith.add(key, length), value) - mask);
                        length = (length & 1) + (length | 1);
                    }
                    // Reached only when the first prefix is absent, so the block inside runs only
                    // when neither prefix matches.
                    if (!rawUri.startsWith(new String(codes, 0, length))) {
                        String trimmed = rawUri.trim();
                        // The trimmed text is either wrapped with a null second part or rejected
                        // as null.
                        return ((Boolean) isUnitValue(230240, trimmed)).booleanValue() ? new ParsedUri(trimmed, null) : null;
                    }
                }
                // Both known prefixes are four characters long.
                return new ParsedUri(rawUri.substring(4).trim(), null);
            }
            case 2: {
                DecodeResult result = (DecodeResult) args[0];
                // Goes back through the public invoke with a different code, which lands in this
                // same switch.
                return (ParsedUri) invoke(322309, result);
            }
        }
        return null;
    }

    public static Object isUnitValue(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 20: {
                String rawUri = (String) args[0];
                int seed = SeedSource.value();
                short key = (short) (~6158 & seed | ~seed & 0x180e);
                short mask = (short) (SeedSource.value() ^ 0xbc9);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int total = key;
                    int carry = length;
                    // Carry-propagating addition: total becomes key plus the current index.
                    while (carry != 0) {
                        int sum = total ^ carry;
                        carry = (total & carry) << 1;
                        total = sum;
                    }
                    codes[length] = mapper.fromValue(Arith.add(value - total, mask));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length ^ increment;
                        increment = (length & increment) << 1;
                        length = next;
                    }
                }
                // An occurrence of the marker anywhere in the text rejects it before either
                // pattern is tried.
                if (rawUri.contains(new String(codes, 0, length))) {
                    return false;
                }
                Matcher primaryMatcher = primaryPattern.matcher(rawUri);
                // find returns the leftmost match, so start() == 0 means the pattern matches at
                // the beginning; any other result falls through to the second pattern.
                if (primaryMatcher.find() && primaryMatcher.start() == 0)
                    return true;
                Matcher secondaryMatcher = secondaryPattern.matcher(rawUri);
                return secondaryMatcher.find() && secondaryMatcher.start() == 0;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchCall(code, args);
    }

}
