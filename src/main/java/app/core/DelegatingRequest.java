/*
 * Wraps a Quote-like descriptor whose construction and accessors are reached through integer
 * dispatch codes. Null checks report a numbered index. The constructor validates its six required
 * arguments and builds a NamedFlag from three parts: a decoded prefix, the name returned by the
 * ReflectiveInvoker3 and a decoded suffix. It passes everything to AbstractDescriptor4. dispatch
 * answers several codes itself, such as storing and reading logType or returning the original
 * Quote, and forwards the rest to the superclass. fail2 turns a failed check index into an
 * IllegalArgumentException or an IllegalStateException with a formatted message.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DelegatingRequest extends AbstractDescriptor4 implements Quote {
    /**
     * Set only through dispatch case 5, which rejects null; reading it through case 258 throws
     * IllegalStateException until that has happened.
     */
    public IndexedItem logType;

    /**
     * Never null after construction: it holds the Quote passed in, or this object when none was
     * given, which is why the nullable parameter is not checked.
     */
    @KeepMarker4
    @NotNull("")
    public final Quote original;

    /**
     * Each required parameter is checked in order, and a failure reports its position among the
     * checked ones, skipping the booleans and the nullable quote. reflectiveInvoker3 is 0,
     * itemList7 is 1, boundsRef is 2, option is 3, environment3 is 4 and callback is 5.
     */
    public DelegatingRequest(@KeepMarker4 @NotNull("") ReflectiveInvoker3 reflectiveInvoker3, @KeepMarker4 @NotNull("") ItemList7 itemList7, @KeepMarker4 @NotNull("") BoundsRef boundsRef, @KeepMarker4 @NotNull("") Option option, boolean firstFlag, boolean secondFlag, boolean thirdFlag, @KeepMarker4 @NotNull("") Environment3 environment3, @KeepMarker4 @Nullable("") Quote quote, @KeepMarker4 @NotNull("") Dispatcher158 callback) {
        if (reflectiveInvoker3 == null) {
            fail2(111282, Integer.valueOf(0));
        }
        if (itemList7 == null) {
            fail2(111282, Integer.valueOf(1));
        }
        if (boundsRef == null) {
            fail2(111282, Integer.valueOf(2));
        }
        if (option == null) {
            fail2(111282, Integer.valueOf(3));
        }
        if (environment3 == null) {
            fail2(111282, Integer.valueOf(4));
        }
        if (callback == null) {
            fail2(111282, Integer.valueOf(5));
        }
        // The flag name has three parts: the decoded prefix, the String.valueOf of the NamedFlag
        // the invoker returns for code 311710, and a decoded suffix. This runs before super
        // because the superclass needs the NamedFlag resolved from that combined string through
        // NotificationDimens10.
        String prefix = StringDecoder.decode("", (short) Constants.mix(RandomSource.nextInt(), 21128));
        String name = String.valueOf((NamedFlag) reflectiveInvoker3.dispatch(311710));
        int key = KeyState.key();
        // The superclass takes the arguments in a different order from this constructor: boundsRef
        // and option come first, then the invoker and the item list.
        super(boundsRef, option, reflectiveInvoker3, itemList7, (NamedFlag) NotificationDimens10.dispatchStatic(65231, prefix + name + StringDecoder.decode("", (short) ((key | 0xe38) & (~key | ~3640)))), firstFlag, secondFlag,
                thirdFlag, environment3, callback);
        // Falling back to this makes dispatch case 4 return the object itself when the caller gave
        // no other Quote.
        this.original = quote != null ? quote : this;
    }

    // Builds the message for a failed argument or return-value check and throws it.
    public static Object fail2(int code, Object... args) {
        // Only a code that reduces to 9 builds and throws; any other reduced code returns null and
        // the caller carries on. Every call in this class passes 111282 with a boxed index.
        switch (code % (~KeyState.key() & 0x4f9f5f50 | KeyState.key() & ~0x4f9f5f50)) {
            case 9: {
                // In this class, indices 0–6 mark rejected arguments (0–5 from the constructor, 6
                // from the logType setter). Indices 10–13 mark rejected returned values: 10 the
                // superclass collection, 11 the singleton list, 12 the description and 13 the
                // original Quote.
                int index = (Integer) args[0];
                String format;
                // Indices 10–13 share one format string, and every other index shares a second one
                // built with different shift values.
                switch (index) {
                    case 10:
                    case 11:
                    case 12:
                    case 13: {
                        int salt = SaltSource.nextInt();
                        short shift = (short) (~-16449 & salt | ~salt & ~0x4040);
                        int salt2 = SaltSource.nextInt();
                        short offset = (short) ((salt2 | 0xffffcbaf) & (~salt2 | ~-13393));
                        int[] chars = new int["".length()];
                        CodePointReader in = new CodePointReader("");
                        int n = 0;
                        while (in.hasNext()) {
                            int cp = in.next();
                            Glyph glyph = Glyph.of(cp);
                            chars[n] = glyph.fromValue(glyph.toValue(cp) - Mixer.apply(shift, n) - offset);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = n ^ carry;
                                carry = (n & carry) << 1;
                                n = sum;
                            }
                        }
                        format = new String(chars, 0, n);
                        break;
                    }
                    default: {
                        int seed = RandomSource.nextInt();
                        short shift = (short) ((seed | 0x7608) & (~seed | ~30216));
                        int[] chars = new int["".length()];
                        CodePointReader in = new CodePointReader("");
                        int n = 0;
                        while (in.hasNext()) {
                            int cp = in.next();
                            Glyph glyph = Glyph.of(cp);
                            int value = glyph.toValue(cp);
                            chars[n] = glyph.fromValue(Adder.add(Adder.add(shift, n), value));
                            n = MethodInfo.add(n, 1);
                        }
                        format = new String(chars, 0, n);
                        break;
                    }
                }
                int argCount;
                // The format for 10–13 takes two arguments and the other takes three, so
                // formatArgs is sized to match; slot 2 is never filled for 10–13.
                switch (index) {
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        argCount = 2;
                        break;
                    default:
                        argCount = 3;
                        break;
                }
                Object[] formatArgs = new Object[argCount];
                int baseSeed = RandomSource.nextInt();
                short baseShift = (short) ((baseSeed | 0x61c6) & (~baseSeed | ~25030));
                short baseOffset = (short) Constants.mix(RandomSource.nextInt(), 9621);
                int[] baseChars = new int["".length()];
                CodePointReader baseReader = new CodePointReader("");
                int baseLength = 0;
                while (baseReader.hasNext()) {
                    int cp = baseReader.next();
                    Glyph glyph = Glyph.of(cp);
                    baseChars[baseLength] = glyph.fromValue(Adder.add(baseShift + baseLength, glyph.toValue(cp)) + baseOffset);
                    baseLength++;
                }
                // sharedArg fills slot 0 for indices 10–13 and slot 1 for every other index, so
                // each message uses it exactly once.
                String sharedArg = new String(baseChars, 0, baseLength);
                // Slot 0 depends on the index: 1 and 9 share one decoder, 2 to 8 have their own
                // strings, 10–13 take sharedArg, and 0 or any unlisted index falls to the default
                // decoder.
                switch (index) {
                    case 1:
                    case 9:
                        formatArgs[0] = LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x2c1c),
                                (short) ViewStyle.mix(RandomSource.nextInt(), 28750));
                        break;
                    case 2: {
                        int key = KeyState.key();
                        short shift = (short) (~16713 & key | ~key & 0x4149);
                        int[] chars = new int["".length()];
                        CodePointReader in = new CodePointReader("");
                        int n = 0;
                        while (in.hasNext()) {
                            int cp = in.next();
                            Glyph glyph = Glyph.of(cp);
                            chars[n] = glyph.fromValue(MethodInfo.add((shift & n) + (shift | n), glyph.toValue(cp)));
                            n = MethodInfo.add(n, 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 3:
                        formatArgs[0] = StringDecoder.decode("", (short) Constants.mix(SaltSource.nextInt(), -12879));
                        break;
                    case 4: {
                        short shift = (short) Masker.apply(NoiseSource.nextInt(), 16626);
                        int[] chars = new int["".length()];
                        CodePointReader in = new CodePointReader("");
                        int n = 0;
                        while (in.hasNext()) {
                            int cp = in.next();
                            Glyph glyph = Glyph.of(cp);
                            chars[n] = glyph.fromValue(glyph.toValue(cp) - Adder.add(Mixer.apply(shift, shift), n));
                            n = (n & 1) + (n | 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 5: {
                        int key = KeyState.key();
                        short shift = (short) (~25864 & key | ~key & 0x6508);
                        int[] chars = new int["".length()];
                        CodePointReader in = new CodePointReader("");
                        int n = 0;
                        while (in.hasNext()) {
                            int cp = in.next();
                            Glyph glyph = Glyph.of(cp);
                            int value = glyph.toValue(cp);
                            int doubled = shift + shift;
                            int base = (doubled & n) + (doubled | n);
                            chars[n] = glyph.fromValue((base & value) + (base | value));
                            n = Adder.add(n, 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 6: {
                        short shift = (short) ViewStyle.mix(SaltSource.nextInt(), -11384);
                        int[] chars = new int["".length()];
                        CodePointReader in = new CodePointReader("");
                        int n = 0;
                        while (in.hasNext()) {
                            int cp = in.next();
                            Glyph glyph = Glyph.of(cp);
                            int value = glyph.toValue(cp);
                            int mixed = Adder.add(Mixer.apply(shift, shift), shift);
                            int base = (mixed & n) + (mixed | n);
                            chars[n] = glyph.fromValue((base & value) + (base | value));
                            n = (n & 1) + (n | 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 7:
                        formatArgs[0] = MessageDecoder.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 20583),
                                (short) Masker.apply(RandomSource.nextInt(), 9209));
                        break;
                    case 8: {
                        short shift = (short) (NoiseSource.nextInt() ^ 0x68fa);
                        int[] chars = new int["".length()];
                        CodePointReader in = new CodePointReader("");
                        int n = 0;
                        while (in.hasNext()) {
                            int cp = in.next();
                            Glyph glyph = Glyph.of(cp);
                            int value = glyph.toValue(cp);
                            int total = Adder.add(shift, shift);
                            int carry = shift;
                            while (carry != 0) {
                                int sum = total ^ carry;
                                carry = (total & carry) << 1;
                                total = sum;
                            }
                            int carry2 = n;
                            while (carry2 != 0) {
                                int sum = total ^ carry2;
                                carry2 = (total & carry2) << 1;
                                total = sum;
                            }
                            chars[n] = glyph.fromValue(value - total);
                            n = (n & 1) + (n | 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        formatArgs[0] = sharedArg;
                        break;
                    default:
                        formatArgs[0] = NameDecoder.decode("",
                                (short) Constants.mix(RandomSource.nextInt(), 17258), (short) Masker.apply(RandomSource.nextInt(), 30637));
                        break;
                }
                // Slot 1 gets its own string only for 10–13; all other indices put sharedArg
                // there.
                switch (index) {
                    case 10: {
                        int key = KeyState.key();
                        short shift = (short) ((key | 0x5b79) & (~key | ~23417));
                        short step = (short) (KeyState.key() ^ 0x169f);
                        int[] chars = new int["".length()];
                        CodePointReader in = new CodePointReader("");
                        int n = 0;
                        while (in.hasNext()) {
                            int cp = in.next();
                            Glyph glyph = Glyph.of(cp);
                            int value = glyph.toValue(cp);
                            chars[n] = glyph.fromValue(Adder.add(shift, n) + value - step);
                            n = MethodInfo.add(n, 1);
                        }
                        formatArgs[1] = new String(chars, 0, n);
                        break;
                    }
                    case 11:
                        formatArgs[1] = KeyDecoder.decode("", (short) Constants.mix(RandomSource.nextInt(), 30964));
                        break;
                    case 12: {
                        short shift = (short) Masker.apply(KeyState.key(), 10708);
                        short step = (short) Masker.apply(KeyState.key(), 8678);
                        int[] chars = new int["".length()];
                        CodePointReader in = new CodePointReader("");
                        int n = 0;
                        while (in.hasNext()) {
                            int cp = in.next();
                            Glyph glyph = Glyph.of(cp);
                            int diff = glyph.toValue(cp) - (shift + n);
                            chars[n] = glyph.fromValue((diff & step) + (diff | step));
                            n = Adder.add(n, 1);
                        }
                        formatArgs[1] = new String(chars, 0, n);
                        break;
                    }
                    case 13:
                        formatArgs[1] = TokenDecoder.decode("", (short) ViewStyle.mix(SaltSource.nextInt(), -1667),
                                (short) ViewStyle.mix(SaltSource.nextInt(), -26923));
                        break;
                    default:
                        formatArgs[1] = sharedArg;
                        break;
                }
                // Slot 2 exists only for the three-argument format: index 6 and indices 7–9 have
                // their own strings, 10–13 skip it, and the rest use the default decoder.
                switch (index) {
                    case 6: {
                        short shift = (short) ViewStyle.mix(RandomSource.nextInt(), 10056);
                        int[] chars = new int["".length()];
                        CodePointReader in = new CodePointReader("");
                        int n = 0;
                        while (in.hasNext()) {
                            int cp = in.next();
                            Glyph glyph = Glyph.of(cp);
                            int value = glyph.toValue(cp);
                            int total = MethodInfo.add(shift, shift);
                            int carry = n;
                            while (carry != 0) {
                                int sum = total ^ carry;
                                carry = (total & carry) << 1;
                                total = sum;
                            }
                            chars[n] = glyph.fromValue(value - total);
                            n = MethodInfo.add(n, 1);
                        }
                        formatArgs[2] = new String(chars, 0, n);
                        break;
                    }
                    case 7:
                    case 8:
                    case 9: {
                        int key = SaltSource.nextInt();
                        formatArgs[2] = PhraseDecoder.decode("",
                                (short) ((key | 0xffffcc22) & (~key | ~-13278)));
                        break;
                    }
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        break;
                    default:
                        formatArgs[2] = WordDecoder.decode("", (short) Masker.apply(KeyState.key(), 19962));
                        break;
                }
                // Example: index 3 uses the three-argument format, with slot 0 from case 3, slot 1
                // sharedArg and slot 2 from the default decoder, giving an
                // IllegalArgumentException. Index 12 uses the two-argument format with sharedArg
                // and its own slot 1 string, giving an IllegalStateException.
                String message = String.format(format, formatArgs);
                RuntimeException error;
                // Returned-value indices 10–13 raise IllegalStateException; argument indices raise
                // IllegalArgumentException.
                switch (index) {
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        error = new IllegalStateException(message);
                        break;
                    default:
                        error = new IllegalArgumentException(message);
                        break;
                }
                throw error;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Uses the same key-dependent reduction as fail2. Cases 566, 1219, 1727, 3519, 1 and 2
        // call dispatch again with another code, which is reduced afresh, and cast that result to
        // Quote.
        int reduced = code % (~KeyState.key() & 0x4f9f5f50 | KeyState.key() & ~0x4f9f5f50);
        switch (reduced) {
            case 566:
                return (Quote) dispatch(349171);
            case 808: {
                // The Description comes from the lookup object found for this instance; a null
                // result is reported as check 12.
                Description description = (Description) ItemLookup.lookup(this).dispatch(34567);
                if (description == null) {
                    fail2(111282, Integer.valueOf(12));
                }
                return description;
            }
            case 1219:
                return (Quote) dispatch(34537);
            case 1698: {
                // Passes this object and the second argument to the supplied Dispatcher29 under
                // code 214232 and returns its result unchanged.
                Dispatcher29 dispatcher29 = (Dispatcher29) args[0];
                return dispatcher29.dispatch(214232, this, args[1]);
            }
            case 1727:
                return (Quote) dispatch(69070);
            case 2549: {
                // Fetches a collection from the superclass with a false flag; a null result is
                // reported as check 10.
                Collection collection = (Collection) super.invoke(353007, false);
                if (collection == null) {
                    fail2(111282, Integer.valueOf(10));
                }
                return collection;
            }
            case 3519:
                return (Quote) dispatch(103603);
            case 1:
                return (Quote) dispatch(145810);
            case 2:
                return (Quote) dispatch(57559);
            // Returns the original Quote, or this object when the constructor was given none;
            // check 13 guards the read.
            case 4: {
                Quote quote = this.original;
                if (quote == null) {
                    fail2(111282, Integer.valueOf(13));
                }
                return quote;
            }
            case 5: {
                // Null is rejected as check 6 before logType is replaced; a later call overwrites
                // any earlier value.
                IndexedItem indexedItem = (IndexedItem) args[0];
                if (indexedItem == null) {
                    fail2(111282, Integer.valueOf(6));
                }
                this.logType = indexedItem;
                return null;
            }
            case 258: {
                IndexedItem indexedItem = this.logType;
                if (indexedItem == null) {
                    // Reading before case 5 has stored a value throws a bare IllegalStateException
                    // without a message, unlike the indexed checks.
                    throw new IllegalStateException();
                }
                // Returns an immutable one-element list holding the current logType, so later sets
                // do not change a list already returned.
                Collection collection = Collections.singletonList(indexedItem);
                if (collection == null) {
                    fail2(111282, Integer.valueOf(11));
                }
                return collection;
            }
            default:
                // Any other reduced code goes to AbstractDescriptor4.invoke with the reduced value
                // and the original arguments.
                return super.invoke(reduced, args);
        }
    }
}
