/*
 * Holds app-wide constants, three strings of which are built once during class initialization.
 * Each string is assembled from a character literal: a short mask is taken from a seed source, and
 * every code point of the literal is shifted by an amount that grows with its position. KEY_PREFIX
 * and TAG are built inline with carry-propagating addition loops. DEFAULT_LABEL is produced by
 * Decrypter. The other members are plain literals.
 */
package app.core;

/**
 * Application-wide constants.
 */
public final class AppConstants2 {

    /**
     * Debug switch; always off.
     */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * Assigned only in the static block below, so it is fixed once the class has been initialized.
     */
    public static final String KEY_PREFIX;

    static {
        int seed = ObjectId2.nextId();
        // (s | k) & (~s | ~k) equals s ^ k, so the mask is the seed XOR 0x7309, truncated to a
        // short and sign-extended when it is used as an int.
        short mask = (short) ((seed | 0x7309) & (~seed | ~29449));
        // The array has one slot per char of the literal, and position counts the slots filled so
        // far.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int position = 0;
        // Decodes the obfuscated string one code point at a time.
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int width = category.byteLength(codePoint);
            // Each loop adds its carry by repeated XOR and shifted AND, so after two passes offset
            // is three times the mask. For example, a mask of 2 gives 6.
            int offset = mask;
            int carry = mask;
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            carry = mask;
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            // The code point becomes 3·mask + position + width. With mask 2, position 1 and width
            // 4, that is 6 + 1 + 4 = 11.
            int value = TreeNodeUtils2.add(offset, position);
            while (width != 0) {
                int next = value ^ width;
                width = (value & width) << 1;
                value = next;
            }
            codePoints[position] = category.toCodePoint(value);
            position = TreeNodeUtils2.add(position, 1);
        }
        // Only the first position entries are used, so any unused tail of the array is ignored.
        KEY_PREFIX = new String(codePoints, 0, position);
    }

    public static final String NAME_KEY = "";

    public static final String TAG;

    static {
        // This file uses a different seed source and key, so TAG's mask does not depend on
        // KEY_PREFIX's mask.
        short mask = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 10513);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int width = category.byteLength(codePoint);
            // Here the shift is 2·mask + position, and the width is then added. With mask 3,
            // position 2 and width 5, the result is 13.
            int value = TreeNodeUtils2.add(TreeNodeUtils2.add(mask, mask), position);
            while (width != 0) {
                int next = value ^ width;
                width = (value & width) << 1;
                value = next;
            }
            codePoints[position] = category.toCodePoint(value);
            position = IntMath2.add(position, 1);
        }
        TAG = new String(codePoints, 0, position);
    }

    /**
     * The XOR result is truncated to a short before it is passed as Decrypter's key.
     */
    public static final String DEFAULT_LABEL = Decrypter.decrypt("", (short) (RandomSource3.nextInt() ^ 0xfffffe57));

    /** No index. */
    public static final int NO_INDEX = -1;
}
