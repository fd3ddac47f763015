/*
 * Builds descriptions, dispatchers, registries and accessors through static entry points that each
 * pass their arguments, with their own integer key, to one dispatch method; that method picks a
 * case and builds or returns the result. Class initialization sets up shared state in a fixed
 * order: a root registry from a decoded name, two parsed descriptions, and then a primary
 * ViewNode, which is dispatched with the list description and published as a one-element set.
 * Several cases call other public entry points, so one request can go through dispatch more than
 * once, and cases that read rootRegistry need it assigned first. A null argument leads to a case
 * that formats and throws an exception.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static state and static methods, all set up by the static initializer below when the
 * class is first used.
 */
@KeepMarker4
public class TypeFactory {
    /**
     * Returned by the dispatch case that first checks it against null with error index 19; the
     * case that tests registry-like dispatchers also accepts this exact instance.
     */
    public static final ExtendedDispatchable2 defaultInstance = new Dispatcher148();

    /**
     * Root registry wrapping a name resolved during class initialization; the registry-based cases
     * and the primary ViewNode share this one instance instead of creating their own.
     */
    public static final DispatchValue9 rootRegistry;
    /**
     * Parsed once during class initialization from a decoded descriptor, so every reader shares
     * the same Description.
     */
    public static final Description stringType;
    /**
     * Parsed once during class initialization; the primary ViewNode is dispatched with this value
     * before it is published.
     */
    public static final AbstractValue listType;
    /**
     * The ViewNode built in the static initializer; it is assigned only after its setup dispatch
     * returns, so primarySet never holds a half-prepared node.
     */
    private static final ReflectiveInvoker3 primary;
    @KeepMarker4
    public static final Set<ReflectiveInvoker3> primarySet;

