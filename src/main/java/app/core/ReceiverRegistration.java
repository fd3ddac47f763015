/*
 * Pairs a broadcast receiver with its intent filter and two public flags, and renders them as
 * text. toString calls describe with a fixed selector. describe appends three generated segments,
 * the receiver, a decoded separator and the filter, plus one more segment when registered is true.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

@KeepMarker4
public final class ReceiverRegistration {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /**
     * Of the two flags, only this one changes describe's output.
     */
    public boolean registered;
    public boolean enabled;

    public ReceiverRegistration(IntentFilter intentFilter, BroadcastReceiver broadcastReceiver) {
        this.filter = intentFilter;
        this.receiver = broadcastReceiver;
    }

    // Builds the textual description used by toString().
    private Object describe(int n, Object ... objectArray) {
        // Only a selector that reduces to 3460 builds the string; every other one returns null.
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 3460: 
        }
        // 128 is only an initial capacity; the builder grows if the text is longer.
        StringBuilder stringBuilder = new StringBuilder(128);
        int n2 = RandomSource3.nextInt();
        // The mask 0xffff8ea6 equals -29018, so this is the identity (a | b) & (~a | ~b) = a ^ b,
        // and s is n2 ^ -29018 truncated to a short.
        short s = (short)((n2 | 0xffff8ea6) & (~n2 | ~-29018));
        short s2 = (short)KeyMask.apply(RandomSource3.nextInt(), -18242);
        // Each loop sizes its array from its source string's length and writes one code point per
        // character. That code point comes from the character's value, its index and the short
        // keys.
        int[] nArray = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int n4 = 0;
        while (charCursor.hasNext()) {
            int n5 = charCursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(n5);
            nArray[n4] = codePointCategory.toCodePoint(IntCombine.join(codePointCategory.byteLength(n5) - IntArith.sum(s, n4), s2));
            // (a & 1) + (a | 1) equals a + 1. For a = 2 it gives 0 + 3 = 3, and for a = 3 it gives
            // 1 + 3 = 4.
            n4 = (n4 & 1) + (n4 | 1);
        }
        stringBuilder.append(new String(nArray, 0, n4));
        stringBuilder.append(this.receiver);
        stringBuilder.append(StringDecoder.decode("", (short)(KeyState.key() ^ 0x483c)));
        stringBuilder.append(this.filter);
        if (this.registered) {
            short s3 = (short)KeyFold.apply(KeyState.key(), 18658);
            int n6 = KeyState.key();
            // 0x493e equals 18750, so this is n6 ^ 18750 by the same XOR identity.
            short s4 = (short)(~18750 & n6 | ~n6 & 0x493e);
            int[] nArray2 = new int["".length()];
            CharCursor charCursor2 = new CharCursor("");
            int n7 = 0;
            while (charCursor2.hasNext()) {
                int n8 = charCursor2.nextChar();
                CodePointCategory codePointCategory = CodePointCategory.of(n8);
                int n9 = codePointCategory.byteLength(n8);
                nArray2[n7] = codePointCategory.toCodePoint(IntArith.sum(IntMix.mix(s3, n7), n9) - s4);
                n7 = IntCombine.join(n7, 1);
            }
            stringBuilder.append(new String(nArray2, 0, n7));
        }
        short s5 = (short)KeyFold.apply(RandomSeeds.nextSeed(), 31556);
        int[] nArray3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int n10 = 0;
        while (charCursor3.hasNext()) {
            int n11 = charCursor3.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(n11);
            int n12 = codePointCategory.byteLength(n11);
            int n13 = IntMix.mix(s5, s5);
            // (n13 & s5) + (n13 | s5) equals n13 + s5, since the AND and OR together count each
            // set bit once per operand.
            nArray3[n10] = codePointCategory.toCodePoint(IntCombine.join(IntArith.sum((n13 & s5) + (n13 | s5), n10), n12));
            n10 = IntArith.sum(n10, 1);
        }
        return stringBuilder.append(new String(nArray3, 0, n10)).toString();
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.describe(n, objectArray);
    }

    @Override
    public String toString() {
        // The cast holds only if 302746 reduces to case 3460; any other case makes describe return
        // null, and the cast passes null through.
        return (String)this.describe(302746, new Object[0]);
    }
}
