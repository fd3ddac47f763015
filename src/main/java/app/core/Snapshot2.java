/*
 * Holds an immutable record of eleven values: two dates, a title, a kind, a size in bytes, a
 * state, two ints, a ratio, a flag and settings. Lookups go through one private dispatch keyed by
 * opcode modulo a runtime key. Remainders 1 to 11 return single fields, 3460 builds the text form,
 * 1749 tests equality and 2175 computes the hash. invoke exposes the dispatch to peers, and
 * equals, toString and hashCode call it with fixed opcodes. Equality reads the other object's
 * fields through that object's own invoke, so both sides must map the same opcodes to the same
 * fields.
 */
package app.core;

import java.util.Date;

@Keep2
public final class Snapshot2 extends DispatchBase3 {
    public final Date startDate;

    public final String title;

    public final Dispatcher126 kind;

    public final Date endDate;

    public final long sizeBytes;

    public final State state;

    public final int count;

    public final int level;

    public final double ratio;

    public final boolean enabled;

    public final Settings6 settings;

    /**
     * Stores each argument as given, without checks. Equality and hashing call methods on
     * startDate, title, kind, endDate, state and settings, so a null in any of them makes those
     * throw NullPointerException.
     */
    private Snapshot2(final Date startDate,
                      final String title,
                      final Dispatcher126 kind,
                      final Date endDate,
                      final long sizeBytes,
                      final State state,
                      final int count,
                      final int level,
                      final double ratio,
                      final boolean enabled,
                      final Settings6 settings) {
        this.startDate = startDate;
        this.title = title;
        this.kind = kind;
        this.endDate = endDate;
        this.sizeBytes = sizeBytes;
        this.state = state;
        this.count = count;
        this.level = level;
        this.ratio = ratio;
        this.enabled = enabled;
        this.settings = settings;
    }

    /**
     * Ignores the trailing byte and delegates, so it differs from the private constructor only by
     * signature.
     */
    public Snapshot2(final Date startDate,
                     final String title,
                     final Dispatcher126 kind,
                     final Date endDate,
                     final long sizeBytes,
                     final State state,
                     final int count,
                     final int level,
                     final double ratio,
                     final boolean enabled,
                     final Settings6 settings,
                     final byte defaultConstructorMarker) {
        this(
                startDate,
                title,
                kind,
                endDate,
                sizeBytes,
                state,
                count,
                level,
                ratio,
                enabled,
                settings
        );
    }