    static {
        // The key is SaltState.key() XORed with a constant and cut to 16 bits; together with each
        // character's position it shifts that character's category value.
        short rootKey = (short) (SaltState.key() ^ 0xffffd2e0);
        // Sized by the source's char count, which is always enough, because each code point from
        // the cursor uses at least one char.
        int[] rootChars = new int["".length()];
        CodePointCursor rootCursor = new CodePointCursor("");
        int rootLength = 0;
        // Rebuilds the name one code point at a time: CodePointCategory maps the point to a value,
        // the key plus the position is added, and the category maps the sum back to a code point.
        while (rootCursor.hasNext()) {
            int codePoint = rootCursor.next();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // The term (rootKey & rootLength) + (rootKey | rootLength) equals rootKey +
            // rootLength, because AND counts the shared bits that OR counts only once; for key 5
            // and position 2 this gives 0 + 7 = 7.
            rootChars[rootLength] = category.toCodePoint(
                    Summation.add((rootKey & rootLength) + (rootKey | rootLength), category.toValue(codePoint)));
            // This is rootLength + 1 by the same AND/OR identity; for length 2 it gives (2 & 1) +
            // (2 | 1) = 0 + 3 = 3.
            rootLength = (rootLength & 1) + (rootLength | 1);
        }
        NamedFlag rootName = (NamedFlag) NotificationDimens10.dispatchStatic(65231,
                new String(rootChars, 0, rootLength));
        // Assigned before either parse call below, so any case reached during initialization that
        // reads rootRegistry sees it set.
        rootRegistry = new DispatchValue9(rootName);

        // The key comes from MaskCombiner applied to KeyState.key(); the offset below is a second
        // shift taken from a separate KeyState.key() call.
        short stringKey = (short) MaskCombiner.combine(KeyState.key(), 14065);
        int stringSeed = KeyState.key();
        // (s | c) & (~s | ~c) keeps the bits set in exactly one of the two operands, so this
        // equals stringSeed XOR 0x4aee, cut to 16 bits.
        short stringOffset = (short) ((stringSeed | 0x4aee) & (~stringSeed | ~19182));
        int[] stringChars = new int["".length()];
        CodePointCursor stringCursor = new CodePointCursor("");
        int stringLength = 0;
        while (stringCursor.hasNext()) {
            int codePoint = stringCursor.next();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // Undoes a shift: it subtracts the key plus the position, then the offset, from each
            // category value before mapping it back to a code point.
            stringChars[stringLength] = category.toCodePoint(
                    category.toValue(codePoint) - (stringKey + stringLength) - stringOffset);
            stringLength = IntMath2.add(stringLength, 1);
        }
        // parse runs during class initialization, so the case it reaches runs before primary and
        // primarySet are assigned.
        stringType = parse(new String(stringChars, 0, stringLength));

        short listKey = (short) MaskCombiner.combine(MaskState.key(), 24211);
        int listSeed = MaskState.key();
        // Both halves select the bits where listSeed and 0x1d6a differ, so this is listSeed XOR
        // 0x1d6a, cut to 16 bits.
        short listOffset = (short) (~7530 & listSeed | ~listSeed & 0x1d6a);
        int[] listChars = new int["".length()];
        CodePointCursor listCursor = new CodePointCursor("");
        int listLength = 0;
        while (listCursor.hasNext()) {
            int codePoint = listCursor.next();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int value = category.toValue(codePoint);
            // Unlike the string descriptor, this one combines the value with the key, the position
            // and the offset by addition through IntMath2.add.
            listChars[listLength] = category.toCodePoint(
                    IntMath2.add(IntMath2.add(listKey, listLength) + value, listOffset));
            listLength = IntMath2.add(listLength, 1);
        }
        listType = parse(new String(listChars, 0, listLength));

        // Collects the ViewNode constructor arguments in locals so each can be checked for null
        // before construction.
        DispatchValue9 registry = rootRegistry;
        ListWrapper5 wrapper = ListDescriptor.DEFAULT;
        ListDescriptor descriptor = ListWrapper5.EMPTY;
        BoundsRef bounds = BoundsRef.DEFAULT;
        TypeRule rule = TypeRules.TYPE_FIVE;
        int firstSeed = MaskState.key();
        int secondSeed = MaskState.key();
        // The node's name is decoded by StringDecoder1 with two masks, each a KeyState-free
        // MaskState seed XORed with a constant, and then resolved with the same dispatchStatic key
        // as the root name.
        NamedFlag nodeName = (NamedFlag) NotificationDimens10.dispatchStatic(65231,
                StringDecoder1.decode("", (short) (~13471 & firstSeed | ~firstSeed & 0x349f),
                        (short) ((secondSeed | 0x3df5) & (~secondSeed | ~15861))));
        Environment3 environment = Environment3.DEFAULT;
        Dispatcher158 fallbackDispatcher = Dispatcher158.DEFAULT;
        // Each required constructor argument is checked on its own and reported through
        // ViewNode.fail under code 111291, with a distinct index from 7 to 13, so a report
        // identifies which argument was missing.
        if (registry == null) {
            ViewNode.fail(111291, 7);
        }
        if (descriptor == null) {
            ViewNode.fail(111291, 8);
        }
        if (bounds == null) {
            ViewNode.fail(111291, 9);
        }
        if (rule == null) {
            ViewNode.fail(111291, 10);
        }
        if (nodeName == null) {
            ViewNode.fail(111291, 11);
        }
        if (environment == null) {
            ViewNode.fail(111291, 12);
        }
        if (fallbackDispatcher == null) {
            ViewNode.fail(111291, 13);
        }
        // The second constructor argument is null and the first flag is true, with the remaining
        // six flags false; the node reuses rootRegistry rather than a registry of its own.
        ViewNode node = new ViewNode(registry, null, descriptor, bounds, rule, true, nodeName, environment,
                fallbackDispatcher, false, false, false, false, false, false);
        // Sets up the node with the list description and an empty list before it is stored; the
        // two trailing arguments are passed as null.
        node.dispatch(180347, listType, Collections.emptyList(), null, null);
        if (node == null) {
            dispatch(287776, 4);
        }
        primary = node;
        // Collections.singleton returns an immutable one-element set, so callers that receive
        // primarySet cannot add or remove nodes.
        primarySet = Collections.singleton(primary);
    }

