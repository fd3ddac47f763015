/*
 * Ties one key to an EventLogger2 store and acts on the handler that the store's handlers map
 * holds under that key. Each code first checks EventLogger2.hasListener for the store and key. One
 * code compares the key with a string decoded at call time from seed-derived shorts and, on a
 * match, dispatches to the handler. Another code releases the handler's Registration and removes
 * the key from the map. A third code passes a non-empty set to the handler when the key matches a
 * second decoded string.
 */
package app.core;

import java.util.Set;

@Keep2
public class ListenerEntry implements Dispatchable5 {
    public final String key;
    public final EventLogger2 store;

    public ListenerEntry(EventLogger2 eventLogger, String key) {
        this.store = eventLogger;
        this.key = key;
    }

    private Object dispatchEntry(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2614: {
                if ((boolean) EventLogger2.hasListener(180341, this.store, this.key)) {
                    String key = this.key;
                    int seed = SessionSeed.value();
                    // (seed | C) & (~seed | ~C) is seed XOR C, with C being 0xffff9f81, which
                    // equals -24703; the result is truncated to a short.
                    short base = (short) ((seed | 0xffff9f81) & (~seed | ~-24703));
                    short shift = (short) (SessionSeed.value() ^ 0xffffb4d1);
                    // Decode the string the key is compared against
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(c);
                        int value = category.byteLength(c);
                        int offset = base;
                        int carry = index;
                        // The carry loop adds index to base without using +, so offset ends as
                        // base + index.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = category.toCodePoint(CodeMix.mix(value - offset, shift));
                        // (index & 1) + (index | 1) equals index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    if (!key.equals(new String(codes, 0, index))) {
                        // break leaves the whole switch, so a key that does not match skips the
                        // handler dispatch.
                        break;
                    }
                    // Reached only after hasListener reported a listener and the key matched the
                    // decoded string.
                    this.store.handlers.get(this.key).dispatch(46335);
                }
                break;
            }
            case 3313: {
                if ((boolean) EventLogger2.hasListener(180341, this.store, this.key)) {
                    Registration holder = (Registration) this.store.handlers.get(this.key).dispatch(365498);
                    // The Registration may be null and is dispatched only when present. The key is
                    // removed from handlers in both cases.
                    if (holder != null) holder.dispatch(134242, 0, null);
                    this.store.handlers.remove(this.key);
                }
                break;
            }
            case 3825: {
                Set entries = (Set) args[0];
                if ((boolean) EventLogger2.hasListener(180341, this.store, this.key)) {
                    String key = this.key;
                    short base = (short) (SessionSeed.value() ^ 0xffffc80f);
                    short shift = (short) KeyMix.mix(SessionSeed.value(), -8031);
                    // Decode the string the key is compared against
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(c);
                        int value = category.byteLength(c);
                        // After this addition and the carry loop below, total equals base + index
                        // + value + shift.
                        int total = IntAdder.add(base, index) + value;
                        int carry = shift;
                        while (carry != 0) {
                            int sum = total ^ carry;
                            carry = (total & carry) << 1;
                            total = sum;
                        }
                        codes[index] = category.toCodePoint(total);
                        int step = 1;
                        // The carry loop adds 1 to index.
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    // This needs a key match and a non-null, non-empty set; a null or empty set
                    // leaves the handler untouched.
                    if (key.equals(new String(codes, 0, index)) && entries != null && !entries.isEmpty()) {
                        this.store.handlers.get(this.key).dispatch(140709, entries);
                    }
                }
                break;
            }
        }
        // Every case ends in break, so the method returns null for all codes, including unknown
        // ones.
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEntry(code, args);
    }
}
