/*
 * Builds a tree of static BitFlagSpec and Dimensions2 values at class load and offers
 * throwFormattedError, which ends in a throw. Roots come from ForEachCoroutine.createInitialState.
 * Dimensions2 tables come from FlowCollectorContinuation.createState over a parent and an enum's
 * values. Every other spec comes from ResultCallback2.wrapRange over a field declared above it,
 * forming linked chains. Every initializer reads only earlier fields, so Java's top-to-bottom
 * static order makes each parent ready first. throwFormattedError picks three format arguments by
 * a kind code and throws the formatted message as an IllegalArgumentException.
 */
package app.core;

@KeepMarker4
public class FieldKeys {
    /**
     * Roots are made by separate calls with the same code 157327; BASE_KEY parents the ITEM_VALUES
     * table and the ALIAS chain.
     */
    public static final BitFlagSpec BASE_SALT = (BitFlagSpec) ForEachCoroutine.createInitialState(157327);
    public static final BitFlagSpec BASE_KEY = (BitFlagSpec) ForEachCoroutine.createInitialState(157327);
    /**
     * ITEM_VALUES wraps Item.values() under BASE_KEY, and VALUE_KIND_VALUES and VALUE_MODE_VALUES
     * nest below it in turn, each taking the previous table as its parent.
     */
    @KeepMarker4
    public static final Dimensions2<Item> ITEM_VALUES = (Dimensions2<Item>) FlowCollectorContinuation.createState(
            46052, BASE_KEY, Item.values());
    @KeepMarker4
    public static final Dimensions2<ValueKind> VALUE_KIND_VALUES = (Dimensions2<ValueKind>) FlowCollectorContinuation.createState(
            46052, ITEM_VALUES, ValueKind.values());
    @KeepMarker4
    public static final Dimensions2<ValueMode> VALUE_MODE_VALUES = (Dimensions2<ValueMode>) FlowCollectorContinuation.createState(
            46052, VALUE_KIND_VALUES, ValueMode.values());
    /**
     * HEADER through NONCE form one chain: each wrapRange call takes the spec on the line above,
     * starting from VALUE_MODE_VALUES, so moving a line changes which spec wraps which.
     */
    public static final BitFlagSpec HEADER_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, VALUE_MODE_VALUES);
    public static final BitFlagSpec FOOTER_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, HEADER_KEY);
    public static final BitFlagSpec TOKEN_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, FOOTER_KEY);
    public static final BitFlagSpec SECRET_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, TOKEN_KEY);
    public static final BitFlagSpec NONCE_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, SECRET_KEY);
    /**
     * IV_KEY branches straight off ITEM_VALUES instead of the spec above it, starting a chain of
     * one.
     */
    public static final BitFlagSpec IV_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, ITEM_VALUES);
    /**
     * ITEM2_VALUES shares VALUE_KIND_VALUES as its parent with VALUE_MODE_VALUES, so the two
     * tables are siblings.
     */
    @KeepMarker4
    public static final Dimensions2<Item2> ITEM2_VALUES = (Dimensions2<Item2>) FlowCollectorContinuation.createState(
            46052, VALUE_KIND_VALUES, Item2.values());
    /**
     * SIGNATURE through SERVER chain from ITEM2_VALUES, seven specs long.
     */
    public static final BitFlagSpec SIGNATURE_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, ITEM2_VALUES);
    public static final BitFlagSpec PAYLOAD_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, SIGNATURE_KEY);
    public static final BitFlagSpec CHECKSUM_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, PAYLOAD_KEY);
    public static final BitFlagSpec DIGEST_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, CHECKSUM_KEY);
    public static final BitFlagSpec SESSION_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, DIGEST_KEY);
    public static final BitFlagSpec CLIENT_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, SESSION_KEY);
    public static final BitFlagSpec SERVER_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, CLIENT_KEY);
    /**
     * ACCOUNT_KEY restarts from ITEM2_VALUES, so ACCOUNT through PROFILE is a second chain of nine
     * specs beside the SIGNATURE chain.
     */
    public static final BitFlagSpec ACCOUNT_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, ITEM2_VALUES);
    public static final BitFlagSpec REGION_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, ACCOUNT_KEY);
    public static final BitFlagSpec LOCALE_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, REGION_KEY);
    public static final BitFlagSpec TIMEZONE_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, LOCALE_KEY);
    public static final BitFlagSpec DEVICE_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, TIMEZONE_KEY);
    public static final BitFlagSpec APP_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, DEVICE_KEY);
    public static final BitFlagSpec BUILD_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, APP_KEY);
    public static final BitFlagSpec CHANNEL_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, BUILD_KEY);
    public static final BitFlagSpec PROFILE_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, CHANNEL_KEY);
    /**
     * ALIAS, FLAG and LABEL chain from the BASE_KEY root.
     */
    public static final BitFlagSpec ALIAS_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, BASE_KEY);
    public static final BitFlagSpec FLAG_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, ALIAS_KEY);
    public static final BitFlagSpec LABEL_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, FLAG_KEY);
    /**
     * ORIGIN, SCOPE and ROLE chain directly from VALUE_KIND_VALUES.
     */
    public static final BitFlagSpec ORIGIN_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, VALUE_KIND_VALUES);
    public static final BitFlagSpec SCOPE_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, ORIGIN_KEY);
    public static final BitFlagSpec ROLE_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, SCOPE_KEY);
    /**
     * MODE_KEY is a fresh root that STATE_KEY wraps; RESERVED_KEY is another root that no field
     * here wraps.
     */
    public static final BitFlagSpec MODE_KEY = (BitFlagSpec) ForEachCoroutine.createInitialState(157327);
    public static final BitFlagSpec STATE_KEY = (BitFlagSpec) ResultCallback2.wrapRange(287777, MODE_KEY);
    public static final BitFlagSpec RESERVED_KEY = (BitFlagSpec) ForEachCoroutine.createInitialState(157327);

    /**
     * Builds the error message for the given kind and throws it as an IllegalArgumentException.
     */
    public static Object throwFormattedError(int i, Object... args) {
        // Only remainder 1 does work, and that branch always ends in the throw below; args[0] must
        // be a boxed Integer kind.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    int intValue = (Integer) args[0];
                    Object[] formatArgs = new Object[3];
                    // The labels route the first argument: kind 2 uses RetryOnError, kinds 6 and 9
                    // reach the loop after the nested ifs, and kinds 1, 5, 8 and 11 break out of
                    // defaultFirstArg to the loop under it. Every other kind, including 0, 3, 4,
                    // 7, 10 and anything outside 0 to 11, takes the innermost loop.
                    firstArgSet: {
                        defaultFirstArg: {
                            if (intValue != 1) {
                                if (intValue == 2) {
                                    formatArgs[0] = RetryOnError.decodeString("", (short) KeyMixer.mix(RandomSource1.nextInt(), 2681));
                                    break firstArgSet;
                                }
                                if (intValue != 5) {
                                    if (intValue != 6) {
                                        if (intValue == 8) {
                                            break defaultFirstArg;
                                        }
                                        if (intValue != 9) {
                                            if (intValue != 11) {
                                                // Each code point is mapped through its own
                                                // CodePointCodec, combined with key and its index
                                                // through Adder2 and Adder, and then offset is
                                                // added. The array is sized by UTF-16 length, which
                                                // is never below the code-point count.
                                                short key = (short) KeyMixer3.mix(RandomSeeds.nextSeed(), 5434);
                                                short offset = (short) KeyMixer3.mix(RandomSeeds.nextSeed(), 2905);
                                                int[] codes = new int["".length()];
                                                CodePointReader reader = new CodePointReader("");
                                                int length = 0;
                                                while (reader.hasNext()) {
                                                    int codePoint = reader.next();
                                                    CodePointCodec codec = CodePointCodec.of(codePoint);
                                                    int value = codec.toValue(codePoint);
                                                    codes[length] = codec.fromValue(Adder.add(Adder2.add(key, length), value) + offset);
                                                    // This carry loop adds 1 to length without using +:
                                                    // XOR gives the sum bits and the shifted AND gives
                                                    // the carry; for length 3 it passes through 2 and 0
                                                    // before settling on 4.
                                                    int carry = 1;
                                                    while (carry != 0) {
                                                        int sum = length ^ carry;
                                                        carry = (length & carry) << 1;
                                                        length = sum;
                                                    }
                                                }
                                                formatArgs[0] = new String(codes, 0, length);
                                                break firstArgSet;
                                            }
                                            break defaultFirstArg;
                                        }
                                    }
                                    // Kinds 6 and 9 land here: the bit expression equals seed XOR
                                    // 0x7d6b, and each code point has key plus its index
                                    // subtracted before offset is added through Adder.
                                    int seed = RandomSeeds.nextSeed();
                                    short key = (short) ((seed | 0x7d6b) & (~seed | ~32107));
                                    short offset = (short) KeyMixer.mix(RandomSeeds.nextSeed(), 6337);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CodePointCodec codec = CodePointCodec.of(codePoint);
                                        codes[length] = codec.fromValue(Adder.add(codec.toValue(codePoint) - Adder2.add(key, length), offset));
                                        length++;
                                    }
                                    formatArgs[0] = new String(codes, 0, length);
                                    break firstArgSet;
                                }
                            }
                        }
                        short key = (short) KeyMixer.mix(KeyState.key(), 7680);
                        short offset = (short) KeyMixer2.mix(KeyState.key(), 27312);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CodePointCodec codec = CodePointCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // (shift & value) + (shift | value) equals shift + value, because AND
                            // counts shared bits and OR counts the rest; for shift 6 and value 3
                            // it gives 2 + 7 = 9, and then offset is subtracted.
                            int shift = key + length;
                            codes[length] = codec.fromValue((shift & value) + (shift | value) - offset);
                            length++;
                        }
                        formatArgs[0] = new String(codes, 0, length);
                    }
                    // The second argument is decoded in the same way for every kind: key is the
                    // seed XOR 0x7031, and a shift built from key three times and the index is
                    // added to each value by the AND/OR identity.
                    int seed = RandomSeeds.nextSeed();
                    short key = (short) ((seed | 0x7031) & (~seed | ~28721));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int shift = Adder3.add(Adder.add(key, key) + key, length);
                        codes[length] = codec.fromValue((shift & value) + (shift | value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    formatArgs[1] = new String(codes, 0, length);
                    // For the third argument, kind 3 uses ProviderHolder9, kinds 4 to 6 use
                    // StringDecoder3, 7 to 9 the subtracting loop, and 10 and 11
                    // ContinuationState2; every other kind, 1 and 2 included, uses the default
                    // loop.
                    switch (intValue) {
                        case 3:
                            formatArgs[2] = ProviderHolder9.decode("", (short) KeyMixer2.mix(RandomSource1.nextInt(), 24019),
                                    (short) KeyMixer2.mix(RandomSource1.nextInt(), 5341));
                            break;
                        case 4:
                        case 5:
                        case 6:
                            formatArgs[2] = StringDecoder3.decode("", (short) (RandomSource3.nextInt() ^ 0xffffc796));
                            break;
                        case 7:
                        case 8:
                        case 9:
                            {
                                short suffixKey = (short) KeyMixer2.mix(KeyState.key(), 24868);
                                int[] suffixCodes = new int["".length()];
                                CodePointReader suffixReader = new CodePointReader("");
                                int suffixLength = 0;
                                while (suffixReader.hasNext()) {
                                    int codePoint = suffixReader.next();
                                    CodePointCodec codec = CodePointCodec.of(codePoint);
                                    suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint) - Adder3.add(suffixKey, suffixLength));
                                    suffixLength = Adder2.add(suffixLength, 1);
                                }
                                formatArgs[2] = new String(suffixCodes, 0, suffixLength);
                                break;
                            }
                        case 10:
                        case 11:
                            formatArgs[2] = ContinuationState2.decodeString("", (short) KeyMixer3.mix(KeyState.key(), 32722));
                            break;
                        default:
                            {
                                short suffixKey = (short) KeyMixer.mix(RandomSource3.nextInt(), -14442);
                                int[] suffixCodes = new int["".length()];
                                CodePointReader suffixReader = new CodePointReader("");
                                int suffixLength = 0;
                                while (suffixReader.hasNext()) {
                                    int codePoint = suffixReader.next();
                                    CodePointCodec codec = CodePointCodec.of(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int shift = Adder.add(Adder3.add(suffixKey, suffixKey), suffixLength);
                                    // This loop adds value into shift by repeated XOR and carry,
                                    // so the stored code is shift plus the code value; for shift 5
                                    // and value 3 it ends at 8 after four passes.
                                    while (value != 0) {
                                        int sum = shift ^ value;
                                        value = (shift & value) << 1;
                                        shift = sum;
                                    }
                                    suffixCodes[suffixLength] = codec.fromValue(shift);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = suffixLength ^ carry;
                                        carry = (suffixLength & carry) << 1;
                                        suffixLength = next;
                                    }
                                }
                                formatArgs[2] = new String(suffixCodes, 0, suffixLength);
                                break;
                            }
                    }
                    // The decoded format consumes the three arguments in order. The exception then
                    // reaches the caller, so returning null for other remainders is the method's
                    // only normal exit.
                    String format = String.format(ClearFieldTask.decodeString("",
                            (short) (RandomSource3.nextInt() ^ 0xffffc6a3), (short) (RandomSource3.nextInt() ^ 0xffffb5a3)), formatArgs);
                    throw new IllegalArgumentException(format);
                }
            default:
                return null;
        }
    }
}
