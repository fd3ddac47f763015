/*
 * Holds a connection's index, owner, target, label and handle, and renders them as text. Both
 * invoke and toString go through buildDescription. buildDescription takes the selector modulo a
 * divisor derived from KeyState.key() and picks a case by the remainder. Remainders 1 to 4 return
 * a single field. Remainder 3460 builds a description that alternates text segments, rebuilt at
 * run time by keyed code-point shifts, with the field values. The key sources are read again on
 * every call, so the text depends on their state at that moment.
 */
package app.core;

public final class ConnectionInfo {
    public static final int DEFAULT_CAPACITY = 8;
    /**
     * Starts at -1 until a caller assigns it; the description appends the number as it stands.
     */
    public int index = -1;
    public OwnerRecord owner;
    public ChunkHeader target;
    public VersionInfo label;
    public ByteGrid2 handle;

    private Object buildDescription(int selector, Object... args) {
        Object result;
        // The remainder, not the raw selector, chooses the case, so any selector with the same
        // remainder under this divisor reaches the same branch.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = this.target;
                break;
            case 2:
                result = index;
                break;
            case 3:
                result = owner;
                break;
            case 4:
                result = label;
                break;
            case 3460: {
                // Starts with room for 200 chars; StringBuilder grows past that if the fields
                // render longer.
                StringBuilder sb = new StringBuilder(80 * 2 + 40);
                // Each loop below decodes one obfuscated text segment.
                short key = (short) BitMix.apply(KeyState.key(), 24062);
                short shift = (short) (KeyState.key() ^ 0x7b79);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    // (a & b) + (a | b) equals a + b, so this is key + position + the char's
                    // offset; e.g. key 6 and position 3 give 2 + 7 = 9.
                    int sum = (key & length) + (key | length) + codec.toOffset(ch);
                    int carry = shift;
                    // Adds shift to sum without the + operator: XOR keeps the bits with no carry,
                    // and AND shifted left gives the carries, repeated until none remain; e.g. 5
                    // and 3 pass through (6,2), (4,4), (0,8), (8,0), giving 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[length] = codec.fromOffset(sum);
                    // The position also feeds the next char's shift, so each index moves by a
                    // different amount.
                    length = IntMath2.add(length, 1);
                }
                sb.append(new String(codes, 0, length));

                int seed = KeySeed.current();
                // ~69 & seed | ~seed & 0x45 is seed XOR 69, then truncated to 16 bits.
                short key2 = (short) (~69 & seed | ~seed & 0x45);
                short shift2 = (short) MaskMix.apply(KeySeed.current(), 22441);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int offset = codec.toOffset(ch);
                    int sum = key2;
                    int carry = length2;
                    // The same carry addition as above, here computing key2 + position, which is
                    // then subtracted from the offset before shift2 is added.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes2[length2] = codec.fromOffset(PlusOps.add(offset - sum, shift2));
                    length2 = SumOps.add(length2, 1);
                }
                sb.append(new String(codes2, 0, length2));
                sb.append(owner);

                short key3 = (short) XorMix.apply(MaskSeed.current(), 19017);
                int[] codes3 = new int["".length()];
                CodePointCursor cursor3 = new CodePointCursor("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int offset = codec.toOffset(ch);
                    // doubled is 2·key3, and the next line adds key3 again, so each char moves
                    // back by 3·key3 plus its position.
                    int doubled = (key3 & key3) + (key3 | key3);
                    codes3[length3] = codec.fromOffset(offset - SumOps.add((doubled & key3) + (doubled | key3), length3));
                    length3 = IntMath2.add(length3, 1);
                }
                sb.append(new String(codes3, 0, length3));
                sb.append(this.target);
                int mask = MaskSeed.current();
                sb.append(PairKeyDecoder.decode("", (short) (~27565 & mask | ~mask & 0x6bad),
                        (short) BitMix.apply(MaskSeed.current(), 28167)));
                sb.append(label);

                short key4 = (short) MaskMix.apply(KeySeed.current(), 23266);
                int[] codes4 = new int["".length()];
                CodePointCursor cursor4 = new CodePointCursor("");
                int length4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int offset = codec.toOffset(ch);
                    // tripled is 3·key4; the next line adds the position and then the offset,
                    // moving chars forward instead of back.
                    int tripled = SumOps.add((key4 & key4) + (key4 | key4), key4);
                    codes4[length4] = codec.fromOffset(IntMath2.add((tripled & length4) + (tripled | length4), offset));
                    length4 = PlusOps.add(length4, 1);
                }
                sb.append(new String(codes4, 0, length4));
                sb.append(index);
                // With no handle, one text segment is appended; otherwise a different segment is
                // appended, followed by the handle itself.
                if (handle == null) {
                    short key5 = (short) (OffsetSeed.current() ^ 0xffffe552);
                    int[] codes5 = new int["".length()];
                    CodePointCursor cursor5 = new CodePointCursor("");
                    int length5 = 0;
                    while (cursor5.hasNext()) {
                        int ch = cursor5.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int offset = codec.toOffset(ch);
                        // sum starts at 2·key5 + position, and the loop below adds the offset with
                        // the same carry scheme, using offset as the carry.
                        int sum = IntMath2.add(PlusOps.add(key5, key5), length5);
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codes5[length5] = codec.fromOffset(sum);
                        length5 = PlusOps.add(length5, 1);
                    }
                    sb.append(new String(codes5, 0, length5));
                } else {
                    sb.append(SingleKeyDecoder.decode("", (short) BitMix.apply(MaskSeed.current(), 29332)));
                    sb.append(handle);
                }
                int last = KeyState.key();
                // (last | c) & (~last | ~c) is last XOR c, with c = 0x38dc; the builder, with this
                // suffix added, becomes the result.
                result = sb.append(SuffixDecoder.decode("", (short) ((last | 0x38dc) & (~last | ~14556)))).toString();
                break;
            }
            default:
                // Any other remainder returns null, and invoke passes that null through.
                return null;
        }
        return result;
    }

    public Object invoke(int selector, Object... args) {
        return buildDescription(selector, args);
    }

    @Override
    public String toString() {
        // The cast succeeds only if 168451 reduces to the description case or to an unmatched
        // remainder, which gives null.
        return (String) buildDescription(168451);
    }
}
