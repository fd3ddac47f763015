/*
 * Extends ProcessorImpl with a session-level processor whose calls all arrive through dispatch and
 * are routed by dispatchImpl2 on the selector's remainder modulo a divisor formed from
 * KeyState.key(). Depending on that remainder it builds a new record from six arguments and passes
 * it two booleans read from this one, stores or reads a pair of booleans in info, delegates to the
 * parent and records flags taken from SeriesRegistry, or builds a record through a chain of
 * Handler7 calls. Unmatched remainders go to the parent. The static fail entry checks arguments by
 * number and throws IllegalArgumentException or IllegalStateException with a formatted message, or
 * builds a record with Environment3.DEFAULT.
 */
package app.core;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@KeepMarker4
public class SessionRecord extends ProcessorImpl implements ExtendedDispatcher6 {

    /**
     * One shared instance for the class, typed as a TypedMarker2 over IndexedItem.
     */
    @KeepMarker4
    public static final TypedMarker2<IndexedItem> FACTORY = new BooleanArrayFolder();
    /**
     * Null until case 18 stores a pair; cases 5 and 818 read its parts and throw
     * NullPointerException if it is still null.
     */
    public BoolPair info;

    private Object dispatchImpl2(int selector, Object... args) {
        Object result = null;
        // Computed once and reused: the default branch passes this remainder, not the raw
        // selector, to the parent.
        int caseIndex = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (caseIndex) {
            case 3: {
                // Expects six arguments in this order; a wrong type throws ClassCastException at
                // the cast.
                ExtendedDispatcher2 dispatcher = (ExtendedDispatcher2) args[0];
                Dispatchable21 owner = (Dispatchable21) args[1];
                Environment3 environment = (Environment3) args[2];
                NamedFlag flag = (NamedFlag) args[3];
                ItemList7 items = (ItemList7) args[4];
                Dispatcher158 configurer = (Dispatcher158) args[5];
                // owner and flag are not checked, since a null owner is allowed and a null flag is
                // replaced below; each check reports its argument number through fail, which
                // throws only if 46063 reduces to case 19.
                if (dispatcher == null) {
                    fail(46063, 13);
                }
                if (environment == null) {
                    fail(46063, 14);
                }
                if (items == null) {
                    fail(46063, 15);
                }
                if (configurer == null) {
                    fail(46063, 16);
                }
                // owner must also be a Dispatchable126 or the cast fails; a missing flag is taken
                // from this record's own dispatch with selector 54631.
                SessionRecord proxyProc = new SessionRecord(dispatcher, (Dispatchable126) owner, items, flag == null ? (NamedFlag) dispatch(54631) : flag, environment, configurer);
                result = proxyProc;
                // Two booleans are read from this instance and handed to the new record with
                // selector 26877 before it is returned, so the new record is set up before any
                // caller sees it.
                boolean booleanValue = ((Boolean) dispatch(364520)).booleanValue();
                boolean booleanValue2 = ((Boolean) dispatch(200342)).booleanValue();
                proxyProc.dispatch(26877, Boolean.valueOf(booleanValue), Boolean.valueOf(booleanValue2));
                return proxyProc;
            }
            case 5:
                // Reads the first Boolean of the stored pair.
                result = this.info.first;
                break;
            case 17: {
                // Expects eight arguments; resolver, list and option are required, the others may
                // be null.
                Binding5 binding = (Binding5) args[0];
                Binding5 binding2 = (Binding5) args[1];
                List resolver = (List) args[2];
                List list = (List) args[3];
                AbstractValue value = (AbstractValue) args[4];
                BoundsRef bounds = (BoundsRef) args[5];
                Option option = (Option) args[6];
                Map map = (Map) args[7];
                if (resolver == null) {
                    fail(46063, 9);
                }
                if (list == null) {
                    fail(46063, 10);
                }
                if (option == null) {
                    fail(46063, 11);
                }
                // The parent does the work with the same eight arguments under its own selector,
                // and its result must be a ProcessorImpl.
                result = (ProcessorImpl) super.dispatch(322325, binding, binding2, resolver, list, value, bounds, option, map);
                // The inherited resolved field is replaced by the flags the shared SeriesRegistry
                // returns for this result, which must be a FlagSet4.
                resolved = ((FlagSet4) SeriesRegistry.instance.dispatch(237895, result)).flags;
                if (result == null) {
                    // A null parent result is reported with number 12, one of the numbers fail
                    // turns into IllegalStateException instead of IllegalArgumentException.
                    fail(46063, 12);
                }
                break;
            }
            case 18:
                // Replaces any earlier pair; both values may be null, as they are passed as
                // Boolean objects.
                this.info = BoolPair.of((Boolean) args[0], (Boolean) args[1]);
                break;
            case 818:
                // Reads the second Boolean of the stored pair.
                result = this.info.second;
                break;
            case 1697: {
                // Expects four arguments; resolver2 and target are required, while source and
                // pair2 may be null.
                AbstractValue source = (AbstractValue) args[0];
                List resolver2 = (List) args[1];
                AbstractValue target = (AbstractValue) args[2];
                kotlin.Pair pair2 = (kotlin.Pair) args[3];
                if (resolver2 == null) {
                    fail(46063, 18);
                }
                if (target == null) {
                    fail(46063, 19);
                }
                // Combines resolver2 with the list this record returns for selector 203619, using
                // this record as context.
                List list2 = (List) MappingCollector.pairItems(130460, resolver2, (List) dispatch(203619), this);
                Binding5 binding2;
                // With no source there is no binding; otherwise ChainedLoader builds one from this
                // record, the source and ListWrapper5.EMPTY.
                if (source == null) {
                    binding2 = null;
                } else {
                    ListWrapper5 defaultWrapper = ItemList7.EMPTY;
                    binding2 = (Binding5) ChainedLoader.createHolder(118951, this, source, ListWrapper5.EMPTY);
                }
                // Starts from the Handler7 this record returns for selector 371763, then feeds it
                // in turn list2, target, the binding (possibly null) and three calls without
                // arguments; each step must return a Handler7, and the last result must be a
                // SessionRecord.
                SessionRecord procImpl2 = (SessionRecord) ((Dispatchable21) ((Handler7) ((Handler7) ((Handler7) ((Handler7) ((Handler7) ((Handler7) dispatch(371763)).dispatch(172971, list2)).dispatch(212287, target)).dispatch(95786, binding2)).dispatch(127861)).dispatch(146273)).dispatch(36798));
                result = procImpl2;
                if (pair2 != null) {
                    // When a pair is given, its first element is passed as a TypedMarker2 key and
                    // its second as the value to the new record with selector 237902.
                    procImpl2.dispatch(237902, (TypedMarker2<?>) pair2.getFirst(), pair2.getSecond());
                }
                if (result == null) {
                    // A null built record is reported with number 20, which fail turns into
                    // IllegalStateException.
                    fail(46063, 20);
                }
                break;
            }
            default:
                return super.dispatch(caseIndex, args);
        }
        return result;
    }

