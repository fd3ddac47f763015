/*
 * Exception whose numeric code is worked out from its message at construction. The constructor
 * passes the message to the dispatcher, which lowercases it, checks it against five candidate
 * strings produced at run time, and maps a match to one of NONE through GROUP; another branch
 * returns the stored code. A null or unmatched message gives NONE.
 */
package app.core;

import java.util.Locale;

/**
 * Exception carrying a numeric code derived from its message.
 */
public final class TokenException extends Exception {

    /**
     * Values that code takes: either of two strings gives SINGLE, three others give PAIR, ITEM and
     * GROUP, and no match gives NONE.
     */
    public static final int NONE = 0, SINGLE = 1, PAIR = 2, ITEM = 3, GROUP = 4;
    public final int code;

    public TokenException(String message) {
        super(message);
        // The cast unboxes the result, so this id must reach a branch returning an Integer; a null
        // result would throw NullPointerException here.
        this.code = (Integer) dispatchCore(76743, message);
    }

    private Object dispatchCore(int id, Object... args) {
        int h = id % (0x4f9f5f50 ^ KeyState.key());
        Object r;
        switch (h) {
            case 1:
                // Returns the code the constructor stored.
                r = Integer.valueOf(this.code);
                break;
            case 3: {
                String message = (String) args[0];
                int inKey = 0;
                if (message != null) {
                    String lower = message.toLowerCase(Locale.US);
                    int match = -1;
                    // The hash picks at most one candidate and equals confirms it, since distinct
                    // strings can share a hash code.
                    switch (lower.hashCode()) {
                        case -1743242157: {
                            int key = KeyState.key();
                            // The seed is key XORed with 23959, written as (~c & key) | (~key &
                            // c).
                            if (lower.equals(StringDecoder.decode("", (short) (~23959 & key | ~key & 0x5d97)))) {
                                match = 3;
                            }
                            break;
                        }
                        case -1290953729: {
                            int keyVal = KeyState.key();
                            short seed = (short) ((keyVal | 0x7771) & (~keyVal | ~30577));
                            short mask = (short) ForwardingCollection.xor(KeyState.key(), 3413);
                            // The comparison string is built one code point at a time from the
                            // characters CharCursor walks, each shifted by the seed, its index and
                            // the mask.
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;

                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                codes[length] = category.toCodePoint(
                                        IntMath2.add(category.byteLength(ch) - IntSum2.of(seed, length), mask));
                                // (length & 1) + (length | 1) equals length + 1 for any int,
                                // because x & y plus x | y is x + y; for length 2 it gives 0 + 3 =
                                // 3.
                                length = (length & 1) + (length | 1);
                            }

                            if (lower.equals(new String(codes, 0, length))) {
                                match = 4;
                            }
                            break;
                        }
                        case -920906446: {
                            short seed = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 3774);
                            int key = RandomSource.nextInt();
                            short mask = (short) (~24566 & key | ~key & 0x5ff6);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;

                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                int value = category.byteLength(ch);
                                int shifted = seed + length;
                                // (shifted & value) + (shifted | value) is shifted + value, so the
                                // code point is value + seed + index + mask.
                                codes[length] = category.toCodePoint((shifted & value) + (shifted | value) + mask);
                                length = IntMath2.add(length, 1);
                            }

                            if (lower.equals(new String(codes, 0, length))) {
                                match = 0;
                            }
                            break;
                        }
                        case -617027085: {
                            short seed = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 27799);
                            short mask = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 1373);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;

                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                // Here the IntMath2.add result and the mask are subtracted from
                                // the character's value rather than added.
                                codes[length] = category.toCodePoint(
                                        category.byteLength(ch) - IntMath2.add(seed, length) - mask);
                                length = IntMath2.add(length, 1);
                            }

                            if (lower.equals(new String(codes, 0, length))) {
                                match = 2;
                            }
                            break;
                        }
                        case -95047692:
                            if (lower.equals(StringDecoder4.decode("",
                                    (short) ViewStyle.mix(RandomSource.nextInt(), 20763)))) {
                                match = 1;
                            }
                            break;
                        default:
                            break;
                    }
                    // Matches 0 and 1 both fold into SINGLE; 2, 3 and 4 map to PAIR, ITEM and
                    // GROUP, and -1 leaves NONE.
                    if (match == 0 || match == 1) {
                        inKey = 1;
                    } else if (match == 2) {
                        inKey = 2;
                    } else if (match == 3) {
                        inKey = 3;
                    } else if (match == 4) {
                        inKey = 4;
                    }
                }
                r = inKey;
                break;
            }
            default:
                return null;
        }
        return r;
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchCore(id, args);
    }

}
