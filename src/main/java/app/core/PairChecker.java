/*
 * Decides whether two CheckedItem values count as the same with a two-step test: their own equals
 * first, then a delegate Equivalence queried through its dispatch. The test runs in sameItems,
 * which dispatch reaches after the selector is reduced modulo a value derived from KeyState.key().
 * Remainders that sameItems does not handle go to the EqualityChecker dispatch. The static
 * requireNonNull builds a formatted message for a null argument at a given position and throws
 * IllegalArgumentException with it.
 */
package app.core;

@Keep
public final class PairChecker extends EqualityChecker {

    /**
     * Second opinion, asked only when the items' own equals returns false; it is set once in the
     * constructor.
     */
    public final Equivalence delegate;

    public PairChecker(Equivalence delegate2) {
        this.delegate = delegate2;
    }

    private Object sameItems(int i, Object... objArr) {
        int reduced = i % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            // Both arguments are cast to CheckedItem, so a value of another type fails with
            // ClassCastException before any comparison.
            case 1239: {
                CheckedItem first = (CheckedItem) objArr[0];
                CheckedItem second = (CheckedItem) objArr[1];
                boolean result = false;

                // Each null argument is reported with its position: 0 for the first, 1 for the
                // second.
                if (first == null) {
                    requireNonNull(80580, 0);
                }
                if (second == null) {
                    requireNonNull(80580, 1);
                }
                // The || short-circuits: the delegate is asked only if first.equals(second) is
                // false, a true from either check gives true, and otherwise result stays false.
                return first.equals(second) || ((Boolean) this.delegate.dispatch(271222, first, second)).booleanValue() ? true : result;
            }
            default:
                return super.dispatch(reduced, objArr);
        }
    }

    @Override
    public Object dispatch(int x, Object... y) {
        return sameItems(x, y);
    }

    public static Object requireNonNull(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            // args[0] is the position of the null argument; position 1 gets a text built here, and
            // any other position gets a text from MessageDecoder.
            case 3: {
                int argumentIndex = (Integer) args[0];
                Object[] formatArgs = new Object[3];
                if (argumentIndex != 1) {
                    formatArgs[0] = MessageDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x6e3f), (short) ValueFolder.fold(RandomSource.nextInt(), 21078));
                } else {
                    int seed = SeedState.current();
                    // Equals seed XOR -24845, since 0xffff9ef3 is -24845 as an int.
                    short base = (short) ((seed | 0xffff9ef3) & (~seed | ~-24845));
                    short offset = (short) ValueMixer.mix(SeedState.current(), -556);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each code point is lowered by base + index and then raised by offset.
                        codes[index] = mapper.fromValue(Adder.add(mapper.toValue(codePoint) - (base + index), offset));
                        int carry = 1;
                        // Adds 1 to index bit by bit.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    formatArgs[0] = new String(codes, 0, index);
                }
                int seed = RandomSource.nextInt();
                // The mask expression is seed XOR 3790, because 0xece equals 3790.
                formatArgs[1] = RetryOnError.decodeString("", (short) (~3790 & seed | ~seed & 0xece));
                short base = (short) ValueFolder.fold(RandomSource.nextInt(), 10833);
                int offsetSeed = RandomSource.nextInt();
                short offset = (short) ((offsetSeed | 0x5274) & (~offsetSeed | ~21108));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // (base & index) + (base | index) is base + index, and the offset is
                    // subtracted from the shifted value afterwards.
                    codes[index] = mapper.fromValue(Accumulator.plus((base & index) + (base | index), mapper.toValue(codePoint)) - offset);
                    index = Summation.sum(index, 1);
                }
                formatArgs[2] = new String(codes, 0, index);
                // The three texts fill the template's arguments in order, and every path through
                // remainder 3 ends in IllegalArgumentException.
                String message = String.format(StringDecoder7.decodeString("", (short) ValueFolder.fold(KeyState.key(), 32462)), formatArgs);

                throw new IllegalArgumentException(message);
            }
            // Other remainders return null without checking anything.
            default:
                return null;
        }
    }

}