    /**
     * Java runs the parent constructor before these checks, so the parent receives the arguments
     * before any null is reported; owner is the only argument allowed to be null.
     */
    protected SessionRecord(@NotNull("") @KeepMarker4 ExtendedDispatcher2 dispatcher, @Nullable("") @KeepMarker4 Dispatchable126 owner, @NotNull("") @KeepMarker4 ItemList7 list, @NotNull("") @KeepMarker4 NamedFlag flag, @NotNull("") @KeepMarker4 Environment3 environment, @NotNull("") @KeepMarker4 Dispatcher158 configurer) {
        super(dispatcher, owner, list, flag, environment, configurer);
        if (dispatcher == null) {
            fail(46063, 0);
        }
        if (list == null) {
            fail(46063, 1);
        }
        if (flag == null) {
            fail(46063, 2);
        }
        if (environment == null) {
            fail(46063, 3);
        }
        if (configurer == null) {
            fail(46063, 4);
        }
    }

    /**
     * Forwards the four arguments to fail with selector 23055; if that does not reduce to case 33,
     * fail returns null and the cast passes null back despite the NotNull annotation.
     */
    @KeepMarker4
    @NotNull("")
    public static SessionRecord create(@NotNull("") @KeepMarker4 ExtendedDispatcher2 dispatcher, @NotNull("") @KeepMarker4 ItemList7 list, @NotNull("") @KeepMarker4 NamedFlag flag, @NotNull("") @KeepMarker4 Dispatcher158 configurer) {
        return (SessionRecord) fail(23055, dispatcher, list, flag, configurer);
    }

