/*
 * Records a secondary throwable against a primary one after two checks: the two must be different
 * objects, and the secondary must be non-null. A failed check throws. Otherwise the secondary is
 * appended to the list that exceptions returns for the primary. Entry goes through the overridden
 * dispatch, which forwards to dispatchInternal.
 */
package app.core;

import java.util.List;

/**
 * Adds a secondary throwable to the list that {@link #exceptions} keeps for a primary throwable.
 */
public final class ThrowableCollector extends DispatchBase20 {

    public final SuppressedCache exceptions = new SuppressedCache();

    private Object dispatchInternal(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Throwable primary = (Throwable) args[0];
                Throwable secondary = (Throwable) args[1];
                // Checked before the null test, so when both arguments are null this throws
                // IllegalArgumentException, not NullPointerException.
                if (secondary == primary) {
                    int seed = RandomSeeds.nextSeed();
                    String message = ProviderHolder9.decode("", (short) (~8243 & seed | ~seed & 0x2033), (short) (RandomSeeds.nextSeed() ^ 0x331b));
                    throw new IllegalArgumentException(message, secondary);
                }

                // A null secondary throws NullPointerException before exceptions is touched, so
                // nothing is recorded.
                if (secondary == null) {
                    short mixedSeed = (short) ViewStyle.mix(RandomSource.nextInt(), 32447);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length;
                    for (length = 0; cursor.hasNext(); length++) {
                        int nextChar = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        int byteLength = category.byteLength(nextChar);
                        int offset = length;
                        int carry = mixedSeed;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }

                        chars[length] = category.toCodePoint(byteLength + offset);
                    }

                    throw new NullPointerException(new String(chars, 0, length));
                }

                // No duplicate check is made here, so passing the same secondary twice calls add
                // twice.
                this.exceptions.getOrCreateSuppressedList(primary, true).add(secondary);
                result = null;
                break;
            default:
                result = null;
                break;
        }

        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchInternal(code, args);
    }
}
