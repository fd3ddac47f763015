/*
 * Keeps one process-wide Invoker25 in an AtomicReference and hands it out through dispatch. The
 * code is first reduced modulo a key-derived divisor. Case 4 stores args[0], case 3 returns the
 * stored value or throws IllegalStateException when nothing is stored, and any other remainder
 * returns null. A store through case 4 must therefore happen before the first case 3 read.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerHolder2
{
    private ListenerHolder2()
    {
    }

    /**
     * Starts out null and changes only through case 4; a later store replaces the earlier one.
     */
    @KeepMarker4
    public static final AtomicReference<Invoker25> listenerRef = new AtomicReference<>(null);

    public static Object dispatch(int code, Object... args)
    {
        // Java's % keeps the sign of the dividend, so a negative code gives a negative remainder,
        // matches no case and returns null.
        int divisor = 0x4f9f5f50 ^ KeyState.key();
        switch (code % divisor)
        {

            case 3:
            {
                Invoker25 invoker = listenerRef.get();
                if (invoker == null)
                {
                    int key = KeyState.key();
                    // The two masked terms together equal key XOR 5271, since each keeps the bits
                    // set in only one operand.
                    short s = (short) (((5271 ^ -1) & key) | ((key ^ -1) & 5271));
                    short offset = (short) KeyMask.mask(KeyState.key(), 24203);
                    // The array is sized by the source text's char count, and the loop writes at
                    // most one entry per code point, so it never overflows.
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext())
                    {
                        int next = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(next);
                        int value = of.byteLength(next);
                        // bitwise addition of value to s + i
                        int acc = AddOps.add(s, i);
                        while (value != 0)
                        {
                            int sum = acc ^ value;
                            value = (acc & value) << 1;
                            acc = sum;
                        }
                        iArr[i] = of.toCodePoint(acc - offset);
                        i = PlusOps.add(i, 1);
                    }
                    throw new IllegalStateException(new String(iArr, 0, i));
                }
                return invoker;
            }
            case 4:
            {
                // A null args[0] is stored as is and makes later case 3 calls throw again; a value
                // of another type throws ClassCastException before anything is stored.
                listenerRef.set((Invoker25) args[0]);
                return null;
            }
        }
        return null;
    }
}