    /**
     * Serves two roles chosen by remainder: case 19 always ends in a throw and never returns, case
     * 33 builds a record, and any other remainder returns null.
     */
    public static Object fail(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 19: {
                int index = (Integer) args[0];
                String format;
                // Numbers 12, 17 and 20 use a format built inline; every other number uses one
                // decoded by ClearFieldTask.
                if (index != 12 && index != 17 && index != 20) {
                    format = ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 13078), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 22676));
                } else {
                    int seed = RandomSeeds.nextSeed();
                    short start = (short) (~1912 & seed | ~seed & 0x778);
                    short offset = (short) (RandomSeeds.nextSeed() ^ 0x2ffc);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(cp);
                        codes[pos] = mapper.fromValue(mapper.toValue(cp) - IntAdder.add(start, pos) + offset);
                        pos = IntAdder.add(pos, 1);
                    }
                    format = new String(codes, 0, pos);
                }
                // Messages for 12, 17 and 20 take two format arguments; all others take three.
                Object[] formatArgs = new Object[index != 12 && index != 17 && index != 20 ? 3 : 2];
                // Decoded once and reused: slot 0 for 12, 17 and 20, and slot 1 for every number
                // not 12, 17 or 20.
                String commonText = RetryOnError.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -4483));
                // Slot 0 is chosen by argument number; numbers not listed here, such as 0 or 5,
                // use the default decoder.
                switch (index) {
                    case 1:
                    case 6:
                    case 15: {
                        short start = (short) (RandomSource3.nextInt() ^ 0xffffe2c2);
                        short offset = (short) ViewStyle.mix(RandomSource3.nextInt(), -24523);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CodePointMapper mapper = CodePointMapper.of(cp);
                            int value = mapper.toValue(cp);
                            int sum = IntAdder.add(start, pos);
                            // addition through carry propagation
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[pos] = mapper.fromValue(sum - offset);
                            pos++;
                        }
                        formatArgs[0] = new String(codes, 0, pos);
                        break;
                    }
                    case 2:
                    case 7:
                        formatArgs[0] = RetryOnError.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -27392));
                        break;
                    case 3:
                    case 14: {
                        int nextSeed = RandomSeeds.nextSeed();
                        int nextSeed2 = RandomSeeds.nextSeed();
                        // (s | c) & (~s | ~c) equals s XOR c, so both keys are seeds XORed with
                        // constants and cut to 16 bits.
                        formatArgs[0] = ContinuationState2.decodeString("", (short) ((nextSeed | 0x4545) & (~nextSeed | ~17733)), (short) ((nextSeed2 | 0x2ea0) & (~nextSeed2 | ~11936)));
                        break;
                    }
                    case 4:
                    case 8:
                    case 16: {
                        short start = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 19470);
                        short offset = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 10604);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CodePointMapper mapper = CodePointMapper.of(cp);
                            int value = mapper.toValue(cp);
                            int shift = IntCombiner.add(start, pos);
                            // (shift & value) + (shift | value) equals shift + value, so each code
                            // point is raised by start plus its position and then by offset.
                            codes[pos] = mapper.fromValue((shift & value) + (shift | value) + offset);
                            pos++;
                        }
                        formatArgs[0] = new String(codes, 0, pos);
                        break;
                    }
                    case 9: {
                        short start = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 30950);
                        short offset = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 31094);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CodePointMapper mapper = CodePointMapper.of(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - IntSummer.sum(start, pos) - offset);
                            pos = IntSummer.sum(pos, 1);
                        }
                        formatArgs[0] = new String(codes, 0, pos);
                        break;
                    }
                    case 10:
                        formatArgs[0] = StringDecoder3.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 10280));
                        break;
                    case 11: {
                        int nextSeed = RandomSeeds.nextSeed();
                        // Equivalent to nextSeed XOR 7531, cut to 16 bits.
                        short start = (short) ((nextSeed | 0x1d6b) & (~nextSeed | ~7531));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CodePointMapper mapper = CodePointMapper.of(cp);
                            codes[pos] = mapper.fromValue(mapper.toValue(cp) - IntSummer.sum(start, pos));
                            pos = IntAdder.add(pos, 1);
                        }
                        formatArgs[0] = new String(codes, 0, pos);
                        break;
                    }
                    case 12:
                    case 17:
                    case 20:
                        formatArgs[0] = commonText;
                        break;
                    case 13:
                        formatArgs[0] = StringCodec.decode("", (short) (RandomSource3.nextInt() ^ 0xffff96e9));
                        break;
                    case 18:
                        formatArgs[0] = StringDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 19609));
                        break;
                    case 19:
                        formatArgs[0] = MessageCodec.decode("", (short) ViewStyle.mix(KeyState.key(), 10912));
                        break;
                    default:
                        formatArgs[0] = ContentChangeObserver.decode("", (short) ViewStyle.mix(KeyState.key(), 5674), (short) ForwardingCollection.xor(KeyState.key(), 5650));
                        break;
                }
                // The three texts below are built for every number, even those that use none of
                // them.
                short twentyKey = (short) PrefixFilteredLines.xor(KeyState.key(), 6529);
                int[] twentyCodes = new int["".length()];
                CodePointReader twentyReader = new CodePointReader("");
                int twentyLength = 0;
                while (twentyReader.hasNext()) {
                    int cp = twentyReader.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    int value = mapper.toValue(cp);
                    // (k & k) + (k | k) is 2k; the carry loop then adds k again, giving 3 *
                    // twentyKey.
                    int doubled = (twentyKey & twentyKey) + (twentyKey | twentyKey);
                    int addend = twentyKey;
                    // addition through carry propagation
                    while (addend != 0) {
                        int partial = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = partial;
                    }
                    // (doubled & twentyLength) + (doubled | twentyLength) equals 3 * twentyKey
                    // plus the position, which IntSummer.sum combines with the code point value.
                    twentyCodes[twentyLength] = mapper.fromValue(IntSummer.sum((doubled & twentyLength) + (doubled | twentyLength), value));
                    // (n & 1) + (n | 1) equals n + 1, so this advances the position by one.
                    twentyLength = (twentyLength & 1) + (twentyLength | 1);
                }
                String textForTwenty = new String(twentyCodes, 0, twentyLength);
                short seventeenKey = (short) (RandomSource3.nextInt() ^ 0xffffe737);
                int[] seventeenCodes = new int["".length()];
                CodePointReader seventeenReader = new CodePointReader("");
                int seventeenLength = 0;
                while (seventeenReader.hasNext()) {
                    int cp = seventeenReader.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    int value = mapper.toValue(cp);
                    int doubled = IntSummer.sum(seventeenKey, seventeenKey);
                    seventeenCodes[seventeenLength] = mapper.fromValue(IntSummer.sum((doubled & seventeenLength) + (doubled | seventeenLength), value));
                    seventeenLength = (seventeenLength & 1) + (seventeenLength | 1);
                }
                String textForSeventeen = new String(seventeenCodes, 0, seventeenLength);
                short twelveKey = (short) PrefixFilteredLines.xor(KeyState.key(), 19656);
                int[] twelveCodes = new int["".length()];
                CodePointReader twelveReader = new CodePointReader("");
                int twelveLength = 0;
                while (twelveReader.hasNext()) {
                    int cp = twelveReader.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    twelveCodes[twelveLength] = mapper.fromValue(mapper.toValue(cp) - (IntAdder.add(twelveKey, twelveKey) + twelveLength));
                    twelveLength = IntAdder.add(twelveLength, 1);
                }
                String textForTwelve = new String(twelveCodes, 0, twelveLength);
                // Slot 1 gets textForTwelve for 12, textForSeventeen for 17, textForTwenty for 20,
                // and the common text for every other number.
                if (index != 12) {
                    if (index != 17) {
                        if (index != 20) {
                            formatArgs[1] = commonText;
                        } else {
                            formatArgs[1] = textForTwenty;
                        }
                    } else {
                        formatArgs[1] = textForSeventeen;
                    }
                } else {
                    formatArgs[1] = textForTwelve;
                }
                // Slot 2 exists only for three-argument messages, so 12, 17 and 20 write nothing
                // here; writing it would throw ArrayIndexOutOfBoundsException.
                switch (index) {
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        formatArgs[2] = StringDecoder3.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 26172));
                        break;
                    case 9:
                    case 10:
                    case 11:
                        formatArgs[2] = textForTwelve;
                        break;
                    case 12:
                    case 17:
                    case 20:
                        break;
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        formatArgs[2] = textForSeventeen;
                        break;
                    case 18:
                    case 19:
                        formatArgs[2] = textForTwenty;
                        break;
                    default:
                        formatArgs[2] = TextDecoder2.decode("", (short) ViewStyle.mix(KeyState.key(), 27930));
                        break;
                }
                // String.format ignores surplus arguments but throws
                // MissingFormatArgumentException if the format asks for more than are given.
                String message = String.format(format, formatArgs);
                // Numbers 12, 17 and 20, used after work yields null, throw IllegalStateException;
                // numbers for bad arguments throw IllegalArgumentException.
                throw index != 12 && index != 17 && index != 20 ? new IllegalArgumentException(message)
                        : new IllegalStateException(message);
            }
            // Takes four arguments, checks each with numbers 5 to 8, and builds a record with no
            // owner and Environment3.DEFAULT.
            case 33: {
                ExtendedDispatcher2 dispatcher = (ExtendedDispatcher2) args[0];
                ItemList7 list = (ItemList7) args[1];
                NamedFlag flag = (NamedFlag) args[2];
                Dispatcher158 configurer = (Dispatcher158) args[3];
                if (dispatcher == null) {
                    fail(46063, 5);
                }
                if (list == null) {
                    fail(46063, 6);
                }
                if (flag == null) {
                    fail(46063, 7);
                }
                if (configurer == null) {
                    fail(46063, 8);
                }
                return new SessionRecord(dispatcher, null, list, flag, Environment3.DEFAULT, configurer);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // All calls through the interface or the parent type reach the private switch here.
        return dispatchImpl2(selector, args);
    }
}
