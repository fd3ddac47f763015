/*
 * Decodes eleven string constants and a case-insensitive PATTERN once, when the class initializes.
 * The constructor rejects a null path before a null parser, then either keeps the path or replaces
 * the first PATTERN match, depending on DeviceUtils. dispatchRequest asks the resolver for an
 * HttpRequest built from context, resolved path and a map, then sets two decoded name-value pairs
 * on it in turn. All instance fields are final, so every request from one instance uses the same
 * path, resolver and context.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Abstract base class that resolves a path template and builds requests from it.
 */
public abstract class TemplateRequest {

    public static final String STR_F;
    public static final String STR_Q;
    public static final String STR_A;
    public static final String STR_W;
    public static final String STR_V;
    public static final String STR_B;
    public static final String STR_T;
    public static final String STR_Q2;
    public static final String STR_O;
    public static final String STR_H;
    public static final String STR_L;
    /** Pattern whose first match in the path is replaced (case insensitive) */
    public static final Pattern PATTERN;

    static {
        // Each constant comes from a decoder call or an inline loop. The keys are derived from
        // KeyState, RandomSeeds, RandomSource or SeedSource, and those sources are read once, in
        // statement order, during class initialization.
        STR_F = StringDecoder7.decodeString("", (short) (KeyState.key() ^ 31731));
        STR_Q = StringDecoder6.decodeString("", (short) SeedMix.combine(RandomSeeds.nextSeed(), 25956));

        // Each character's byteLength value is reduced by twice the key plus its position and then
        // turned back into a code point. For example, key 4 at position 1 takes off 9, so 70
        // becomes 61.
        short aKey = (short) (RandomSeeds.nextSeed() ^ 15847);
        // Sized to the source length. The loop writes one entry per character, so new String
        // copies exactly the filled prefix.
        int[] aCodes = new int["".length()];
        CharCursor aCursor = new CharCursor("");
        int aLength = 0;
        while (aCursor.hasNext()) {
            int c = aCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            aCodes[aLength] = category.toCodePoint(category.byteLength(c) - ((aKey + aKey) + aLength));
            aLength++;
        }
        STR_A = new String(aCodes, 0, aLength);

        STR_W = TextDecoder2.decode("", (short) KeyMask.apply(RandomSource.nextInt(), 11436));
        STR_V = StringDecoder3.decodeString("", (short) SeedMix.combine(SeedSource.value(), -661));

        // Subtracts IndexMath.add of key and position, then subtracts a separate shift taken from
        // a second RandomSource read.
        short bKey = (short) (RandomSource.nextInt() ^ 15206);
        short bShift = (short) KeyMask.apply(RandomSource.nextInt(), 24113);
        int[] bCodes = new int["".length()];
        CharCursor bCursor = new CharCursor("");
        int bLength = 0;
        while (bCursor.hasNext()) {
            int c = bCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            bCodes[bLength] = category.toCodePoint(category.byteLength(c) - IndexMath.add(bKey, bLength) - bShift);
            bLength = IntAdder.add(bLength, 1);
        }
        STR_B = new String(bCodes, 0, bLength);

        // Here the key, position and shift are added to the value rather than taken off, combined
        // through IntAdder.add.
        short tKey = (short) KeyMask.apply(KeyState.key(), 28307);
        short tShift = (short) (KeyState.key() ^ 2681);
        int[] tCodes = new int["".length()];
        CharCursor tCursor = new CharCursor("");
        int tLength = 0;
        while (tCursor.hasNext()) {
            int c = tCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            int code = category.byteLength(c);
            tCodes[tLength] = category.toCodePoint(IntAdder.add(tKey, tLength) + code + tShift);
            tLength = IndexMath.add(tLength, 1);
        }
        STR_T = new String(tCodes, 0, tLength);

        STR_Q2 = StringDecoder1.decode("", (short) KeyShift.apply(SeedSource.value(), -4758), (short) SeedMix.combine(SeedSource.value(), -18920));

        // Takes off SumOps.add(oKey, oKey), then a further oKey, then the position from each
        // value.
        short oKey = (short) (KeyState.key() ^ 0x732e);
        int[] oCodes = new int["".length()];
        CharCursor oCursor = new CharCursor("");
        int oLength = 0;
        while (oCursor.hasNext()) {
            int c = oCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            int code = category.byteLength(c);
            oCodes[oLength] = category.toCodePoint(code - (SumOps.add(oKey, oKey) + oKey + oLength));
            oLength = SumOps.add(oLength, 1);
        }
        STR_O = new String(oCodes, 0, oLength);

        // Adds key and position and subtracts the shift. For example, key 10 at position 1 with
        // value 50 and shift 4 gives 10 + 1 + 50 - 4 = 57.
        short hKey = (short) (RandomSource.nextInt() ^ 24787);
        short hShift = (short) (RandomSource.nextInt() ^ 0x30e3);
        int[] hCodes = new int["".length()];
        CharCursor hCursor = new CharCursor("");
        int hLength = 0;
        while (hCursor.hasNext()) {
            int c = hCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            int code = category.byteLength(c);
            hCodes[hLength] = category.toCodePoint(hKey + hLength + code - hShift);
            hLength = IndexMath.add(hLength, 1);
        }
        STR_H = new String(hCodes, 0, hLength);

        STR_L = StringDecoder7.decodeString("", (short) KeyShift.apply(RandomSource.nextInt(), 7940));
        // flag 2 is Pattern.CASE_INSENSITIVE
        PATTERN = Pattern.compile(StringDecoder6.decodeString("", (short) SeedMix.combine(SeedSource.value(), -23171)), 2);
    }