    @KeepMarker4
    @NotNull("")
    public static Definition findByName(@KeepMarker4 @NotNull("") final String n) {
        return (Definition) dispatch(349172, n);
    }

    @KeepMarker4
    @NotNull("")
    public static ExtendedDispatchable2 getRoot() {
        return (ExtendedDispatchable2) dispatch(61406);
    }

    @KeepMarker4
    @NotNull("")
    public static Description parse(@KeepMarker4 @NotNull("") final String desc) {
        return (Description) dispatch(199532, desc);
    }

    @KeepMarker4
    @NotNull("")
    public static Description parseWithList(@KeepMarker4 @NotNull("") final String desc,
                                            @KeepMarker4 @NotNull("") List<ExtendedArgDispatcher> destors) {
        return (Description) dispatch(353015, desc, destors);
    }

    @KeepMarker4
    @NotNull("")
    public static Dispatcher15 open(@KeepMarker4 @NotNull("") final String desc,
                                    boolean updateGlobal) {
        return (Dispatcher15) dispatch(19192, desc, updateGlobal);
    }

    @KeepMarker4
    @NotNull("")
    public static Dispatcher15 openDefault(@KeepMarker4 @NotNull("") final String desc) {
        return (Dispatcher15) dispatch(191856, desc);
    }

    @KeepMarker4
    @NotNull("")
    public static Description parseSimple(@KeepMarker4 @NotNull("") final String desc) {
        return (Description) dispatch(222559, desc);
    }

    @KeepMarker4
    @NotNull("")
    public static Description bindWith(@KeepMarker4 @NotNull("") final String desc,
                                       @KeepMarker4 @NotNull("")
                                       final ExtendedDispatchable accessor) {
        return (Description) dispatch(222558, desc, accessor);
    }

    @KeepMarker4
    @NotNull("")
    public static ExtendedDispatchable resolveWithRegistry(@KeepMarker4 @NotNull("") final String desc,
                                                           @KeepMarker4 @NotNull("")
                                                           final DispatchValue9 registry) {
        return (ExtendedDispatchable) dispatch(291622, desc, registry);
    }

    @KeepMarker4
    @NotNull("")
    public static ExtendedDispatchable resolveName(@KeepMarker4 @NotNull("") final String desc) {
        return (ExtendedDispatchable) dispatch(291621, desc);
    }

