/*
 * Holds an immutable value with a flag. toString routes through dispatch, and its text case
 * returns the value's string form unless labeled is set. When labeled is set, the case returns
 * text built by a character loop instead, and the value never appears.
 */
package app.core;

@KeepMarker4
public class ValueHolder2<T> {
    /**
     * When true, toString hides the value and returns the loop-built text.
     */
    public final boolean labeled;
    @KeepMarker4
    public final T value;

    @KeepMarker4
    public ValueHolder2(T t, boolean z) {
        this.value = t;
        this.labeled = z;
    }

    private Object dispatchValue(int i2, Object... objArr) {
        switch (i2 % (KeyState.key() ^ 1335844688)) {
            case 3460:
                if (this.labeled) {
                    // The seed mixed into each character comes from RandomSeeds on every call.
                    short s = (short) (RandomSeeds.nextSeed() ^ 20022);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i3 = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                        iArr[i3] = codePointCategory.toCodePoint(codePointCategory.byteLength(nextChar) - IntMath2.mixInts(s, i3));
                        i3 = IntMath2.mixInts(i3, 1);
                    }
                    return new String(iArr, 0, i3);
                }
                // String.valueOf gives "null" for a null value rather than throwing.
                return String.valueOf(this.value);
            default:
                return null;
        }
    }

    public Object dispatch(int i2, Object... objArr) {
        return dispatchValue(i2, objArr);
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatchValue(141592, new Object[0]);
    }
}
