/*
 * Passes each checked-state change of a CompoundButton to its TintCheckBoxPreference. The
 * preference is first asked whether to accept the new state; if it refuses, the button is reset,
 * otherwise the value is passed on by a second code. A static helper builds, without throwing, a
 * ReadException whose message is made from keyed code points.
 */
package app.core;

import android.widget.CompoundButton;

@KeepMarker4
public class CheckedChangeHandler2
implements CompoundButton.OnCheckedChangeListener {
    public final TintCheckBoxPreference preference;

    public CheckedChangeHandler2(TintCheckBoxPreference tintCheckBoxPreference) {
        this.preference = tintCheckBoxPreference;
    }

    private Object dispatchOp(int code, Object ... args) {
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 2724: {
                CompoundButton compoundButton = (CompoundButton)args[0];
                boolean checked = (Boolean)args[1];
                // The preference's answer is unboxed as a Boolean. Resetting with setChecked makes
                // CompoundButton fire this listener again with the old value, so the preference is
                // asked a second time.
                if (!(Boolean)this.preference.dispatch(257094, checked)) {
                    // the change was rejected, so flip the button back
                    compoundButton.setChecked(BoolOps.xor(checked, true));
                } else {
                    // An accepted state is passed to the preference under a separate code.
                    this.preference.dispatch(268594, checked);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public static Object createTagOp(int code, Object ... args) {
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 2: {
                // The key comes from RandomSeeds.nextSeed() on every call.
                short key = (short)XorMath.xor(RandomSeeds.nextSeed(), 19400);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    int sum = key;
                    int carry = key;
                    // add the key by carry propagation
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // After the carry loop, sum holds twice the key. Each code point then has that
                    // sum, the key again and its position subtracted.
                    codePoints[count] = category.toCodePoint(value - SumOps.sum(sum + key, count));
                    count = PlusOps.plus(count, 1);
                }
                String message = new String(codePoints, 0, count);
                // The exception is returned, not thrown; the caller decides whether to throw it.
                return new ReadException(message);
            }
            default: {
                return null;
            }
        }
    }

    public Object invokeOp(int code, Object ... args) {
        return this.dispatchOp(code, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The platform calls this on every checked change; it forwards the button and the new
        // state.
        this.dispatchOp(106323, compoundButton, checked);
    }
}
