package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines nine Option constants and the static rules that order and match them. The static
 * initializer builds each option from name text, then sets KNOWN_TYPES, the TYPE_LEVELS ranking,
 * DEFAULT_TYPE and three rule objects. It also sets RULE_PROVIDER to the first AnnotatedDispatcher
 * that ServiceLoader finds, or to EntryChecker.instance when there is none. Public helpers pass a
 * fixed code to the static dispatch, which reduces it modulo a value derived from KeyState.key().
 * Its branches null-check arguments through an indexed message-and-throw branch, compare levels,
 * walk a callback chain, test options and compare names.
 */
public class TypeRules {
    @KeepMarker4
    @NotNull
    public static final Option TYPE_ONE;
    @KeepMarker4
    @NotNull
    public static final Option TYPE_TWO;
    @KeepMarker4
    @NotNull
    public static final Option TYPE_THREE;
    @KeepMarker4
    @NotNull
    public static final Option TYPE_FOUR;
    @KeepMarker4
    @NotNull
    public static final Option TYPE_FIVE;
    @KeepMarker4
    @NotNull
    public static final Option TYPE_SIX;
    @KeepMarker4
    @NotNull
    public static final Option TYPE_SEVEN;
    @KeepMarker4
    @NotNull
    public static final Option TYPE_EIGHT;
    @KeepMarker4
    @NotNull
    public static final Option TYPE_NINE;
    
