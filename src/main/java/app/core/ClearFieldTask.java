/*
 * A Runnable that, when run, sends a fixed opcode through dispatch; the matching branch asks the
 * owner for a DurationTracker, hands it this task's token, and then sets the owner's currentScreen
 * to null. The owner and token are fixed at construction, so each task acts on exactly one tracker
 * and token. Two static string helpers sit beside it: one hands its text back unchanged, the other
 * builds a new string one code point per cursor step, using category arithmetic, the base, the
 * running index and the shift.
 */
package app.core;

public final class ClearFieldTask implements Runnable {

    public final ScreenViewTracker owner;
    public final long token;

    public ClearFieldTask(ScreenViewTracker owner, long token) {
        this.owner = owner;
        this.token = token;
    }

    // the text comes back as it stands; the keys are not used
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    /**
     * The opcode is reduced modulo a value mixed from KeyState.key(), so which branch runs depends
     * on that key at call time; every unmatched remainder does nothing and returns null.
     */
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                ScreenViewTracker owner = this.owner;
                // Owner's dispatch must return a DurationTracker here, or the cast throws
                // ClassCastException before anything is cleared.
                DurationTracker timer = (DurationTracker) owner.dispatch(360685);
                timer.dispatch(276265, Long.valueOf(token));
                // The field is cleared only after the tracker call returns, so if that call
                // throws, currentScreen keeps its old value.
                owner.currentScreen = null;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // The dispatch result is discarded; run has no other effect.
        dispatch(279437);
    }

    public static String decodeString(String encoded, short base, short shift) {
        // The buffer has one slot per input char, and each cursor step writes one code point at
        // index total.
        int[] buffer = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int total = 0;
        while (true) {
            boolean hasNext = cursor.hasNext();
            if (hasNext) {
                int ch = cursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                int len = category.byteLength(ch);
                int code = category.toCodePoint(
                        CacheLoadTask.add(IntMath2.combine(CacheLoadTask.add(base, total), len), shift));
                buffer[total] = code;
                total = ArithmeticKt.add(total, 1);
            } else {
                // Only the first total entries become the string; if the cursor yields nothing,
                // the result is empty.
                String result = new String(buffer, 0, total);
                return result;
            }
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
