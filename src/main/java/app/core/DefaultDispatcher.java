/*
 * Provides null-check helpers and a few small utilities behind integer selectors. The static
 * dispatch builds a message and throws for an error code, groups a byte array by keys from a
 * callback, or parses a float. The instance handle returns fixed or looked-up values and, for each
 * null argument or result, passes a numeric code to dispatch with selector 49882. Each selector is
 * reduced modulo a divisor made from KeyState.key(), so the case taken depends on that key as well
 * as on the number passed in.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@KeepMarker4
public final class DefaultDispatcher implements ExtendedDispatchable {

    /**
     * Picks a case from the remainder of i divided by 0x4f9f5f50 ^ KeyState.key(); unmatched
     * remainders return null, and objArr must hold the types each case casts to, or a
     * ClassCastException follows.
     */
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Reports a null return value (IllegalStateException) or a null parameter (IllegalArgumentException)
                int intValue = ((Integer) objArr[0]).intValue();
                String str;
                // Codes 1, 4, 5, 6, 8, 9, 12 and 13 take the two-argument pattern and end in
                // IllegalStateException; every other code, including 0 and negatives, takes the
                // three-argument pattern and ends in IllegalArgumentException.
                if (intValue == 1 || intValue == 4 || intValue == 5 || intValue == 6 || intValue == 8 || intValue == 9 || intValue == 12 || intValue == 13) {
                    str = SingleKeyDecoder.decode("", (short) IntMix.apply(RandomSeeds.nextSeed(), 7619));
                } else {
                    short key = (short) (RandomSeeds.nextSeed() ^ 0x6263);
                    short key1 = (short) IntMix.apply(RandomSeeds.nextSeed(), 26823);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(nextChar);
                        // Each code point is byteLength minus (key plus the position) plus key1;
                        // only the first i2 entries of the array become the string.
                        iArr[i2] = of.toCodePoint(IntSum.add(of.byteLength(nextChar) - IntPlus.add(key, i2), key1));
                        i2 = IntSum.add(i2, 1);
                    }
                    str = new String(iArr, 0, i2);
                }
                // Two slots for the state-error codes and three for the rest, so the third switch
                // below must skip slot 2 for the two-slot codes.
                Object[] objArr2 = new Object[(intValue == 1 || intValue == 4 || intValue == 5 || intValue == 6 || intValue == 8 || intValue == 9 || intValue == 12 || intValue == 13) ? 2 : 3];
                short key2 = (short) IntBlend.apply(NoiseSource.nextInt(), -18083);
                short key3 = (short) IntFold.apply(NoiseSource.nextInt(), -27683);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i3 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CodePointCategory of2 = CodePointCategory.of(nextChar2);
                    int byteLength = of2.byteLength(nextChar2);
                    // The position is added to key2, then byteLength added and key3 taken away;
                    // key2 10 at position 2 with byteLength 100 and key3 4 gives 108.
                    iArr2[i3] = of2.toCodePoint(IntSum.add(key2, i3) + byteLength - key3);
                    i3++;
                }
                // nameText fills slot 0 for the two-slot codes and slot 1 for every code the
                // second switch does not list.
                String nameText = new String(iArr2, 0, i3);
                // Slot 0 gets a string chosen by code; codes 2 and 7 share one, and any code not
                // listed, such as 0, uses the default branch.
                switch (intValue) {
                    case 1:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 12:
                    case 13:
                        objArr2[0] = nameText;
                        break;
                    case 2:
                    case 7: {
                        int seed = KeyState.key();
                        // (seed | C) & (~seed | ~C) equals seed ^ C, so key4 is the key XOR 0x7dda
                        // cut to 16 bits.
                        short key4 = (short) ((seed | 0x7dda) & (~seed | ~32218));
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            iArr3[i4] = of3.toCodePoint(IntPlus.add(key4 + i4, of3.byteLength(nextChar3)));
                            i4 = IntPlus.add(i4, 1);
                        }
                        objArr2[0] = new String(iArr3, 0, i4);
                        break;
                    }
                    case 3: {
                        short key4 = (short) (RandomSource.nextInt() ^ 0x7a1c);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            int byteLength3 = of3.byteLength(nextChar3);
                            int sum = key4;
                            int carry = i4;
                            // The carry loop adds the position to key4 with XOR and a shifted AND;
                            // key4 5 at position 3 ends at 8, and that sum is taken from
                            // byteLength.
                            while (carry != 0) {
                                int xor = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = xor;
                            }
                            iArr3[i4] = of3.toCodePoint(byteLength3 - sum);
                            i4 = IntSum.add(i4, 1);
                        }
                        objArr2[0] = new String(iArr3, 0, i4);
                        break;
                    }
                    case 10: {
                        short key4 = (short) (KeyState.key() ^ 0x50ee);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            int byteLength3 = of3.byteLength(nextChar3);
                            // (doubled & i4) + (doubled | i4) equals doubled + i4, so the offset
                            // is twice key4 plus the position; the step (i4 & 1) + (i4 | 1) is
                            // just i4 + 1.
                            int doubled = key4 + key4;
                            iArr3[i4] = of3.toCodePoint(byteLength3 - ((doubled & i4) + (doubled | i4)));
                            i4 = (i4 & 1) + (i4 | 1);
                        }
                        objArr2[0] = new String(iArr3, 0, i4);
                        break;
                    }
                    case 11:
                        objArr2[0] = OffsetDecoder.decode("", (short) IntBlend.apply(KeyState.key(), 2030));
                        break;
                    default: {
                        int seed = RandomSeeds.nextSeed();
                        short key4 = (short) ((seed | 0x48d9) & (~seed | ~18649));
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            int byteLength3 = of3.byteLength(nextChar3);
                            int doubled = IntSum.add(key4, key4);
                            // sum starts at three times key4 (doubled plus key4), the carry loop
                            // adds the position, and the total is then added to byteLength.
                            int sum = (doubled & key4) + (doubled | key4);
                            int carry = i4;
                            while (carry != 0) {
                                int xor = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = xor;
                            }
                            iArr3[i4] = of3.toCodePoint(IntPlus.add(sum, byteLength3));
                            i4 = (i4 & 1) + (i4 | 1);
                        }
                        objArr2[0] = new String(iArr3, 0, i4);
                        break;
                    }
                }
                int mixSeed = RandomSource.nextInt();
                // str2 is built once ahead of both switches because code 4 uses it for slot 1 and
                // codes 2 and 3 use it for slot 2.
                String str2 = PairDecoder.decode("", (short) (~25164 & mixSeed | ~mixSeed & 0x624c), (short) IntFold.apply(RandomSource.nextInt(), 23848));
                // Slot 1 is set for every code; codes not listed, such as 0, 2, 3, 7, 10 and 11,
                // reuse nameText there.
                switch (intValue) {
                    case 1: {
                        short key5 = (short) IntFold.apply(RandomSeeds.nextSeed(), 26503);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            // The offset is twice key5 plus the position; the following carry
                            // loop, seeded with 1, just advances i4 by one.
                            iArr3[i4] = of3.toCodePoint(of3.byteLength(nextChar3) - IntPlus.add((key5 & key5) + (key5 | key5), i4));
                            int carry = 1;
                            while (carry != 0) {
                                int xor = i4 ^ carry;
                                carry = (i4 & carry) << 1;
                                i4 = xor;
                            }
                        }
                        objArr2[1] = new String(iArr3, 0, i4);
                        break;
                    }
                    case 4:
                        objArr2[1] = str2;
                        break;
                    case 5: {
                        short key5 = (short) IntBlend.apply(RandomSource.nextInt(), 4457);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            int byteLength3 = of3.byteLength(nextChar3);
                            // sum starts at twice key5, the carry loop adds the position, and
                            // byteLength is added last.
                            int sum = key5 + key5;
                            int carry = i4;
                            while (carry != 0) {
                                int xor = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = xor;
                            }
                            iArr3[i4] = of3.toCodePoint(IntAdd.add(sum, byteLength3));
                            i4 = IntPlus.add(i4, 1);
                        }
                        objArr2[1] = new String(iArr3, 0, i4);
                        break;
                    }
                    case 6: {
                        int seed = NoiseSource.nextInt();
                        objArr2[1] = ShiftDecoder.decode("", (short) ((seed | 0xffffd714) & (~seed | ~-10476)));
                        break;
                    }
                    case 8: {
                        short key5 = (short) IntBlend.apply(NoiseSource.nextInt(), -28875);
                        int seed = NoiseSource.nextInt();
                        short key6 = (short) ((seed | 0xfffff6eb) & (~seed | ~-2325));
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            int byteLength3 = of3.byteLength(nextChar3);
                            int sum = IntPlus.add(key5, i4);
                            // Here the carry loop folds byteLength into key5 plus the position,
                            // using byteLength up as the carry, before key6 is subtracted.
                            while (byteLength3 != 0) {
                                int xor = sum ^ byteLength3;
                                byteLength3 = (sum & byteLength3) << 1;
                                sum = xor;
                            }
                            iArr3[i4] = of3.toCodePoint(sum - key6);
                            i4 = IntAdd.add(i4, 1);
                        }
                        objArr2[1] = new String(iArr3, 0, i4);
                        break;
                    }
                    case 9: {
                        short key5 = (short) IntMix.apply(RandomSource.nextInt(), 1122);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            // The offset taken from byteLength is three times key5 plus the
                            // position.
                            iArr3[i4] = of3.toCodePoint(of3.byteLength(nextChar3) - IntSum.add(IntPlus.add(IntPlus.add(key5, key5), key5), i4));
                            i4 = (i4 & 1) + (i4 | 1);
                        }
                        objArr2[1] = new String(iArr3, 0, i4);
                        break;
                    }
                    case 12: {
                        int seed = NoiseSource.nextInt();
                        short key5 = (short) (~-11535 & seed | ~seed & ~0x2d0e);
                        int seed2 = NoiseSource.nextInt();
                        short key6 = (short) ((seed2 | 0xffffc6ee) & (~seed2 | ~-14610));
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            // byteLength minus (key5 plus the position), with key6 added back at
                            // the end.
                            iArr3[i4] = of3.toCodePoint(of3.byteLength(nextChar3) - IntAdd.add(key5, i4) + key6);
                            i4 = IntAdd.add(i4, 1);
                        }
                        objArr2[1] = new String(iArr3, 0, i4);
                        break;
                    }
                    case 13: {
                        short key5 = (short) (NoiseSource.nextInt() ^ 0xffffbdf0);
                        int seed = NoiseSource.nextInt();
                        objArr2[1] = DualKeyDecoder.decode("", key5, (short) ((seed | 0xffff85a8) & (~seed | ~-31320)));
                        break;
                    }
                    default:
                        objArr2[1] = nameText;
                        break;
                }
                // Only three-slot codes write slot 2; the empty branch for the two-slot codes
                // keeps every write inside their shorter array.
                switch (intValue) {
                    case 1:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 12:
                    case 13:
                        break;
                    case 2:
                    case 3:
                        objArr2[2] = str2;
                        break;
                    case 7:
                        objArr2[2] = DualKeyDecoder.decode("", (short) IntBlend.apply(RandomSeeds.nextSeed(), 26184), (short) IntBlend.apply(RandomSeeds.nextSeed(), 14419));
                        break;
                    case 10: {
                        short key7 = (short) (RandomSeeds.nextSeed() ^ 0x65c4);
                        short key8 = (short) IntBlend.apply(RandomSeeds.nextSeed(), 3123);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            iArr3[i4] = of3.toCodePoint(of3.byteLength(nextChar3) - (key7 + i4) - key8);
                            i4 = IntPlus.add(i4, 1);
                        }
                        objArr2[2] = new String(iArr3, 0, i4);
                        break;
                    }
                    case 11: {
                        int seed = RandomSeeds.nextSeed();
                        short key7 = (short) ((seed | 0x6fb3) & (~seed | ~28595));
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            iArr3[i4] = of3.toCodePoint(IntAdd.add((key7 & i4) + (key7 | i4), of3.byteLength(nextChar3)));
                            i4 = (i4 & 1) + (i4 | 1);
                        }
                        objArr2[2] = new String(iArr3, 0, i4);
                        break;
                    }
                    default: {
                        int seed = KeyState.key();
                        short key7 = (short) ((seed | 0x1ca9) & (~seed | ~7337));
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            iArr3[i4] = of3.toCodePoint(of3.byteLength(nextChar3) - ((key7 & i4) + (key7 | i4)));
                            i4 = IntPlus.add(i4, 1);
                        }
                        objArr2[2] = new String(iArr3, 0, i4);
                        break;
                    }
                }
                // Formatter ignores slots the pattern does not use, but a pattern asking for more
                // arguments than given throws MissingFormatArgumentException.
                String format = String.format(str, objArr2);
                // This case never returns a value: the formatted text always ends in one of the
                // two exceptions.
                if (intValue == 1 || intValue == 4 || intValue == 5 || intValue == 6 || intValue == 8 || intValue == 9 || intValue == 12 || intValue == 13) {
                    throw new IllegalStateException(format);
                }
                throw new IllegalArgumentException(format);
            }
            case 3: {
                byte[] bArr = (byte[]) objArr[0];
                Dispatchable dispatchable = (Dispatchable) objArr[1];
                // Groups bytes by the key the callback returns for selector 58853 on each boxed
                // byte; insertion order keeps keys in first-seen order and each list holds its
                // bytes in array order, duplicates included. If the callback gave b % 2, bytes {3,
                // 4, 5} would map to {1=[3, 5], 0=[4]}; an empty array yields an empty map, and a
                // null array throws NullPointerException.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                int length = bArr.length;
                for (int i18 = 0; i18 < length; i18 = IntSum.add(i18, 1)) {
                    byte b2 = bArr[i18];
                    Object key = dispatchable.invoke(58853, ByteBoxer.box(b2));
                    Object obj = linkedHashMap.get(key);
                    if (obj == null) {
                        obj = new ArrayList();
                        linkedHashMap.put(key, obj);
                    }
                    ((List) obj).add(ByteBoxer.box(b2));
                }
                return linkedHashMap;
            }
            case 4:
                // Float.parseFloat trims surrounding whitespace, throws NumberFormatException for
                // text it cannot parse and NullPointerException for null.
                return Float.valueOf(Float.parseFloat((String) objArr[0]));
            default:
                return null;
        }
    }

    /**
     * Each case returns this, a fixed value, a looked-up object or null, handing a distinct code
     * to dispatch with selector 49882 for each null it meets; casting a null argument does not
     * throw, so the check still sees it.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 566:
                return this;
            case 828:
                // Checks its one argument and returns false whenever it completes, whatever that
                // argument was.
                if (((ExtendedDispatchable) objArr[0]) == null) {
                    dispatch(49882, 11);
                }
                return false;
            case 913: {
                int seed = KeyState.key();
                short key = (short) (~1410 & seed | ~seed & 0x582);
                short key1 = (short) (KeyState.key() ^ 0x7d4a);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory of = CodePointCategory.of(nextChar);
                    // byteLength minus (key plus the position) plus key1, where key is the key XOR
                    // 0x582 cut to 16 bits.
                    iArr[i2] = of.toCodePoint(IntPlus.add(of.byteLength(nextChar) - IntPlus.add(key, i2), key1));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // The built name is looked up through NameRegistry with selector 65231 and cast to
                // Descriptor; a result of another type throws ClassCastException, and null hands
                // code 5 to dispatch.
                Object obj = (Descriptor) NameRegistry.dispatch(65231, new String(iArr, 0, i2));
                if (obj == null) {
                    dispatch(49882, 5);
                }
                return obj;
            }
            case 1223:
                return null;
            case 1537: {
                // Hands code 7 for a null argument and then throws IllegalStateException, so this
                // case never returns a value.
                Object obj2 = (NameHolder) objArr[0];
                if (obj2 == null) {
                    dispatch(49882, 7);
                }
                int seed;
                throw new IllegalStateException(SingleKeyDecoder.decode("", (short) (~7371 & (seed = KeyState.key()) | ~seed & 0x1ccb)));
            }
            case 1698: {
                // Only the visitor is checked, with code 10 on null; the second argument is read
                // but plays no part in the result.
                Object obj3 = (Visitor) objArr[0];
                Object obj4 = (Object) objArr[1];
                if (obj3 == null) {
                    dispatch(49882, 10);
                }
                return null;
            }
            case 1705: {
                // Returns the DefaultFactory result, handing code 13 when it is null.
                Object obj5 = DefaultFactory.create();
                if (obj5 == null) {
                    dispatch(49882, 13);
                }
                return obj5;
            }
            case 1777:
                // Hands code 0 for a null reference and returns null.
                if (((ElementRef) objArr[0]) == null) {
                    dispatch(49882, 0);
                }
                return null;
            case 1796: {
                // Returns EmptyResult.VALUE, handing code 9 when it is null.
                Object obj6 = EmptyResult.VALUE;
                if (obj6 == null) {
                    dispatch(49882, 9);
                }
                return obj6;
            }
            case 3695: {
                DefaultValue holder = DefaultValueHolder.VALUE;
                // Returns DefaultValue.INSTANCE, handing code 1 when it is null.
                Object obj7 = DefaultValue.INSTANCE;
                if (obj7 == null) {
                    dispatch(49882, 1);
                }
                return obj7;
            }
            case 3748: {
                Object obj8 = (NameHolder) objArr[0];
                Object obj9 = (Dispatchable) objArr[1];
                // Arguments are checked in order, codes 2 then 3, and the result last with code 4;
                // code 4 falls in the state-error group of the static dispatch while 2 and 3 fall
                // in the argument-error group.
                if (obj8 == null) {
                    dispatch(49882, 2);
                }
                if (obj9 == null) {
                    dispatch(49882, 3);
                }
                Object obj10 = EmptyResult.VALUE;
                if (obj10 == null) {
                    dispatch(49882, 4);
                }
                return obj10;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // The only way into the instance cases, since handle is private; the selector passes
        // through unchanged.
        return handle(i, objArr);
    }
}
