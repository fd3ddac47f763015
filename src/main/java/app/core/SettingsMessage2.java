/*
 * Message type holding a name, options and several flags. Its dispatch method serves field getters
 * and the framework's per-kind requests. A single DEFAULT_INSTANCE is built and registered with
 * GeneratedMessage at class load. It stands in for an unset options field and is the base for
 * builders and the parser. bitField holds presence bits, which the two boolean getters read.
 */
package app.core;

@KeepMarker4
public final class SettingsMessage2 extends GeneratedMessage<SettingsMessage2, ValueMap2> implements Invocable6 {
    /**
     * Static initializers run in order, so this instance exists before the registration below uses
     * it.
     */
    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    @KeepMarker4
    public static volatile Dispatchable143<SettingsMessage2> parser;
    public boolean active;
    public int bitField;
    public boolean hidden;
    public String name = "";
    public SettingsMessage3 options;
    public boolean paused;
    public int revision;

    static {
        GeneratedMessage.registerDefault(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage2() {
    }

    private Object dispatchInternal(int i, Object... objArr) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i2) {
            case 1:
                // Tests the bit with value 1 in bitField; remainder 4 tests the bit with value 32
                // in the same way.
                return Boolean.valueOf((this.bitField & 1) != 0);
            case 2:
                return this.name;
            case 3:
                SettingsMessage3 settingsMessage3 = this.options;
                // An unset options field reads as the shared default instance, never as null.
                return settingsMessage3 == null ? SettingsMessage3.DEFAULT_INSTANCE : settingsMessage3;
            case 4:
                return Boolean.valueOf((this.bitField & 32) != 0);
            case 23:
                int intValue = ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                Object obj2 = objArr[2];
                // The first argument counts from 1, so one is subtracted before indexing indexMap,
                // whose entry picks the request kind; an entry with no case throws
                // UnsupportedOperationException.
                switch (TypeIndexMap.indexMap[intValue - 1]) {
                    case 1:
                        return new SettingsMessage2();
                    case 2:
                        return new ValueMap2(null);
                    case 3:
                        // Field objects and layout string that describe this message
                        Object[] objArr2 = new Object[7];
                        // Every one of the seven slots gets a string, built either by a decode
                        // helper or by a loop over a CharCursor; the layout string passed to
                        // createInstance is built the same way.
                        short s = (short) (RandomSource.nextInt() ^ 0x377d);
                        int nextInt = RandomSource.nextInt();
                        objArr2[0] = PairSeedDecoder.decodeString("", s, (short) ((nextInt | 0x210f) & (~nextInt | ~8463)));
                        short xor = (short) PrefixFilteredLines.xor(KeyState.key(), 12512);
                        int key = KeyState.key();
                        // ~c & k | ~k & 0x2ee6 is k XOR 12006 (0x2ee6), so s2 is the key XORed
                        // with that constant and cut to 16 bits.
                        short s2 = (short) (~12006 & key | ~key & 0x2ee6);
                        int[] iArr = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int i3 = 0;
                        while (charCursor.hasNext()) {
                            int nextChar = charCursor.nextChar();
                            CodePointCategory of = CodePointCategory.of(nextChar);
                            // (xor & i3) + (xor | i3) equals xor + i3, so each code point is
                            // shifted by s2 minus (xor + i3); with xor 6 and i3 3 that sum is 2 +
                            // 7 = 9.
                            iArr[i3] = of.toCodePoint(ArithmeticKt.add(of.byteLength(nextChar) - ((xor & i3) + (xor | i3)), s2));
                            i3++;
                        }
                        objArr2[1] = new String(iArr, 0, i3);
                        short xor2 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 31804);
                        int[] iArr2 = new int["".length()];
                        CharCursor charCursor2 = new CharCursor("");
                        int i6 = 0;
                        while (charCursor2.hasNext()) {
                            int nextChar2 = charCursor2.nextChar();
                            CodePointCategory of2 = CodePointCategory.of(nextChar2);
                            int byteLength = of2.byteLength(nextChar2);
                            int i7 = xor2;
                            int i8 = xor2;
                            // Carry-propagation addition: i7 ends as xor2 + xor2 before the second
                            // add and the position are subtracted.
                            while (i8 != 0) {
                                int i9 = i7 ^ i8;
                                i8 = (i7 & i8) << 1;
                                i7 = i9;
                            }
                            iArr2[i6] = of2.toCodePoint(byteLength - (CacheLoadTask.add(i7, xor2) + i6));
                            i6++;
                        }
                        objArr2[2] = new String(iArr2, 0, i6);
                        short xor4 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 21319);
                        short mix = (short) ShortMath.mix(RandomSeeds.nextSeed(), 16715);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i10 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            int byteLength3 = of3.byteLength(nextChar3);
                            iArr3[i10] = of3.toCodePoint(ArithmeticKt.add(IntMath2.add(xor4, i10), byteLength3) - mix);
                            i10 = IntMath2.add(i10, 1);
                        }
                        objArr2[3] = new String(iArr3, 0, i10);
                        objArr2[4] = ContinuationState2.decodeString("", (short) ShortMath.mix(RandomSource.nextInt(), 15531));
                        int nextSeed = RandomSeeds.nextSeed();
                        objArr2[5] = SeedDecoder.decodeString("", (short) ((nextSeed | 0x4b12) & (~nextSeed | ~19218)));
                        objArr2[6] = StringDecoder6.decodeString("", (short) ShortMath.mix(RandomSource.nextInt(), 32070));
                        int nextInt2 = RandomSource.nextInt();
                        short s6 = (short) ((nextInt2 | 0x7b58) & (~nextInt2 | ~31576));
                        int[] iArr4 = new int["".length()];
                        CharCursor charCursor4 = new CharCursor("");
                        int i14 = 0;
                        while (charCursor4.hasNext()) {
                            int nextChar4 = charCursor4.nextChar();
                            CodePointCategory of4 = CodePointCategory.of(nextChar4);
                            iArr4[i14] = of4.toCodePoint(of4.byteLength(nextChar4) - IntMath2.add(s6, i14));
                            i14 = IntMath2.add(i14, 1);
                        }
                        return GeneratedMessage.createInstance(356879, DEFAULT_INSTANCE, new String(iArr4, 0, i14), objArr2);
                    case 4:
                        return DEFAULT_INSTANCE;
                    case 5:
                        Dispatchable143<SettingsMessage2> parser2 = parser;
                        // The unsynchronized read covers the common case; the second read inside
                        // the lock keeps two threads from each creating a TypedWrapper.
                        if (parser2 == null) {
                            synchronized (SettingsMessage2.class) {
                                parser2 = parser;
                                if (parser2 == null) {
                                    TypedWrapper typedWrapper = new TypedWrapper(DEFAULT_INSTANCE);
                                    parser = typedWrapper;
                                    parser2 = typedWrapper;
                                }
                            }
                        }
                        return parser2;
                    case 6:
                        // This request kind is answered with the byte 1.
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            default:
                return super.dispatch(i2, objArr);
        }
    }

    public static Object getDefaultInstance(int i, Object... objArr) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        if (i2 == 10) {
            // Remainder 10 gets a ValueMap2 from the default instance through its own dispatch,
            // remainder 11 returns the default itself, and others return null.
            return (ValueMap2) DEFAULT_INSTANCE.dispatch(19209);
        }
        if (i2 != 11) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
