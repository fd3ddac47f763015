/*
 * Copies a ValueHolder's fields into an EncodedValue. Five holder values are read in turn (a long,
 * a String, an OptionValue, a ValueType and a DispatchBase), and each is passed to an EncodedValue
 * dispatch together with a key string. Each key string is built by shifting code points with
 * amounts taken from RandomSource or SeedSource through mixing helpers. The case returns null once
 * all five dispatches have run.
 */
package app.core;

@KeepMarker4
public final class ResourceBinder implements TypedDispatcher<ValueHolder> {
    /**
     * The class is stateless, so one shared instance serves all calls.
     */
    public static final ResourceBinder INSTANCE = new ResourceBinder();

    private ResourceBinder() {
    }

    private Object dispatchInstance(int methodId, Object... params) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 231:
                ValueHolder holder = (ValueHolder) params[0];
                EncodedValue encodedValue = (EncodedValue) params[1];
                // The holder returns a boxed Long, which is unboxed here and later re-boxed for
                // the encoded value.
                long length = ((Long) holder.dispatch(303127)).longValue();
                short s2 = (short) KeyMixer.mix(RandomSource.nextInt(), 32330);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory of = CodePointCategory.of(nextChar);
                    int byteLength = of.byteLength(nextChar);
                    // Bitwise addition of s2 and i
                    int sum = s2;
                    int carry = i;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point is raised by s2 plus its position.
                    iArr[i] = of.toCodePoint(sum + byteLength);
                    i++;
                }
                EncodedValue encodedValue2 = (EncodedValue) encodedValue.dispatch(255743, new String(iArr, 0, i), Long.valueOf(length));
                String str = (String) holder.dispatch(11516);
                short mix = (short) ViewStyle.mix(SeedSource.nextInt(), -32062);
                short mix2 = (short) ViewStyle.mix(SeedSource.nextInt(), -9483);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i3 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CodePointCategory of2 = CodePointCategory.of(nextChar2);
                    // Each code point is lowered by mix plus its position, then by mix2.
                    iArr2[i3] = of2.toCodePoint((of2.byteLength(nextChar2) - CacheLoadTask.add(mix, i3)) - mix2);
                    i3 = ArithmeticKt.add(i3, 1);
                }
                EncodedValue encodedValue3 = (EncodedValue) encodedValue.dispatch(373248, new String(iArr2, 0, i3), str);
                OptionValue optionValue = (OptionValue) holder.dispatch(268591);
                EncodedValue encodedValue4 = (EncodedValue) encodedValue.dispatch(39429, ClearFieldTask.decodeString("", (short) ViewStyle.mix(SeedSource.nextInt(), -21436), (short) (SeedSource.nextInt() ^ 0xffff8bac)), optionValue);
                ValueType valueType = (ValueType) holder.dispatch(19187);
                int nextInt4 = RandomSource.nextInt();
                // (~n & c) | (~c & n) is n XOR 30830.
                short s4 = (short) ((~nextInt4 & 30830) | (~30830 & nextInt4));
                short s5 = (short) KeyBlender.blend(RandomSource.nextInt(), 9111);
                int[] iArr3 = new int["".length()];
                CharCursor charCursor3 = new CharCursor("");
                int i4 = 0;
                while (charCursor3.hasNext()) {
                    int nextChar3 = charCursor3.nextChar();
                    CodePointCategory of3 = CodePointCategory.of(nextChar3);
                    int byteLength2 = of3.byteLength(nextChar3) - (s4 + i4);
                    // Because (a & b) + (a | b) equals a + b, each code point is lowered by s4
                    // plus its position and then raised by s5.
                    iArr3[i4] = of3.toCodePoint((byteLength2 & s5) + (byteLength2 | s5));
                    i4 = (i4 & 1) + (i4 | 1);
                }
                EncodedValue encodedValue5 = (EncodedValue) encodedValue.dispatch(62451, new String(iArr3, 0, i4), valueType);
                DispatchBase dispatchBase = (DispatchBase) holder.dispatch(214875);
                short s6 = (short) ViewStyle.mix(SeedSource.nextInt(), -11787);
                int[] iArr4 = new int["".length()];
                CharCursor charCursor4 = new CharCursor("");
                int i5 = 0;
                while (charCursor4.hasNext()) {
                    int nextChar4 = charCursor4.nextChar();
                    CodePointCategory of4 = CodePointCategory.of(nextChar4);
                    int byteLength3 = of4.byteLength(nextChar4);
                    // doubled is 2 * s6, and (doubled & s6) + (doubled | s6) is 3 * s6. For s6 = 2
                    // that is 0 + 6, which is 6. So each code point is lowered by 3 * s6 plus its
                    // position.
                    int doubled = CacheLoadTask.add(s6, s6);
                    iArr4[i5] = of4.toCodePoint(byteLength3 - ArithmeticKt.add((doubled & s6) + (doubled | s6), i5));
                    i5++;
                }
                EncodedValue encodedValue6 = (EncodedValue) encodedValue.dispatch(369411, new String(iArr4, 0, i5), dispatchBase);
                // The case always returns null; the work lies in the dispatch calls made on
                // encodedValue.
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
