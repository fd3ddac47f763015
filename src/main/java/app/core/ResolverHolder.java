/*
 * Holds a binding built from one template, with its own content registry over that template and a
 * resolver, and answers keyed queries for its parts. Instances come from create, which forwards to
 * the static dispatch; its factory case checks six arguments, takes the template from the
 * definitions and calls the constructor, which checks again and fills the fields. The same
 * dispatch builds and throws the error for a null value, with argument indices 0 to 13 raising
 * IllegalArgumentException and result indices 14 to 23 raising IllegalStateException. Instance
 * queries go through invoke, which reduces the key and hands keys it does not handle to the
 * superclass.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Binding with a single template supertype, its own content registry and resolver.
 */
@KeepMarker4
public class ResolverHolder extends AbstractBinding {
    public static final boolean $assertionsDisabled$ = false;
    /**
     * Item list given at construction and returned unchanged by one of the keyed queries.
     */
    public final ItemList scope;
    /**
     * Registry created for this binding alone and seeded with the single template.
     */
    public final ExtendedDispatchable bindings;
    /**
     * Returned by the keyed query that takes a lookup context.
     */
    public final Resolver resolver;
    /**
     * Stored as given from the scopes argument.
     */
    @KeepMarker4
    public final ValueSource<Set<NamedFlag>> supplier;

    @KeepMarker4
    private ResolverHolder(@KeepMarker4 @NotNull("") Evaluator evaluator,
                           @KeepMarker4 @NotNull("") Definition definitions,
                           @KeepMarker4 @NotNull("") Template template,
                           @KeepMarker4 @NotNull("") NamedFlag artifacts,
                           @KeepMarker4 @NotNull("") ValueSource<Set<NamedFlag>> scopes,
                           @KeepMarker4 @NotNull("") ItemList scope,
                           @KeepMarker4 @NotNull("") BindingHelper helper) {
        // Each null argument is reported with its own index, 6 to 12 here and 0 to 5 in the
        // factory case, so the two paths give different indices for the same parameter.
        if (evaluator == null) dispatch(138133, 6);
        if (definitions == null) dispatch(138133, 7);
        if (template == null) dispatch(138133, 8);
        if (artifacts == null) dispatch(138133, 9);
        if (scopes == null) dispatch(138133, 10);
        if (scope == null) dispatch(138133, 11);
        if (helper == null) dispatch(138133, 12);
        // The superclass gets evaluator, definitions, artifacts and helper with a fixed false
        // flag; the template is not passed up and is kept only through the registry built next.
        super(evaluator, definitions, artifacts, helper, false);
        this.scope = scope;
        // The registry takes this binding, an empty list, the template as a one-element set and
        // the evaluator; it is built after the super call because it receives this.
        this.bindings = new ContentRegistry(
                this, java.util.Collections.emptyList(),
                Collections.singleton(template),
                evaluator
        );
        // Uses the same evaluator as the registry.
        this.resolver = new SubscriptionHub(this, evaluator);
        this.supplier = scopes;
    }