    /**
     * Reads the key once and reduces the opcode by it. A non-negative opcode smaller than the
     * divisor's magnitude passes through unchanged. A negative opcode leaves a negative remainder
     * that matches no case and returns null. A zero divisor makes the remainder throw
     * ArithmeticException.
     */
    private Object dispatch(final int opcode, final Object ... args) {
        Object result = null;
        final int key = KeyState.key();
        switch (opcode % (0x4f9f5f50 ^ key)) {
            // Primitive fields come back boxed as Boolean, Double, Long or Integer, and the
            // equality branch unboxes them with matching casts.
            case 11:
                result = this.enabled;
                break;
            case 7:
                result = this.ratio;
                break;
            case 8:
                result = this.startDate;
                break;
            case 5:
                result = this.kind;
                break;
            case 1:
                result = this.settings;
                break;
            case 2:
                result = this.state;
                break;
            case 3:
                result = this.count;
                break;
            case 6:
                result = this.level;
                break;
            case 4:
                result = this.endDate;
                break;
            case 9:
                result = this.sizeBytes;
                break;
            case 10:
                result = this.title;
                break;
            case 3460: {
                // Each field label is decoded from masked code points before its value is appended.
                final int startKey = KeyState.key();
                // (k | c) & (~k | ~c) equals k ^ c, so both the shift and the offset are the key
                // XORed with a constant.
                final short startShift = (short) ((startKey | 0x77b5) & (~startKey | ~30645));
                final int startKey2 = KeyState.key();
                final short startOffset = (short) ((startKey2 | 0x2d01) & (~startKey2 | ~11521));
                // The array is sized to the source length and startLength counts the entries
                // written, so new String takes only the filled prefix.
                final int[] startCodes = new int["".length()];
                final CodePointReader startReader = new CodePointReader("");
                int startLength = 0;
                while (startReader.hasNext()) {
                    final int codePoint = startReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    final int decoded = codec.decode(codePoint);
                    // Combines shift, position, decoded input and offset through the add helpers,
                    // then re-encodes the value with the same codec.
                    startCodes[startLength] = codec.encode(AddUtil.add(Summation.add(startShift, startLength) + decoded, startOffset));
                    // (n & 1) + (n | 1) equals n + 1, because a & b plus a | b is always a + b.
                    startLength = (startLength & 1) + (startLength | 1);
                }
                final String startLabel = new String(startCodes, 0, startLength);
                // Labels and values are appended alternately in field order, starting with
                // startDate and ending with settings and a closing suffix.
                final StringBuilder builder = new StringBuilder(startLabel).append(this.startDate);
                final short titleShift = (short) (SecondaryKey.value() ^ 0x5117);
                final int titleKey = SecondaryKey.value();
                final short titleOffset = (short) ((titleKey | 0x10bc) & (~titleKey | ~4284));
                final int[] titleCodes = new int["".length()];
                final CodePointReader titleReader = new CodePointReader("");
                int titleLength = 0;
                while (titleReader.hasNext()) {
                    final int codePoint = titleReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    // The shift-plus-position term is subtracted from the decoded input before
                    // Adder.add adds the offset.
                    titleCodes[titleLength] = codec.encode(Adder.add(codec.decode(codePoint) - Adder.add(titleShift, titleLength), titleOffset));
                    titleLength = Adder.add(titleLength, 1);
                }
                final StringBuilder withTitle = builder.append(new String(titleCodes, 0, titleLength)).append(this.title);
                final int kindKey = SecondaryKey.value();
                // Some labels come from helper decoders given key-derived shorts instead of an
                // inline loop.
                final StringBuilder withKind = withTitle.append(MaskedText.decode("",
                        (short) (~18101 & kindKey | ~kindKey & 0x46b5))).append(this.kind);
                final int endKey = SecondaryKey.value();
                final short endShift = (short) ((endKey | 0x45b9) & (~endKey | ~17849));
                final short endOffset = (short) (SecondaryKey.value() ^ 0x761f);
                final int[] endCodes = new int["".length()];
                final CodePointReader endReader = new CodePointReader("");
                int endLength = 0;
                while (endReader.hasNext()) {
                    final int codePoint = endReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    final int decoded = codec.decode(codePoint);
                    // Here the offset is subtracted after the add helpers combine shift, position
                    // and input.
                    endCodes[endLength] = codec.encode(Adder.add(AddUtil.add(endShift, endLength), decoded) - endOffset);
                    endLength = AddUtil.add(endLength, 1);
                }
                final StringBuilder withEndDate = withKind.append(new String(endCodes, 0, endLength)).append(this.endDate);
                final int sizeKey = KeyState.key();
                // ~c & k | ~k & c is also k ^ c.
                final short sizeShift = (short) (~2811 & sizeKey | ~sizeKey & 0xafb);
                final int[] sizeCodes = new int["".length()];
                final CodePointReader sizeReader = new CodePointReader("");
                int sizeLength = 0;
                while (sizeReader.hasNext()) {
                    final int codePoint = sizeReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    final int decoded = codec.decode(codePoint);
                    // (s & s) + (s | s) is s + s, so doubled holds twice the shift.
                    final int doubled = (sizeShift & sizeShift) + (sizeShift | sizeShift);
                    final int shifted = Summation.add((doubled & sizeShift) + (doubled | sizeShift), sizeLength);
                    // By the same identity the encoded value is shifted plus the input. shifted is
                    // doubled plus the shift, passed together with the position to Summation.add.
                    sizeCodes[sizeLength] = codec.encode((shifted & decoded) + (shifted | decoded));
                    sizeLength = AddUtil.add(sizeLength, 1);
                }
                // Appends both sizeBytes and state here, with state placed after a helper-decoded
                // label.
                final StringBuilder withState = withEndDate.append(new String(sizeCodes, 0, sizeLength)).append(this.sizeBytes)
                        .append(OptionalResult.decode("",
                        (short) PrefixFilteredLines.xor(SecondaryKey.value(), 8144))).append(this.state);
                final short countShift = (short) ForwardingCollection.xor(TertiaryKey.value(), 29943);
                final int[] countCodes = new int["".length()];
                final CodePointReader countReader = new CodePointReader("");
                int countLength = 0;
                while (countReader.hasNext()) {
                    final int codePoint = countReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    final int decoded = codec.decode(codePoint);
                    final int doubled = countShift + countShift;
                    // Subtracts twice the shift plus the position, all computed with plain
                    // operators. For example, shift 3, position 2 and input 50 give 50 - (6 + 2) =
                    // 42.
                    countCodes[countLength] = codec.encode(decoded - ((doubled & countLength) + (doubled | countLength)));
                    countLength = AddUtil.add(countLength, 1);
                }
                final StringBuilder withCount = withState.append(new String(countCodes, 0, countLength)).append(this.count);
                final int levelKey = TertiaryKey.value();
                final StringBuilder withLevel = withCount.append(RetryOnError.decode("",
                        (short) (~25820 & levelKey | ~levelKey & 0x64dc))).append(this.level);
                final short ratioShift = (short) ForwardingCollection.xor(TertiaryKey.value(), 27169);
                final int[] ratioCodes = new int["".length()];
                final CodePointReader ratioReader = new CodePointReader("");
                int ratioLength = 0;
                while (ratioReader.hasNext()) {
                    final int codePoint = ratioReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Shift plus position, combined with the input through AddUtil.add, with no
                    // offset.
                    ratioCodes[ratioLength] = codec.encode(AddUtil.add(ratioShift + ratioLength, codec.decode(codePoint)));
                    ratioLength = (ratioLength & 1) + (ratioLength | 1);
                }
                final StringBuilder withRatio = withLevel.append(new String(ratioCodes, 0, ratioLength)).append(this.ratio);
                final short enabledShift = (short) ForwardingCollection.xor(SecondaryKey.value(), 29641);
                final int enabledKey = SecondaryKey.value();
                final short enabledOffset = (short) ((enabledKey | 0xfb1) & (~enabledKey | ~4017));
                final int[] enabledCodes = new int["".length()];
                final CodePointReader enabledReader = new CodePointReader("");
                int enabledLength = 0;
                while (enabledReader.hasNext()) {
                    final int codePoint = enabledReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    // The offset is subtracted after the shift-and-position term.
                    enabledCodes[enabledLength] = codec.encode(codec.decode(codePoint) - AddUtil.add(enabledShift, enabledLength) - enabledOffset);
                    enabledLength = Summation.add(enabledLength, 1);
                }
                final StringBuilder withEnabled = withRatio.append(new String(enabledCodes, 0, enabledLength)).append(this.enabled);
                final int settingsKey = SecondaryKey.value();
                final StringBuilder withSettings = withEnabled.append(Appendable2.decode("",
                        (short) (~31600 & settingsKey | ~settingsKey & 0x7b70), (short) ForwardingCollection.xor(SecondaryKey.value(), 18871))).append(this.settings);
                final short suffixShift = (short) PrefixFilteredLines.xor(SecondaryKey.value(), 9083);
                final int suffixKey = SecondaryKey.value();
                final short suffixOffset = (short) (~202 & suffixKey | ~suffixKey & 0xca);
                final int[] suffixCodes = new int["".length()];
                final CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    final int codePoint = suffixReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    final int decoded = codec.decode(codePoint);
                    // Adds the position to the shift with carries.
                    int sum = suffixShift;
                    int carry = suffixLength;
                    // Ripple addition: XOR gives the sum without carries, and AND shifted left
                    // gives the carries, repeated until no carry remains. For 5 and 3 the (sum,
                    // carry) pairs go (6,2), (4,4), (0,8), (8,0), ending at 8.
                    while (carry != 0) {
                        final int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The encoded value is the input minus that sum, plus the offset.
                    suffixCodes[suffixLength] = codec.encode(decoded - sum + suffixOffset);
                    suffixLength = Adder.add(suffixLength, 1);
                }
                // The result is the whole concatenation as one String.
                result = withSettings.append(new String(suffixCodes, 0, suffixLength)).toString();
                break;
            }
            case 1749:
                // Identity short-circuits to true, and a null or non-DispatchBase3 argument gives
                // false. Otherwise each field of the other object is fetched through its invoke
                // with a fixed opcode and cast. A peer returning another type throws
                // ClassCastException, and one returning null for a primitive throws
                // NullPointerException. ratio is compared by raw bits, so NaN equals NaN and 0.0
                // differs from -0.0.
                result = (this == (Object)(args[0]) || args[0] instanceof DispatchBase3 && this.startDate.equals((Date) ((DispatchBase3) args[0]).invoke(92096)) && this.title.equals((String) ((DispatchBase3) args[0]).invoke(376036)) && this.kind.equals((Dispatcher126) ((DispatchBase3) args[0]).invoke(303128)) && this.endDate.equals((Date) ((DispatchBase3) args[0]).invoke(38374)) && this.sizeBytes == (long)((Long)((DispatchBase3) args[0]).invoke(306969)) && this.state.equals((State) ((DispatchBase3) args[0]).invoke(130460)) && this.count == (int)((Integer)((DispatchBase3) args[0]).invoke(314637)) && this.level == (int)((Integer)((DispatchBase3) args[0]).invoke(368358)) && Double.doubleToLongBits(this.ratio) == Double.doubleToLongBits((double)((Double)((DispatchBase3) args[0]).invoke(264760))) && this.enabled == (boolean)((Boolean)((DispatchBase3) args[0]).invoke(241742)) && this.settings.equals((Settings6) ((DispatchBase3) args[0]).invoke(329983)));
                break;
            case 2175: {
                // Folds fields in the same order as equality, multiplying the running value by
                // 1000003 before each field is combined in. The seed is ViewStyle.mix of
                // startDate's hash and 1000003.
                final int kindHash = (PrefixFilteredLines.xor(ViewStyle.mix(this.startDate.hashCode(), 1000003) * 1000003, this.title.hashCode()) * 1000003 ^ this.kind.hashCode()) * 1000003;
                final int endDateHash = (kindHash ^ this.endDate.hashCode()) * 1000003;
                // The long is folded by XORing its high and low halves, so 0x100000002 gives 1 ^ 2
                // = 3.
                final int countHash = PrefixFilteredLines.xor(PrefixFilteredLines.xor((endDateHash ^ (int) (this.sizeBytes ^ (this.sizeBytes >>> 32))) * 1000003, this.state.hashCode()) * 1000003, this.count) * 1000003;
                final int levelHash = (countHash ^ this.level) * 1000003;
                // ratio uses the same fold on its raw bits, so equal bit patterns hash alike,
                // matching the bitwise comparison in equality.
                final int ratioBits = (int) (Double.doubleToLongBits(this.ratio) >>> 32 ^ Double.doubleToLongBits(this.ratio));
                // enabled contributes 1231 for true and 1237 for false, the same constants
                // Boolean.hashCode uses.
                result = ForwardingCollection.xor(PrefixFilteredLines.xor((levelHash ^ ratioBits) * 1000003, this.enabled ? 1231 : 1237) * 1000003, this.settings.hashCode());
                break;
            }
        }
        return result;
    }

    @Override
    public Object invoke(final int opcode, final Object ... args) {
        // Public entry to every branch, used by peers to read fields during equality.
        return this.dispatch(opcode, args);
    }

    @Override
    public final boolean equals(final Object others) {
        // The fixed opcode must reduce to 1749 under the current key; otherwise the null result
        // fails the boolean unboxing with NullPointerException.
        return (boolean) this.dispatch(327894, others);
    }

    @Override
    public final String toString() {
        // The fixed opcode must reduce to 3460 to reach the text branch; otherwise the cast yields
        // null.
        return (String) this.dispatch(91711, new Object[0]);
    }

    @Override
    public final int hashCode() {
        // The fixed opcode must reduce to 2175, and the int cast unboxes the Integer result.
        return (int) this.dispatch(220884, new Object[0]);
    }
}
