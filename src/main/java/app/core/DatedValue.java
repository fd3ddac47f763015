/*
 * Holds a final string and date, and routes field reads, equality, hashing and text through one
 * private dispatch_ that picks a branch from a selector. Each selector is reduced modulo a value
 * derived from KeyState.key() before the switch, so equals, hashCode and toString pass fixed
 * numbers and rely on that reduction to land on their branch.
 */
package app.core;

import java.util.Date;

@KeepMarker4
public final class DatedValue extends DatedEntry {

    public final String value;
    public final Date date;

    private DatedValue(String value, Date date) {
        this.value = value;
        this.date = date;
    }

    /**
     * The marker byte is not stored; the call only forwards value and date to the private
     * constructor.
     */
    public DatedValue(String value, Date date, byte marker) {
        this(value, date);
    }

    private Object dispatch_(int i, Object... o) {
        Object result;
        // A reduced selector with no matching case returns null through the default branch.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = this.value;
                break;
            case 2:
                result = date;
                break;
            case 1749:
                {
                    Object other = (Object) o[0];
                    boolean same = true;
                    if (other != this) {
                        if (other instanceof DatedEntry) {
                            DatedEntry that = (DatedEntry) other;
                            // The other entry's fields are read through its computeIndex with two
                            // fixed selectors, so any DatedEntry, not only a DatedValue, can
                            // compare equal.
                            if (!this.value.equals((String) that.computeIndex(195688)) || !date.equals((Date) that.computeIndex(161156))) {
                                same = false;
                            }
                        } else {
                            same = false;
                        }
                    }
                    result = same;
                    break;
                }
            case 2175:
                {
                    int prefix = XorMath.xor(this.value.hashCode(), 1000003) * 1000003;
                    int dateHash = date.hashCode();
                    // This mask form equals prefix XOR dateHash; with prefix 6 and dateHash 3,
                    // (6|3) is 7 and ~6|~3 is ~2, and 7&~2 gives 5, which is 6^3.
                    result = (prefix | dateHash) & (~prefix | ~dateHash);
                    break;
                }
            case 3460:
                result = new StringBuilder(CharShiftDecoder.decode("",
                        (short) MixMath.mix(SaltSource.get(), 26394))).append(this.value)
                        .append(CodeDecoder.decode("",
                        (short) (SeedSource.get() ^ 0x6981))).append(date).append(KeyedStringDecoder.decode("", (short) (SeedSource.get() ^ 0x3acd))).toString();
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object computehotkeys(final int what, final Object... args) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                return (Boolean) HidingView.boolAt(226392, (boolean[]) args[0], ((Integer) args[1]).intValue());
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... o_) {
        return dispatch_(i, o_);
    }

    @Override
    public final boolean equals(Object o) {
        // If dispatch_ returns null here, unboxing the Boolean throws NullPointerException.
        return (Boolean) dispatch_(174414, o);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatch_(286113);
    }

    @Override
    public final String toString() {
        return (String) dispatch_(160777);
    }
}