    // Routes every entry point by its key; key 287776 throws for a failed null check
    // (indices 4, 6 and 19 mark a missing result, the rest a missing argument).
    public static Object dispatch(int v, Object... args) {
        // Each case assigns result and breaks; the default case returns null directly, so an
        // unmatched key yields null instead of an exception.
        Object result;
        // The case is chosen by the remainder of v divided by 0x4f9f5f50 XOR KeyState.key(), so
        // which key reaches which case depends on that value; the public methods rely on their
        // keys landing on the matching cases.
        switch (v % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    // The caller's index chooses the wording, the number of format arguments and
                    // the exception type.
                    int errorIndex = (Integer) args[0];
                    // The missing-result indices 4, 6 and 19 get a format from StringDecoder2;
                    // every other index gets a format from StringDecoder4.
                    String format = errorIndex != 4 && errorIndex != 6 && errorIndex != 19
                            ? StringDecoder4.decode("", (short) (KeyState.key() ^ 0x137e))
                            : StringDecoder2.decode("", (short) MaskCombiner.combine(SeedState.key(), 15037),
                            (short) MaskFolder.fold(SeedState.key(), 27976));
                    // The array must match the number of placeholders in the chosen format: with
                    // too few arguments, String.format throws MissingFormatArgumentException
                    // instead of the intended exception.
                    Object[] formatArgs = new Object[errorIndex != 4 && errorIndex != 6 && errorIndex != 19 ? 3 : 2];
                    short subjectKey = (short) MaskMerger.merge(KeyState.key(), 10484);
                    int[] subjectChars = new int["".length()];
                    CodePointCursor subjectCursor = new CodePointCursor("");
                    int subjectLength = 0;
                    // Decodes the subject text, which becomes the first argument for the
                    // missing-result indices and the second argument for most other indices.
                    while (subjectCursor.hasNext()) {
                        int codePoint = subjectCursor.next();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int value = category.toValue(codePoint);
                        int sum = Addition.plus(IntMath2.add((subjectKey & subjectKey) + (subjectKey | subjectKey),
                                subjectKey), subjectLength);
                        // Adds value into sum without the + operator: XOR gives the sum without
                        // carries, and the shifted AND gives the carries, repeated until none
                        // remain. For sum 5 and value 3 the steps are 6 with carry 2, then 4 with
                        // carry 4, then 0 with carry 8, then 8.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        subjectChars[subjectLength] = category.toCodePoint(sum);
                        int carry = 1;
                        // The same carry loop with a carry of 1, so it increments subjectLength;
                        // for 3 (011) it goes 2 with carry 2, then 0 with carry 4, then 4.
                        while (carry != 0) {
                            int partial = subjectLength ^ carry;
                            carry = (subjectLength & carry) << 1;
                            subjectLength = partial;
                        }
                    }
                    String subjectText = new String(subjectChars, 0, subjectLength);
                    // Fills the first format argument; indices listed under one case share the
                    // same text.
                    switch (errorIndex) {
                        case 1:
                        case 2:
                        case 3:
                        case 7:
                        case 11:
                        case 15:
                            {
                                int seed = SeedState.key();
                                short mask = (short) (~23895 & seed | ~seed & 0x5d57);
                                int nextSeed = SeedState.key();
                                short offset = (short) ((nextSeed | 0x5a5d) & (~nextSeed | ~23133));
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    int value = category.toValue(codePoint);
                                    // The carry loop below adds the category value to mask +
                                    // position, and the offset is subtracted afterward.
                                    int sum = mask + length;
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    chars[length] = category.toCodePoint(sum - offset);
                                    length = IntMath2.add(length, 1);
                                }
                                formatArgs[0] = new String(chars, 0, length);
                                break;
                            }
                        case 4:
                        case 6:
                        case 19:
                            // For the missing-result indices, the first placeholder names the
                            // subject rather than an argument.
                            formatArgs[0] = subjectText;
                            break;
                        case 5:
                            {
                                int seed = SaltState.key();
                                // ~-5409 is 0x1520, so the expression selects the bits where seed
                                // and 0x1520 agree, which is the complement of seed XOR 0x1520.
                                short mask = (short) (~-5409 & seed | ~seed & ~0x1520);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    int value = category.toValue(codePoint);
                                    // (doubled & mask) + (doubled | mask) equals doubled + mask,
                                    // which is three times mask; for mask 4, doubled is 8 and the
                                    // sum is 0 + 12 = 12.
                                    int doubled = mask + mask;
                                    chars[length] = category.toCodePoint(
                                            value - ((doubled & mask) + (doubled | mask) + length));
                                    length = IntMath2.add(length, 1);
                                }
                                formatArgs[0] = new String(chars, 0, length);
                                break;
                            }
                        case 8:
                        case 9:
                        case 16:
                        case 17:
                            {
                                short mask = (short) MaskFolder.fold(MaskState.key(), 32076);
                                int seed = MaskState.key();
                                formatArgs[0] = StringDecoder1.decode("", mask, (short) ((seed | 0x466) & (~seed | ~1126)));
                                break;
                            }
                        case 10:
                            {
                                int seed = SaltState.key();
                                formatArgs[0] = StringDecoder3.decode("", (short) (~-9045 & seed | ~seed & ~0x2354),
                                        (short) (SaltState.key() ^ 0xfffffe3d));
                                break;
                            }
                        case 12:
                        case 14:
                            {
                                short mask = (short) MaskMerger.merge(KeyState.key(), 2958);
                                short offset = (short) MaskMerger.merge(KeyState.key(), 10719);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    chars[length] = category.toCodePoint(
                                            category.toValue(codePoint) - Addition.plus(mask, length) - offset);
                                    length = Summation.add(length, 1);
                                }
                                formatArgs[0] = new String(chars, 0, length);
                                break;
                            }
                        case 13:
                            formatArgs[0] = StringDecoder5.decode("", (short) MaskFolder.fold(SeedState.key(), 19490));
                            break;
                        case 18:
                            {
                                short mask = (short) MaskFolder.fold(SeedState.key(), 15172);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    chars[length] = category.toCodePoint(
                                            category.toValue(codePoint) - IntMath2.add(mask, length));
                                    length++;
                                }
                                formatArgs[0] = new String(chars, 0, length);
                                break;
                            }
                        case 20:
                            {
                                short mask = (short) MaskMerger.merge(MaskState.key(), 31717);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    chars[length] = category.toCodePoint(
                                            category.toValue(codePoint) - Addition.plus(mask + mask, length));
                                    // Increments length by the AND/OR identity; for 4 this gives 0
                                    // + 5 = 5.
                                    length = (length & 1) + (length | 1);
                                }
                                formatArgs[0] = new String(chars, 0, length);
                                break;
                            }
                        default:
                            formatArgs[0] = StringDecoder6.decode("", (short) MaskCombiner.combine(KeyState.key(), 15675));
                            break;
                    }
                    // Decoded once and used in two places: as the second argument for index 6 and
                    // as the third argument for index 5.
                    int saltSeed = SaltState.key();
                    String sharedText = StringDecoder7.decode("",
                            (short) (~-22681 & saltSeed | ~saltSeed & ~0x5898));
                    // Picks the second argument: index 4 uses StringDecoder8, index 6 uses
                    // sharedText, index 19 uses StringDecoder6 with an XOR mask, and every other
                    // index uses the subject text.
                    if (errorIndex != 4) {
                        if (errorIndex != 6) {
                            if (errorIndex != 19) {
                                formatArgs[1] = subjectText;
                            } else {
                                int seed = MaskState.key();
                                formatArgs[1] = StringDecoder6.decode("", (short) (~4422 & seed | ~seed & 0x1146));
                            }
                        } else {
                            formatArgs[1] = sharedText;
                        }
                    } else {
                        int seed = SaltState.key();
                        formatArgs[1] = StringDecoder8.decode("",
                                (short) (~-16249 & seed | ~seed & ~0x3f78));
                    }
                    // Fills the third format argument, which exists only in the three-slot array;
                    // indices 4, 6 and 19 skip it, because writing slot 2 of their two-slot array
                    // would throw ArrayIndexOutOfBoundsException.
                    switch (errorIndex) {
                        case 1:
                            {
                                short mask = (short) MaskFolder.fold(SeedState.key(), 7395);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    chars[length] = category.toCodePoint(
                                            category.toValue(codePoint) - Summation.add(mask, length));
                                    // A carry loop that adds 1 to length, the same step as the
                                    // subject decoding above.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = length ^ carry;
                                        carry = (length & carry) << 1;
                                        length = partial;
                                    }
                                }
                                formatArgs[2] = new String(chars, 0, length);
                                break;
                            }
                        case 2:
                        case 3:
                            {
                                short mask = (short) MaskFolder.fold(SeedState.key(), 19559);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    chars[length] = category.toCodePoint(
                                            category.toValue(codePoint) - (IntMath2.add(mask, mask) + length));
                                    length = Addition.plus(length, 1);
                                }
                                formatArgs[2] = new String(chars, 0, length);
                                break;
                            }
                        case 4:
                        case 6:
                        case 19:
                            break;
                        case 5:
                            formatArgs[2] = sharedText;
                            break;
                        case 7:
                            {
                                int seed = SaltState.key();
                                formatArgs[2] = StringDecoder6.decode("", (short) (~-10891 & seed | ~seed & ~0x2a8a));
                                break;
                            }
                        case 8:
                            {
                                short mask = (short) (SeedState.key() ^ 0x27f8);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    int value = category.toValue(codePoint);
                                    chars[length] = category.toCodePoint(
                                            Summation.add(Addition.plus(IntMath2.add(mask, mask) + mask, length), value));
                                    length = IntMath2.add(length, 1);
                                }
                                formatArgs[2] = new String(chars, 0, length);
                                break;
                            }
                        case 9:
                        case 10:
                            formatArgs[2] = StringDecoder2.decode("", (short) MaskMerger.merge(KeyState.key(), 19796),
                                    (short) MaskFolder.fold(KeyState.key(), 4748));
                            break;
                        case 11:
                        case 12:
                            {
                                int seed = SeedState.key();
                                short mask = (short) (~13952 & seed | ~seed & 0x3680);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    int value = category.toValue(codePoint);
                                    int doubled = Addition.plus(mask, mask);
                                    chars[length] = category.toCodePoint(
                                            value - Summation.add((doubled & mask) + (doubled | mask), length));
                                    length++;
                                }
                                formatArgs[2] = new String(chars, 0, length);
                                break;
                            }
                        case 13:
                        case 14:
                            formatArgs[2] = StringDecoder1.decode("", (short) (KeyState.key() ^ 0xcb5),
                                    (short) MaskMerger.merge(KeyState.key(), 3864));
                            break;
                        case 15:
                            {
                                short mask = (short) MaskFolder.fold(SaltState.key(), -7803);
                                int seed = SaltState.key();
                                formatArgs[2] = StringDecoder3.decode("", mask,
                                        (short) ((seed | 0xfffff618) & (~seed | ~-2536)));
                                break;
                            }
                        case 16:
                        case 17:
                        case 18:
                            {
                                short mask = (short) MaskFolder.fold(KeyState.key(), 29004);
                                int seed = KeyState.key();
                                formatArgs[2] = StringDecoder9.decode("",
                                        mask, (short) ((seed | 0xc1) & (~seed | ~193)));
                                break;
                            }
                        case 20:
                            {
                                short mask = (short) MaskCombiner.combine(KeyState.key(), 17123);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    int value = category.toValue(codePoint);
                                    chars[length] = category.toCodePoint(IntMath2.add(mask, length) + value);
                                    length = Addition.plus(length, 1);
                                }
                                formatArgs[2] = new String(chars, 0, length);
                                break;
                            }
                        default:
                            {
                                short mask = (short) MaskFolder.fold(KeyState.key(), 14880);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCategory category = CodePointCategory.of(codePoint);
                                    chars[length] = category.toCodePoint(
                                            category.toValue(codePoint) - ((mask & length) + (mask | length)));
                                    length = Addition.plus(length, 1);
                                }
                                formatArgs[2] = new String(chars, 0, length);
                                break;
                            }
                    }
                    // The chosen format is filled with two or three decoded parts, matching the
                    // array size picked above.
                    String message = String.format(format, formatArgs);
                    // This case always throws, so control never falls through into the next case:
                    // an IllegalStateException for a missing result, otherwise an
                    // IllegalArgumentException.
                    throw errorIndex != 4 && errorIndex != 6 && errorIndex != 19 ? new IllegalArgumentException(message)
                            : new IllegalStateException(message);
                }
            case 3:
                // Returns the immutable one-element set holding the primary ViewNode built during
                // class initialization.
                result = TypeFactory.primarySet;
                break;
            case 4:
                {
                    // A null dispatcher goes to error index 5, whose message uses sharedText as
                    // its third argument.
                    NamedDispatcher dispatcher = (NamedDispatcher) args[0];
                    if (dispatcher == null) {
                        dispatch(287776, 5);
                    }
                    DispatchValue9 registry = rootRegistry;
                    // The scoped node is tied to rootRegistry and to the given dispatcher, and it
                    // becomes the result even though it is also dispatched below.
                    ScopedNode node = new ScopedNode(registry, dispatcher);
                    result = node;
                    // Sets up the node with null and empty-list arguments, a description parsed
                    // from decoded text, and the default bounds and rule also given to the primary
                    // ViewNode; the declaration it returns is not part of the result.
                    ScopedDeclaration declaration = (ScopedDeclaration) node.dispatch(157333, null, null,
                            Collections.emptyList(), Collections.emptyList(),
                            parse(StringDecoder4.decode("", (short) (SeedState.key() ^ 0x2ef1))),
                            BoundsRef.DEFAULT, TypeRules.TYPE_FIVE);
                    break;
                }
            case 5:
                {
                    String desc = (String) args[0];
                    if (desc == null) {
                        dispatch(287776, 1);
                    }
                    // Builds a name as a decoded prefix, then the caller's descriptor, then a
                    // decoded suffix, and resolves it the same way the root name is resolved.
                    StringBuilder builder = new StringBuilder();
                    int seed = KeyState.key();
                    StringBuilder prefixed = builder.append(StringDecoder2.decode("",
                            (short) ((seed | 0x8cf) & (~seed | ~2255)), (short) (KeyState.key() ^ 0x3287))).append(desc);
                    short mask = (short) MaskMerger.merge(SeedState.key(), 27278);
                    int[] chars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int value = category.toValue(codePoint);
                        // Each suffix character is shifted up by the mask, as MaskMerger gives it
                        // from SeedState.key(), taken three times, plus its position.
                        chars[length] = category.toCodePoint(Addition.plus(Summation.add(mask + mask, mask), length) + value);
                        length = IntMath2.add(length, 1);
                    }
                    NamedFlag flag = (NamedFlag) NotificationDimens10.dispatchStatic(65231,
                            prefixed.append(new String(chars, 0, length)).toString());
                    // Wraps the resolved flag in a new registry, so each call gives a separate
                    // DispatchValue9 instead of rootRegistry.
                    result = new DispatchValue9(flag);
                    break;
                }
            case 6:
                {
                    String desc = (String) args[0];
                    if (desc == null) {
                        dispatch(287776, 2);
                    }
                    // Goes back through open with updateGlobal false, so this path yields a plain
                    // NamedDispatcher.
                    result = open(desc, false);
                    break;
                }
            case 7:
                {
                    String desc = (String) args[0];
                    // The boolean arrives boxed in the arguments array; a null there would throw
                    // NullPointerException on unboxing before the null check on desc.
                    boolean updateGlobal = (Boolean) args[1];
                    if (desc == null) {
                        dispatch(287776, 3);
                    }
                    // true gives a GlobalDispatcher, false gives a NamedDispatcher; both get the
                    // descriptor and a null second argument.
                    if (updateGlobal) {
                        result = new GlobalDispatcher(desc, null);
                        break;
                    }
                    result = new NamedDispatcher(desc, null);
                    break;
                }
            case 8:
                {
                    String desc = (String) args[0];
                    if (desc == null) {
                        dispatch(287776, 7);
                    }
                    // Goes back through parseWithList with an immutable empty list, so a plain
                    // parse and a list parse share one construction path.
                    result = parseWithList(desc, Collections.emptyList());
                    break;
                }
            case 9:
                {
                    String desc = (String) args[0];
                    if (desc == null) {
                        dispatch(287776, 15);
                    }
                    // Wraps the descriptor in a decoded prefix and suffix and resolves it against
                    // rootRegistry, so a name lookup needs rootRegistry to be assigned first.
                    result = resolveWithRegistry(StringDecoder6.decode("", (short) MaskCombiner.combine(MaskState.key(), 21311)) + desc
                            + StringDecoder8.decode("", (short) MaskCombiner.combine(SaltState.key(), -29563)), rootRegistry);
                    break;
                }
            case 10:
                {
                    String desc = (String) args[0];
                    DispatchValue9 registry = (DispatchValue9) args[1];
                    if (desc == null) {
                        dispatch(287776, 17);
                    }
                    if (registry == null) {
                        dispatch(287776, 18);
                    }
                    // Both arguments are checked before this, with indices 17 and 18; the accessor
                    // stores the caller's registry, not rootRegistry.
                    result = new RegistryAccessor(registry, desc);
                    break;
                }
            case 11:
                {
                    String desc = (String) args[0];
                    List arguments = (List) args[1];
                    if (desc == null) {
                        dispatch(287776, 11);
                    }
                    if (arguments == null) {
                        dispatch(287776, 12);
                    }
                    // Resolves the accessor and opens the default dispatcher for the same
                    // descriptor, then passes the caller's list and a false flag on to the
                    // BoundDescription.
                    ExtendedDispatchable accessor = resolveName(desc);
                    Dispatcher15 dispatcher = openDefault(desc);
                    result = new BoundDescription(accessor, dispatcher, arguments, false);
                    break;
                }
            case 12:
                {
                    String desc = (String) args[0];
                    ExtendedDispatchable accessor = (ExtendedDispatchable) args[1];
                    if (desc == null) {
                        dispatch(287776, 9);
                    }
                    if (accessor == null) {
                        dispatch(287776, 10);
                    }
                    // Only the dispatcher comes from the descriptor here; the accessor is the
                    // caller's, passed through unchanged.
                    Dispatcher15 dispatcher = openDefault(desc);
                    result = new BoundDescription(accessor, dispatcher);
                    break;
                }
            case 13:
                {
                    String desc = (String) args[0];
                    if (desc == null) {
                        dispatch(287776, 8);
                    }
                    if (desc == null) {
                        dispatch(287776, 16);
                    }
                    // Resolves the descriptor against rootRegistry and binds the result back to
                    // the same descriptor through bindWith, which goes through dispatch two more
                    // times.
                    result = bindWith(desc, resolveWithRegistry(desc, rootRegistry));
                    break;
                }
            case 14:
                result = TypeFactory.defaultInstance;
                if (result == null) {
                    // defaultInstance is a static final field set by its initializer, and this
                    // check reports index 19 if it were ever read as null.
                    dispatch(287776, 19);
                }
                break;
            case 15:
                {
                    ExtendedDispatcher2 dispatcher = (ExtendedDispatcher2) args[0];
                    // A null dispatcher gives false. Otherwise the answer is true if the
                    // dispatcher is itself a DispatchValue9, if its dispatch(277487) result is
                    // one, or if it is defaultInstance. Because || short-circuits, the dispatch
                    // call runs only when the first test fails, and a null from it simply fails
                    // instanceof.
                    result = dispatcher != null && (dispatcher instanceof DispatchValue9
                            || (ExtendedDispatcher2) dispatcher.dispatch(277487) instanceof DispatchValue9
                            || dispatcher == TypeFactory.defaultInstance);
                    break;
                }
            case 16:
                {
                    AbstractValue value = (AbstractValue) args[0];
                    // A null value gives false without a call; otherwise the answer depends on
                    // whether the value's dispatch(376028) result is a ValueSource2, and a null
                    // result gives false.
                    result = value != null && (ExtendedDispatchable) value.dispatch(376028) instanceof ValueSource2;
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