    /**
     * Case 1 builds and throws the exception for a null argument or result, case 7 creates a holder.
     */
    public static Object dispatch(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            // Never returns normally: it builds a format string and two or three values from
            // per-index parts, formats them and throws, so callers use it as the failure branch of
            // a null check.
            case 1:
                {
                    int index = (Integer) args[0];
                    String format;
                    // Indices 14 to 23, the result checks, share one two-key format; every other
                    // index uses a single-key one.
                    switch (index) {
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            {
                                short key1 = (short) KeyMixer.mix(KeyState.key(), 29420);
                                int seed = KeyState.key();
                                format = DualKeyDecoder.decode("",
                                        key1, (short) (~706 & seed | ~seed & 0x2c2));
                                break;
                            }
                        default:
                            {
                                int seed = RandomSource.nextInt();
                                // (seed | 0x5c59) & (~seed | ~23641) equals seed XOR 23641,
                                // because 0x5c59 is 23641; with 6 and 3 instead it gives 7 & ~2 =
                                // 5, which is 6 XOR 3.
                                format = ShiftDecoder.decode("",
                                        (short) ((seed | 0x5c59) & (~seed | ~23641)));
                                break;
                            }
                    }
                    int size;
                    // Result checks fill two slots and argument checks three, so formatArgs is
                    // sized to match; the last slot switch below writes nothing for 14 to 23
                    // because slot 2 does not exist for them.
                    switch (index) {
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            size = 2;
                            break;
                        default:
                            size = 3;
                            break;
                    }
                    Object[] formatArgs = new Object[size];
                    short key1 = (short) KeyBlender.blend(RandomSource.nextInt(), 6457);
                    short key2 = (short) KeyFolder.fold(RandomSource.nextInt(), 17189);
                    int[] codes = new int[""
                            .length()];
                    // Each loop of this shape walks a string one code point at a time, offsets
                    // each code by keys and its position, and stores the results; the counter ends
                    // as the number of code points written.
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int shifted = IntAdder.add(key1 + count, codec.toCode(codePoint));
                        // (shifted & key2) + (shifted | key2) equals shifted + key2, since AND
                        // counts shared bits once and OR counts every set bit; for 5 and 3 that is
                        // 1 + 7 = 8.
                        codes[count] = codec.fromCode((shifted & key2) + (shifted | key2));
                        count = IntAdder.add(count, 1);
                    }
                    // Shared part: slot 0 for result checks and slot 1 for argument checks.
                    String commonPart = new String(codes, 0, count);
                    // Slot 0 depends on the index; 2 to 5 share branches with 9 to 12, the
                    // constructor checks of the same parameters (artifacts, scopes, scope,
                    // helper), while 0 and 6, both the evaluator, fall to the default.
                    switch (index) {
                        case 1:
                            {
                                int seed = SeedSource.nextSeed();
                                // The first key is seed XOR -4849, because 0xffffed0f is -4849 as
                                // an int.
                                formatArgs[0] = DualKeyDecoder.decode("", (short) ((seed | 0xffffed0f) & (~seed | ~-4849)),
                                        (short) (SeedSource.nextSeed() ^ 0xfffff7e5));
                                break;
                            }
                        case 2:
                        case 9:
                            {
                                short mask = (short) KeyMixer.mix(KeyState.key(), 10904);
                                int[] out = new int["".length()];
                                CodePointReader partReader = new CodePointReader("");
                                int n = 0;
                                while (partReader.hasNext()) {
                                    int codePoint = partReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    out[n] = codec.fromCode(IntAdder.add(IntJoin.join(mask, n), code));
                                    n = IntAdder.add(n, 1);
                                }
                                formatArgs[0] = new String(out, 0, n);
                                break;
                            }
                        case 3:
                        case 10:
                            formatArgs[0] = OffsetDecoder.decode("", (short) KeyBlender.blend(RandomSource.nextInt(), 18305));
                            break;
                        case 4:
                        case 11:
                            formatArgs[0] = MaskDecoder.decode("", (short) KeyBlender.blend(RandomSource.nextInt(), 31993));
                            break;
                        case 5:
                        case 12:
                            formatArgs[0] = RollDecoder.decode("", (short) KeyMixer.mix(RandomSource.nextInt(), 20455));
                            break;
                        case 7:
                            {
                                int seed = RandomSource.nextInt();
                                // mask is seed XOR 30606, since 0x778e is 30606.
                                short mask = (short) ((seed | 0x778e) & (~seed | ~30606));
                                int[] out = new int["".length()];
                                CodePointReader partReader = new CodePointReader("");
                                int n = 0;
                                while (partReader.hasNext()) {
                                    int codePoint = partReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    // shift is three masks plus the position, and (shift & code) +
                                    // (shift | code) adds it to the code.
                                    int shift = mask + mask + mask + n;
                                    out[n] = codec.fromCode((shift & code) + (shift | code));
                                    n = IntPlus.plus(n, 1);
                                }
                                formatArgs[0] = new String(out, 0, n);
                                break;
                            }
                        case 8:
                            {
                                int seed = SeedSource.nextSeed();
                                // mask1 is seed XOR -30868, the int value of 0xffff876c.
                                short mask1 = (short) ((seed | 0xffff876c) & (~seed | ~-30868));
                                short mask2 = (short) KeyMixer.mix(SeedSource.nextSeed(), -7329);
                                int[] out = new int["".length()];
                                CodePointReader partReader = new CodePointReader("");
                                int n = 0;
                                while (partReader.hasNext()) {
                                    int codePoint = partReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    out[n] = codec.fromCode(IntJoin.join(mask1 + n, codec.toCode(codePoint)) - mask2);
                                    // The carry loop adds 1 to n without using +: for n = 3 it
                                    // gives sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0,
                                    // so n becomes 4.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = n ^ carry;
                                        carry = (n & carry) << 1;
                                        n = sum;
                                    }
                                }
                                formatArgs[0] = new String(out, 0, n);
                                break;
                            }
                        case 13:
                            {
                                short mask = (short) KeyMixer.mix(SeedSource.nextSeed(), -13868);
                                int[] out = new int["".length()];
                                CodePointReader partReader = new CodePointReader("");
                                int n = 0;
                                while (partReader.hasNext()) {
                                    int codePoint = partReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    // shift starts at two masks and the carry loop below adds one
                                    // more; with mask 2, shift is 4, then sum 6 with carry 0.
                                    int shift = IntAdder.add(mask, mask);
                                    int carry = mask;
                                    while (carry != 0) {
                                        int sum = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = sum;
                                    }
                                    // Subtracts shift plus position from the code, using the same
                                    // AND-plus-OR sum identity.
                                    out[n] = codec.fromCode(code - ((shift & n) + (shift | n)));
                                    n++;
                                }
                                formatArgs[0] = new String(out, 0, n);
                                break;
                            }
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            // Result checks put the shared part in slot 0 and their varying part
                            // in slot 1.
                            formatArgs[0] = commonPart;
                            break;
                        default:
                            formatArgs[0] = SplitKeyDecoder.decode("",
                                    (short) KeyBlender.blend(SeedSource.nextSeed(), -17734), (short) KeyMixer.mix(SeedSource.nextSeed(), -3716));
                            break;
                    }
                    int seed1 = RandomSeeds.nextSeed();
                    // otherKey1 is seed1 XOR 22076 (0x563c) and otherKey2 is seed2 XOR 17080
                    // (0x42b8), by the same bit identities.
                    short otherKey1 = (short) ((seed1 | 0x563c) & (~seed1 | ~22076));
                    int seed2 = RandomSeeds.nextSeed();
                    short otherKey2 = (short) (~17080 & seed2 | ~seed2 & 0x42b8);
                    int[] otherCodes = new int["".length()];
                    CodePointReader otherReader = new CodePointReader("");
                    int otherCount = 0;
                    while (otherReader.hasNext()) {
                        int codePoint = otherReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        otherCodes[otherCount] = codec.fromCode(IntJoin.join(IntJoin.join(IntJoin.join(otherKey1, otherCount), code), otherKey2));
                        otherCount = IntAdder.add(otherCount, 1);
                    }
                    // Second shared part, used only as slot 2 for index 13, the lookup-context
                    // check.
                    String otherPart = new String(otherCodes, 0, otherCount);
                    // Slot 1 varies only among result checks 14 to 23; every argument check gets
                    // the shared part here.
                    switch (index) {
                        case 14:
                            formatArgs[1] = otherPart;
                            break;
                        case 15:
                            formatArgs[1] = DualKeyDecoder.decode("", (short) KeyMixer.mix(SeedSource.nextSeed(), -14030),
                                    (short) KeyBlender.blend(SeedSource.nextSeed(), -24137));
                            break;
                        case 16:
                            {
                                int seed = RandomSource.nextInt();
                                formatArgs[1] = ShiftDecoder.decode("", (short) (~14 & seed | ~seed & 0xe));
                                break;
                            }
                        case 17:
                            formatArgs[1] = OffsetDecoder.decode("", (short) KeyMixer.mix(KeyState.key(), 24675));
                            break;
                        case 18:
                            {
                                int seed = RandomSource.nextInt();
                                // mask is seed XOR 1617, since 0x651 is 1617.
                                short mask = (short) (~1617 & seed | ~seed & 0x651);
                                int[] out = new int["".length()];
                                CodePointReader partReader = new CodePointReader("");
                                int n = 0;
                                while (partReader.hasNext()) {
                                    int codePoint = partReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // Subtracts two masks plus the position from each code.
                                    out[n] = codec.fromCode(codec.toCode(codePoint) - IntAdder.add(IntPlus.plus(mask, mask), n));
                                    n = IntPlus.plus(n, 1);
                                }
                                formatArgs[1] = new String(out, 0, n);
                                break;
                            }
                        case 19:
                            {
                                int seed = RandomSource.nextInt();
                                formatArgs[1] = RollDecoder.decode("",
                                        (short) ((seed | 0x6237) & (~seed | ~25143)));
                                break;
                            }
                        case 20:
                            {
                                int seed = RandomSource.nextInt();
                                formatArgs[1] = StringDecoder.decode("", (short) ((seed | 0x2b43) & (~seed | ~11075)));
                                break;
                            }
                        case 21:
                            {
                                int seed = RandomSeeds.nextSeed();
                                short mask1 = (short) ((seed | 0x4b67) & (~seed | ~19303));
                                short mask2 = (short) KeyFolder.fold(RandomSeeds.nextSeed(), 5184);
                                int[] out = new int[""
                                        .length()];
                                CodePointReader partReader = new CodePointReader("");
                                int n = 0;
                                while (partReader.hasNext()) {
                                    int codePoint = partReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // (mask1 & n) + (mask1 | n) is mask1 + n; that plus the code,
                                    // minus mask2, is each output, and the carry loop then steps n
                                    // by 1.
                                    out[n] = codec.fromCode((mask1 & n) + (mask1 | n) + codec.toCode(codePoint) - mask2);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = n ^ carry;
                                        carry = (n & carry) << 1;
                                        n = sum;
                                    }
                                }
                                formatArgs[1] = new String(out, 0, n);
                                break;
                            }
                        case 22:
                            {
                                short mask = (short) KeyBlender.blend(RandomSeeds.nextSeed(), 6290);
                                int[] out = new int["".length()];
                                CodePointReader partReader = new CodePointReader("");
                                int n = 0;
                                while (partReader.hasNext()) {
                                    int codePoint = partReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    int shift = mask;
                                    int carry = mask;
                                    // The carry loop doubles shift to two masks; adding mask and
                                    // the position gives three masks plus n, the amount subtracted
                                    // from each code.
                                    while (carry != 0) {
                                        int sum = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = sum;
                                    }
                                    out[n] = codec.fromCode(code - IntAdder.add(IntPlus.plus(shift, mask), n));
                                    n++;
                                }
                                formatArgs[1] = new String(out, 0, n);
                                break;
                            }
                        case 23:
                            {
                                short mask = (short) KeyMixer.mix(RandomSource.nextInt(), 28264);
                                int seed = RandomSource.nextInt();
                                formatArgs[1] = SplitKeyDecoder.decode("", mask, (short) (~320 & seed | ~seed & 0x140));
                                break;
                            }
                        default:
                            formatArgs[1] = commonPart;
                            break;
                    }
                    // Slot 2 exists only for argument checks: 6 to 12 share one decoder, 13 takes
                    // the second shared part, and 0 to 5 and any index outside 6 to 23 build
                    // theirs inline.
                    switch (index) {
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            formatArgs[2] = SplitKeyDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0xfffff454), (short) KeyMixer.mix(SeedSource.nextSeed(), -21034));
                            break;
                        case 13:
                            formatArgs[2] = otherPart;
                            break;
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            break;
                        default:
                            {
                                short mask1 = (short) (RandomSeeds.nextSeed() ^ 0x508a);
                                int seed = RandomSeeds.nextSeed();
                                short mask2 = (short) ((seed | 0x586b) & (~seed | ~22635));
                                int[] out = new int["".length()];
                                CodePointReader partReader = new CodePointReader("");
                                int n = 0;
                                while (partReader.hasNext()) {
                                    int codePoint = partReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    // Each output is mask1 plus position plus code plus mask2,
                                    // where mask2 is seed XOR 22635 (0x586b).
                                    out[n] = codec.fromCode(IntPlus.plus(mask1, n) + code + mask2);
                                    n++;
                                }
                                formatArgs[2] = new String(out, 0, n);
                                break;
                            }
                    }
                    // The format must need no more values than the slot count chosen above;
                    // otherwise String.format throws MissingFormatArgumentException instead of the
                    // exception built below.
                    String message = String.format(format, formatArgs);
                    RuntimeException e;
                    // Indices 14 to 23 flag a null field or constant, hence IllegalStateException;
                    // all others flag a null argument, hence IllegalArgumentException.
                    switch (index) {
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            e = new IllegalStateException(message);
                            break;
                        default:
                            e = new IllegalArgumentException(message);
                            break;
                    }
                    throw e;
                }
            case 7:
                {
                    // Read in the order create passes them; no template is among them, because it
                    // comes from the definitions below.
                    Evaluator evaluator = (Evaluator) args[0];
                    Definition definitions = (Definition) args[1];
                    NamedFlag artifacts = (NamedFlag) args[2];
                    ValueSource scopes = (ValueSource) args[3];
                    ItemList scope = (ItemList) args[4];
                    BindingHelper helper = (BindingHelper) args[5];
                    if (evaluator == null) dispatch(138133, 0);
                    if (definitions == null) dispatch(138133, 1);
                    if (artifacts == null) dispatch(138133, 2);
                    if (scopes == null) dispatch(138133, 3);
                    if (scope == null) dispatch(138133, 4);
                    if (helper == null) dispatch(138133, 5);
                    // The template comes from the definitions' own dispatcher; a wrong type fails
                    // the cast with ClassCastException, while null passes the cast and is caught
                    // by the constructor's index 8 check.
                    DefinitionTemplate template = (DefinitionTemplate) definitions.dispatch(51260);
                    return new ResolverHolder(
                            evaluator, definitions, template,
                            artifacts, scopes, scope, helper
                    );
                }
            default:
                // Unmatched keys give null rather than an error, so create would return null.
                return null;
        }
    }

    @KeepMarker4
    @NotNull("")
    public static ResolverHolder create(@KeepMarker4 @NotNull("") Evaluator evaluator,
                                        @KeepMarker4 @NotNull("") Definition definitions,
                                        @KeepMarker4 @NotNull("") NamedFlag artifacts,
                                        @KeepMarker4 @NotNull("") ValueSource<Set<NamedFlag>> scopes,
                                        @KeepMarker4 @NotNull("") ItemList scope,
                                        @KeepMarker4 @NotNull("") BindingHelper helper) {
        // Passes the six arguments in the order the factory case reads them.
        return (ResolverHolder) dispatch(164998, evaluator, definitions, artifacts, scopes, scope, helper);
    }


    /**
     * Keys not listed go to the superclass with the already reduced key, not the original one.
     */
    private Object dispatchField(int key, Object... args) {
        int reduced = key % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (reduced) {
            // These six keys answer false with no check.
            case 284: {
                result = false;
                break;
            }
            case 307: {
                result = false;
                break;
            }
            case 1004: {
                result = false;
                break;
            }
            case 3747: {
                result = false;
                break;
            }
            case 2422: {
                result = false;
                break;
            }
            case 656: {
                result = false;
                break;
            }
            case 4: {
                // A null lookup context is reported as argument index 13 before the resolver is
                // returned.
                if ((LookupContext) args[0] == null) dispatch(138133, 13);
                result = resolver;
                // Result checks from here on use indices 14 to 23, which case 1 turns into
                // IllegalStateException.
                if (result == null) dispatch(138133, 14);
                break;
            }
            case 1780: {
                result = DefaultSingleton.INSTANCE;
                if (result == null) dispatch(138133, 15);
                break;
            }
            case 2419: {
                result = BoundsRef.DEFAULT;
                if (result == null) dispatch(138133, 19);
                break;
            }
            case 3171: {
                result = Kind.VALUE;
                if (result == null) dispatch(138133, 18);
                break;
            }
            case 3583: {
                result = Collections.emptyList();
                if (result == null) dispatch(138133, 22);
                break;
            }
            case 3564: {
                result = Collections.emptyList();
                if (result == null) dispatch(138133, 23);
                break;
            }
            case 2619: {
                result = Collections.emptyList();
                if (result == null) dispatch(138133, 16);
                break;
            }
            case 2502: {
                result = bindings;
                if (result == null) dispatch(138133, 17);
                break;
            }
            case 3517: {
                result = TypeRules.TYPE_FIVE;
                if (result == null) dispatch(138133, 20);
                break;
            }
            case 3695: {
                result = scope;
                if (result == null) dispatch(138133, 21);
                break;
            }
            case 2197: {
                // These two keys answer null with no check.
                result = null;
                break;
            }
            case 868: {
                result = null;
                break;
            }
            case 3460: {
                // String concatenation turns a null flag into the text null instead of failing.
                result = LabelDecoder.decode("", (short) KeyMixer.mix(SeedSource.nextSeed(), -26195)) + (NamedFlag) invoke(338569);
                break;
            }
            default: {
                return super.invoke(reduced, args);
            }
        }
        return result;
    }

    @Override
    public Object invoke(int key, Object... args) {
        return dispatchField(key, args);
    }

    @Override
    public String toString() {
        // Whatever dispatchField answers for this key is cast to String, so a key landing on a
        // Boolean or list case would throw ClassCastException.
        return (String) dispatchField(53341);
    }

}
