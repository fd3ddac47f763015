/*
 * Holds a class and two int settings as a value. Equality and hashing use the class by identity
 * plus both ints. The text form joins decoded labels, the class, a mode label and whether variant
 * is zero. The constructor passes the class through a required-value check with a decoded message
 * before it stores any field. equals, hashCode and toString all route through one selector method,
 * which dispatch also exposes, together with the mode and variant tests.
 */
package app.core;

public final class ClassSpec {
    /**
     * Compared with == in equals, so two specs match only when they hold the very same Class
     * object.
     */
    @Keep2
    public final Class<?> type;
    /**
     * The text form gives modes 1 and 0 their own labels and every other value a third one. One
     * selector case tests for mode 2.
     */
    public final int mode;
    /**
     * Only zero versus nonzero matters, both in the text form and in the selector's variant test.
     */
    public final int variant;

    @Keep2
    public ClassSpec(Class<?> cls, int mode, int variant) {
        short offset = (short) BitBlend.blend(KeySeed.next(), 29271);
        short offset2 = (short) IntOps2.xor(KeySeed.next(), 30181);
        // decode the check message
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = offset;
            int carry = length;
            // Adds offset and length without +: XOR gives the sum bits and AND shifted left gives
            // the carry, until no carry remains. For offset 3 and length 5 the steps are (6, carry
            // 2), (4, carry 4), (0, carry 8), (8, carry 0), so the result is 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[length] = codec.fromValue(value - shift - offset2);
            length = IntSum.add(length, 1);
        }
        // The class is validated before mode and variant are stored, so a failed check builds no
        // spec.
        this.type = (Class<?>) AnimationResources4.requireNonNull(207200, cls, new String(codes, 0, length));
        this.mode = mode;
        this.variant = variant;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ Constants3.key())) {
            case 1:
                return Boolean.valueOf(this.variant == 0);
            case 2:
                return Boolean.valueOf(this.mode == 2);
            case 1749: {
                Object obj = args[0];
                boolean z = false;
                if (obj instanceof ClassSpec) {
                    ClassSpec classSpec = (ClassSpec) obj;
                    if (this.type == classSpec.type && this.mode == classSpec.mode && this.variant == classSpec.variant) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 2175: {
                // (hash | mode) & (~hash | ~mode) is hash XOR mode. The result is therefore
                // ((classHash ^ 0xf4243) * 1000003 ^ mode) * 1000003 ^ variant. It uses the same
                // three values as equals, so equal specs hash alike.
                int hash = (this.type.hashCode() ^ 0xf4243) * 1000003;
                int mode = this.mode;
                return Integer.valueOf(IntMath2.xor(((hash | mode) & (~hash | ~mode)) * 1000003, this.variant));
            }
            case 3460: {
                short seed = (short) IntMath2.xor(Constants3.key(), 17974);
                int key = Constants3.key();
                // 0x2787 is 10119, so this expression is key XOR 10119.
                short offset = (short) ((key | 0x2787) & (~key | ~10119));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    codes[length] = codec.fromValue(IntMath.add(IntSum.add(seed, length), value) + offset);
                    // Adding one through the carry loop has the same effect as length++.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                String prefix = new String(codes, 0, length);
                StringBuilder stringBuilder = new StringBuilder(prefix).append(this.type);

                short typeSeed = (short) BitBlend.blend(SeedProvider.nextInt(), -6185);
                int typeKey = SeedProvider.nextInt();
                // 0x370f is 14095, which is ~-14096. The offset is therefore the complement of
                // typeKey XOR 14095.
                short typeOffset = (short) (~-14096 & typeKey | ~typeKey & ~0x370f);
                int[] typeCodes = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeLength = 0;
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int shifted = codec.toValue(codePoint) - IntMath.add(typeSeed, typeLength);
                    // (a & b) + (a | b) equals a + b, so this adds typeOffset to the shifted
                    // value.
                    typeCodes[typeLength] = codec.fromValue((shifted & typeOffset) + (shifted | typeOffset));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = typeLength ^ carry;
                        carry = (typeLength & carry) << 1;
                        typeLength = sum;
                    }
                }
                stringBuilder = stringBuilder.append(new String(typeCodes, 0, typeLength));

                String modeName;
                // Mode 1 and mode 0 each use a separate decoder. Any other mode falls into the
                // inline loop below.
                if (this.mode == 1) {
                    int modeKey = KeySeed.next();
                    modeName = NameDecoder.decode("", (short) ((modeKey | 0x4c16) & (~modeKey | ~19478)));
                } else if (this.mode == 0) {
                    modeName = KeyedDecoder.decode("", (short) IntOps2.xor(Constants3.key(), 28272), (short) IntMath2.xor(Constants3.key(), 22143));
                } else {
                    int modeKey = KeySeed.next();
                    // 0x38ea is 14570, so modeOffset is modeKey XOR 14570. Each character is then
                    // shifted by three times modeOffset plus its index.
                    short modeOffset = (short) (~14570 & modeKey | ~modeKey & 0x38ea);
                    int[] modeCodes = new int["".length()];
                    CodePointIterator modeIterator = new CodePointIterator("");
                    int modeLength = 0;
                    while (modeIterator.hasNext()) {
                        int codePoint = modeIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        modeCodes[modeLength] = codec.fromValue(IntMath.add(IntSum.add(IntMath.add(IntMath.add(modeOffset, modeOffset), modeOffset), modeLength), value));
                        modeLength++;
                    }
                    modeName = new String(modeCodes, 0, modeLength);
                }
                stringBuilder = stringBuilder.append(modeName);

                short variantOffset = (short) IntOps2.xor(Constants3.key(), 1868);
                int[] variantCodes = new int["".length()];
                CodePointIterator variantIterator = new CodePointIterator("");
                int variantLength = 0;
                while (variantIterator.hasNext()) {
                    int codePoint = variantIterator.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int folded = BitFold.fold(variantOffset, variantOffset);
                    // The same (a & b) + (a | b) identity makes shift equal to folded plus the
                    // index. The next line likewise adds shift to the value.
                    int shift = (folded & variantLength) + (folded | variantLength);
                    variantCodes[variantLength] = codec.fromValue((shift & value) + (shift | value));
                    variantLength = IntSum.add(variantLength, 1);
                }
                // Only whether variant is zero is printed, not the variant number itself.
                stringBuilder = stringBuilder.append(new String(variantCodes, 0, variantLength)).append(this.variant == 0);
                int suffixKey = SeedProvider.nextInt();
                return stringBuilder.append(TailDecoder.decode("", (short) (~-455 & suffixKey | ~suffixKey & ~0x1c6))).toString();
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public boolean equals(Object obj) {
        // Routed through the selector so equals and hashCode share one place that reads the three
        // fields.
        return ((Boolean) dispatchInternal(59304, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchInternal(186351)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(37993);
    }
}
