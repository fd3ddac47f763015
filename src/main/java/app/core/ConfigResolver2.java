/*
 * Resolves member descriptors for an owner class and builds the message for argument failures. The
 * static block sets debugFlag by comparing a system property with a computed string, and fills
 * handlers with one ClassId per MemberKind. Each instance gathers state in its public fields, and
 * dispatch routes every call to resolveStep. The 853 case checks owner and scope, then returns a
 * SettingsBinder or, after recording the kind found in handlers, a StateDispatcher. The 1 case
 * turns the gathered fields into a Descriptor8 once resolvedKind and keyCodes are set.
 * failWithFormat assembles three arguments and a template and throws IllegalArgumentException.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

@KeepMarker4
public class ConfigResolver2 implements Invoker48 {

    /**
     * When true, the 853 case returns null for every owner whose name does not match
     * TagConstants2.keyName.
     */
    public static final boolean debugFlag;
    /**
     * Written only in the static block; lookups use HashMap.get, so matches depend on how ClassId
     * defines equals and hashCode.
     */
    @KeepMarker4
    public static final Map<ClassId, MemberKind> handlers;

    static {
        // The property name is built one code at a time: each cursor code is offset by three times
        // the key plus the running index, then mapped back to a code point.
        int propertySeed = KeyState.key();
        // (s | k) & (~s | ~k) equals s ^ k, and 16844 is 0x41cc, so the key is the seed XOR 0x41cc
        // cut to 16 bits.
        short propertyKey = (short) ((propertySeed | 0x41cc) & (~propertySeed | ~16844));
        // Each source character fills exactly one slot, so an array as long as the source always
        // fits.
        int[] propertyCodes = new int["".length()];
        CharCursor propertyCursor = new CharCursor("");
        int propertyLength = 0;
        while (propertyCursor.hasNext()) {
            int c = propertyCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            int code = category.byteLength(c);
            propertyCodes[propertyLength] = category.toCodePoint(AddOps.sum(propertyKey + propertyKey + propertyKey, propertyLength) + code);
            // (n & 1) + (n | 1) is n + 1 for every n: n = 2 gives 0 + 3 = 3, and n = 3 gives 1 + 3
            // = 4.
            propertyLength = (propertyLength & 1) + (propertyLength | 1);
        }
        // System.getProperty returns null when the property is unset.
        String property = System.getProperty(new String(propertyCodes, 0, propertyLength));

        int valueSeed = RandomSource3.nextInt();
        // ~-14273 is 14272, which is 0x37c0, so (s & k) | (~s & ~k) gives ~(s ^ 0x37c0) cut to 16
        // bits.
        short valueKey = (short) (~-14273 & valueSeed | ~valueSeed & ~0x37c0);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int c = valueCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            int code = category.byteLength(c);
            valueCodes[valueLength] = category.toCodePoint(BlendOps.blend(PlusOps.sum(valueKey, valueKey) + valueLength, code));
            valueLength = (valueLength & 1) + (valueLength | 1);
        }
        // The computed string is the receiver, so an unset property makes debugFlag false instead
        // of throwing.
        debugFlag = new String(valueCodes, 0, valueLength).equals(property);

        handlers = new HashMap<>();
        Object scopedNameDefault = ScopedName.EMPTY;

        String fieldName = ShortKeyDecoder.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x58ca));
        // All five entries share the id 276266 and differ only by ScopedName, so two equal names
        // would make the later put replace the earlier kind.
        handlers.put((ClassId) BasicInfo79.create(276266, new ScopedName(fieldName)), MemberKind.FIELD);

        int methodSeed = RandomSource.nextInt();
        // 20480 is 0x5000, so (s & ~k) | (~s & k) is the seed XOR 0x5000.
        short methodKey = (short) (~20480 & methodSeed | ~methodSeed & 0x5000);
        int[] methodCodes = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int c = methodCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            // Unlike the property loop, this one subtracts key plus index from each code.
            methodCodes[methodLength] = category.toCodePoint(category.byteLength(c) - (methodKey + methodLength));
            methodLength++;
        }
        String methodName = new String(methodCodes, 0, methodLength);
        handlers.put((ClassId) BasicInfo79.create(276266, new ScopedName(methodName)), MemberKind.METHOD);

        short constructorKey = (short) FlipBits.xor(RandomSource3.nextInt(), -1805);
        int[] constructorCodes = new int["".length()];
        CharCursor constructorCursor = new CharCursor("");
        int constructorLength = 0;
        while (constructorCursor.hasNext()) {
            int c = constructorCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            // (k & n) + (k | n) equals k + n: k = 5 and n = 3 give 1 + 7 = 8.
            constructorCodes[constructorLength] = category.toCodePoint(AddOps.sum((constructorKey & constructorLength) + (constructorKey | constructorLength), category.byteLength(c)));
            constructorLength = PlusOps.sum(constructorLength, 1);
        }
        String constructorName = new String(constructorCodes, 0, constructorLength);
        handlers.put((ClassId) BasicInfo79.create(276266, new ScopedName(constructorName)), MemberKind.CONSTRUCTOR);

        String propertyName = ParseMetadataKt.decodeString("", (short) ViewStyle.mix(KeyState.key(), 4059),
                (short) FlipBits.xor(KeyState.key(), 8597));
        handlers.put((ClassId) BasicInfo79.create(276266, new ScopedName(propertyName)), MemberKind.PROPERTY);

        int typeSeed = RandomSeeds.nextSeed();
        // 11654 is 0x2d86, so the first key is the seed XOR 0x2d86, the same identity as the
        // property key.
        String typeName = CheckUtils.decodeString("",
                (short) ((typeSeed | 0x2d86) & (~typeSeed | ~11654)), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 15084));
        handlers.put((ClassId) BasicInfo79.create(276266, new ScopedName(typeName)), MemberKind.TYPE);
    }

    /**
     * Passed to Revision in the 1 case together with bit 8 of flags; that case does nothing while
     * this is null.
     */
    public int[] keyCodes;
    public ProtocolVersion pendingSource;
    public String rawKey;
    public int flags;
    public String ownerName;
    public String[] labels;
    public String[] aliases;
    public String[] fallbackLabels;
    /**
     * Set by the 853 case from handlers; once non-null, later 853 calls return null unless the
     * owner name matches keyName.
     */
    public MemberKind resolvedKind;

    public ConfigResolver2() {

        keyCodes = null;
        pendingSource = null;
        rawKey = null;
        flags = 0;
        ownerName = null;
        labels = null;
        aliases = null;
        fallbackLabels = null;
        resolvedKind = null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Every call is handed to resolveStep unchanged.
        return resolveStep(key, args);
    }

    private Object resolveStep(int key, Object... args) {
        Object result = null;
        // The case comes from key modulo a value mixed from KeyState.key(); a negative key gives a
        // negative remainder and falls to default.
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 853: {
                ClassId owner = (ClassId) args[0];
                Dispatcher158 scope = (Dispatcher158) args[1];
                // The argument index is passed on as the mode; failWithFormat throws only when its
                // own key selects case 2.
                if (owner == null) {
                    failWithFormat(168830, 0);
                }
                if (scope == null) {
                    failWithFormat(168830, 1);
                }
                // Checked before debugFlag and resolvedKind, so a keyName owner always gets a new
                // SettingsBinder.
                if (((ScopedName) owner.dispatch(141970)).equals(TagConstants2.keyName)) {
                    result = new SettingsBinder(this, null);
                } else if (debugFlag) {
                    result = null;
                } else if (resolvedKind != null) {
                    result = null;
                } else {
                    // An owner missing from handlers leaves resolvedKind unset and returns null.
                    MemberKind kind = handlers.get(owner);
                    if (kind != null) {
                        resolvedKind = kind;
                        result = new StateDispatcher(this, null);
                    } else {
                        result = null;
                    }
                }
                break;
            }
            case 1:
                // Needs a prior 853 call to set resolvedKind and keyCodes to be assigned;
                // otherwise the result stays null.
                if (resolvedKind != null && keyCodes != null) {
                    // -1 - x is ~x, so the expression is ~(~flags | ~8), which is flags & 8: flags
                    // 12 gives 8, true; flags 4 gives 0, false.
                    Revision keyData = new Revision(keyCodes, (-1 - (-1 - flags | -1 - 8)) != 0);
                    if (!(Boolean) keyData.dispatch(356847)) {
                        // On a false answer, the labels move to fallbackLabels and the descriptor
                        // is built with labels null.
                        fallbackLabels = labels;
                        labels = null;
                    } else {
                        MemberKind kind = resolvedKind;
                        // FIELD, METHOD and PROPERTY need labels; with none the break leaves
                        // result null, while CONSTRUCTOR and TYPE go on without them.
                        boolean hasLabels = kind == MemberKind.FIELD || kind == MemberKind.METHOD || kind == MemberKind.PROPERTY;
                        if (hasLabels && labels == null) {
                            break;
                        }
                    }
                    // A null pendingSource is replaced by ProtocolVersion.EMPTY, so Descriptor8
                    // gets a non-null source.
                    result = new Descriptor8(resolvedKind, keyData, pendingSource != null ? pendingSource : ProtocolVersion.EMPTY, labels, fallbackLabels, aliases, rawKey, flags, ownerName);
                }
                break;
            // Returns null, the same as default.
            case 3566:
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Only case 2 acts: it fills three format arguments and a template, then always throws, so the
     * null return comes only from default.
     */
    public static Object failWithFormat(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int mode = (Integer) args[0];
                Object[] mapped = new Object[3];
                // Mode 1 (scope missing) builds the first argument inline; any other mode, such as
                // 0 for a missing owner, uses ParseMetadataKt.
                if (mode != 1) {
                    int firstSeed = RandomSource.nextInt();
                    int secondSeed = RandomSource.nextInt();
                    // 16268 is 0x3f8c and 23812 is 0x5d04, so both keys are their seeds XORed with
                    // those constants.
                    mapped[0] = ParseMetadataKt.decodeString("", (short) (~16268 & firstSeed | ~firstSeed & 0x3f8c),
                            (short) ((secondSeed | 0x5d04) & (~secondSeed | ~23812)));
                } else {
                    int firstSeed = RandomSeeds.nextSeed();
                    // 22628 is 0x5864 and 11680 is 0x2da0, so both keys here are seed XOR constant
                    // as well.
                    short firstKey = (short) (~22628 & firstSeed | ~firstSeed & 0x5864);
                    int secondSeed = RandomSeeds.nextSeed();
                    short secondKey = (short) (~11680 & secondSeed | ~secondSeed & 0x2da0);
                    int[] firstCodes = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int c = firstCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(c);
                        firstCodes[firstLength] = category.toCodePoint(PlusOps.sum(BlendOps.blend(firstKey + firstLength, category.byteLength(c)), secondKey));
                        firstLength++;
                    }
                    mapped[0] = new String(firstCodes, 0, firstLength);
                }
                mapped[1] = CharCodec5.decodeString("",
                        (short) FlipBits.xor(KeyState.key(), 30833), (short) FlipBits.xor(KeyState.key(), 24096));

                short thirdKey = (short) FlipBits.xor(RandomSource3.nextInt(), -28283);
                int[] thirdCodes = new int["".length()];
                CharCursor thirdCursor = new CharCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int c = thirdCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    int code = category.byteLength(c);
                    // (a & b) + (a | b) equals a + b, so doubled is 2 * key and shift is 3 * key
                    // before the index is added.
                    int doubled = (thirdKey & thirdKey) + (thirdKey | thirdKey);
                    int shift = (doubled & thirdKey) + (doubled | thirdKey);
                    int carry = thirdLength;
                    // carry-propagating addition of the index
                    while (carry != 0) {
                        // With shift 6 and carry 4: partial 2, carry 8, shift 2; then partial 10,
                        // carry 0, shift 10. The loop stops when no carry is left.
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    thirdCodes[thirdLength] = category.toCodePoint(code - shift);
                    thirdLength = AddOps.sum(thirdLength, 1);
                }
                mapped[2] = new String(thirdCodes, 0, thirdLength);

                short offsetKey = (short) ViewStyle.mix(RandomSource.nextInt(), 14907);
                short baseKey = (short) (RandomSource.nextInt() ^ 0x331f);
                int[] templateCodes = new int["".length()];
                CharCursor templateCursor = new CharCursor("");
                int templateLength = 0;
                while (templateCursor.hasNext()) {
                    int c = templateCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    int code = category.byteLength(c);
                    int shift = offsetKey;
                    int carry = templateLength;
                    // carry-propagating addition of the index
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    // (shift & code) + (shift | code) is shift + code, so each output is code +
                    // offsetKey + index - baseKey.
                    templateCodes[templateLength] = category.toCodePoint((shift & code) + (shift | code) - baseKey);
                    templateLength = AddOps.sum(templateLength, 1);
                }

                String template = new String(templateCodes, 0, templateLength);
                // The template may reference up to three arguments; a specifier beyond them makes
                // String.format throw instead of the IllegalArgumentException below.
                String message = String.format(template, mapped);
                throw new IllegalArgumentException(message);
            }
            default:
                return null;
        }
    }

}
