/*
 * Collects fields for a Snapshot and builds it. Each setter case stores one argument and returns
 * this, so calls can be chained. The build case checks id, timestamp and duration and appends a
 * text fragment for each one that is missing. It then either constructs the Snapshot or throws
 * IllegalStateException with the combined message. sequence, label, data and source may stay null.
 */
package app.core;

@KeepMarker4
public final class RecordBuilder extends DispatchBase29 {
    public byte[] data;
    public OpaqueDispatch source;
    /**
     * The boxed fields stay null until set, which is how the build case detects missing required
     * values.
     */
    public Long duration;
    public String label;
    public Long timestamp;
    public Long id;
    public Integer sequence;

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // The argument is unboxed to long first, so a null Long throws
                // NullPointerException before id changes.
                long value = (Long) args[0];
                this.id = value;
                return this;
            }
            case 2:
                this.source = (OpaqueDispatch) args[0];
                return this;
            case 3:
                this.sequence = (Integer) args[0];
                return this;
            case 4:
                this.label = (String) args[0];
                return this;
            case 5:
                this.data = (byte[]) args[0];
                return this;
            case 6: {
                Long id = this.id;
                String missing = "";
                // Each required field that is null adds its own fragment. An empty result means
                // all three checks found their fields set.
                if (id == null) {
                    missing = "" + TextDecoder2.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -10797));
                }
                if (this.timestamp == null) {
                    missing = missing + StringDecoder3.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 14290));
                }
                if (this.duration == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    short offset = (short) ViewStyle.mix(RandomSource3.nextInt(), -3159);
                    int seed = RandomSource3.nextInt();
                    short shift = (short) ((seed | 0xffffaf28) & (~seed | ~-20696));
                    // The array has one slot per char of the source text. Each loop step writes
                    // one code point and advances index by one.
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int next = iterator.nextChar();
                        CodePointCategory category = CodePointCategory.of(next);
                        codePoints[index] = category.toCodePoint(category.byteLength(next) - ArithmeticKt.add(offset, index) - shift);
                        // Increments the index by adding with carries.
                        int carry = 1;
                        // Worked example for index 3: sum 2 with carry 2, then sum 0 with carry 4,
                        // then sum 4 with carry 0, which gives 4.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // Only the first index entries are used, so the string holds exactly the code
                    // points that were produced.
                    missing = builder.append(new String(codePoints, 0, index)).toString();
                }
                if (missing.isEmpty()) {
                    // Unboxes id, timestamp and duration, which the checks above require to be
                    // non-null. sequence, data, label and source pass through as they are, and the
                    // last constructor argument is always null.
                    return new Snapshot(this.id.longValue(), this.sequence, this.timestamp.longValue(), this.data, this.label, this.duration.longValue(), this.source, null);
                }
                StringBuilder builder = new StringBuilder();
                int seed = RandomSource.nextInt();
                short offset = (short) ((seed | 0x6dff) & (~seed | ~28159));
                short shift = (short) ViewStyle.mix(RandomSource.nextInt(), 4219);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int next = iterator.nextChar();
                    CodePointCategory category = CodePointCategory.of(next);
                    int byteLength = category.byteLength(next);
                    // The same carry-add as above, computing offset plus index. For example,
                    // offset 5 and index 3 go 6/2, 4/4, 0/8, then 8/0, which gives 8.
                    int sum = offset;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = sum + byteLength;
                    // (a & b) + (a | b) equals a + b, so this adds shift to shifted. For example,
                    // 6 and 3 give 2 + 7 = 9.
                    codePoints[index] = category.toCodePoint((shifted & shift) + (shifted | shift));
                    index = ArithmeticKt.add(index, 1);
                }
                // In the exception message, the built prefix comes first and the missing-field
                // fragments follow.
                String message = builder.append(new String(codePoints, 0, index)).append(missing).toString();
                throw new IllegalStateException(message);
            }
            case 7: {
                long value = (Long) args[0];
                // Uses the same unboxing rule as the id setter, so a null argument throws before
                // the field is set.
                this.timestamp = value;
                return this;
            }
            case 8: {
                long value = (Long) args[0];
                this.duration = value;
                return this;
            }
            default:
                // Unrecognized reduced selectors return null rather than this, so they cannot be
                // chained like the setters.
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
