/*
 * Builder that collects a timestamp, name, config, options and an optional listener and turns them
 * into a StyleEntry. A static routine alongside it decodes digit pairs from a BitBuffer. Setters
 * and build all run through dispatch into handleBuild, where the key-reduced code picks a branch;
 * setters return this so calls can chain. build checks the four required fields together and
 * reports every missing one in a single IllegalStateException. The private constructor can prefill
 * all five fields from a ValueHolder13.
 */
package app.core;

@KeepMarker4
public final class ResultBuilder extends DispatchBase4 {
    /**
     * Reads from position i up to the limit value and appends two decimal characters to sb for
     * each block of ten widths.
     */
    public static Object decodeDigits(final int n, final Object... array) throws NoStackException {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 10: {
                final BitBuffer bitBuffer = (BitBuffer) array[0];
                int i = (int) array[1];
                final int value = (int) array[2];
                final StringBuilder sb = (StringBuilder) array[3];
                final int[] array2 = new int[10];
                final int[] array3 = new int[5];
                final int[] array4 = new int[5];
                // Each pass reads ten widths at i and splits them into the even-indexed five and
                // the odd-indexed five. Each group is then matched to an index through
                // FactoryHolder.findNearestIndex.
                while (i < value) {
                    TransitionWriter.readBlock(272430, bitBuffer, i, array2);
                    for (int j = 0; j < 5; j = IntSum.add(j, 1)) {
                        array3[j] = array2[j * 2];
                        array4[j] = array2[IntPlus.add(j * 2, 1)];
                    }
                    // Adding 48 turns an index into its ASCII digit: index 7 gives 55, which is
                    // '7'.
                    sb.append((char)((int)FactoryHolder.findNearestIndex(184178, new Object[]{ array3 }) + 48));
                    sb.append((char)IntSum.add((int)FactoryHolder.findNearestIndex(184178, new Object[]{ array4 }), 48));
                    // i then advances by the sum of all ten widths; for example, widths summing to
                    // 14 move i from 20 to 34.
                    for (int k = 0; k < 10; k = (k & 1) + (k | 1)) {
                        i = IntPlus.add(i, array2[k]);
                    }
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Builder state. timeMillis, name, config and options must be non-null when build runs, while
     * listener may stay null.
     */
    public Long timeMillis;
    public String name;
    public Option2 config;
    public ValueType2 options;
    public DispatchBase21 listener;
    
    public ResultBuilder() {
    }
    
    /**
     * Copies all five values out of the holder through its dispatch, casting each to its field's
     * type. A null from the holder for timeMillis fails at the long unboxing cast.
     */
    private ResultBuilder(final ValueHolder13 valueHolder13) {
        this.timeMillis = (long)valueHolder13.dispatch(34537);
        this.name = (String)valueHolder13.dispatch(191855);
        this.config = (Option2)valueHolder13.dispatch(72904);
        this.options = (ValueType2)valueHolder13.dispatch(326147);
        this.listener = (DispatchBase21)valueHolder13.dispatch(57558);
    }
    
    public ResultBuilder(final ValueHolder13 valueHolder13, final AccessMarker access) {
        // Delegates to the private holder constructor; access is not read.
        this(valueHolder13);
    }
    
    private Object handleBuild(final int n, final Object... array) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            // Appends one piece of text to string for each missing required field, in the order
            // timeMillis, name, config, options. An empty result means none is missing.
            case 1: {
                final Long timeMillis = this.timeMillis;
                String string = "";
                if (timeMillis == null) {
                    string = new StringBuilder().append("").append(StringDecoder7.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x77a4))).toString();
                }
                final String name = this.name;
                String string2 = string;
                if (name == null) {
                    string2 = string + StringDecoder6.decodeString("", (short) IntOps.xor(KeyState.key(), 26712));
                }
                final Option2 config = this.config;
                String string3 = string2;
                if (config == null) {
                    final int configSeed = Requirements.nextSeed();
                    // (configSeed | 0xffffa454) & (~configSeed | ~-23468) equals configSeed ^
                    // -23468, because 0xffffa454 is -23468 as an int.
                    string3 = string2 + StringDecoder4.decodeString("", (short) ((configSeed | 0xffffa454) & (~configSeed | ~-23468)));
                }
                final ValueType2 options = this.options;
                String string4 = string3;
                if (options == null) {
                    string4 = string3 + StringDecoder8.decodeString("", (short) IntOps.xor(KeyState.key(), 24317));
                }
                if (string4.isEmpty()) {
                    // All required fields are set, so a StyleEntry is built from the five fields
                    // plus a trailing null.
                    return new StyleEntry(this.timeMillis, this.name, this.config, this.options, this.listener, null);
                }
                final StringBuilder builder = new StringBuilder();
                final short prefixSeed = (short) (KeyState.key() ^ 0x7f76);
                final int[] codePoints = new int["".length()];
                final CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    final int nextChar = charCursor.nextChar();
                    final CodePointCategory of = CodePointCategory.of(nextChar);
                    // (prefixSeed & count) + (prefixSeed | count) equals prefixSeed + count.
                    codePoints[count] = of.toCodePoint(IntMath.add((prefixSeed & count) + (prefixSeed | count), of.byteLength(nextChar)));
                    count++;
                }
                // The missing-field text follows a fixed prefix, so one exception lists every
                // absent field.
                throw new IllegalStateException(builder.append(new String(codePoints, 0, count)).append(string4).toString());
            }
            case 5: {
                // (long) unboxes array[0], so a null argument throws NullPointerException here;
                // the value is then stored boxed as a Long.
                this.timeMillis = (long)array[0];
                return this;
            }
            case 6: {
                final String s = (String)array[0];
                // A non-null name is stored and the builder is returned; a null name ends in a
                // NullPointerException.
                if (s != null) {
                    this.name = s;
                    return this;
                }
                final short seed = (short) (RandomSeeds.nextSeed() ^ 0x6809);
                final short offset = (short) IntOps.xor(RandomSeeds.nextSeed(), 20808);
                final int[] codePoints = new int["".length()];
                final CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    final int nextChar = charCursor.nextChar();
                    final CodePointCategory of = CodePointCategory.of(nextChar);
                    final int shifted = of.byteLength(nextChar) - ((seed & count) + (seed | count));
                    codePoints[count] = of.toCodePoint((shifted & offset) + (shifted | offset));
                    // Adds 1 to count without using +. For count 3, the (sum, carry) pairs go
                    // (2,2), then (0,4), then (4,0), ending at 4.
                    int carry = 1;
                    while (carry != 0) {
                        final int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                throw new NullPointerException(new String(codePoints, 0, count));
            }
            case 2: {
                final Option2 config2 = (Option2)array[0];
                // Same pattern as name: store the value and return this, or throw
                // NullPointerException for null.
                if (config2 != null) {
                    this.config = config2;
                    return this;
                }
                final short seed = (short) (RandomSeeds.nextSeed() ^ 0x6335);
                final int mask = RandomSeeds.nextSeed();
                // ~7766 & mask | ~mask & 0x1e56 equals mask ^ 7766, since 0x1e56 is 7766.
                final short offset = (short) (~7766 & mask | ~mask & 0x1e56);
                final int[] codePoints = new int["".length()];
                final CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    final int nextChar = charCursor.nextChar();
                    final CodePointCategory of = CodePointCategory.of(nextChar);
                    codePoints[count] = of.toCodePoint(of.byteLength(nextChar) - IntSum.add(seed, count) - offset);
                    count++;
                }
                throw new NullPointerException(new String(codePoints, 0, count));
            }
            case 3: {
                final ValueType2 options2 = (ValueType2)array[0];
                if (options2 != null) {
                    this.options = options2;
                    return this;
                }
                final int mask = RandomSeeds.nextSeed();
                // Likewise this is mask ^ 29491, as 0x7333 is 29491.
                final short seed = (short) (~29491 & mask | ~mask & 0x7333);
                final short offset = (short) (RandomSeeds.nextSeed() ^ 0x3ee6);
                final int[] codePoints = new int["".length()];
                final CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    final int nextChar = charCursor.nextChar();
                    final CodePointCategory of = CodePointCategory.of(nextChar);
                    final int byteLength = of.byteLength(nextChar);
                    codePoints[count] = of.toCodePoint(IntSum.add(IntMath.add(seed, count) + byteLength, offset));
                    count++;
                }
                throw new NullPointerException(new String(codePoints, 0, count));
            }
            case 4: {
                // listener is the one field set without a null check, so passing null clears it.
                this.listener = (DispatchBase21)array[0];
                return this;
            }
            default: {
                // Unmatched codes return null rather than the builder.
                return null;
            }
        }
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleBuild(n, array);
    }
}
