/*
 * Holds four final parts and routes its behaviour through one integer-coded dispatch, where the
 * remainder of the code modulo a key-derived divisor selects a getter for one part, equality, the
 * hash or the text form. equals, hashCode and toString call dispatchState with fixed codes.
 * Equality reads the other object's parts through that object's own dispatch, so both sides must
 * map the same codes to the same parts. parseHexId is a separate static helper that turns a hex
 * string into a long.
 */
package app.core;

@Keep
public final class CompositeKey2 extends Dispatcher42 {
    @Keep
    public final ReadOnlyList2<Invoker10> first;
    public final DispatchValue second;
    public final TaskBase3 third;
    @Keep
    public final ReadOnlyList2<ValueHolder> fourth;

    @Keep
    private CompositeKey2(ReadOnlyList2<Invoker10> first, DispatchValue second, TaskBase3 third, ReadOnlyList2<ValueHolder> fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The AccessMarker argument is not used; the parts are stored as given, with no null checks.
     */
    public CompositeKey2(ReadOnlyList2 first, DispatchValue second, TaskBase3 third, ReadOnlyList2 fourth, AccessMarker marker) {
        this(first, second, third, fourth);
    }

    /**
     * Only remainder 7 is handled, and objArr[0] must be a String. A 16-digit string is split into
     * two 8-digit halves because Long.parseLong rejects values above Long.MAX_VALUE, so
     * "ffffffffffffffff" would fail in one piece but yields -1 when split.
     */
    public static Object parseHexId(int i, Object... objArr) {
        int low = i % (0x4f9f5f50 ^ KeyState.key());
        if (low != 7) {
            return null;
        }
        String str = (String) objArr[0];
        if (str.length() <= 16) {
            long value;
            if (str.length() == 16) {
                long lowBits = Long.parseLong(str.substring(8), 16);
                long highBits = Long.parseLong(str.substring(0, 8), 16) << 32;
                // highBits + lowBits - (highBits & lowBits) equals highBits | lowBits, and the
                // halves share no bits, so this concatenates them: "0000000100000002" gives
                // 0x100000002.
                value = highBits + lowBits - (highBits & lowBits);
            } else {
                // Shorter strings parse directly; an empty string or non-hex characters make
                // Long.parseLong throw NumberFormatException.
                value = Long.parseLong(str, 16);
            }
            return value;
        }
        // For more than 16 characters the method throws NumberFormatException instead of
        // returning. The message has the input between two decoded pieces, and the capacity
        // (length & 0x25) + (length | 0x25) equals length + 37, so a length of 20 gives 57.
        int length = String.valueOf(str).length();
        StringBuilder sb = new StringBuilder((length & 0x25) + (length | 0x25))
                .append(StringDecoder2.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 16304),
                        (short) (RandomSource.nextInt() ^ 0x4d9c))).append(str);
        // decodes an obfuscated literal
        short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), -13795);
        short offset = (short) KeyMixer.combine(RandomSeeds.nextSeed(), -11523);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charCode = codec.toCode(ch);
            int code = IntPlus.add(IntPlus.add(key, count), charCode);
            int carry = offset;
            // adds offset by carry propagation
            while (carry != 0) {
                int sum = code ^ carry;
                carry = (code & carry) << 1;
                code = sum;
            }
            codes[count] = codec.fromCode(code);
            count = IntAdd.add(count, 1);
        }
        String message = sb.append(new String(codes, 0, count)).toString();
        throw new NumberFormatException(message);
    }

    /**
     * Remainders 1 to 4 return fourth, second, third and first. 1749 tests equality, 2175 gives
     * the hash and 3460 the text form; any other remainder returns null.
     */
    private Object dispatchState(int i, Object... objArr) {
        int low = i % (0x4f9f5f50 ^ KeyState.key());
        if (low != 1) {
            if (low != 2) {
                if (low == 3) {
                    return this.third;
                }
                if (low == 4) {
                    return this.first;
                }
                if (low == 1749) {
                    Object obj = objArr[0];
                    if (obj == this) {
                        return true;
                    }
                    // Any Dispatcher42, not only a CompositeKey2, can compare equal if its
                    // dispatch returns equal parts for the four fixed codes.
                    if (!(obj instanceof Dispatcher42)) {
                        return false;
                    }
                    Dispatcher42 other = (Dispatcher42) obj;
                    // Calls equals on this object's parts, so a null part here throws
                    // NullPointerException rather than returning false.
                    if (!this.first.equals((ReadOnlyList2) other.dispatch(257083, new Object[0])) || !this.second.equals((DispatchValue) other.dispatch(356843, new Object[0])) || !this.third.equals((TaskBase3) other.dispatch(84417, new Object[0])) || !this.fourth.equals((ReadOnlyList2) other.dispatch(168829, new Object[0]))) {
                        return false;
                    }
                    return true;
                } else if (low == 2175) {
                    // 0xf4243 is 1000003, so hashing starts from the first part's hash XOR
                    // 1000003, multiplied by 1000003, with overflow wrapping.
                    int hash = (this.first.hashCode() ^ 0xf4243) * 1000003;
                    int secondHash = this.second.hashCode();
                    // (~secondHash & hash | ~hash & secondHash) is secondHash ^ hash, so each step
                    // is hash = (hash ^ partHash) * 1000003.
                    hash = (~secondHash & hash | ~hash & secondHash) * 1000003;
                    int thirdHash = this.third.hashCode();
                    return messageKeyTarget.xor((~thirdHash & hash | ~hash & thirdHash) * 1000003, this.fourth.hashCode());
                } else if (low != 3460) {
                    return null;
                } else {
                    return describe();
                }
            } else {
                return this.second;
            }
        }
        return this.fourth;
    }

    // builds the text form from obfuscated labels and the four parts
    private String describe() {
        StringBuilder sb = new StringBuilder();
        short key = (short) KeyMixer.combine(RandomSeeds.nextSeed(), -5364);
        short offset = (short) ViewStyle.mix(RandomSeeds.nextSeed(), -30411);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch) - (key + count);
            // (code & offset) + (code | offset) equals code + offset.
            codes[count] = codec.fromCode((code & offset) + (code | offset));
            int carry = 1;
            while (carry != 0) {
                // This carry loop adds one to count.
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        // Parts are appended in the order first, second, third, fourth, each after its own label,
        // and a final piece closes the text.
        StringBuilder withFirst = sb.append(new String(codes, 0, count)).append(this.first);
        short secondKey = (short) (RandomSeeds.nextSeed() ^ 0xffff8be5);
        int[] secondCodes = new int["".length()];
        CodePointCursor secondCursor = new CodePointCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            secondCodes[secondCount] = codec.fromCode(codec.toCode(ch) - IntAdd.add(IntPlus.add(secondKey, secondKey) + secondKey, secondCount));
            secondCount = IntPlus.add(secondCount, 1);
        }
        StringBuilder withSecond = withFirst.append(new String(secondCodes, 0, secondCount)).append(this.second);
        short thirdKey = (short) (SeedSource.next() ^ 0x7238);
        int seed = SeedSource.next();
        // 0xd38 is 3384, so this expression is seed ^ 3384.
        short thirdOffset = (short) (~3384 & seed | ~seed & 0xd38);
        int[] thirdCodes = new int["".length()];
        CodePointCursor thirdCursor = new CodePointCursor("");
        int thirdCount = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (thirdKey & thirdCount) + (thirdKey | thirdCount) equals thirdKey + thirdCount.
            thirdCodes[thirdCount] = codec.fromCode((thirdKey & thirdCount) + (thirdKey | thirdCount) + codec.toCode(ch) - thirdOffset);
            int carry = 1;
            while (carry != 0) {
                int sum = thirdCount ^ carry;
                carry = (thirdCount & carry) << 1;
                thirdCount = sum;
            }
        }
        StringBuilder withThird = withSecond.append(new String(thirdCodes, 0, thirdCount)).append(this.third);
        int fourthSeed = RandomSource.nextInt();
        // 0xd85 is 3461, so the key passed is fourthSeed ^ 3461.
        StringBuilder withFourth = withThird.append(ShortKeyDecoder.decode("", (short) (~3461 & fourthSeed | ~fourthSeed & 0xd85)))
                .append(this.fourth);
        short lastKey = (short) messageKeyTarget.xor(RandomSeeds.nextSeed(), -24880);
        int[] lastCodes = new int["".length()];
        CodePointCursor lastCursor = new CodePointCursor("");
        int lastCount = 0;
        while (lastCursor.hasNext()) {
            int ch = lastCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charCode = codec.toCode(ch);
            lastCodes[lastCount] = codec.fromCode(IntPlus.add(IntPlus.add(IntSum.add(lastKey, lastKey), lastCount), charCode));
            int carry = 1;
            while (carry != 0) {
                int sum = lastCount ^ carry;
                carry = (lastCount & carry) << 1;
                lastCount = sum;
            }
        }
        return withFourth.append(new String(lastCodes, 0, lastCount)).toString();
    }

    @Override // app.core.Dispatcher42
    public Object dispatch(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }

    @Override
    public boolean equals(Object obj) {
        // Unboxes the result of the equality branch; if the code reduced to a branch that returns
        // null, this line would throw NullPointerException.
        return ((Boolean) dispatchState(262665, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchState(82752, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchState(229843, new Object[0]);
    }
}