    /** Replacement string for the first pattern match */
    public final String replacement;
    /** Path after the replacement was applied */
    public final String resolved;
    /** Parser used to create requests from the resolved path */
    public final HiddenMethodInvoker resolver;
    /** Context for request processing */
    public final Options context;

    /**
     * Constructs a TemplateRequest.
     * @param replacement replacement for the first match of {@link #PATTERN}; the path is kept as is when the check on it holds
     * @param path raw path template
     * @param parser parser used to create requests
     * @param context context for request creation
     * @throws IllegalArgumentException if path or parser is null
     */
    public TemplateRequest(String replacement, String path, HiddenMethodInvoker parser, Options context) {
        // The path is checked before the parser, so when both are null the path message is the one
        // thrown. context is not checked and may be null.
        if (path == null) {
            // The message is decoded only on this failure path, subtracting key plus position from
            // each value as the static loops do.
            short key = (short) (RandomSeeds.nextSeed() ^ 0x230b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodePointCategory category = CodePointCategory.of(c);
                codes[length] = category.toCodePoint(category.byteLength(c) - IndexMath.add(key, length));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        } else if (parser == null) {
            throw new IllegalArgumentException(StringDecoder2.decode("", (short) KeyShift.apply(RandomSource.nextInt(), 22147)));
        } else {
            this.replacement = replacement;
            // replaceFirst changes only the first match and leaves the path unchanged when nothing
            // matches. It treats '$' and '\' in the replacement as group references and escapes,
            // so a literal one must be escaped.
            this.resolved = ((Boolean) DeviceUtils.dispatch(245604, this.replacement)).booleanValue() ? path : PATTERN.matcher(path).replaceFirst(this.replacement);
            this.resolver = parser;
            this.context = context;
        }
    }

    /**
     * Case 1 creates a request without parameters; case 2 creates one with the given map and sets two decoded values on it.
     */
    private Object dispatchRequest(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
        case 1:
            // Collections.emptyMap() is immutable, so code reached through selector 260918 gets a
            // map that throws UnsupportedOperationException on any write.
            return (HttpRequest) dispatch(260918, Collections.emptyMap());
        case 2:
            Map map = (Map) args[0];
            // The resolver receives context, resolved path and map in that order; the returned
            // request is the base for both invoke calls below.
            HttpRequest httpRequest = (HttpRequest) this.resolver.dispatch(80579, this.context, this.resolved, map);
            StringBuilder sb = new StringBuilder();
            // Builds the first pair's value: a decoded prefix, with each value raised by
            // SumOps.add of key and position, followed by the string MessageSink2 returns for
            // 134306.
            short prefixKey = (short) (RandomSource.nextInt() ^ 19606);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int c = prefixCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(c);
                int code = category.byteLength(c);
                prefixCodes[prefixLength] = category.toCodePoint(SumOps.add(prefixKey, prefixLength) + code);
                prefixLength = SumOps.add(prefixLength, 1);
            }
            String value = sb.append(new String(prefixCodes, 0, prefixLength)).append((String) MessageSink2.getString(134306)).toString();
            // The two SeedSource reads are taken in sequence: the first keys the name and the
            // second its shift.
            int nameSeed = SeedSource.value();
            int nameShift = SeedSource.value();
            // invoke returns the request to continue with, so the second pair is set on updated,
            // not on the original httpRequest.
            HttpRequest updated = (HttpRequest) httpRequest.invoke(69068,
                    StringDecoder4.decode("", (short) (nameSeed ^ 0xffffcbc4), (short) (nameShift ^ 0xffffca41)), value);

            // The second pair's name adds key, position and value, then applies the shift through
            // IntAdder.add.
            short firstKey = (short) (RandomSeeds.nextSeed() ^ 0x59);
            short firstShift = (short) (RandomSeeds.nextSeed() ^ 3385);
            int[] firstCodes = new int["".length()];
            CharCursor firstCursor = new CharCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int c = firstCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(c);
                int code = category.byteLength(c);
                firstCodes[firstLength] = category.toCodePoint(IntAdder.add(firstKey + firstLength + code, firstShift));
                firstLength++;
            }
            String first = new String(firstCodes, 0, firstLength);

            // The second pair's value subtracts IndexMath.add of key and position, then adds the
            // shift.
            short secondKey = (short) KeyMask.apply(SeedSource.value(), -3472);
            short secondShift = (short) (SeedSource.value() ^ 0xffffcd43);
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int c = secondCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(c);
                int diff = category.byteLength(c) - IndexMath.add(secondKey, secondLength);
                secondCodes[secondLength] = category.toCodePoint(diff + secondShift);
                secondLength++;
            }
            // Case 2 returns the result of this second invoke.
            return (HttpRequest) updated.invoke(276266, first, new String(secondCodes, 0, secondLength));
        default:
            return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRequest(i, args);
    }
}
