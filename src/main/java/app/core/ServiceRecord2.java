/*
 * Defines a message record with flag bits, a timestamp, two strings, numeric fields and a list of
 * child records, answered through code-selected invoke. Some cases report flag bits and the child
 * count. Another handles framework requests chosen through ResourceIdMap: new instances and
 * builders, schema data, the default instance and a lazily built parser. Codes with no case go on
 * to GeneratedMessage. One DEFAULT is created and registered with GeneratedMessage when the class
 * loads, and the static fire helpers replace the child list with a mutable copy or hand out
 * DEFAULT and a builder from it.
 */
package app.core;

@KeepMarker4
public final class ServiceRecord2 extends GeneratedMessage<ServiceRecord2, ConfigBuilder2> implements Invoker32 {
    public static final ServiceRecord2 DEFAULT;
    /**
     * Bit mask read by invoke: bits 4, 8 and 16 are tested directly, and bits 1 and 2 go through
     * BitAndOps and MaskOps.
     */
    public int flags;
    public long timestamp;
    public String label = "";
    public String title = "";
    public double weight;
    public float ratio;
    @KeepMarker4
    public IndexedList2<ServiceRecord2> children;
    @KeepMarker4
    public static volatile Dispatchable143<ServiceRecord2> instance;

    @Override
    public Object invoke(int seed, Object... parts) {
        // The superclass call at the end receives this reduced index, not the original seed.
        int index = seed % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1:
                return BitAndOps.apply(this.flags, 1) != 0;
            case 2:
                return MaskOps.apply(this.flags, 2) != 0;
            case 3:
                return (this.flags & 4) != 0;
            case 4:
                return (this.flags & 8) != 0;
            case 8:
                return (this.flags & 16) != 0;
            case 9:
                return this.children.size();
            case 23: {
                // parts[0] is a 1-based request number: mapping[method - 1] picks the action, so 0
                // throws ArrayIndexOutOfBoundsException and an unmapped value throws
                // UnsupportedOperationException.
                int method = (Integer) parts[0];
                Object firstArg = parts[1];
                Object secondArg = parts[2];
                switch (ResourceIdMap.mapping[method - 1]) {
                    case 1: {
                        return new ServiceRecord2();
                    }
                    case 2: {
                        return new ConfigBuilder2(null);
                    }
                    case 3: {
                        // Field names and message info for the runtime schema
                        Object[] fields = new Object[8];
                        int firstKey = RandomSource3.nextInt();
                        // Bits set in 0x7f72 (which is ~-32627) are kept from the key and the rest
                        // are inverted, giving ~(key ^ 0x7f72).
                        short firstShift = (short) (~-32627 & firstKey | ~firstKey & ~0x7f72);
                        int[] firstChars = new int["".length()];
                        CharCursor firstCursor = new CharCursor("");
                        int firstLength = 0;
                        while (firstCursor.hasNext()) {
                            int ch = firstCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.getNumericValueFromDigit(ch);
                            firstChars[firstLength] = category.encode(BitMix.mix(ViewConfigurationMath.add(ViewConfigurationMath.add(firstShift, firstShift), firstLength), code));
                            firstLength++;
                        }
                        fields[0] = new String(firstChars, 0, firstLength);
                        fields[1] = StringDecoder.decode("", (short) MaskOps.apply(RandomSource.nextInt(), 11960));
                        short secondShift = (short) MaskOps.apply(RandomSource.nextInt(), 21586);
                        int[] secondChars = new int["".length()];
                        CharCursor secondCursor = new CharCursor("");
                        int secondLength = 0;
                        while (secondCursor.hasNext()) {
                            int ch = secondCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.getNumericValueFromDigit(ch);
                            int offset = secondShift;
                            int carry = secondLength;
                            // Adds length to offset without using +: XOR gives the sum without
                            // carries and the shifted AND gives the carries; e.g. 5 and 3 go 6/2,
                            // 4/4, 0/8, 8/0 and end at 8.
                            while (carry != 0) {
                                int partial = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = partial;
                            }
                            secondChars[secondLength] = category.encode(code - offset);
                            secondLength = ViewConfigurationMath.add(secondLength, 1);
                        }
                        fields[2] = new String(secondChars, 0, secondLength);
                        int thirdKey = RandomSource3.nextInt();
                        // Same form as firstShift, with 0x2eb1 (which is ~-11954), giving ~(key ^
                        // 0x2eb1).
                        short thirdShift = (short) (~-11954 & thirdKey | ~thirdKey & ~0x2eb1);
                        int[] thirdChars = new int["".length()];
                        CharCursor thirdCursor = new CharCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int ch = thirdCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.getNumericValueFromDigit(ch);
                            int offset = thirdShift;
                            int carry = thirdLength;
                            while (carry != 0) {
                                int partial = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = partial;
                            }
                            thirdChars[thirdLength] = category.encode(ViewConfigurationMath.add(offset, code));
                            thirdLength = ViewConfigurationMath.add(thirdLength, 1);
                        }
                        fields[3] = new String(thirdChars, 0, thirdLength);
                        int fourthKey = SeedSource.next();
                        int fourthMask = SeedSource.next();
                        // Both arguments are XORs: the first is fourthKey ^ 0x53ec (21484) and the
                        // second fourthMask ^ 0x5b35 (23349).
                        fields[4] = PairKeyDecoder.decode("", (short) (~21484 & fourthKey | ~fourthKey & 0x53ec),
                                (short) ((fourthMask | 0x5b35) & (~fourthMask | ~23349)));
                        short fifthShift = (short) MaskOps.apply(SeedSource.next(), 3669);
                        int fifthKey = SeedSource.next();
                        // Same XOR form: fifthKey ^ 0x1ec3 (7875).
                        fields[5] = DualKeyDecoder.decode("", fifthShift, (short) ((fifthKey | 0x1ec3) & (~fifthKey | ~7875)));
                        short sixthShift = (short) MaskOps.apply(SeedSource.next(), 4468);
                        short sixthMask = (short) (SeedSource.next() ^ 0x4a63);
                        int[] sixthChars = new int["".length()];
                        CharCursor sixthCursor = new CharCursor("");
                        int sixthLength = 0;
                        while (sixthCursor.hasNext()) {
                            int ch = sixthCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            sixthChars[sixthLength] = category.encode(Arithmetic.sum(category.getNumericValueFromDigit(ch) - (sixthShift + sixthLength), sixthMask));
                            sixthLength = Arithmetic.sum(sixthLength, 1);
                        }
                        fields[6] = new String(sixthChars, 0, sixthLength);
                        fields[7] = ServiceRecord2.class;
                        int nameKey = KeyState.key();
                        // Picks key bits outside 0x5015 (20501) and inverted bits inside it, which
                        // is nameKey ^ 0x5015.
                        short nameShift = (short) (~20501 & nameKey | ~nameKey & 0x5015);
                        int[] nameChars = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.getNumericValueFromDigit(ch);
                            int doubled = Arithmetic.sum(nameShift, nameShift);
                            // (doubled & nameShift) + (doubled | nameShift) equals doubled +
                            // nameShift, which is then added to the position.
                            nameChars[nameLength] = category.encode(code - ViewConfigurationMath.add((doubled & nameShift) + (doubled | nameShift), nameLength));
                            nameLength = (nameLength & 1) + (nameLength | 1);
                        }
                        String name = new String(nameChars, 0, nameLength);
                        return GeneratedMessage.dispatchNamed(356879, DEFAULT, name, fields);
                    }
                    case 4: {
                        return DEFAULT;
                    }
                    case 5: {
                        // Double-checked locking: the unsynchronized read serves the common case,
                        // and the second read inside the lock stops two threads from both creating
                        // a wrapper.
                        Object parser = instance;
                        if (parser == null) {
                            synchronized (ServiceRecord2.class) {
                                parser = instance;
                                if (parser == null) {
                                    // The parser wraps DEFAULT and is stored in the volatile field
                                    // only after it is constructed.
                                    TypedWrapper<ServiceRecord2> wrapper = new TypedWrapper<>(DEFAULT);
                                    parser = wrapper;
                                    instance = wrapper;
                                }
                            }
                        }
                        return parser;
                    }
                    case 6: {
                        // (byte) 1 is returned for every record, with no field check.
                        return (byte) 1;
                    }
                    case 7: {
                        return null;
                    }
                }
                // Request numbers whose mapping matches none of the seven cases end here.
                throw new UnsupportedOperationException();
            }
        }
        return super.invoke(index, parts);
    }

    public static Object fire(int bits, Object... resources) {
        switch (bits % (0x4f9f5f50 ^ KeyState.key())) {
            case 12: {
                ServiceRecord2 record = (ServiceRecord2) resources[0];
                IndexedList2 previous = record.children;
                // When the list answers false to this query, it is replaced by
                // GeneratedMessage.mutableCopy of itself; otherwise it is left as it is.
                if (!(Boolean) previous.dispatch(212317)) {
                    record.children = GeneratedMessage.mutableCopy(previous);
                }
                return null;
            }
            case 13: {
                // The builder comes from the default instance and is cast to ConfigBuilder2.
                return (ConfigBuilder2) DEFAULT.invoke(49905);
            }
            case 14: {
                return DEFAULT;
            }
        }
        return null;
    }

    private ServiceRecord2() {
        // Every record, DEFAULT included, starts with the list from ResizableArray.empty().
        this.children = ResizableArray.empty();
    }

    static {
        DEFAULT = new ServiceRecord2();
        // Registration happens once, at class load, right after DEFAULT exists.
        GeneratedMessage.registerDefault(ServiceRecord2.class, DEFAULT);
    }
}
