/*
 * Finds child views of a host's view through dispatch, and offers a static long transform. Case 14
 * looks up a view by id, case 15 reports whether the host has a view, and other reduced selectors
 * return null.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class ViewFinder extends AbstractDispatcher9 {
    public final ActivityHost host;

    public ViewFinder(ActivityHost activityHost) {
        this.host = activityHost;
    }

    /**
     * Case 2 passes l >> 63 and l << 1 to LongMix.mix. l >> 63 is 0 for non-negative l and -1 for
     * negative l, and l << 1 drops the top bit. For example, l = 3 gives 0 and 6, and l = -1 gives
     * -1 and -2.
     */
    public static Object shiftLong(int n, Object ... objectArray) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 2: 
        }
        long l = (Long)objectArray[0];
        return LongMix.mix(l >> 63, l << 1);
    }

    // Looks up a child view by id; fails if the host has no view yet.
    private Object findView(int n, Object ... objectArray) {
        Object object;
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            case 14: {
                int n2 = (Integer)objectArray[0];
                // getView is read again on each call, so a view that appears later is picked up.
                View view = this.host.getView();
                if (view != null) {
                    object = view.findViewById(n2);
                    // findViewById's result is returned as it is, including null when no child has
                    // that id.
                    break;
                }
                // With no view, the message is built from a decoded prefix, this object's toString
                // and a generated suffix, and then thrown.
                StringBuilder stringBuilder = new StringBuilder();
                int n3 = KeyState.key();
                StringBuilder stringBuilder2 = stringBuilder.append(StringCodec.decode("", (short)(~7667 & n3 | ~n3 & 0x1df3)))
                        .append(this);
                short s = (short)(RandomSource.nextInt() ^ 0x5ffa);
                int[] nArray = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int n4 = 0;
                while (charCursor.hasNext()) {
                    int n5 = charCursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(n5);
                    // (s & n4) + (s | n4) equals s + n4. For example, s = 5 and n4 = 2 give 0 + 7
                    // = 7.
                    nArray[n4] = codePointCategory.toCodePoint(IntMix.mix((s & n4) + (s | n4), codePointCategory.byteLength(n5)));
                    n4 = IntArith.sum(n4, 1);
                }
                String string = stringBuilder2.append(new String(nArray, 0, n4)).toString();
                throw new IllegalStateException(string);
            }
            case 15: {
                // The result is a boxed Boolean, not a view.
                object = this.host.getView() != null;
                break;
            }
            default: {
                return null;
            }
        }
        return object;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.findView(n, objectArray);
    }
}
