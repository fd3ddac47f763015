/*
 * Immutable value holding a label with start and end longs, whose accessors, equality, hashing and
 * string form all go through one selector switch. The switch returns label, end or start, wraps
 * this key in a new TimeSpan, compares against any Dispatchable132 by those three values, mixes
 * them into a hash, or joins them with separators built by code-point loops. A static helper pairs
 * a TextMatch check with a test for a dot right after the second string's length.
 */
package app.core;

@KeepMarker4
public final class TimedKey extends Dispatchable132 {

    public final String label;
    public final long start;
    public final long end;

    /**
     * Nested ifs act as a switch on the reduced selector n: seven values are handled, and any
     * other returns null instead of throwing.
     */
    private Object dispatch25(int selector, Object... args) {
        final int n = selector % (0x4F9F5F50 ^ KeyState.key());
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 1749) {
                            if (n != 2175) {
                                if (n != 3460) {
                                    return null;
                                } else {
                                    // The result runs separator, label, separator, start,
                                    // separator, end, separator. Each separator is rebuilt on
                                    // every call from its source string, and its counter bounds
                                    // the String made from the array.
                                    final StringBuilder sb = new StringBuilder();
                                    final short xorAndShort = (short) ForwardingCollection.xor(RandomSource.nextInt(), 24801);
                                    final String str = "";
                                    final int[] array = new int[str.length()];
                                    int n4 = 0;
                                    CharCursor charCursor = new CharCursor(str);
                                    while (charCursor.hasNext()) {
                                        int n5 = charCursor.nextChar();
                                        CodePointCategory codePointCategory = CodePointCategory.of(n5);
                                        // (x & x) + (x | x) + x is 3 * x, so the subtracted offset
                                        // is ArithmeticKt.add(3 * xorAndShort, n4), which changes
                                        // with position; for x = 2 at position 1 the add receives
                                        // 6 and 1.
                                        array[n4] = codePointCategory.toCodePoint(codePointCategory.byteLength(n5) - ArithmeticKt.add((xorAndShort & xorAndShort) + (xorAndShort | xorAndShort) + xorAndShort, n4));
                                        ++n4;
                                    }
                                    final StringBuilder append = sb.append(new String(array, 0, n4)).append(this.label);
                                    final short xorAndShort2 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 147);
                                    final int nextSeed = RandomSeeds.nextSeed();
                                    final StringBuilder append2 = append.append(
                                            ContentChangeObserver.decode("", xorAndShort2, (short) (((nextSeed ^ -1) & '\u6287') | (nextSeed & -25224)))
                                    ).append(this.start);
                                    final short xorAndShort3 = (short) ForwardingCollection.xor(RandomSource.nextInt(), 5160);
                                    final String str2 = "";
                                    final int[] array2 = new int[str2.length()];
                                    charCursor = new CharCursor(str2);
                                    int n6 = 0;
                                    while (charCursor.hasNext()) {
                                        final int n7 = charCursor.nextChar();
                                        final CodePointCategory codePointCategory2 = CodePointCategory.of(n7);
                                        int size = codePointCategory2.byteLength(n7);
                                        // The XOR and shifted-AND loop adds without +, repeating
                                        // sum = a ^ b and carry = (a & b) << 1 until the carry is
                                        // zero. For 3 and 5 it steps 6/2, 4/4, 0/8 and ends at 8,
                                        // so i becomes ArithmeticKt.add(x, x) plus x.
                                        int i = ArithmeticKt.add(xorAndShort3, xorAndShort3);
                                        int n8 = xorAndShort3;
                                        while (n8 != 0) {
                                            final int n9 = i ^ n8;
                                            n8 = ((i & n8) << 1);
                                            i = n9;
                                        }
                                        int n11;
                                        // Adds the position n6, then adds the byteLength value
                                        // through the same carry loop.
                                        for (i += n6; size != 0; i = n11) {
                                            n11 = (i ^ size);
                                            size = ((i & size) << 1);
                                        }
                                        array2[n6] = codePointCategory2.toCodePoint(i);
                                        // Carry loop with 1, so n6 grows by one per written entry.
                                        for (int n10 = 1; n10 != 0; ) {
                                            final int n12 = (n6 ^ n10);
                                            n10 = ((n6 & n10) << 1);
                                            n6 = n12;
                                        }
                                    }
                                    final StringBuilder append3 = append2.append(new String(array2, 0, n6)).append(this.end);
                                    final short key = (short) ViewStyle.mix(KeyState.key(), 1652);
                                    final String str3 = "";
                                    final int[] array3 = new int[str3.length()];
                                    charCursor = new CharCursor(str3);
                                    int n13 = 0;
                                    while (charCursor.hasNext()) {
                                        final int n14 = charCursor.nextChar();
                                        final CodePointCategory codePointCategory3 = CodePointCategory.of(n14);
                                        // (key & key) + (key | key) is 2 * key, so
                                        // ArithmeticKt.add(2 * key, n13) is added to the
                                        // byteLength value rather than subtracted.
                                        array3[n13] = codePointCategory3.toCodePoint(ArithmeticKt.add((key & key) + (key | key), n13) + codePointCategory3.byteLength(n14));
                                        n13 = IntMath2.add(n13, 1);
                                    }
                                    return append3.append(new String(array3, 0, n13)).toString();
                                }
                            } else {
                                // For the label, (h | 1000003) & (~h | -1000004) equals h ^
                                // 1000003 because -1000004 is ~1000003. The result is multiplied
                                // by 1000003, combined with a start term through
                                // ForwardingCollection.xor and multiplied again. Then it is XORed
                                // with end folded as (int) (end ^ (end >>> 32)), so both halves of
                                // end affect the hash.
                                return ForwardingCollection.xor(((this.label.hashCode() | 1000003) & (~this.label.hashCode() | -1000004)) * 1000003, (int) ((this.start | (this.start >>> 32)) & (~this.start | -1 ^ (this.start >>> 32)))) * 1000003 ^ (int) (this.end ^ (this.end >>> 32));
                            }
                        } else {
                            // Identity returns true at once. Otherwise the argument must be a
                            // Dispatchable132 whose dispatched label, start and end all match.
                            // Null fails instanceof and gives false.
                            if (args[0] != this) {
                                final Object o = args[0];
                                if (o instanceof Dispatchable132) {
                                    final Dispatchable132 dispatchable132 = (Dispatchable132) o;
                                    if (this.label.equals((String) dispatchable132.dispatch(268591)) && this.start == (long) dispatchable132.dispatch(372192) && this.end == (long) dispatchable132.dispatch(95927)) {
                                        return true;
                                    }
                                }
                                return false;
                            }
                            return true;
                        }
                    } else {
                        return new TimeSpan(this, null);
                    }
                } else {
                    return this.start;
                }
            } else {
                return this.end;
            }
        } else {
            return this.label;
        }
    }

    public static Object dispatch2(int n, Object... array) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default:
                return null;
            case 7:
                final String s = (String) array[0];
                final String s2 = (String) array[1];
                // The && short-circuits, so charAt runs only when the TextMatch call returns true.
                // s must then have '.' at index s2.length(), such as index 3 for a three-character
                // s2, and it throws StringIndexOutOfBoundsException if s is not longer than s2.
                return (boolean) TextMatch.dispatch(318562, s, s2, false, 2, null) && s.charAt(s2.length()) == '.';
        }
    }

    private TimedKey(String s, long start, long end) {
        this.label = s;
        this.start = start;
        this.end = end;
    }

    // Entry point for callers outside this class; the marker is not used.
    public TimedKey(String s, long start, long end, AccessMarker marker) {
        this(s, start, end);
    }

    @Override
    public Object dispatch(int n, Object... array) {
        return this.dispatch25(n, array);
    }

    @Override
    public String toString() {
        return (String) this.dispatch25(87874, new Object[0]);
    }

    @Override
    public int hashCode() {
        return (int) this.dispatch25(36708, new Object[0]);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) this.dispatch25(155229, o);
    }
}
