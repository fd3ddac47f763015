/*
 * Serializes a DataRecord into a FieldWriter by reading five values from the record through
 * numbered dispatch calls and writing each one under a field name. Four of the names are rebuilt
 * at run time by walking a source string one code point at a time and shifting each point by an
 * offset built from KeyState or RandomSeeds values plus the point's index. The fifth name comes
 * from EncodedStrings.decodeString.
 */
package app.core;

@Preserved
public final class ConfigLoader implements ValueEncoder<DataRecord> {
    /**
     * Single shared instance; the private constructor leaves this as the only way to obtain one.
     */
    public static final ConfigLoader INSTANCE;

    static {
        INSTANCE = new ConfigLoader();
    }

    private ConfigLoader() {
    }

    // Writes the record's fields to the writer under their decoded field names.
    private Object encodeInternal(int n2, Object ... array) {
        // The selector is reduced modulo a value mixed from KeyState.key(); any result other than
        // 231 returns null without touching the arguments.
        switch (n2 % (0x4f9f5f50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 231: 
        }
        // The arguments must hold the record first and the writer second; any other types fail
        // these casts with ClassCastException.
        DataRecord record = (DataRecord)array[0];
        FieldWriter writer = (FieldWriter)array[1];
        String string = (String)record.dispatch(115115);
        short s = (short)BitTwiddle.xorInvert(RandomSeeds.nextSeed(), 9037);
        short s2 = (short)(RandomSeeds.nextSeed() ^ 19313);
        int[] nArray = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int n3 = "".length();
        while (charCursor.hasNext()) {
            int n4 = charCursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(n4);
            // Each point becomes the value CodePointCategory reads for the char, minus s plus the
            // index, plus s2, so the shift changes with position.
            nArray[n3] = codePointCategory.toCodePoint(IntOps.add(codePointCategory.byteLength(n4) - IntOps.add(s, n3), s2));
            n3 = Sums.add(n3, 1);
        }
        writer.dispatch(235116, new String(nArray, "".length(), n3), string);
        String string2 = (String)record.dispatch(360682);
        short s4 = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 19994);
        int[] nArray2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int n5 = "".length();
        while (charCursor2.hasNext()) {
            int n6 = charCursor2.nextChar();
            CodePointCategory codePointCategory2 = CodePointCategory.of(n6);
            int codePoint = codePointCategory2.byteLength(n6);
            // offset starts at 2*s4, and the two carry loops then add s4 and the index without
            // using +; for s4 = 2 and index 1, offset goes 4, 6, 7.
            int offset = s4 + s4;
            int carry = s4;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int carry2 = n5;
            while (carry2 != 0) {
                int sum = offset ^ carry2;
                carry2 = (offset & carry2) << 1;
                offset = sum;
            }
            nArray2[n5] = codePointCategory2.toCodePoint(codePoint - offset);
            // (n5 & 1) + (n5 | 1) equals n5 + 1, because a + b = (a & b) + (a | b); for n5 = 2
            // that is 0 + 3 = 3.
            n5 = (n5 & 1) + (n5 | 1);
        }
        writer.dispatch(319530, new String(nArray2, "".length(), n5), string2);
        RecordValue recordValue = (RecordValue)record.dispatch(176504);
        short s5 = (short)ViewStyle.mix(KeyState.key(), 2895);
        short s6 = (short)ViewStyle.mix(KeyState.key(), 8633);
        int[] nArray3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int n7 = "".length();
        while (charCursor3.hasNext()) {
            int n8 = charCursor3.nextChar();
            CodePointCategory codePointCategory3 = CodePointCategory.of(n8);
            int n9 = codePointCategory3.byteLength(n8);
            int n10 = Sums.add(s5, n7);
            // Adds the char's value to s5 plus the index through XOR and carry shifts, giving the
            // same sum as + in two's complement.
            while (n9 != 0) {
                int n11 = n10 ^ n9;
                n9 = (n10 & n9) << 1;
                n10 = n11;
            }
            nArray3[n7] = codePointCategory3.toCodePoint(n10 - s6);
            int step = 1;
            while (step != 0) {
                int next = n7 ^ step;
                step = (n7 & step) << 1;
                n7 = next;
            }
        }
        writer.dispatch(354063, new String(nArray3, "".length(), n7), recordValue);
        DataRecord nestedRecord = (DataRecord)record.dispatch(3838);
        // The fourth name is decoded by EncodedStrings rather than by an inline loop like the
        // others.
        String string3 = EncodedStrings.decodeString("", (short)BitTwiddle.xorInvert(KeyState.key(), 30385));
        writer.dispatch(12570, string3, nestedRecord);
        // Unboxing throws NullPointerException if the record returns null for this field.
        int intValue = (Integer)record.dispatch(15351);
        int n13 = RandomSeeds.nextSeed();
        // (a | b) & (~a | ~b) is a XOR b, so s7 is the seed XORed with 29379 and truncated to 16
        // bits.
        short s7 = (short)((n13 | 29379) & (~n13 | ~29379));
        int[] nArray4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int n14 = "".length();
        while (charCursor4.hasNext()) {
            int n15 = charCursor4.nextChar();
            CodePointCategory codePointCategory4 = CodePointCategory.of(n15);
            int n16 = codePointCategory4.byteLength(n15);
            // (s7 & s7) + (s7 | s7) is 2*s7, so each point is 2*s7 plus the index plus the char's
            // value.
            nArray4[n14] = codePointCategory4.toCodePoint(ArithmeticKt.add(ArithmeticKt.add((s7 & s7) + (s7 | s7), n14), n16));
            n14 = ArithmeticKt.add(n14, 1);
        }
        writer.dispatch(158028, new String(nArray4, "".length(), n14), intValue);
        return null;
    }

    @Override
    public Object dispatch(int n2, Object ... arrobject) {
        return this.encodeInternal(n2, arrobject);
    }
}
