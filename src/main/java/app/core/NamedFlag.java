/*
 * Pairs a required name with a boolean flag and gives the pair value semantics. compareTo, equals,
 * hashCode and toString each pass a fixed code to one private dispatcher and unbox the Object it
 * returns. invoke exposes the same dispatcher to other code. The static fail method formats and
 * throws the exception used when a required value is null.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public final class NamedFlag implements Comparable {
    @KeepMarker4
    @NotNull
    public final String name;
    /**
     * Takes part in equality and hashing, and decides whether the text case returns a value or
     * throws.
     */
    public final boolean flag;

    public NamedFlag(@KeepMarker4 @NotNull String name, boolean flag) {
        // A null name is reported through fail with kind 0. If that call reaches its reporting
        // case, 0 falls outside kinds 1 and 2, so an IllegalArgumentException is thrown before any
        // field is set.
        if (name == null) {
            fail(126626, 0);
        }
        this.name = name;
        this.flag = flag;
    }

    // Routes a command code to the operation it selects.
    private Object $$dispatch$$(int command, Object... args) {
        Object result;
        // The remainder of command modulo a value derived at run time from KeyState.key() picks
        // the case. The mapping from the public methods' fixed codes to cases therefore depends on
        // that key, and unmatched remainders give null.
        switch (command % (0x4f9f5f50 ^ KeyState.key())) {
        case 1:
            // Returns the name and reports kind 1 through fail if it is null.
            result = name;
            if (result == null) {
                fail(126626, 1);
            }
            return result;
        case 2: {
            // args[0] is cast to NamedFlag, so an argument of any other type throws
            // ClassCastException.
            NamedFlag it = (NamedFlag) args[0];
            // Only the names are compared, so instances that differ only in flag give 0 here, even
            // though the equality case tells them apart.
            result = Integer.valueOf(name.compareTo(it.name));
            return result;
        }
        case 3: {
            // When flag is false, the text comes from invoke with another code and must be
            // non-null, else fail is called with kind 2. When flag is true, nothing is returned
            // and an IllegalStateException is thrown instead.
            if (!flag) {
                result = (String) invoke(349168);
                if (result == null) {
                    fail(126626, 2);
                }
                return result;
            }
            StringBuilder builder = new StringBuilder();
            // Each character is mapped to a value, shifted by key plus its position, and mapped
            // back. The key is derived from a fresh random number on each call.
            short key = (short) KeyDerivation.derive(RandomSource.nextInt(), 8846);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.of(ch);
                codes[index] = mapper.fromValue(key + index + mapper.toValue(ch));
                index++;
            }
            // Appending this calls toString, which goes back through the dispatcher.
            String message = builder.append(new String(codes, 0, index)).append(this).toString();
            throw new IllegalStateException(message);
        }
        case 4:
            result = Boolean.valueOf(flag);
            return result;
        case 1564:
            // Re-dispatches the argument with a second code and boxes the resulting int again. A
            // non-Integer result throws ClassCastException, and a null one throws
            // NullPointerException.
            result = Integer.valueOf(((Integer) this.invoke(15350, (NamedFlag) args[0])).intValue());
            return result;
        case 1749: {
            Object other = args[0];
            // Identical references are equal. Otherwise the other object must be a NamedFlag with
            // the same flag and an equal name, so null and other types give false.
            boolean same = true;
            if (this != other) {
                if (!(other instanceof NamedFlag)) {
                    same = false;
                } else {
                    NamedFlag that = (NamedFlag) other;
                    if (this.flag != that.flag) {
                        same = false;
                    } else if (!this.name.equals(that.name)) {
                        same = false;
                    }
                }
            }
            result = Boolean.valueOf(same);
            return result;
        }
        case 2175:
            // Combines the name's hash with 1 or 0 for the flag. A name whose hash is 97 gives
            // 3008 with flag set and 3007 without.
            result = Integer.valueOf(name.hashCode() * 31 + (flag ? 1 : 0));
            return result;
        case 3460:
            // Unlike case 1, this returns name without a null check.
            result = name;
            return result;
        default:
            return null;
        }
    }

    // Reports a null value where a non-null one was required.
    public static Object fail(int command, Object... args) {
        // Uses the same key-dependent remainder as the instance dispatcher. Only one case formats
        // and throws; other remainders return null.
        switch (command % (0x4f9f5f50 ^ KeyState.key())) {
        case 5: {
            // args[0] is the kind of report. Kinds 1 and 2 take one message template with two
            // arguments and end in IllegalStateException. Every other kind takes a three-argument
            // template and ends in IllegalArgumentException.
            int kind = (Integer) args[0];
            String format;
            if (kind != 1 && kind != 2) {
                short key = (short) (KeyState.key() ^ 6701);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[index] = mapper.fromValue(mapper.toValue(ch) - (key + index));
                    index++;
                }
                format = new String(codes, 0, index);
            } else {
                format = StringDecoder3.decode("", (short) (KeyState.key() ^ 312));
            }

            // The array length follows the chosen template: 2 slots for kinds 1 and 2 and 3 for
            // the rest, so slot 2 is written below only when it exists.
            Object[] formatArgs = new Object[kind != 1 && kind != 2 ? 3 : 2];
            String defaultText;
            {
                short key1 = (short) (RandomSource.nextInt() ^ 0x7590);
                short key2 = (short) KeyDerivation.derive(RandomSource.nextInt(), 30377);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[index] = mapper.fromValue(mapper.toValue(ch) - IntMath.add(key1, index) - key2);
                    index = IntMath.add(index, 1);
                }
                defaultText = new String(codes, 0, index);
            }

            if (kind != 1 && kind != 2) {
                short key1 = (short) KeyDerivation.derive(KeyState.key(), 22440);
                short key2 = (short) SeedDerivation.derive(KeyState.key(), 20660);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int value = mapper.toValue(ch);
                    codes[index] = mapper.fromValue(IntCombiner.combine(key1, index) + value + key2);
                    index++;
                }
                formatArgs[0] = new String(codes, 0, index);
            } else {
                formatArgs[0] = defaultText;
            }

            // Slot 1 comes from its own decoding for kind 1, from PairKeyDecoder for kind 2, and
            // from the shared text otherwise.
            if (kind != 1) {
                if (kind != 2) {
                    formatArgs[1] = defaultText;
                } else {
                    int seed = SeedSource.next();
                    formatArgs[1] = PairKeyDecoder.decode("", (short) (seed ^ -693),
                            (short) (SeedSource.next() ^ 0xfffff611));
                }
            } else {
                short key = (short) (KeyState.key() ^ 0x3790);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[index] = mapper.fromValue(mapper.toValue(ch)
                            - IntMath.add(IntMath.add(IntCombiner.combine(key, key), key), index));
                    index = IntMath.add(index, 1);
                }
                formatArgs[1] = new String(codes, 0, index);
            }

            // Slot 2 is filled only for kinds outside 1 and 2. Kinds 3 to 6 each have their own
            // decoding, and any other value, including the constructor's 0, uses DualKeyDecoder.
            switch (kind) {
            case 1:
            case 2:
                break;
            case 3:
                formatArgs[2] = TextDecoder2.decode("", (short) KeyDerivation.derive(KeyState.key(), 753));
                break;
            case 4: {
                short key = (short) KeyDerivation.derive(KeyState.key(), 21786);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int value = mapper.toValue(ch);
                    codes[index] = mapper.fromValue(value - IntCombiner.combine(key + key, index));
                    index++;
                }
                formatArgs[2] = new String(codes, 0, index);
                break;
            }
            case 5: {
                short key = (short) SeedDerivation.derive(RandomSeeds.nextSeed(), 20084);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[index] = mapper.fromValue(IntCombiner.combine(key + key + index, mapper.toValue(ch)));
                    index++;
                }
                formatArgs[2] = new String(codes, 0, index);
                break;
            }
            case 6: {
                short key = (short) (RandomSeeds.nextSeed() ^ 1892);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int value = mapper.toValue(ch);
                    // The key is added three times, then the index and the value. With key 5,
                    // index 2 and value 40, the mapped value is 57.
                    int tripled = key + key + key;
                    codes[index] = mapper.fromValue(IntMath.add(IntMath.add(tripled, index), value));
                    index = IntMath.add(index, 1);
                }
                formatArgs[2] = new String(codes, 0, index);
                break;
            }
            default: {
                int seed = RandomSource.nextInt();
                formatArgs[2] = DualKeyDecoder.decode("", (short) (seed ^ 20106),
                        (short) KeyDerivation.derive(RandomSource.nextInt(), 31052));
                break;
            }
            }

            // The message is built from the decoded template and the collected slots, then thrown,
            // so this case never returns.
            String message = String.format(format, formatArgs);
            throw kind != 1 && kind != 2 ? new IllegalArgumentException(message)
                    : new IllegalStateException(message);
        }
        default:
            return null;
        }
    }

    /**
     * Public entry to the dispatcher, used by case 3 and case 1564 to reach other cases of the
     * same instance.
     */
    public Object invoke(int command, Object... args) {
        return $$dispatch$$(command, args);
    }

    @Override
    public int compareTo(Object other) {
        // Each override passes a fixed code and unboxes the result. If the remainder lands on an
        // unmatched case, the null result makes unboxing throw NullPointerException.
        Object result = $$dispatch$$(285502, other);
        return ((Integer) result).intValue();
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        Object result = $$dispatch$$(335568, other);
        return ((Boolean) result).booleanValue();
    }

    @Override
    public int hashCode() {
        Object result = $$dispatch$$(109611);
        return ((Integer) result).intValue();
    }

    @Override
    public String toString() {
        // This cast does not unbox, so an unmatched remainder yields null here rather than an
        // exception.
        Object result = $$dispatch$$(41830);
        return (String) result;
    }
}
