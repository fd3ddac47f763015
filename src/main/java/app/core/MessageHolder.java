/*
 * Holds a mutable text that one dispatch case sets and another wraps into a NamedValue8. Reading
 * before any text is set throws IllegalStateException. A static helper copies an int array into a
 * boolean array as nonzero flags.
 */
package app.core;

@KeepMarker4
public final class MessageHolder extends DispatchBase9 {
    /**
     * The text stays null until case 2 sets it, and case 1 requires it.
     */
    public String text;

    private Object handle(int i, Object... os) {
        Object obj;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // missing stays empty only when text is non-null. The empty check therefore
                // chooses between returning the wrapped value and throwing with a message made of
                // a prefix and the missing-field text.
                String message = this.text;
                String missing = "";
                if (message == null) {
                    short s = (short) (RandomSource.nextInt() ^ 0x2798);
                    int i3 = RandomSource.nextInt();
                    missing = "" + ClearFieldTask.decodeString("", s, (short) ((i3 | 0x4e73) & (~i3 | ~20083)));
                }
                if (missing.isEmpty()) {
                    String text = this.text;
                    // The text becomes the first field of the returned NamedValue8, and null is
                    // passed as the second argument.
                    obj = new NamedValue8(text, null);
                    break;
                }
                StringBuilder builder = new StringBuilder();
                int i4 = KeyState.key();
                short s1 = (short) ((i4 | 0x51b7) & (~i4 | ~20919));
                short s2 = (short) (KeyState.key() ^ 0x397b);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codePoints[count] = category.toCodePoint(IntMath2.add(category.byteLength(ch) - IntMath2.add(s1, count), s2));
                    count = ArithmeticKt.add(count, 1);
                }
                throw new IllegalStateException(
                        builder.append(new String(codePoints, 0, count)).append(missing).toString());
            case 2:
                String str = (String) os[0];
                // A null argument throws NullPointerException instead of clearing the text.
                // Returning this lets calls be chained.
                if (str == null) {
                    int i5 = KeyState.key();
                    throw new NullPointerException(RetryOnError.decodeString("", (short) (~3191 & i5 | ~i5 & 0xc77)));
                }
                this.text = str;
                return this;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public static Object copyToBooleans(int i, Object... os) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                // Writes flags[num + k] = values[k] != 0 for each k. For example, values {0, 5,
                // -1} with num 2 sets flags[2] false, flags[3] true and flags[4] true. flags must
                // have at least num + values.length entries, or ArrayIndexOutOfBoundsException is
                // thrown partway through.
                boolean[] flags = (boolean[]) os[0];
                int num = ((Integer) os[1]).intValue();
                int[] values = (int[]) os[2];
                ((Boolean) os[3]).booleanValue();
                for (int value : values) {
                    flags[num] = value != 0;
                    num = num + 1;
                }
                return 9;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
