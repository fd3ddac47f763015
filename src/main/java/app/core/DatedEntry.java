/*
 * Immutable value holding a date, a Dispatcher126 and a count, with equality, hashing and text
 * form all routed through one code switch. equals accepts any ScreenViewModel and reads its three
 * fields through that model's own dispatch, so objects of different subclasses can compare equal.
 * hashCode mixes the fields using the multiplier 1000003, and toString joins the fields between
 * decoded labels.
 */
package app.core;

import java.util.Date;

@KeepMarker4
public final class DatedEntry extends ScreenViewModel {
    /**
     * None of the fields is null-checked. hashCode calls date.hashCode() and value.hashCode(), so
     * a null date or value makes it throw NullPointerException, whereas string concatenation in
     * toString prints null.
     */
    public final Date date;
    public final Dispatcher126 value;
    public final int count;

    private DatedEntry(Date date, Dispatcher126 value, int count) {
        this.date = date;
        this.value = value;
        this.count = count;
    }

    /**
     * The byte argument is ignored. It only gives this public constructor a signature distinct
     * from the private one.
     */
    public DatedEntry(Date date, Dispatcher126 value, int count, byte ignored) {
        this(date, value, count);
    }

    private Object dispatch2(int what, Object... args) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                return this.date;
            }
            case 2: {
                return this.value;
            }
            case 3: {
                // count is boxed to Integer on return.
                return this.count;
            }
            case 1749: {
                // A null argument fails the identity test and instanceof, so comparing with null
                // yields false.
                Object object = args[0];
                if (object == this) {
                    return true;
                }
                if (!(object instanceof ScreenViewModel)) {
                    return false;
                }
                ScreenViewModel that = (ScreenViewModel) object;
                // The other object's fields are read through its dispatch using fixed codes, so
                // this works for any ScreenViewModel whose dispatch answers those codes. A null
                // count answer would throw NullPointerException when it is unboxed.
                return (Boolean) (Object) ((this.date.equals((Date) that.dispatch(303124))) &&
                        (this.value.equals((Dispatcher126) that.dispatch(84416))) &&
                        (this.count == ((Integer) that.dispatch(349170)).intValue()));
            }

            case 2175: {
                // The result is ((combine(dateHash, 1000003) * 1000003) ^ valueHash) * 1000003 ^
                // count, using int arithmetic whose overflow wraps silently.
                int h$ = HashMix.combine(date.hashCode(), 1000003);
                h$ *= 1000003;
                h$ ^= value.hashCode();
                h$ *= 1000003;
                h$ ^= count;
                return h$;
            }

            case 3460: {
                short s = (short) XorOp.apply(RandomSeeds.nextSeed(), 24364);
                // Each decoding loop walks its source string code point by code point and shifts
                // each one by a key built from a seed and the position n. codes is sized from the
                // source length, and n counts the code points actually written.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharMapper mapper = CharMapper.of(c);
                    int code = mapper.toCode(c);
                    // (s & s) + (s | s) is 2*s, so sum starts at 3*s + n before code is added.
                    int sum = (s & s) + (s | s) + s + n;
                    // adds code to sum by carry propagation
                    while (code != 0) {
                        // Worked example: sum 5 and code 3 give 6 with carry 2, then 4 with carry
                        // 4, then 0 with carry 8, then 8 with carry 0, so the result is 8 = 5 + 3.
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[n] = mapper.fromCode(sum);
                    n++;
                }
                String toString = "";
                toString += new String(codes, 0, n);
                // Fields are appended in the order date, value, count, each after its decoded
                // label.
                toString += date;
                int key = KeyState.key();
                // The two masks 13870 and 0x362e are the same value, so this expression is key XOR
                // 13870 truncated to a short.
                short s2 = (short) (~13870 & key | ~key & 0x362e);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int n1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.next();
                    CharMapper mapper = CharMapper.of(c);
                    int code = mapper.toCode(c);
                    // twice is 2*s2, and (twice & n1) + (twice | n1) equals twice + n1. Each code
                    // point is therefore shifted by 2*s2 + n1 plus its own code.
                    int twice = (s2 & s2) + (s2 | s2);
                    codes1[n1] = mapper.fromCode(IntSum.add((twice & n1) + (twice | n1), code));
                    n1 = IntPlus.add(n1, 1);
                }
                toString += new String(codes1, 0, n1);
                toString += value;
                toString += Negative2.decode("", (short) (RandomSource3.nextInt() ^ 0xffff8f40));
                toString += count;
                int seed = RandomSeeds.nextSeed();
                toString += DatabaseChangeCallback2.decode("", (short) (~10646 & seed | ~seed & 0x2996));
                return toString;
            }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(final int what, Object... args) {
        return dispatch2(what, args);
    }

    @Override
    public final boolean equals(Object other) {
        // All three Object overrides go through dispatch2 with fixed codes and unbox or cast the
        // result directly.
        return (Boolean) dispatch2(324057, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatch2(82752);

    }

    @Override
    public final String toString() {
        return (String) dispatch2(283561);
    }

    /**
     * Converts a position between two axes of a Padding. If the first animation state reads
     * RUNNING, a value is scaled by ratio and written back with one code; if only the second does,
     * another value is scaled and written back with a different code. The value is multiplied when
     * orientation matches the branch and divided otherwise. For example, a value of 200 with ratio
     * 0.5 gives 100 when multiplied and 400 when divided.
     */
    public static Object computeIndex(int _f, Object... args) {
        switch (_f % (0x4f9f5f50 ^ KeyState.key())) {

            case 6: {
                final Padding mDelegate = (Padding) args[0];
                final int position;
                // The first state is checked first, so when both read RUNNING only this branch
                // runs.
                if ((AnimationState2) mDelegate.dispatch(222608) == AnimationState2.RUNNING) {
                    if (mDelegate.orientation == 0) {
                        // The float product is truncated toward zero by the int cast.
                        position = (int) (((Integer) mDelegate.dispatch(130516))
                                .intValue() * mDelegate.ratio);
                        mDelegate.dispatch(127, position);
                    } else {
                        // With a ratio of 0, the division gives infinity or NaN, which the int
                        // cast turns into Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
                        position = (int) (((Integer) mDelegate.dispatch(99820)).intValue() / mDelegate.ratio);
                        mDelegate.dispatch(127, position);
                    }
                } else if ((AnimationState2) mDelegate.dispatch(72986) == AnimationState2.RUNNING) {
                    if (mDelegate.orientation == 1) {
                        position = (int) (((Integer) mDelegate.dispatch(257163)).intValue() * mDelegate.ratio);
                        mDelegate.dispatch(11628, position);
                    } else {
                        position = (int) (((Integer) mDelegate.dispatch(107520)).intValue() / mDelegate.ratio);
                        mDelegate.dispatch(11628, position);
                    }
                } else {
                    // -1 means neither state was RUNNING, and in that case nothing is written back
                    // to the Padding.
                    position = -1;
                }
                return position;
            }
        }
        return null;
    }
}
