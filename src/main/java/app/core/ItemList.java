/*
 * Holds a message with timing fields, a count, a flag word, a list of ServiceRecord2 items and a
 * label, dispatched by selector remainders computed modulo a value from KeyState.key(). Static
 * cases set or append items and may swap in a mutable copy of the list, while instance cases read
 * fields and flag bits. Remainder 23 acts as a hub keyed by a kind: it creates instances and
 * builders, returns the shared default, lazily creates the shared parser, and assembles a field
 * table for MessageBase. The default instance is created and registered once at class load.
 */
package app.core;

@KeepMarker4
public final class ItemList extends MessageBase<ItemList, ItemListNode> implements Invoker32 {
    @KeepMarker4
    public static volatile Dispatchable143<ItemList> parser;
    /**
     * Shared template returned by static remainder 17 and by kind 4 of remainder 23, and the
     * source the parser is built from.
     */
    public static final ItemList DEFAULT_INSTANCE;
    public long startTimeMillis;
    public long durationMillis;
    public int count;
    /**
     * Holds one bit per flag: instance remainders 4, 9 and 10 test masks 2, 4 and 8 respectively.
     */
    public int bitField;
    @KeepMarker4
    public IndexedList2<ServiceRecord2> items;
    public String label;

    static {
        // The instance is fully constructed before registration, so MessageBase never receives
        // null.
        DEFAULT_INSTANCE = new ItemList();
        MessageBase.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    private ItemList() {
        // A fresh instance has a non-null list and label, so the reads in remainders 1 to 3 need
        // no null checks.
        this.items = ResizableArray.empty();
        this.label = "";
    }

    public static Object invokeStatic(int n, Object ... objectArray) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 13: {
                ItemList itemList = (ItemList)objectArray[0];
                int n2 = (Integer) objectArray[1];
                ServiceRecord2 serviceRecord2 = (ServiceRecord2)objectArray[2];
                // Calling getClass dereferences the record, so a null record throws
                // NullPointerException before the list is touched.
                serviceRecord2.getClass();
                invokeStatic(303138, itemList);
                // The field is read only after the preparatory call above, so the write goes to
                // whatever list the object holds after that call.
                IndexedList2<ServiceRecord2> list = itemList.items;
                list.set(n2, serviceRecord2);
                return null;
            }
            case 14: {
                ItemList itemList = (ItemList)objectArray[0];
                ServiceRecord2 serviceRecord2 = (ServiceRecord2)objectArray[1];
                serviceRecord2.getClass();
                invokeStatic(303138, itemList);
                IndexedList2<ServiceRecord2> list = itemList.items;
                // Appends after the same null check and preparation as the indexed setter above.
                list.add(serviceRecord2);
                return null;
            }
            case 15: {
                // Replaces the list with a mutable copy when it is not modifiable
                ItemList itemList = (ItemList)objectArray[0];
                IndexedList2<ServiceRecord2> list = itemList.items;
                boolean bl = ((Boolean) list.dispatch(358123)).booleanValue();
                if (!bl) {
                    itemList.items = MessageBase.mutableCopy(list);
                    return null;
                }
                return null;
            }
            case 16: {
                // Casts the result of selector 61416 on the default instance to ItemListNode; a
                // result of any other type throws ClassCastException.
                return (ItemListNode)(AbstractBuilder)DEFAULT_INSTANCE.invoke(61416);
            }
            case 17: {
                ItemList itemList;
                return itemList = DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    private Object invokeInternal(int n, Object ... objectArray) {
        int n0 = n % (0x4F9F5F50 ^ KeyState.key());
        switch (n0) {
            case 1: {
                IndexedList2<ServiceRecord2> list = this.items;
                return list;
            }
            case 2: {
                IndexedList2<ServiceRecord2> list = this.items;
                return list.size();
            }
            case 3: {
                String string = this.label;
                return string;
            }
            case 4: {
                int n2 = this.bitField;
                int n3 = FlagMask.and(n2, 2);
                return n3 != 0;
            }
            case 8: {
                long l = this.durationMillis;
                return l;
            }
            case 9: {
                int n4 = this.bitField;
                int n5 = BitHelper.bitwiseAnd(n4, 4);
                return n5 != 0;
            }
            case 10: {
                int n6 = this.bitField;
                int n7 = IndexCheck.and(n6, 8);
                return n7 != 0;
            }
            // Takes a 1-based kind in the first argument and two more arguments, which none of the
            // kinds below reads.
            case 23: {
                Object object;
                Object object2;
                Object object4;
                Object[] objectArray2 = objectArray;
                int n8 = (Integer) objectArray[0];
                Object object5 = objectArray2[1];
                Object object6 = objectArray2[2];
                // Kind k reads mapping[k - 1], so a kind of 0 throws
                // ArrayIndexOutOfBoundsException. A mapped value outside 1 to 7 throws
                // UnsupportedOperationException.
                int n9 = ResourceIdMap.mapping[n8 - 1];
                switch (n9) {
                    default: {
                        throw new UnsupportedOperationException();
                    }
                    case 1: {
                        ItemList itemList = new ItemList();
                        return itemList;
                    }
                    case 2: {
                        ItemListNode itemListNode = new ItemListNode(null);
                        return itemListNode;
                    }
                    case 3: {
                        short s = (short) ShortMath2.xor(RandomSeeds.nextSeed(), 30307);
                        int n10 = "".length();
                        int n11 = 0;
                        int[] codePoints = new int[n10];
                        CharCursor charCursor = new CharCursor("");
                        while (charCursor.hasNext()) {
                            int n12 = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(n12);
                            int n13 = codePointCategory.byteLength(n12);
                            // s & s and s | s both equal s, so the first argument is simply 2 * s;
                            // for s = 5 that is 10.
                            int n14 = ArithmeticKt.add((s & s) + (s | s), n11);
                            int n15 = n13 - n14;
                            int n16 = codePointCategory.toCodePoint(n15);
                            codePoints[n11] = n16;
                            n11 = ArithmeticKt.add(n11, 1);
                        }
                        String string = new String(codePoints, 0, n11);
                        int n18 = RandomSeeds.nextSeed();
                        // ~k & n | ~n & k equals n ^ k, so s2 is the seed with the bits of 0x1B09
                        // flipped, cut to 16 bits.
                        short s2 = (short)(~6921 & n18 | ~n18 & 0x1B09);
                        int n19 = "".length();
                        int n20 = 0;
                        int[] codePoints2 = new int[n19];
                        CharCursor charCursor2 = new CharCursor("");
                        while (charCursor2.hasNext()) {
                            int n21 = charCursor2.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(n21);
                            int n22 = codePointCategory.byteLength(n21);
                            int n23 = s2;
                            int n24 = n20;
                            // adds the index to the key without the + operator
                            while (n24 != 0) {
                                // Worked example with key 5 and index 3: 6 carry 2, then 4 carry
                                // 4, then 0 carry 8, then 8 carry 0, so n23 ends at 8.
                                int n27 = n23 ^ n24;
                                n24 = (n23 & n24) << 1;
                                n23 = n27;
                            }
                            codePoints2[n20] = codePointCategory.toCodePoint(n22 - n23);
                            n20 = CacheLoadTask.add(n20, 1);
                        }
                        String string2 = new String(codePoints2, 0, n20);
                        // Positions 0, 1, 3, 4, 5 and 6 receive built strings, and position 2
                        // holds ServiceRecord2.class, the element type of the items list.
                        Object[] objectArray3 = new Object[7];
                        objectArray3[0] = string;
                        objectArray3[1] = string2;
                        objectArray3[2] = ServiceRecord2.class;
                        int n29 = KeyState.key();
                        short s3 = (short)(0x334D ^ n29);
                        int n30 = "".length();
                        int n31 = 0;
                        int[] codePoints3 = new int[n30];
                        CharCursor charCursor3 = new CharCursor("");
                        while (charCursor3.hasNext()) {
                            int n32 = charCursor3.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(n32);
                            int n33 = codePointCategory.byteLength(n32);
                            int n34 = IntMath2.add(s3, n31);
                            int n36 = IntMath2.add(n34, n33);
                            codePoints3[n31] = codePointCategory.toCodePoint(n36);
                            int n38 = 1;
                            // Adds 1 to n31 by carry propagation: for n31 = 3 it passes through 2
                            // carry 2, then 0 carry 4, then 4 carry 0, so the write position
                            // advances to 4.
                            while (n38 != 0) {
                                int n39 = n31 ^ n38;
                                n38 = (n31 & n38) << 1;
                                n31 = n39;
                            }
                        }
                        String string3 = new String(codePoints3, 0, n31);
                        String string4 = TextDecoder2.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -7608), (short) KeyMask.xor(RandomSource3.nextInt(), -15117));
                        objectArray3[3] = string3;
                        objectArray3[4] = string4;
                        int n40 = RandomSource3.nextInt();
                        short s4 = (short) ViewStyle.mix(n40, -16170);
                        int n41 = RandomSource3.nextInt();
                        short s5 = (short) KeyMask.xor(n41, -26464);
                        int n42 = "".length();
                        int n43 = 0;
                        int[] codePoints4 = new int[n42];
                        CharCursor charCursor4 = new CharCursor("");
                        while (charCursor4.hasNext()) {
                            int n44 = charCursor4.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(n44);
                            int n45 = codePointCategory.byteLength(n44);
                            // (a & b) + (a | b) equals a + b, because shared bits are counted once
                            // in each term; for s4 = 6 and n43 = 3 that is 2 + 7 = 9. The loop
                            // below then adds s5 the same carry-propagating way.
                            int n46 = (s4 & n43) + (s4 | n43) + n45;
                            int n47 = s5;
                            while (n47 != 0) {
                                int n49 = n46 ^ n47;
                                n47 = (n46 & n47) << 1;
                                n46 = n49;
                            }
                            codePoints4[n43] = codePointCategory.toCodePoint(n46);
                            n43++;
                        }
                        String string5 = new String(codePoints4, 0, n43);
                        objectArray3[5] = string5;
                        int n51 = RandomSource.nextInt();
                        short s6 = (short) ViewStyle.mix(n51, 25746);
                        int n52 = RandomSource.nextInt();
                        short s7 = (short)(0x68D9 ^ n52);
                        int n53 = "".length();
                        int n54 = 0;
                        int[] codePoints5 = new int[n53];
                        CharCursor charCursor5 = new CharCursor("");
                        while (charCursor5.hasNext()) {
                            int n55 = charCursor5.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(n55);
                            int n56 = codePointCategory.byteLength(n55);
                            int n57 = IntMath2.add(s6, n54);
                            // Here the key-plus-index term is subtracted from the value before s7
                            // is combined in through CacheLoadTask.add.
                            int n58 = n56 - n57;
                            int n59 = CacheLoadTask.add(n58, s7);
                            int n60 = codePointCategory.toCodePoint(n59);
                            codePoints5[n54] = n60;
                            n54 = CacheLoadTask.add(n54, 1);
                        }
                        String string6 = new String(codePoints5, 0, n54);
                        objectArray3[6] = string6;
                        int n62 = KeyState.key();
                        short s8 = (short)(0x3886 ^ n62);
                        String string7 = TextDecoder5.decode("", s8);
                        // The seven-entry table, a decoded descriptor string and the default
                        // instance go to MessageBase.dispatchStatic, whose result is the answer
                        // for this kind.
                        return MessageBase.dispatchStatic(356879, DEFAULT_INSTANCE, string7, objectArray3);
                    }
                    case 4: {
                        object2 = DEFAULT_INSTANCE;
                        return object2;
                    }
                    case 5: {
                        // Double-checked creation: the unlocked read skips the lock once a parser
                        // exists, and the second read inside the lock stops two racing threads
                        // from both creating one.
                        object = parser;
                        if (object == null) {
                            Class<ItemList> clazz = ItemList.class;
                            synchronized (clazz) {
                                object = parser;
                                if (object == null) {
                                    // Built from DEFAULT_INSTANCE and published to the volatile
                                    // field before the lock is released.
                                    DefaultMessageParser defaultMessageParser = new DefaultMessageParser<ItemList>(DEFAULT_INSTANCE);
                                    object = defaultMessageParser;
                                    parser = defaultMessageParser;
                                }
                            }
                        }
                        return object;
                    }
                    case 6: {
                        // Kind 6 always answers 1 as a byte.
                        return (byte) 1;
                    }
                    // Kind 7 falls through to the null return below.
                    case 7:
                }
                object4 = null;
                return object4;
            }
        }
        // Remainders not handled here go to MessageBase.
        return super.invoke(n0, objectArray);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.invokeInternal(n, objectArray);
    }
}
