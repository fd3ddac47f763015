/*
 * Collects name-value entries for a target object and renders them as the target's simple class
 * name followed by the entries inside braces. Calls to dispatch go to handle, which reduces the
 * opcode modulo a value derived from KeyState.key() to pick a case. One case appends an entry and
 * returns this, so calls can be chained. Another case builds the string that toString returns. The
 * static maxScrollYOf reads the maximum vertical scroll of an AccessibilityRecord.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityRecord;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
@KeepForSdk
public final class EventLog {

    /**
     * Must not be null, because the constructor passes it through requireNonNull; rendering uses
     * only the simple name of its class.
     */
    public final Object target;
    /**
     * Each item is a rendered "name, separator, value" string, kept in insertion order; repeated
     * names are not merged.
     */
    @KeepMarker4
    public final List<String> entries;

    private EventLog(Object obj) {
        target = AttrIds12.requireNonNull(38372, obj);
        entries = new ArrayList<>();
    }

    public EventLog(Object obj, TimeConverter converter) {
        this(obj);
    }

    public static Object maxScrollYOf(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                {
                    AccessibilityRecord accessibilityRecord = (AccessibilityRecord) args[0];
                    {
                        // getMaxScrollY exists only from API 15, so older versions report a boxed
                        // 0 instead of calling it.
                        if (Build.VERSION.SDK_INT >= 15) {
                            return Integer.valueOf(accessibilityRecord.getMaxScrollY());
                        } else {
                            return Integer.valueOf(0);
                        }
                    }
                }
            default:
                return null;
        }
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    String str = (String) args[0];
                    Object obj = args[1];
                    {
                        List<String> entries = this.entries;
                        String name = (String) AttrIds12.requireNonNull(38372, str);
                        // String.valueOf turns a null value into "null" rather than throwing, so
                        // only the name has to be non-null.
                        String value = String.valueOf(obj);
                        int length = String.valueOf(name).length();
                        // adds one to the length for the separator
                        int carry = 1;
                        // The loop adds carry to length one bit-carry at a time; for length 3
                        // (011), the XOR gives 010 with carry 010, then 000 with carry 100, then
                        // 100 with carry 0, which leaves 4.
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                        // The builder is sized to the name length plus one plus the value length
                        // before anything is appended.
                        int capacity = IntOps.add(length, String.valueOf(value).length());
                        StringBuilder builder = new StringBuilder(capacity).append(name);
                        int seed = RandomSeeds.nextSeed();
                        // The separator comes from StringDecoder6 with the key seed XOR 0x4971,
                        // because (a | b) & (~a | ~b) equals a ^ b.
                        entries.add(builder.append(StringDecoder6.decodeString("", (short) ((seed | 0x4971) & (~seed | ~18801)))).append(value).toString());
                        return this;
                    }
                }
            case 3460:
                {
                    StringBuilder sb = new StringBuilder(100);
                    sb.append(target.getClass().getSimpleName());
                    sb.append('{');
                    int size = entries.size();
                    for (int i = 0; i < size; i = MathOps.add(i, 1)) {
                        sb.append(entries.get(i));
                        // (size & ~0) + (0xffffffff | size) equals size + (-1), so a separator
                        // follows every entry except the last; with three entries it is appended
                        // after indices 0 and 1.
                        if (i < (size & ~0) + (0xffffffff | size)) {
                            short key = (short) KeyBlend.blend(RandomSource.nextInt(), 4016);
                            int[] codePoints = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CodePointCategory category = CodePointCategory.of(c);
                                int value = category.byteLength(c);
                                int step = AddOps.add(key, key);
                                // step is 2 * key, and (step & index) + (step | index) equals step
                                // + index, so each output is the value minus (2 * key + index).
                                codePoints[index] = category.toCodePoint(value - ((step & index) + (step | index)));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = next;
                                }
                            }
                            sb.append(new String(codePoints, 0, index));
                        }
                    }
                    sb.append('}');
                    return sb.toString();
                }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    @KeepMarker4
    @KeepForSdk
    public final String toString() {
        // Passes a fixed opcode to handle; which case runs depends on the modulo reduction done
        // there.
        return (String) handle(57178);
    }
}
