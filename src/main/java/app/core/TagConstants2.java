/*
 * Builds a fixed set of public constants once, in the static initializer: thirteen ScopedName
 * tags, a label string and a NamedFlag. Each text either comes from a decoder helper given a
 * literal and one or two short keys, or is produced inline by walking the literal's code points,
 * shifting each through GlyphCodec by a seed-derived key plus its position, and re-encoding. Keys
 * come from KeyState, RandomSeeds, RandomSource3 and SeedSource, folded with constants and cast to
 * short.
 */
package app.core;

public final class TagConstants2 {
    /**
     * Must be assigned before label, whose initializer reads content through a wrapper built
     * around it.
     */
    public static final ScopedName keyName;
    public static final String label;
    public static final NamedFlag factory;
    public static final ScopedName typeTag;
    public static final ScopedName baseTag;
    public static final ScopedName fieldTag;
    public static final ScopedName valueTag;
    public static final ScopedName listTag;
    public static final ScopedName accessTag;
    public static final ScopedName handleTag;
    public static final ScopedName outTag;
    public static final ScopedName queryTag;
    public static final ScopedName quickTag;
    public static final ScopedName pathTag;
    public static final ScopedName itemTag;

    static {
        Object defaultName = ScopedName.EMPTY;
        // The short casts keep only the low 16 bits of each key, so 0x12345 would become 0x2345.
        String keyText = ClearFieldTask.decodeString("", (short) FlagMixer.xor(SeedSource.nextInt(), 30920),
                (short) (SeedSource.nextInt() ^ 0x513f));
        keyName = new ScopedName(keyText);
        StringBuilder builder = new StringBuilder();
        short labelBase = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 16600);
        short labelShift = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 6716);
        // Sized by the literal's char count; each code point fills one slot and uses one or two
        // chars, so the array never overflows, and only the first labelIndex slots become the
        // string.
        int[] labelCodes = new int["".length()];
        CodePointCursor labelCursor = new CodePointCursor("");
        int labelIndex = 0;
        while (labelCursor.hasMore()) {
            int codePoint = labelCursor.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each code point is decoded, lowered by labelBase plus its position, combined with
            // labelShift through Arithmetic.plus, then re-encoded by the same codec, so equal
            // characters at different positions map differently.
            labelCodes[labelIndex] = codec.encode(Arithmetic.plus(codec.decode(codePoint) - (labelBase + labelIndex), labelShift));
            labelIndex++;
        }
        // label joins three pieces in order: the loop's text, the content fetched with selector
        // 118949 from the ServiceEntry3 wrapper around keyName, and a further decoded string.
        label = builder.append(new String(labelCodes, 0, labelIndex)).append((String) ((ServiceEntry3) ReflectTypeToken.createWrapper(30698, keyName)).getContent(118949))
                .append(RetryOnError.decodeString("", (short) ViewStyle.mix(KeyState.key(), 25659))).toString();
        int factorySeed = KeyState.key();
        // (s | 0x3cee) & (~s | ~15598) is s XOR 0x3cee, since the two constants are equal; with s
        // = 5 and a constant of 3 the same shape gives 7 & ~1 = 6, which is 5 ^ 3.
        factory = (NamedFlag) ViewIds10.fromString(107438,
                ContentChangeObserver.decode("", (short) ((factorySeed | 0x3cee) & (~factorySeed | ~15598)), (short) FlagMixer.xor(KeyState.key(), 25394)));
        int typeSeed = RandomSeeds.nextSeed();
        String typeText = StringDecoder7.decodeString("",
                (short) ((typeSeed | 0x2ce8) & (~typeSeed | ~11496)));
        typeTag = new ScopedName(typeText);
        short baseKey = (short) ViewStyle.mix(KeyState.key(), 1164);
        int[] baseCodes = new int["".length()];
        CodePointCursor baseCursor = new CodePointCursor("");
        int baseIndex = 0;
        while (baseCursor.hasMore()) {
            int codePoint = baseCursor.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int doubled = Adder.sum(baseKey, baseKey);
            // (a & b) + (a | b) equals a + b, because AND holds the shared bits and OR each bit
            // once; with doubled 4 and index 1 it gives 0 + 5 = 5.
            int offset = (doubled & baseIndex) + (doubled | baseIndex);
            baseCodes[baseIndex] = codec.encode((offset & decoded) + (offset | decoded));
            baseIndex = Plus.of(baseIndex, 1);
        }
        String baseText = new String(baseCodes, 0, baseIndex);
        baseTag = new ScopedName(baseText);
        int fieldSeed = KeyState.key();
        // Another seed XOR 0x713b written in the OR/AND form.
        short fieldKey = (short) ((fieldSeed | 0x713b) & (~fieldSeed | ~28987));
        int[] fieldCodes = new int["".length()];
        CodePointCursor fieldCursor = new CodePointCursor("");
        int fieldIndex = 0;
        while (fieldCursor.hasMore()) {
            int codePoint = fieldCursor.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each decoded value is lowered by Adder.sum of the key with itself plus the position.
            fieldCodes[fieldIndex] = codec.encode(codec.decode(codePoint) - (Adder.sum(fieldKey, fieldKey) + fieldIndex));
            fieldIndex = Arithmetic.plus(fieldIndex, 1);
        }
        String fieldText = new String(fieldCodes, 0, fieldIndex);
        fieldTag = new ScopedName(fieldText);
        int valueSeed = RandomSource3.nextInt();
        String valueText = TextDecoder2.decode("",
                (short) ((valueSeed | 0xffffd194) & (~valueSeed | ~-11884)));
        valueTag = new ScopedName(valueText);
        short listKey = (short) FlagMixer.xor(RandomSeeds.nextSeed(), 1538);
        int[] listCodes = new int["".length()];
        CodePointCursor listCursor = new CodePointCursor("");
        int listIndex = 0;
        while (listCursor.hasMore()) {
            int codePoint = listCursor.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            listCodes[listIndex] = codec.encode(Arithmetic.plus(Plus.of(listKey, listIndex), decoded));
            // (i & 1) + (i | 1) is i + 1; for i = 2 it gives 0 + 3 = 3, so the index advances by
            // one per code point.
            listIndex = (listIndex & 1) + (listIndex | 1);
        }
        String listText = new String(listCodes, 0, listIndex);
        listTag = new ScopedName(listText);
        short accessBase = (short) (RandomSource3.nextInt() ^ 0xffffa183);
        short accessShift = (short) FlagMixer.xor(RandomSource3.nextInt(), -6261);
        int[] accessCodes = new int["".length()];
        CodePointCursor accessCursor = new CodePointCursor("");
        int accessIndex = 0;
        while (accessCursor.hasMore()) {
            int codePoint = accessCursor.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Lowers each decoded value by the position-shifted base and then by a second shift.
            accessCodes[accessIndex] = codec.encode(codec.decode(codePoint) - (accessBase + accessIndex) - accessShift);
            accessIndex = Arithmetic.plus(accessIndex, 1);
        }
        String accessText = new String(accessCodes, 0, accessIndex);
        accessTag = new ScopedName(accessText);
        String handleText = ClearFieldTask.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffff8c08),
                (short) ViewStyle.mix(RandomSource3.nextInt(), -30964));
        handleTag = new ScopedName(handleText);
        short outBase = (short) PrefixFilteredLines.xor(KeyState.key(), 8295);
        short outShift = (short) PrefixFilteredLines.xor(KeyState.key(), 21631);
        int[] outCodes = new int["".length()];
        CodePointCursor outCursor = new CodePointCursor("");
        int outIndex = 0;
        while (outCursor.hasMore()) {
            int codePoint = outCursor.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Lowers each decoded value by Adder.sum of the base and the position, then combines
            // it with outShift.
            outCodes[outIndex] = codec.encode(Adder.sum(codec.decode(codePoint) - Adder.sum(outBase, outIndex), outShift));
            outIndex++;
        }
        String outText = new String(outCodes, 0, outIndex);
        outTag = new ScopedName(outText);
        short queryKey = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -24570);
        int[] queryCodes = new int["".length()];
        CodePointCursor queryCursor = new CodePointCursor("");
        int queryIndex = 0;
        while (queryCursor.hasMore()) {
            int codePoint = queryCursor.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Bitwise addition: XOR for the sum, AND shifted left for the carry.
            int sum = queryKey;
            int carry = queryKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The carry loop doubled queryKey, so tripled is three times the key; for a key of 3
            // the loop yields 6 and this line gives 2 + 7 = 9, and each code is then lowered by
            // that plus the position.
            int tripled = (sum & queryKey) + (sum | queryKey);
            queryCodes[queryIndex] = codec.encode(decoded - ((tripled & queryIndex) + (tripled | queryIndex)));
            queryIndex = (queryIndex & 1) + (queryIndex | 1);
        }
        String queryText = new String(queryCodes, 0, queryIndex);
        queryTag = new ScopedName(queryText);
        String quickText = ContentChangeObserver.decode("",
                (short) ViewStyle.mix(RandomSeeds.nextSeed(), 11912), (short) FlagMixer.xor(RandomSeeds.nextSeed(), 11795));
        quickTag = new ScopedName(quickText);
        short pathKey = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 20222);
        int[] pathCodes = new int["".length()];
        CodePointCursor pathCursor = new CodePointCursor("");
        int pathIndex = 0;
        while (pathCursor.hasMore()) {
            int codePoint = pathCursor.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = pathKey;
            int carry = pathKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum holds twice pathKey, so the first argument is three times pathKey, combined with
            // the position.
            int shifted = Arithmetic.plus((sum & pathKey) + (sum | pathKey), pathIndex);
            // Adds decoded into shifted bit by bit and stops once the carry is zero, leaving
            // decoded at zero; shifted 5 and decoded 3 pass through 6, 4 and 0 before yielding 8.
            while (decoded != 0) {
                int partial = shifted ^ decoded;
                decoded = (shifted & decoded) << 1;
                shifted = partial;
            }
            pathCodes[pathIndex] = codec.encode(shifted);
            pathIndex++;
        }
        String pathText = new String(pathCodes, 0, pathIndex);
        pathTag = new ScopedName(pathText);
        short itemKey = (short) (RandomSeeds.nextSeed() ^ 0x380b);
        int[] itemCodes = new int["".length()];
        CodePointCursor itemCursor = new CodePointCursor("");
        int itemIndex = 0;
        while (itemCursor.hasMore()) {
            int codePoint = itemCursor.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code combines the doubled key, the position and the decoded value before
            // re-encoding.
            itemCodes[itemIndex] = codec.encode(Plus.of(Adder.sum(itemKey, itemKey) + itemIndex, decoded));
            itemIndex = (itemIndex & 1) + (itemIndex | 1);
        }
        String itemText = new String(itemCodes, 0, itemIndex);
        itemTag = new ScopedName(itemText);
    }
}
