/*
 * Wraps an Element2 target on top of PointerState2. It routes equals, hashCode and toString
 * through dispatchState to the Element2 returned by its own invoke calls. A static helper scans
 * the characters of a String. Requests are reduced modulo a key-derived divisor, and codes it does
 * not handle fall through to PointerState2.
 */
package app.core;

@KeepMarker4
public class DelegatingWrapper extends PointerState2
{
    /**
     * Passed along by case 3 before cachedValue is read.
     */
    public Element2 target;

    // Returns true as soon as a character is outside printable ASCII or found in the decoded set.
    public static Object allPrintable(int code, Object... values) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 5: {
                String str = (String) values[0];
                // An empty string skips the loop and gives false. For each printable character,
                // the lookup string is rebuilt from fresh RandomSource3 values.
                int length = str.length();
                int i = 0;
                while (i < length) {
                    char charAt = str.charAt(i);
                    // Control characters, and anything from DEL upward, go straight to return
                    // true.
                    if (charAt > '\u001f' && charAt < '\u007f') {
                        short first = (short) KeyMixer.mix(RandomSource3.nextInt(), -17681);
                        int key = RandomSource3.nextInt();
                        // A result of -1 means the character is not in the set, so the scan moves
                        // on.
                        if (((Integer) BuilderFinisher.dispatch(199603,
                                ProviderHolder9.decode("", first, (short) (~-7120 & key | ~key & ~0x1bcf)),
                                Character.valueOf(charAt), Integer.valueOf(0), Boolean.valueOf(false),
                                Integer.valueOf(6), null)).intValue() == -1) {
                            // Adds 1 to i using XOR and carry shifts. For i = 3: sum 2, carry 2;
                            // then sum 0, carry 4; then sum 4, carry 0, so i becomes 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = i ^ carry;
                                carry = (i & carry) << 1;
                                i = sum;
                            }
                            continue;
                        }
                    }
                    return true;
                }
                return false;
            }
            default:
                return null;
        }
    }

    private Object dispatchState(int request, Object... arguments) {
        int state = request % (0x4f9f5f50 ^ KeyState.key());
        switch (state)
        {
            case 3:
                // Passes target to request 23023, then returns the inherited cachedValue.
                this.invoke(23023, this.target);
                return this.cachedValue;

            case 1749: {
                // equals, hashCode and toString each act on the Element2 returned by a separate
                // invoke call, not on target directly.
                Object obj = arguments[0];
                return ((Element2) this.invoke(30699)).equals(obj);

            }

            case 2175: {
                return ((Element2) this.invoke(218712)).hashCode();

            }

            case 3460: {
                return ((Element2) this.invoke(172668)).toString();

            }

            default:
                return super.invoke(state, arguments);
        }
    }

    @Override
    public Object invoke(int request, Object... arguments) {
        return dispatchState(request, arguments);
    }

    @Override
    public boolean equals(Object that) {
        // The result is unboxed straight away, so the request must land on a case that returns a
        // Boolean.
        return (boolean) this.dispatchState(47793, that);
    }

    @Override
    public int hashCode() {
        return (int) this.dispatchState(55893);
    }

    @Override
    public String toString() {
        return (String) this.dispatchState(222169);
    }
}