    static {
        {
            // Casting to short keeps only the low 16 bits, so the key lies in -32768..32767; low
            // bits 0xFFFF give -1. Each option block below follows this pattern with its own
            // constant and source class.
            short key = (short) (RandomSource3.nextInt() ^ -27143);
            // The array is sized by UTF-16 length, which is never less than the number of code
            // points, so it always has room. new String(codes, 0, length) then uses only the
            // filled prefix.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                // A codec is chosen for each code point, and that same codec both reads the source
                // value and writes the result.
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                codes[length] = codec.encode(IntSum.sum(IntOps.add(key, length), value));
                length++;
            }
            // TYPE_THREE and TYPE_FIVE are built with true as the second argument; the other seven
            // options pass false.
            TYPE_ONE = new TypeComparator(new String(codes, 0, length), false);
        }
        {
            short shift = (short) (RandomSource3.nextInt() ^ -9096);
            short offset = (short) (RandomSource3.nextInt() ^ -5663);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.encode(codec.decode(codePoint) - IntSum.sum(shift, length) - offset);
                length = IntOps.add(length, 1);
            }
            TYPE_TWO = new AccessPolicy(new String(codes, 0, length), false);
        }
        {
            short first = (short) PrefixFilteredLines.xor(KeyState.key(), 32629);
            int seed = KeyState.key();
            // TYPE_THREE through TYPE_SEVEN take their names from helper methods of other classes
            // instead of an inline loop, each given one or two 16-bit keys.
            TYPE_THREE = new AccessDescriptor(ClearFieldTask.decodeString("", first, (short) (seed ^ 1798)), true);
        }
        TYPE_FOUR = new ValidatedSpec(TextCodecKt.decodeString("", (short) (KeyState.key() ^ 4848) , (short) ViewStyle.mix(KeyState.key(), 624)), false);
        {
            int seed = RandomSource.nextInt();
            TYPE_FIVE = new CheckedValue(RetryOnError.decodeString("", (short) (seed ^ 15238)), true);
        }
        {
            short first = (short) PrefixFilteredLines.xor(KeyState.key(), 28263);
            int seed = KeyState.key();
            TYPE_SIX = new ViewTransitionHelper(ContentChangeObserver.decode("", first, (short) (seed ^ 2375)), false);
        }
        TYPE_SEVEN = new TextHelper(StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 32179)), false);
        {
            short key = (short) PrefixFilteredLines.xor(KeyState.key(), 29964);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                codes[length] = codec.encode(IntOps.add(key, key) + length + value);
                length++;
            }
            TYPE_EIGHT = new ErrorFactory(new String(codes, 0, length), false);
        }
        {
            short key = (short) (RandomSource3.nextInt() ^ -9793);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Only built-in arithmetic is used here: with key 3 at position 1, a decoded value
                // of 100 becomes 100 - ((3 + 3) + 1) = 93 before it is re-encoded.
                codes[length] = codec.encode(value - ((key + key) + length));
                length++;
            }
            TYPE_NINE = new ValidatedText(new String(codes, 0, length), false);
        }


        int i = 3840;
        int j = 4;

        // Only TYPE_ONE, TYPE_TWO, TYPE_FOUR and TYPE_SIX belong to KNOWN_TYPES. The unmodifiable
        // wrapper rejects add and remove calls made through the public field.
        KNOWN_TYPES = Collections.unmodifiableSet(SetFactory.setOfAll(new Option[]{TYPE_ONE, TYPE_TWO, TYPE_FOUR, TYPE_SIX}));
        // applyBoldSpan must return a HashMap here. Otherwise the cast throws ClassCastException,
        // class initialization fails with ExceptionInInitializerError, and TypeRules cannot be
        // used.
        HashMap<Option, Integer> map = (HashMap<Option, Integer>) ParcelableCreator7.applyBoldSpan(i, j);
        // The levels are TYPE_ONE and TYPE_TWO at 0, TYPE_THREE and TYPE_FOUR at 1, and TYPE_FIVE
        // at 2. The other four options have no entry, so level comparisons involving them yield
        // null.
        map.put(TYPE_TWO, 0);
        map.put(TYPE_ONE, 0);
        map.put(TYPE_FOUR, 1);
        map.put(TYPE_THREE, 1);
        map.put(TYPE_FIVE, 2);
        // The map is wrapped as unmodifiable only after it is filled, so the ranking is fixed once
        // initialization ends.
        TYPE_LEVELS = Collections.unmodifiableMap(map);
        // The default is the same object as TYPE_FIVE, the only option at the highest level, 2.
        DEFAULT_TYPE = TYPE_FIVE;
        NO_RULE = new StateErrorThrower();
        ANY_RULE = new ObjectFactory();
        LEGACY_RULE = new DispatchStub();
        
        // The lookup uses AnnotatedDispatcher's own class loader and keeps only the first provider
        // the iterator yields. A provider that cannot be loaded makes the iterator throw
        // ServiceConfigurationError during class initialization.
        Iterator<AnnotatedDispatcher> iterator = ServiceLoader.load(AnnotatedDispatcher.class, AnnotatedDispatcher.class.getClassLoader()).iterator();
        RULE_PROVIDER = iterator.hasNext() ? iterator.next() : EntryChecker.instance;
    }
    
    /**
     * These fields are assigned in the static block above and read as null until it finishes, so
     * code run from the option constructors must not rely on them.
     */
    @KeepMarker4
    public static final Set<Option> KNOWN_TYPES;
    @KeepMarker4
    public static final Map<Option, Integer> TYPE_LEVELS;
    public static final Option DEFAULT_TYPE;
    public static final Dispatchable83 NO_RULE;
    public static final Dispatchable83 ANY_RULE;
    

    /**
     * The arguments go to dispatch unchanged, and whatever it returns is cast to
     * DispatchableCallback, so a non-null result of another type throws ClassCastException.
     */
    @KeepMarker4
    public static @Nullable DispatchableCallback findRule(@KeepMarker4 @Nullable Dispatchable83 dispatchable83, @KeepMarker4 @NotNull DispatchableCallback dispatchableCallback, @KeepMarker4 @NotNull ExtendedDispatcher2 dispatcher2) {return (DispatchableCallback) dispatch(299292, dispatchable83, dispatchableCallback, dispatcher2);
    }
    @Deprecated
    @KeepMarker4
    public static final Dispatchable83 LEGACY_RULE;
    @KeepMarker4
    @NotNull
    public static final AnnotatedDispatcher RULE_PROVIDER;

    public static Object dispatch(int code, Object... args) {
        // The divisor comes from KeyState.key() on every call, so the key decides which case a
        // code reaches. A zero divisor throws ArithmeticException. Java's % keeps the dividend's
        // sign, so the positive codes used here give non-negative remainders, and unmatched codes
        // return null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Builds the message for a failed argument check and throws it.
                int index = (Integer) args[0];
                Object[] messageArgs = new Object[3];
                // For the first part, odd indices 1 to 9 share one text, 10 and 12 share another,
                // and 11 and 13 a third. Index 14 has its own text, and 2, 4, 6, 8 or any other
                // value falls to the default.
                switch (index) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 9: {
                        short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 17132);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.encode(codec.decode(codePoint) - (key + length));
                            length++;
                        }
                        messageArgs[0] = new String(codes, 0, length);
                        break;
                    }
                    case 10:
                    case 12: {
                        int seed = RandomSource.nextInt();
                        messageArgs[0] = StringDecoder.decode("", (short) (seed ^ 25849));
                        break;
                    }
                    case 11:
                    case 13: {
                        short key = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -15224);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            codes[length] = codec.encode(IntOps.add(KeyOffset.apply(key + key, length), value));
                            length++;
                        }
                        messageArgs[0] = new String(codes, 0, length);
                        break;
                    }
                    case 14: {
                        int seed = RandomSeeds.nextSeed();
                        short key = (short) (seed ^ 5650);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            codes[length] = codec.encode(key + key + key + length + value);
                            length++;
                        }
                        messageArgs[0] = new String(codes, 0, length);
                        break;
                    }
                    default: {
                        int seed = RandomSeeds.nextSeed();
                        messageArgs[0] = ContentChangeObserver.decode("",
                                (short) (seed ^ 2710), (short) KeyBlend.blend(RandomSeeds.nextSeed(), 16006));
                        break;
                    }
                }
                {
                    // The middle part does not depend on the index and is built the same way on
                    // every call.
                    short key = (short) (RandomSource.nextInt() ^ 0x25df);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        codes[length] = codec.encode(key + length + value);
                        length = IntOps.add(length, 1);
                    }
                    messageArgs[1] = new String(codes, 0, length);
                }
                // The third part pairs indices differently: 2-3, 4-5, 6-7, 8-9, 10-11 and 12-13
                // share texts, 14 has its own, and 1 or any unlisted value uses the default. For
                // example, index 13 takes the 11/13 text first and the 12/13 text last.
                switch (index) {
                    case 2:
                    case 3: {
                        int seed = RandomSource.nextInt();
                        short key = (short) (seed ^ 13068);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.encode(codec.decode(codePoint) - KeyOffset.apply(key + key, length));
                            length++;
                        }
                        messageArgs[2] = new String(codes, 0, length);
                        break;
                    }
                    case 4:
                    case 5: {
                        int seed = RandomSource.nextInt();
                        short key = (short) (seed ^ 20255);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            codes[length] = codec.encode(IntOps.add(IntSum.sum(key, key) + length, value));
                            length = IntOps.add(length, 1);
                        }
                        messageArgs[2] = new String(codes, 0, length);
                        break;
                    }
                    case 6:
                    case 7:
                        messageArgs[2] = StringDecoder7.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -31941));
                        break;
                    case 8:
                    case 9: {
                        short shift = (short) ViewStyle.mix(RandomSource.nextInt(), 24849);
                        int seed = RandomSource.nextInt();
                        short offset = (short) (seed ^ 11385);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.encode(IntOps.add(shift + length, codec.decode(codePoint)) - offset);
                            length = IntSum.sum(length, 1);
                        }
                        messageArgs[2] = new String(codes, 0, length);
                        break;
                    }
                    case 10:
                    case 11: {
                        short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 8789);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.encode(codec.decode(codePoint)
                                    - KeyOffset.apply(IntOps.add(KeyOffset.apply(key, key), key), length));
                            length++;
                        }
                        messageArgs[2] = new String(codes, 0, length);
                        break;
                    }
                    case 12:
                    case 13:
                        messageArgs[2] = TextCodecKt.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 15697), (short) (RandomSource.nextInt() ^ 0x7618));
                        break;
                    case 14:
                        messageArgs[2] = ClearFieldTask.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -17704),
                                (short) KeyBlend.blend(RandomSource3.nextInt(), -16011));
                        break;
                    default: {
                        short shift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 11065);
                        short offset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 3488);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.encode(codec.decode(codePoint) - IntSum.sum(shift, length) - offset);
                            length++;
                        }
                        messageArgs[2] = new String(codes, 0, length);
                        break;
                    }
                }
                int seed = RandomSeeds.nextSeed();
                // String.format fills the three parts into the format text and ignores extra
                // arguments. A specifier without a matching part would throw
                // MissingFormatArgumentException here.
                String message = String.format(FormatDecoder.decode("", (short) (seed ^ 26746)), messageArgs);
                // This branch always ends by throwing, so it never returns a value.
                throw new IllegalArgumentException(message);
            }
            case 3: {
                return RULE_PROVIDER;
            }
            case 4:{
                Option a = (Option) args[0];
                Option b = (Option) args[1];
                // A null first option sends index 12 to the message branch, and a null second
                // option sends 13.
                if (a == null) {
                    dispatch(333820, 12);
                }
                if (b == null) {
                    dispatch(333820, 13);
                }
                // The first option is asked about the second. Only when it gives no answer is the
                // second asked about the first, and its answer is negated so the sign still reads
                // from a's side: if b reports 2, the result is -2. Negating Integer.MIN_VALUE
                // gives Integer.MIN_VALUE.
                Integer integer = (Integer) a.dispatch(7675, b);
                if (integer != null) {
                    return integer;
                }
                if ((integer = (Integer) b.dispatch(19186, a)) != null) {
                    return -integer;
                }
                // null means neither option ranks the other.
                return null;
            }
            case 5:{
                Option a = (Option) args[0];
                Option b = (Option) args[1];
                if (a == null) {
                    dispatch(333820, 10);
                }
                if (b == null) {
                    dispatch(333820, 11);
                }
                // Identity is checked before any lookup, so an option compares equal to itself
                // even when it has no level.
                if (a == b) {
                    return 0;
                }
                Integer integer;
                Integer integer2;
                // A number is returned only when both options have levels and those levels differ.
                // TYPE_FIVE against TYPE_ONE gives 2 - 0 = 2 and the reverse gives -2, while
                // TYPE_ONE against TYPE_TWO gives null rather than 0, since both sit at level 0.
                return (integer = TYPE_LEVELS.get(a)) != null && (integer2 = TYPE_LEVELS.get(b)) != null && !integer.equals(integer2)?
                        integer - integer2
                        :
                        null;
            }
            case 6:{
                Dispatchable83 rule = (Dispatchable83) args[0];
                // args[1] must be a DispatchableCallback, or the cast throws ClassCastException,
                // even though it is stored as an ExtendedDispatcher2.
                ExtendedDispatcher2 extendedDispatcher2 = (DispatchableCallback) args[1];
                ExtendedDispatcher2 extendedDispatcher22 = (ExtendedDispatcher2) args[2];

                if (extendedDispatcher2 == null) {
                    dispatch(333820, 8);
                }
                if (extendedDispatcher22 == null) {
                    dispatch(333820, 9);
                }
                // The walk starts at the entry the first dispatcher returns for this code; a null
                // start skips the loop entirely.
                DispatchableCallback dispatchableCallback = (DispatchableCallback) extendedDispatcher2.dispatch(165557);
                while (dispatchableCallback != null) {
                    // An entry whose option is TYPE_SIX ends the walk without a match, so entries
                    // after it are never checked.
                    if ((Option) dispatchableCallback.dispatch(7354) == TYPE_SIX) {
                        break;
                    }
                    // The answer is the first entry whose option's execute call returns false. If
                    // execute returns null, unboxing it throws NullPointerException.
                    if (!(Boolean) ((Option) dispatchableCallback.dispatch(333499))
                            .execute(379867, rule, dispatchableCallback, extendedDispatcher22)) {
                        return dispatchableCallback;
                    }

                    // The next entry comes from Category.castTo on the current one, and the loop
                    // ends when that yields null.
                    dispatchableCallback = Category.castTo(dispatchableCallback, DispatchableCallback.class);
                }

                // If the chain gave no answer and the first dispatcher is a Dispatcher82, the
                // search repeats through findRule on the object it supplies. It keeps the same
                // rule and the same second dispatcher, so each nested level adds one recursive
                // call.
                if (extendedDispatcher2 instanceof Dispatcher82
                        && (dispatchableCallback = findRule(rule, (Dispatchable149) ((Dispatcher82) extendedDispatcher2).dispatch(242660), extendedDispatcher22)) != null
                        ) {

                    return dispatchableCallback;
                }
                return null;
            }
            case 7:{
                ExtendedDispatcher2 a = (ExtendedDispatcher2) args[0];
                ExtendedDispatcher2 b = (ExtendedDispatcher2) args[1];
                if (a == null) {
                    dispatch(333820, 6);
                }
                if (b == null) {
                    dispatch(333820, 7);
                }
                // Names are compared from b's side. b's name must not be Named2.NONE, so two
                // unnamed objects never match, and equality uses that name's equals.
                Named2 singleKey = Category.nameOf(b);
                return singleKey != Named2.NONE &&
                        singleKey.equals(Category.nameOf(a));
            }
            case 8:{
                Option a = (Option) args[0];
                if (a == null) {
                    dispatch(333820, (int) 14);
                }
                // True only for the two level-0 options, and the check is by identity, so an equal
                // but distinct Option gives false.
                return a == TYPE_ONE || a == TYPE_TWO;
            }
            case 9: {
                DispatchableCallback a = (DispatchableCallback) args[0];
                ExtendedDispatcher2 b = (ExtendedDispatcher2) args[1];

                if (a == null) {
                    dispatch(333820, 2);
                }
                if (b == null) {
                    dispatch(333820, 3);
                }
                // True when findRule with ANY_RULE returns null, meaning no entry in a's chain had
                // a check that returned false.
                return findRule(ANY_RULE, a, b) == null;
            }
        }
        return null;
    }
    @KeepMarker4
    public static @Nullable Integer compareLevels(@KeepMarker4 @NotNull Option a, @KeepMarker4 @NotNull Option b) {
        // Both options go to dispatch unchanged, and whatever it returns is cast to Integer.
        return (Integer) dispatch(211040, a, b);
    }
    @KeepMarker4
    public static @Nullable Integer reverseCompareLevels(@KeepMarker4 @NotNull Option a, @KeepMarker4 @NotNull Option b) {
        // Same shape as compareLevels but with its own code; both options go to dispatch
        // unchanged.
        return (Integer) dispatch(19189, a, b);
    }
}
