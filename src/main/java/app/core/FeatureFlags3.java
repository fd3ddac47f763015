/*
 * Builds a set of typed configuration flags when the class loads, and routes flag-related queries
 * through one integer-selected dispatcher. The static initializer works out each flag's name, and
 * for String flags its value, by shifting code points with 16-bit keys taken from seed calls. It
 * then passes a name, two values of the flag's type and an optional Dispatcher106 provider to
 * createFlag, which hands them to dispatch. In dispatch, case 2 is the branch that wraps such
 * arguments in a FlagValue and appends it to the shared allFlags list. The other cases call other
 * classes and re-box their Boolean, Long, Integer, Double, String or Map results, and
 * readProviderMap reaches a Map through the Context's ContentResolver. Because dispatch reduces
 * its selector modulo a value derived from Constants3.key(), the case that runs depends on that
 * key as well as on the selector.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static state: the flag fields, the shared allFlags list and the dispatcher. The
 * static block assigns each flag field when the class is first initialized, so an outside read of
 * any field runs that block first. The fields are not final, so other code can reassign them
 * later.
 */
@Keep2
@VisibleForTesting
public final class FeatureFlags3 {

    /**
     * Case 2 of dispatch appends each new FlagValue here, and case 79 returns this same list
     * object, so a caller holding it sees later additions and can also change it.
     * Collections.synchronizedList makes single calls synchronized, but iterating still needs a
     * synchronized (allFlags) block. This initializer must stay above the static block, because
     * Java runs static initializers in textual order and flag creation would otherwise append to a
     * null list.
     */
    @Keep2
    public static List<FlagValue<?>> allFlags = Collections.synchronizedList(new ArrayList<>());
    /**
     * A synchronized HashSet of flags, so whether two flags count as one entry depends on
     * FlagValue's equals and hashCode.
     */
    @Keep2
    private static Set<FlagValue<?>> flagRegistry = Collections.synchronizedSet(new HashSet<>());
    /**
     * Like every FlagValue field below, this is assigned once in the static block from
     * createFlag's result and stays null if dispatch returned null there. Both of its values are
     * 10000 ms.
     */
    @Keep2
    public static FlagValue<Long> timeoutMillis;
    /**
     * Created with 86400000 ms (24 × 60 × 60 × 1000) in both value positions.
     */
    @Keep2
    public static FlagValue<Long> dayMillis;
    /**
     * Created with two different values: 86400000 ms in createFlag's defaultValue position and
     * 3600000 ms in its fallbackValue position.
     */
    @Keep2
    public static FlagValue<Long> hourMillis;
    /**
     * A String flag whose value, like its name, is computed in the static block; the same String
     * object fills both value positions.
     */
    @Keep2
    public static FlagValue<String> keyPrefix;
    /**
     * Built like keyPrefix, except that the name comes from an inline code-point loop and the
     * value from StringDecoderB.
     */
    @Keep2
    public static FlagValue<String> keySuffix;
    /**
     * Created with 100 in both value positions.
     */
    @Keep2
    public static FlagValue<Integer> smallBatchLimit;
    /**
     * bufferSize and chunkBytes share one boxed 65536 (64 × 1024) instance as their values.
     */
    @Keep2
    public static FlagValue<Integer> bufferSize;
    @Keep2
    public static FlagValue<Integer> chunkBytes;
    @Keep2
    public static FlagValue<Integer> pollIntervalMs;
    /**
     * maxEntries and storeLimit share one boxed 100000 instance.
     */
    @Keep2
    public static FlagValue<Integer> maxEntries;
    @Keep2
    public static FlagValue<Integer> queueLimit;
    @Keep2
    public static FlagValue<Integer> maxPayloadBytes;
    @Keep2
    public static FlagValue<Integer> eventLimit;
    @Keep2
    public static FlagValue<Integer> threadCount;
    @Keep2
    public static FlagValue<Integer> storeLimit;
    /**
     * A String flag: its name comes from StringDecoder6 and its value from NameDecoder, each with
     * one 16-bit key.
     */
    @Keep2
    public static FlagValue<String> endpointHost;
    /**
     * Created with 43200000 ms, which is 12 × 3600000, in both positions.
     */
    @Keep2
    public static FlagValue<Long> halfDayMillis;
    @Keep2
    public static FlagValue<Long> reportIntervalMs;
    @Keep2
    public static FlagValue<Long> syncIntervalMs;
    @Keep2
    public static FlagValue<Long> retryDelayMs;
    @Keep2
    public static FlagValue<Long> tickMs;
    @Keep2
    public static FlagValue<Long> pauseMs;
    @Keep2
    public static FlagValue<Long> minuteMillis;
    @Keep2
    public static FlagValue<Long> dailyCheckMs;
    /**
     * Created with 604800000 ms, which is 7 × 86400000; cacheTtlMs is given the same boxed value.
     */
    @Keep2
    public static FlagValue<Long> weekMillis;
    @Keep2
    public static FlagValue<Long> fifteenSecondsMs;
    @Keep2
    public static FlagValue<Long> halfHourMillis;
    @Keep2
    public static FlagValue<Integer> retryCount;
    /**
     * Holds 2419200000 ms (28 × 86400000). This is above Integer.MAX_VALUE (2147483647), so the
     * flag can store it only because it is Long.
     */
    @Keep2
    public static FlagValue<Long> monthMillis;
    @Keep2
    public static FlagValue<Integer> backoffFactor;
    @Keep2
    public static FlagValue<Integer> batchSize;
    /**
     * One of four flags created with a null provider; the others are burstLimit, maxQueued and
     * enableKappa.
     */
    @Keep2
    public static FlagValue<Integer> shardCount;
    @Keep2
    public static FlagValue<Integer> burstLimit;
    @Keep2
    public static FlagValue<Integer> maxQueued;
    @Keep2
    public static FlagValue<Long> ackTimeoutMs;
    @Keep2
    public static FlagValue<Boolean> enableAlpha;
    @Keep2
    public static FlagValue<String> configKey;
    /**
     * Created with -1 in both value positions.
     */
    @Keep2
    public static FlagValue<Long> sessionTtlMs;
    /**
     * Created with -2 in both value positions.
     */
    @Keep2
    public static FlagValue<Integer> priorityLevel;
    /**
     * The only Double flag; created with -3.0 in both positions.
     */
    @Keep2
    public static FlagValue<Double> sampleRate;
    @Keep2
    public static FlagValue<Integer> samplePercent;
    @Keep2
    public static FlagValue<Integer> minRetryLevel;
    @Keep2
    public static FlagValue<Boolean> enableBeta;
    @Keep2
    public static FlagValue<Boolean> enableGamma;
    @Keep2
    public static FlagValue<Boolean> enableDelta;
    @Keep2
    public static FlagValue<Boolean> enableEpsilon;
    @Keep2
    public static FlagValue<Boolean> enableZeta;
    @Keep2
    public static FlagValue<Boolean> enableEta;
    @Keep2
    public static FlagValue<Boolean> enableTheta;
    @Keep2
    public static FlagValue<Boolean> enableIota;
    @Keep2
    public static FlagValue<Boolean> enableKappa;
    @Keep2
    public static FlagValue<Boolean> enableLambda;
    @Keep2
    public static FlagValue<Boolean> enableMu;
    @Keep2
    public static FlagValue<Boolean> enableNu;
    /**
     * Private, so code outside this class cannot read the field directly, although the flag object
     * goes through the same createFlag path as the public ones.
     */
    @Keep2
    private static FlagValue<Boolean> enableLegacyMode;
    @Keep2
    public static FlagValue<Boolean> enableXi;
    @Keep2
    public static FlagValue<Boolean> enableOmicron;
    @Keep2
    public static FlagValue<Boolean> enablePi;
    @Keep2
    public static FlagValue<Boolean> enableRho;
    @Keep2
    public static FlagValue<Boolean> enableSigma;
    @Keep2
    public static FlagValue<Boolean> enableTau;
    @Keep2
    public static FlagValue<Boolean> enableUpsilon;
    @Keep2
    public static FlagValue<Boolean> enableChi;
    @Keep2
    public static FlagValue<Boolean> enablePhi;
    @Keep2
    public static FlagValue<Boolean> enablePsi;
    @Keep2
    public static FlagValue<Boolean> enableOmega;
    @Keep2
    public static FlagValue<Boolean> enableAudit;
    @Keep2
    public static FlagValue<Boolean> enableSync;
    @Keep2
    public static FlagValue<Boolean> enableCache;
    @Keep2
    public static FlagValue<Boolean> enableMetrics;
    @Keep2
    public static FlagValue<Boolean> enableRetry;
    @Keep2
    public static FlagValue<Boolean> enableBatching;
    @Keep2
    public static FlagValue<Boolean> enableFastPath;
    @Keep2
    public static FlagValue<Boolean> enableTracing;
    @Keep2
    public static FlagValue<Boolean> enableCrashReports;
    @Keep2
    public static FlagValue<Boolean> enableRemoteConfig;
    @Keep2
    public static FlagValue<Boolean> enableAnalyticsOptOut;
    @Keep2
    public static FlagValue<Boolean> enablePreview;
    @Keep2
    public static FlagValue<Boolean> enableShadowMode;
    @Keep2
    public static FlagValue<Boolean> enableDebugLogging;
    @Keep2
    public static FlagValue<Boolean> enableDebug2;
    @Keep2
    public static FlagValue<Boolean> enableSampling;
    @Keep2
    public static FlagValue<Boolean> enableValidation;
    @Keep2
    public static FlagValue<Boolean> enableFallback;
    @Keep2
    public static FlagValue<Boolean> enableWarmup;
    @Keep2
    public static FlagValue<Boolean> enableThrottling;
    @Keep2
    public static FlagValue<Boolean> enableBackgroundSync;
    @Keep2
    public static FlagValue<Boolean> enableHeartbeat;
    /**
     * Private like enableLegacyMode; its flag is still created through createFlag with false as
     * both values.
     */
    @Keep2
    private static FlagValue<Boolean> enableDiagnostics;
    @Keep2
    public static FlagValue<Boolean> enablePrefetch;
    @Keep2
    public static FlagValue<Boolean> enableLogging;
    @Keep2
    public static FlagValue<Boolean> enableEncryption;
    @Keep2
    public static FlagValue<Boolean> enableFastPathSetting;
    @Keep2
    public static FlagValue<Boolean> enableAutoRecovery;
    @Keep2
    public static FlagValue<Boolean> enableCaptivePortalCheck;
    @Keep2
    public static FlagValue<Boolean> enableProxy;
    @Keep2
    public static FlagValue<Boolean> enableStrictMode;
    /**
     * The one Long flag among the Boolean fields near the end; both values are one week (604800000
     * ms).
     */
    @Keep2
    public static FlagValue<Long> cacheTtlMs;
    @Keep2
    public static FlagValue<Boolean> enableReporting;
    /**
     * Private; created with true in both value positions.
     */
    @Keep2
    private static FlagValue<Boolean> enableSignatureCheck;
    /**
     * Private; created with false in both value positions.
     */
    @Keep2
    private static FlagValue<Boolean> enableLocaleOverride;
    @Keep2
    public static FlagValue<Boolean> enableExperiments;

    // Decodes each flag's key and creates the flag with its default values and provider.
    static {
        // Every flag block below has the same shape: choose the two values, take a provider
        // singleton, compute the name from a source string and 16-bit keys, then store
        // createFlag's result in the matching field. If creation appends to allFlags, as case 2
        // does, the list order follows the order of these blocks.
        Long tenSeconds = 10000L;
        Dispatcher106 timeoutProvider = LongProvider.INSTANCE;
        int timeoutSeed = Constants3.key();
        // (seed | 0x12f) & (~seed | ~303) equals seed XOR 303, because 0x12f is 303 and only bits
        // set in exactly one operand survive. With seed 5 and constant 3: 5|3 = 7, ~5|~3 = ~(5&3)
        // = ~1, and 7 & ~1 = 6, which is 5^3. The (short) cast keeps the low 16 bits.
        short timeoutKey = (short) ((timeoutSeed | 0x12f) & (~timeoutSeed | ~303));
        // The buffer is sized to the source's char length, and the loop writes one entry per value
        // read, so only the first timeoutLength entries become the String at the end.
        int[] timeoutCodes = new int["".length()];
        CodePointReader timeoutReader = new CodePointReader("");
        int timeoutLength = 0;
        // Reads the source through CodePointReader until it reports no more input; timeoutLength
        // counts the values written and also serves as the position added to the key.
        while (timeoutReader.hasNext()) {
            int codePoint = timeoutReader.next();
            // The same mapper object turns the code point into an ordinal and turns the shifted
            // ordinal back, so each character stays in the space its mapper chose.
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shift = timeoutKey;
            int carry = timeoutLength;
            // This loop adds the key and the position without +: XOR gives the sum without
            // carries, AND shifted left gives the carries, and it repeats until no carry is left.
            // For key 5 and position 3: 5^3 = 6 with carry 2, 6^2 = 4 with carry 4, 4^4 = 0 with
            // carry 8, 0^8 = 8 with carry 0, which gives 8. Overflow wraps as ordinary int
            // addition does.
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // Subtracting key plus position makes the shift grow by one per character, so the same
            // source character gives different outputs at different positions.
            timeoutCodes[timeoutLength] = mapper.fromOrdinal(ordinal - shift);
            timeoutLength = IntAdder.add(timeoutLength, 1);
        }
        // The name is passed with 10000 ms as both values and LongProvider's singleton as the
        // provider.
        timeoutMillis = createFlag(new String(timeoutCodes, 0, timeoutLength), tenSeconds, tenSeconds, timeoutProvider);

        Long oneDay = 86400000L;
        Dispatcher106 dayProvider = LongSource2.INSTANCE;
        // Unlike the inline loops, this name comes from a single StringDecoder3 call with one
        // 16-bit key derived from SeedProvider.nextInt().
        dayMillis = createFlag(StringDecoder3.decodeString("", (short) ShortMath2.xor(SeedProvider.nextInt(), -14726)), oneDay, oneDay,
                dayProvider);

        Long oneHour = 3600000L;
        Dispatcher106 hourProvider = LongProvider2.INSTANCE;
        // The first key comes from ShortMath2 and the second from a separate Constants3.key()
        // call. The second key, ~23252 & seed | ~seed & 0x5ad4, is seed XOR 23252, since 0x5ad4 is
        // 23252 and the expression keeps exactly the bits where seed and constant differ.
        short hourKey = (short) ShortMath2.xor(Constants3.key(), 19569);
        int hourSeed = Constants3.key();
        // This is the one call in the block whose two values differ: oneDay goes in the
        // defaultValue position and oneHour in the fallbackValue position.
        hourMillis = createFlag(StringDecoder2.decode("", hourKey,
                (short) (~23252 & hourSeed | ~hourSeed & 0x5ad4)), oneDay, oneHour, hourProvider);

        Dispatcher106 keyPrefixProvider = StringProvider.INSTANCE;
        // For a String flag both the name and the value are computed: the name here by
        // TextDecoder2 with two keys, the value below by StringOps with two keys.
        String keyPrefixName = TextDecoder2.decodeString("", (short) ShortMask.mask(SeedProvider.nextInt(), -23905),
                (short) ShortFlip.flip(SeedProvider.nextInt(), -7161));
        short keyPrefixKey = (short) ShortFlip.flip(Constants3.key(), 9054);
        int keyPrefixSeed = Constants3.key();
        String keyPrefixValue = StringOps.decodeString("", keyPrefixKey, (short) (~9921 & keyPrefixSeed | ~keyPrefixSeed & 0x26c1));
        // The same value object is passed as both the default and the fallback.
        keyPrefix = createFlag(keyPrefixName, keyPrefixValue, keyPrefixValue, keyPrefixProvider);

        Dispatcher106 keySuffixProvider = JoinProvider.INSTANCE;
        // keySuffix is the one String flag whose name comes from an inline loop, while its value
        // comes from StringDecoderB further down.
        short keySuffixKey = (short) ShortMath2.xor(Constants3.key(), 2441);
        int[] keySuffixCodes = new int["".length()];
        CodePointReader keySuffixReader = new CodePointReader("");
        int keySuffixLength = 0;
        while (keySuffixReader.hasNext()) {
            int codePoint = keySuffixReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shift = keySuffixKey;
            // Both carry-loop operands start as the key, so shift ends as twice the key; for key
            // 7: 7^7 = 0 with carry 14, then 0^14 = 14 with carry 0.
            int carry = keySuffixKey;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // offset starts as IntSummer.sum of twice the key and the key. The loop below then
            // adds the position with the same carry scheme, so the shift again rises by one per
            // character.
            int offset = IntSummer.sum(shift, keySuffixKey);
            int indexCarry = keySuffixLength;
            while (indexCarry != 0) {
                int partial = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = partial;
            }
            keySuffixCodes[keySuffixLength] = mapper.fromOrdinal(ordinal - offset);
            // Increments keySuffixLength by one through XOR and carry: for length 3, 3^1 = 2 with
            // carry 2, 2^2 = 0 with carry 4, 0^4 = 4 with carry 0, so the new length is 4.
            int step = 1;
            while (step != 0) {
                int partial = keySuffixLength ^ step;
                step = (keySuffixLength & step) << 1;
                keySuffixLength = partial;
            }
        }
        String keySuffixName = new String(keySuffixCodes, 0, keySuffixLength);
        int keySuffixSeed = SeedProvider.nextInt();
        // (seed | 0xffff90ff) & (~seed | ~-28417) is seed XOR -28417, since 0xffff90ff read as an
        // int is -28417. Each of the two keys comes from its own SeedProvider.nextInt() call.
        String keySuffixValue = StringDecoderB.decode("", (short) ((keySuffixSeed | 0xffff90ff) & (~keySuffixSeed | ~-28417)),
                (short) (SeedProvider.nextInt() ^ 0xffffb06b));
        keySuffix = createFlag(keySuffixName, keySuffixValue, keySuffixValue, keySuffixProvider);

        Integer hundred = 100;
        Dispatcher106 smallBatchProvider = IntProvider.INSTANCE;
        // smallBatchLimit passes the same boxed 100 in both positions, with its one key taken from
        // Clock3.nextSeed().
        smallBatchLimit = createFlag(StringDecoder6.decodeString("",
                (short) ShortMask.mask(Clock3.nextSeed(), 6845)), hundred, hundred, smallBatchProvider);

        Integer sixtyFourKb = 65536;
        Dispatcher106 bufferSizeProvider = ValueProvider3.INSTANCE;
        int bufferSizeSeed = SeedProvider.nextInt();
        // ~-8720 & seed | ~seed & ~0x220f is seed XOR -8720, because ~0x220f equals -8720;
        // bitwise, the expression selects seed's bits where the constant has zeros and the
        // inverted bits where it has ones.
        bufferSize = createFlag(NameDecoder.decodeString("",
                (short) (~-8720 & bufferSizeSeed | ~bufferSizeSeed & ~0x220f)), sixtyFourKb, sixtyFourKb, bufferSizeProvider);

        Dispatcher106 chunkBytesProvider = ChunkBytesProvider.INSTANCE;
        short chunkBytesKey = (short) ShortMath2.xor(SeedProvider.nextInt(), -27100);
        int[] chunkBytesCodes = new int["".length()];
        CodePointReader chunkBytesReader = new CodePointReader("");
        int chunkBytesLength = 0;
        while (chunkBytesReader.hasNext()) {
            int codePoint = chunkBytesReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The key is doubled with plain + after the short is widened to int, so twice the key
            // can leave the short range: a key of 30000 gives 60000. IntSummer then combines that
            // with the position before the subtraction.
            chunkBytesCodes[chunkBytesLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - IntSummer.sum(chunkBytesKey + chunkBytesKey, chunkBytesLength));
            // Increments chunkBytesLength by one with the XOR-and-carry loop used for
            // keySuffixLength.
            int step = 1;
            while (step != 0) {
                int partial = chunkBytesLength ^ step;
                step = (chunkBytesLength & step) << 1;
                chunkBytesLength = partial;
            }
        }
        chunkBytes = createFlag(new String(chunkBytesCodes, 0, chunkBytesLength), sixtyFourKb, sixtyFourKb, chunkBytesProvider);

        Integer thousand = 1000;
        Dispatcher106 pollIntervalProvider = PollIntervalProvider.INSTANCE;
        short pollIntervalKey = (short) ShortFlip.flip(Constants3.key(), 19007);
        int[] pollIntervalCodes = new int["".length()];
        CodePointReader pollIntervalReader = new CodePointReader("");
        int pollIntervalLength = 0;
        while (pollIntervalReader.hasNext()) {
            int codePoint = pollIntervalReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // (key & position) + (key | position) equals key + position: bits set in both operands
            // are counted once by AND and once by OR. For 6 and 3 this is 2 + 7 = 9.
            pollIntervalCodes[pollIntervalLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - ((pollIntervalKey & pollIntervalLength) + (pollIntervalKey | pollIntervalLength)));
            // The same AND-plus-OR identity with 1 advances the position by one: for 4 it gives 0
            // + 5 = 5.
            pollIntervalLength = (pollIntervalLength & 1) + (pollIntervalLength | 1);
        }
        // pollIntervalMs is created with 1000 in both positions; queueLimit later reuses this
        // boxed instance.
        pollIntervalMs = createFlag(new String(pollIntervalCodes, 0, pollIntervalLength), thousand, thousand, pollIntervalProvider);

        Integer hundredThousand = 100000;
        Dispatcher106 maxEntriesProvider = MaxEntriesProvider.INSTANCE;
        int maxEntriesSeed = SeedProvider.nextInt();
        // (seed | 0xffff9b00) & (~seed | ~-25856) is seed XOR -25856, since 0xffff9b00 as an int
        // is -25856.
        maxEntries = createFlag(StringDecoder3.decodeString("",
                (short) ((maxEntriesSeed | 0xffff9b00) & (~maxEntriesSeed | ~-25856))), hundredThousand, hundredThousand,
                maxEntriesProvider);

        Dispatcher106 queueLimitProvider = QueueLimitProvider.INSTANCE;
        int queueLimitSeed = SeedSource.nextInt();
        int queueLimitSecondSeed = SeedSource.nextInt();
        // Both keys are XOR masks of two separate SeedSource.nextInt() calls, with 31813 (0x7c45)
        // and 25231 (0x628f). If those calls return different values per call, swapping the two
        // reads would change the name.
        queueLimit = createFlag(StringDecoder2.decode("",
                (short) (~31813 & queueLimitSeed | ~queueLimitSeed & 0x7c45),
                (short) ((queueLimitSecondSeed | 0x628f) & (~queueLimitSecondSeed | ~25231))), thousand, thousand,
                queueLimitProvider);

        Integer fiftyThousand = 50000;
        Dispatcher106 maxPayloadProvider = MaxPayloadProvider.INSTANCE;
        // maxPayloadBytes takes both of its TextDecoder2 keys from separate Constants3.key() calls
        // and has 50000 as both values.
        maxPayloadBytes = createFlag(TextDecoder2.decodeString("",
                (short) ShortFlip.flip(Constants3.key(), 30777), (short) ShortMath2.xor(Constants3.key(), 17409)),
                fiftyThousand, fiftyThousand, maxPayloadProvider);

        Integer tenThousand = 10000;
        Dispatcher106 eventLimitProvider = EventLimitProvider.INSTANCE;
        short eventLimitKey = (short) ShortMath2.xor(SeedSource.nextInt(), 17046);
        int eventLimitSeed = SeedSource.nextInt();
        // The second key is seed XOR 5367, since 0x14f7 is 5367. eventLimit is created with 10000
        // in both positions.
        eventLimit = createFlag(StringOps.decodeString("", eventLimitKey, (short) (~5367 & eventLimitSeed | ~eventLimitSeed & 0x14f7)),
                tenThousand, tenThousand, eventLimitProvider);

        Integer ten = 10;
        Dispatcher106 threadCountProvider = ThreadCountProvider.INSTANCE;
        short threadCountKey = (short) ShortFlip.flip(Clock3.nextSeed(), 12860);
        int[] threadCountCodes = new int["".length()];
        CodePointReader threadCountReader = new CodePointReader("");
        int threadCountLength = 0;
        while (threadCountReader.hasNext()) {
            int codePoint = threadCountReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // offset depends only on the key, so it has the same value on every pass; the position
            // is added to it in the next statement through the AND-plus-OR identity.
            int offset = IntSummer.sum(IntAdder.add(threadCountKey, threadCountKey), threadCountKey);
            threadCountCodes[threadCountLength] = mapper.fromOrdinal(ordinal
                    - ((offset & threadCountLength) + (offset | threadCountLength)));
            // The position advances through IntSummer.sum with 1; threadCount ends up with 10 as
            // both values.
            threadCountLength = IntSummer.sum(threadCountLength, 1);
        }
        threadCount = createFlag(new String(threadCountCodes, 0, threadCountLength), ten, ten, threadCountProvider);

        Dispatcher106 storeLimitProvider = StoreLimitProvider.INSTANCE;
        short storeLimitKey = (short) ShortFlip.flip(Clock3.nextSeed(), 19962);
        int storeLimitSeed = Clock3.nextSeed();
        // The second key is seed XOR 30407 (0x76c7). storeLimit shares the boxed 100000 used by
        // maxEntries.
        storeLimit = createFlag(StringDecoderB.decode("", storeLimitKey, (short) (~30407 & storeLimitSeed | ~storeLimitSeed & 0x76c7)),
                hundredThousand, hundredThousand, storeLimitProvider);

        Dispatcher106 endpointHostProvider = EndpointHostProvider.INSTANCE;
        // The endpoint name uses one key from Clock3.nextSeed(); the value uses seed XOR 30571
        // (0x776b) from Constants3.key().
        String endpointHostName = StringDecoder6.decodeString("", (short) ShortMask.mask(Clock3.nextSeed(), 19252));
        int endpointHostSeed = Constants3.key();
        String endpointHostValue = NameDecoder.decodeString("", (short) (~30571 & endpointHostSeed | ~endpointHostSeed & 0x776b));
        endpointHost = createFlag(endpointHostName, endpointHostValue, endpointHostValue, endpointHostProvider);

        Long halfDay = 43200000L;
        Dispatcher106 halfDayProvider = HalfDayProvider.INSTANCE;
        short halfDayKey = (short) ShortMask.mask(Constants3.key(), 10370);
        int[] halfDayCodes = new int["".length()];
        CodePointReader halfDayReader = new CodePointReader("");
        int halfDayLength = 0;
        while (halfDayReader.hasNext()) {
            int codePoint = halfDayReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // Here shift starts as IntSummer.sum of the key with itself, and the carry loop below
            // adds the position.
            int shift = IntSummer.sum(halfDayKey, halfDayKey);
            int carry = halfDayLength;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            halfDayCodes[halfDayLength] = mapper.fromOrdinal(ordinal - shift);
            int step = 1;
            while (step != 0) {
                int partial = halfDayLength ^ step;
                step = (halfDayLength & step) << 1;
                halfDayLength = partial;
            }
        }
        // halfDayMillis is created with 43200000 ms in both positions.
        halfDayMillis = createFlag(new String(halfDayCodes, 0, halfDayLength), halfDay, halfDay, halfDayProvider);

        Dispatcher106 reportIntervalProvider = ReportIntervalProvider.INSTANCE;
        int reportIntervalSeed = Constants3.key();
        // The key is seed XOR 7046 (0x1b86) by the OR-AND identity. reportIntervalMs is created
        // with one hour (3600000 ms) in both positions.
        reportIntervalMs = createFlag(StringDecoderC.decode("",
                (short) ((reportIntervalSeed | 0x1b86) & (~reportIntervalSeed | ~7046))), oneHour, oneHour,
                reportIntervalProvider);

        Dispatcher106 syncIntervalProvider = SyncIntervalProvider.INSTANCE;
        short syncIntervalKey = (short) ShortMath2.xor(SeedProvider.nextInt(), -16995);
        int[] syncIntervalCodes = new int["".length()];
        CodePointReader syncIntervalReader = new CodePointReader("");
        int syncIntervalLength = 0;
        while (syncIntervalReader.hasNext()) {
            int codePoint = syncIntervalReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // Unlike the subtracting loops, this one adds the IntCombiner result of key and
            // position to the ordinal instead of taking it away.
            syncIntervalCodes[syncIntervalLength] = mapper.fromOrdinal(IntAdder.add(IntCombiner.combine(syncIntervalKey, syncIntervalLength),
                    ordinal));
            syncIntervalLength++;
        }
        syncIntervalMs = createFlag(new String(syncIntervalCodes, 0, syncIntervalLength), oneHour, oneHour, syncIntervalProvider);

        Dispatcher106 retryDelayProvider = RetryDelayProvider.INSTANCE;
        int retryDelaySeed = Constants3.key();
        // retryDelayKey is seed XOR 22110 (0x565e) and retryDelayBias is a second Constants3.key()
        // XOR 0x39d4. Each character is shifted down by key plus position and then by the bias.
        short retryDelayKey = (short) (~22110 & retryDelaySeed | ~retryDelaySeed & 0x565e);
        short retryDelayBias = (short) (Constants3.key() ^ 0x39d4);
        int[] retryDelayCodes = new int["".length()];
        CodePointReader retryDelayReader = new CodePointReader("");
        int retryDelayLength = 0;
        while (retryDelayReader.hasNext()) {
            int codePoint = retryDelayReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            retryDelayCodes[retryDelayLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - ((retryDelayKey & retryDelayLength) + (retryDelayKey | retryDelayLength)) - retryDelayBias);
            retryDelayLength = (retryDelayLength & 1) + (retryDelayLength | 1);
        }
        // retryDelayMs reuses the boxed 10000 that timeoutMillis uses.
        retryDelayMs = createFlag(new String(retryDelayCodes, 0, retryDelayLength), tenSeconds, tenSeconds, retryDelayProvider);

        Long oneSecond = 1000L;
        Dispatcher106 tickProvider = TickProvider.INSTANCE;
        short tickKey = (short) (SeedProvider.nextInt() ^ 0xffff95c2);
        int tickSeed = SeedProvider.nextInt();
        // ~-12739 & seed | ~seed & ~0x31c2 is seed XOR -12739, because ~0x31c2 is -12739.
        short tickBias = (short) (~-12739 & tickSeed | ~tickSeed & ~0x31c2);
        int[] tickCodes = new int["".length()];
        CodePointReader tickReader = new CodePointReader("");
        int tickLength = 0;
        while (tickReader.hasNext()) {
            int codePoint = tickReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // sum starts as key plus position plus ordinal through two IntAdder calls, and the
            // carry loop then adds the bias. Each output is therefore the ordinal raised by key,
            // position and bias.
            int sum = IntAdder.add(IntAdder.add(tickKey, tickLength), ordinal);
            int carry = tickBias;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            tickCodes[tickLength] = mapper.fromOrdinal(sum);
            tickLength = IntSummer.sum(tickLength, 1);
        }
        // tickMs is created with one second (1000 ms) in both positions.
        tickMs = createFlag(new String(tickCodes, 0, tickLength), oneSecond, oneSecond, tickProvider);

        Long halfSecond = 500L;
        Dispatcher106 pauseProvider = EventSource.INSTANCE;
        int pauseSeed = Clock3.nextSeed();
        // pauseKey is seed XOR 21973 (0x55d5) and pauseBias is a second seed XOR 13323 (0x340b),
        // each from its own Clock3.nextSeed() call.
        short pauseKey = (short) ((pauseSeed | 0x55d5) & (~pauseSeed | ~21973));
        int pauseSecondSeed = Clock3.nextSeed();
        short pauseBias = (short) ((pauseSecondSeed | 0x340b) & (~pauseSecondSeed | ~13323));
        int[] pauseCodes = new int["".length()];
        CodePointReader pauseReader = new CodePointReader("");
        int pauseLength = 0;
        while (pauseReader.hasNext()) {
            int codePoint = pauseReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The ordinal is lowered by key plus position, and the next statement adds the bias
            // back through the AND-plus-OR identity: for value 10 and bias 4, 0 + 14 = 14.
            int value = mapper.toOrdinal(codePoint) - ((pauseKey & pauseLength) + (pauseKey | pauseLength));
            pauseCodes[pauseLength] = mapper.fromOrdinal((value & pauseBias) + (value | pauseBias));
            int step = 1;
            while (step != 0) {
                int partial = pauseLength ^ step;
                step = (pauseLength & step) << 1;
                pauseLength = partial;
            }
        }
        // pauseMs is created with 500 ms in both positions.
        pauseMs = createFlag(new String(pauseCodes, 0, pauseLength), halfSecond, halfSecond, pauseProvider);

        Long oneMinute = 60000L;
        Dispatcher106 minuteProvider = MinuteProvider.INSTANCE;
        short minuteKey = (short) ShortFlip.flip(Clock3.nextSeed(), 6537);
        int[] minuteCodes = new int["".length()];
        CodePointReader minuteReader = new CodePointReader("");
        int minuteLength = 0;
        while (minuteReader.hasNext()) {
            int codePoint = minuteReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // offset is IntCombiner.combine of twice the key (via IntAdder) and the key,
            // recomputed each pass but independent of the position.
            int offset = IntCombiner.combine(IntAdder.add(minuteKey, minuteKey), minuteKey);
            minuteCodes[minuteLength] = mapper.fromOrdinal(ordinal - ((offset & minuteLength) + (offset | minuteLength)));
            minuteLength = (minuteLength & 1) + (minuteLength | 1);
        }
        // minuteMillis is created with one minute (60000 ms) in both positions.
        minuteMillis = createFlag(new String(minuteCodes, 0, minuteLength), oneMinute, oneMinute, minuteProvider);

        Dispatcher106 dailyCheckProvider = DailyCheckProvider.INSTANCE;
        short dailyCheckKey = (short) (Constants3.key() ^ 0x37a2);
        short dailyCheckBias = (short) (Constants3.key() ^ 0x23a4);
        int[] dailyCheckCodes = new int["".length()];
        CodePointReader dailyCheckReader = new CodePointReader("");
        int dailyCheckLength = 0;
        while (dailyCheckReader.hasNext()) {
            int codePoint = dailyCheckReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int offset = IntAdder.add(dailyCheckKey, dailyCheckLength);
            // (offset & ordinal) + (offset | ordinal) is offset + ordinal, where offset is key
            // plus position; the bias from the second Constants3.key() call is then subtracted.
            dailyCheckCodes[dailyCheckLength] = mapper.fromOrdinal((offset & ordinal) + (offset | ordinal) - dailyCheckBias);
            dailyCheckLength = (dailyCheckLength & 1) + (dailyCheckLength | 1);
        }
        // dailyCheckMs shares oneDay (86400000 ms) with dayMillis.
        dailyCheckMs = createFlag(new String(dailyCheckCodes, 0, dailyCheckLength), oneDay, oneDay, dailyCheckProvider);

        Long oneWeek = 604800000L;
        Dispatcher106 weekProvider = WeekProvider.INSTANCE;
        // weekMillis takes its name from StringDecoder6 with a key from SeedSource.nextInt(); its
        // value is 7 days of milliseconds.
        weekMillis = createFlag(StringDecoder6.decodeString("",
                (short) ShortMath2.xor(SeedSource.nextInt(), 1245)), oneWeek, oneWeek, weekProvider);

        Long fifteenSeconds = 15000L;
        Dispatcher106 fifteenSecondsProvider = FifteenSecondsProvider.INSTANCE;
        // fifteenSecondsMs is created with 15000 ms in both positions, with its name decoded by
        // NameDecoder.
        fifteenSecondsMs = createFlag(NameDecoder.decodeString("",
                (short) ShortFlip.flip(SeedSource.nextInt(), 30249)), fifteenSeconds, fifteenSeconds, fifteenSecondsProvider);

        Long halfHour = 1800000L;
        Dispatcher106 halfHourProvider = HalfHourProvider.INSTANCE;
        short halfHourKey = (short) ShortMath2.xor(Constants3.key(), 26960);
        int[] halfHourCodes = new int["".length()];
        CodePointReader halfHourReader = new CodePointReader("");
        int halfHourLength = 0;
        while (halfHourReader.hasNext()) {
            int codePoint = halfHourReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            halfHourCodes[halfHourLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - IntAdder.add(IntCombiner.combine(halfHourKey, halfHourKey), halfHourLength));
            halfHourLength++;
        }
        // halfHourMillis is created with 1800000 ms, which is 30 × 60000, in both positions.
        halfHourMillis = createFlag(new String(halfHourCodes, 0, halfHourLength), halfHour, halfHour, halfHourProvider);

        Integer six = 6;
        Dispatcher106 retryCountProvider = RetryCountProvider.INSTANCE;
        int retryCountSeed = SeedProvider.nextInt();
        // The key is seed XOR -14068, since 0xffffc90c as an int is -14068; retryCount is created
        // with 6 in both positions.
        retryCount = createFlag(StringDecoderC.decode("", (short) ((retryCountSeed | 0xffffc90c) & (~retryCountSeed | ~-14068))),
                six, six, retryCountProvider);

        // The L suffix is required: 2419200000 is beyond the int range, so the literal would not
        // compile as an int.
        Long fourWeeks = 2419200000L;
        Dispatcher106 monthProvider = MonthProvider.INSTANCE;
        monthMillis = createFlag(StringDecoder3.decodeString("", (short) ShortFlip.flip(Constants3.key(), 16753)), fourWeeks, fourWeeks,
                monthProvider);

        Integer four = 4;
        Dispatcher106 backoffProvider = BackoffFactorProvider.INSTANCE;
        short backoffKey = (short) ShortMath2.xor(SeedProvider.nextInt(), -17589);
        int backoffSeed = SeedProvider.nextInt();
        // The second key is seed XOR -602, because ~0x259 equals -602; backoffFactor is created
        // with 4 in both positions.
        backoffFactor = createFlag(StringDecoder2.decode("",
                backoffKey, (short) (~-602 & backoffSeed | ~backoffSeed & ~0x259)), four, four, backoffProvider);

        Integer twoHundred = 200;
        Dispatcher106 batchSizeProvider = BatchSizeProvider.INSTANCE;
        // batchSize takes two Clock3.nextSeed() keys, one through ShortMask and one through
        // ShortMath2, and has 200 as both values.
        batchSize = createFlag(TextDecoder2.decodeString("", (short) ShortMask.mask(Clock3.nextSeed(), 32407),
                (short) ShortMath2.xor(Clock3.nextSeed(), 22675)), twoHundred, twoHundred, batchSizeProvider);

        Integer twentyFive = 25;
        int shardCountSeed = SeedProvider.nextInt();
        // shardCountKey is seed XOR -14148, since 0xffffc8bc as an int is -14148. Each character
        // is lowered by key plus position, and the bias is then added through the AND-plus-OR
        // identity.
        short shardCountKey = (short) ((shardCountSeed | 0xffffc8bc) & (~shardCountSeed | ~-14148));
        short shardCountBias = (short) ShortMask.mask(SeedProvider.nextInt(), -26077);
        int[] shardCountCodes = new int["".length()];
        CodePointReader shardCountReader = new CodePointReader("");
        int shardCountLength = 0;
        while (shardCountReader.hasNext()) {
            int codePoint = shardCountReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toOrdinal(codePoint) - IntAdder.add(shardCountKey, shardCountLength);
            shardCountCodes[shardCountLength] = mapper.fromOrdinal((value & shardCountBias) + (value | shardCountBias));
            int step = 1;
            while (step != 0) {
                int partial = shardCountLength ^ step;
                step = (shardCountLength & step) << 1;
                shardCountLength = partial;
            }
        }
        // createFlag takes a null provider, because its provider parameter is @Nullable, and
        // passes it on unchanged; shardCount is created with 25 in both positions.
        shardCount = createFlag(new String(shardCountCodes, 0, shardCountLength), twentyFive, twentyFive, null);

        Integer fiveHundred = 500;
        // burstLimit is also created without a provider, with 500 in both positions and a single
        // TextDecoderC key.
        burstLimit = createFlag(TextDecoderC.decode("",
                (short) ShortMath2.xor(Clock3.nextSeed(), 29210)), fiveHundred, fiveHundred, null);

        short maxQueuedKey = (short) (Clock3.nextSeed() ^ 0x534e);
        short maxQueuedBias = (short) ShortMask.mask(Clock3.nextSeed(), 18775);
        int[] maxQueuedCodes = new int["".length()];
        CodePointReader maxQueuedReader = new CodePointReader("");
        int maxQueuedLength = 0;
        while (maxQueuedReader.hasNext()) {
            int codePoint = maxQueuedReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // The output is key plus position plus ordinal, minus the bias, so this loop raises
            // characters where most others lower them.
            maxQueuedCodes[maxQueuedLength] = mapper.fromOrdinal(IntAdder.add(IntAdder.add(maxQueuedKey, maxQueuedLength), ordinal)
                    - maxQueuedBias);
            maxQueuedLength = (maxQueuedLength & 1) + (maxQueuedLength | 1);
        }
        // maxQueued reuses the boxed 25 from shardCount and likewise passes no provider.
        maxQueued = createFlag(new String(maxQueuedCodes, 0, maxQueuedLength), twentyFive, twentyFive, null);

        Long fiveSeconds = 5000L;
        Dispatcher106 ackTimeoutProvider = AckTimeoutProvider.INSTANCE;
        short ackTimeoutKey = (short) ShortMask.mask(SeedSource.nextInt(), 9106);
        int[] ackTimeoutCodes = new int["".length()];
        CodePointReader ackTimeoutReader = new CodePointReader("");
        int ackTimeoutLength = 0;
        while (ackTimeoutReader.hasNext()) {
            int codePoint = ackTimeoutReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // sum starts as three times the key plus the position. The carry loop then uses
            // ordinal as its carry, so ordinal is consumed down to zero and only sum holds the
            // result.
            int sum = IntAdder.add(ackTimeoutKey, ackTimeoutKey) + ackTimeoutKey + ackTimeoutLength;
            while (ordinal != 0) {
                int partial = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = partial;
            }
            ackTimeoutCodes[ackTimeoutLength] = mapper.fromOrdinal(sum);
            // The position advances through IntCombiner.combine with 1. ackTimeoutMs is created
            // with 5000 ms in both positions.
            ackTimeoutLength = IntCombiner.combine(ackTimeoutLength, 1);
        }
        ackTimeoutMs = createFlag(new String(ackTimeoutCodes, 0, ackTimeoutLength), fiveSeconds, fiveSeconds, ackTimeoutProvider);

        Boolean alphaDefault = Boolean.FALSE;
        Dispatcher106 alphaProvider = AlphaProvider.INSTANCE;
        short alphaKey = (short) (Clock3.nextSeed() ^ 0x5a3e);
        int[] alphaCodes = new int["".length()];
        CodePointReader alphaReader = new CodePointReader("");
        int alphaLength = 0;
        while (alphaReader.hasNext()) {
            int codePoint = alphaReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // Each output is IntCombiner.combine of the key with itself, plus the position through
            // plain +, plus the ordinal through IntAdder.
            alphaCodes[alphaLength] = mapper.fromOrdinal(IntAdder.add(IntCombiner.combine(alphaKey, alphaKey) + alphaLength, ordinal));
            int step = 1;
            while (step != 0) {
                int partial = alphaLength ^ step;
                step = (alphaLength & step) << 1;
                alphaLength = partial;
            }
        }
        // enableAlpha starts the Boolean flags and is created with Boolean.FALSE in both
        // positions.
        enableAlpha = createFlag(new String(alphaCodes, 0, alphaLength), alphaDefault, alphaDefault, alphaProvider);

        Dispatcher106 configKeyProvider = ConfigKeyProvider.INSTANCE;
        int configKeySeed = SeedProvider.nextInt();
        // The name uses seed XOR -17727 (~0x453e), and the String value is built by the inline
        // loop below from a separate SeedSource key.
        String configKeyName = NameDecoder2.decodeString("", (short) (~-17727 & configKeySeed | ~configKeySeed & ~0x453e));
        int configKeySecondSeed = SeedSource.nextInt();
        // configKeyMask is seed XOR 27186 (0x6a32); the loop lowers each character by mask plus
        // position.
        short configKeyMask = (short) ((configKeySecondSeed | 0x6a32) & (~configKeySecondSeed | ~27186));
        int[] configKeyCodes = new int["".length()];
        CodePointReader configKeyReader = new CodePointReader("");
        int configKeyLength = 0;
        while (configKeyReader.hasNext()) {
            int codePoint = configKeyReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            configKeyCodes[configKeyLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - IntAdder.add(configKeyMask, configKeyLength));
            int step = 1;
            while (step != 0) {
                int partial = configKeyLength ^ step;
                step = (configKeyLength & step) << 1;
                configKeyLength = partial;
            }
        }
        String configKeyValue = new String(configKeyCodes, 0, configKeyLength);
        // The value built above is passed as both the default and the fallback of the String flag.
        configKey = createFlag(configKeyName, configKeyValue, configKeyValue, configKeyProvider);

        Long minusOne = -1L;
        Dispatcher106 sessionTtlProvider = SessionTtlProvider.INSTANCE;
        // sessionTtlMs is created with -1 in both positions; its key is a Constants3.key() result
        // XOR 0x7449.
        sessionTtlMs = createFlag(StringDecoder3.decodeString("", (short) (Constants3.key() ^ 0x7449)), minusOne, minusOne,
                sessionTtlProvider);

        Integer minusTwo = -2;
        Dispatcher106 priorityProvider = PriorityLevelProvider.INSTANCE;
        short priorityKey = (short) ShortFlip.flip(SeedProvider.nextInt(), -18814);
        // priorityBias comes from a second SeedProvider.nextInt() call XOR 0xffffacf6. Each
        // character is lowered by IntSummer's key-plus-position result and then by the bias.
        short priorityBias = (short) (SeedProvider.nextInt() ^ 0xffffacf6);
        int[] priorityCodes = new int["".length()];
        CodePointReader priorityReader = new CodePointReader("");
        int priorityLength = 0;
        while (priorityReader.hasNext()) {
            int codePoint = priorityReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            priorityCodes[priorityLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - IntSummer.sum(priorityKey, priorityLength) - priorityBias);
            priorityLength = IntAdder.add(priorityLength, 1);
        }
        // priorityLevel is created with -2 in both positions.
        priorityLevel = createFlag(new String(priorityCodes, 0, priorityLength), minusTwo, minusTwo, priorityProvider);

        Double minusThree = -3.0;
        Dispatcher106 sampleRateProvider = SampleRateProvider.INSTANCE;
        short sampleRateKey = (short) (Clock3.nextSeed() ^ 0x62ba);
        int sampleRateSeed = Clock3.nextSeed();
        // sampleRate is created with -3.0 in both positions. Its second key is seed XOR 12640
        // (0x3160).
        sampleRate = createFlag(TextDecoder2.decodeString("", sampleRateKey,
                (short) (~12640 & sampleRateSeed | ~sampleRateSeed & 0x3160)), minusThree, minusThree, sampleRateProvider);

        Integer fifty = 50;
        Dispatcher106 samplePercentProvider = SamplePercentProvider.INSTANCE;
        int samplePercentSeed = Constants3.key();
        // The first key is seed XOR 16822 (0x41b6) through the OR-AND identity. samplePercent is
        // created with 50 in both positions.
        samplePercent = createFlag(StringOps.decodeString("",
                (short) ((samplePercentSeed | 0x41b6) & (~samplePercentSeed | ~16822)), (short) ShortFlip.flip(Constants3.key(), 22020)),
                fifty, fifty, samplePercentProvider);

        Integer two = 2;
        Dispatcher106 minRetryLevelProvider = MinRetryLevelProvider.INSTANCE;
        int minRetryLevelSeed = Constants3.key();
        // The key is seed XOR 14442 (0x386a); minRetryLevel is created with 2 in both positions.
        minRetryLevel = createFlag(TextDecoderC.decode("", (short) (~14442 & minRetryLevelSeed | ~minRetryLevelSeed & 0x386a)), two,
                two, minRetryLevelProvider);

        Boolean betaDefault = Boolean.FALSE;
        Dispatcher106 betaProvider = BetaProvider.INSTANCE;
        short betaKey = (short) (SeedSource.nextInt() ^ 0x5a12);
        int betaSeed = SeedSource.nextInt();
        // The second key is seed XOR 20924 (0x51bc); enableBeta is created with false.
        enableBeta = createFlag(StringDecoderB.decode("", betaKey,
                (short) ((betaSeed | 0x51bc) & (~betaSeed | ~20924))), betaDefault, betaDefault, betaProvider);

        Boolean gammaDefault = Boolean.TRUE;
        Dispatcher106 gammaProvider = GammaProvider.INSTANCE;
        // enableGamma is created with true and takes its name from StringDecoder6 with a single
        // key.
        enableGamma = createFlag(StringDecoder6.decodeString("",
                (short) (SeedProvider.nextInt() ^ 0xffffebb4)), gammaDefault, gammaDefault, gammaProvider);

        Boolean deltaDefault = Boolean.TRUE;
        Dispatcher106 deltaProvider = DeltaProvider.INSTANCE;
        short deltaKey = (short) ShortMath2.xor(Constants3.key(), 30833);
        int[] deltaCodes = new int["".length()];
        CodePointReader deltaReader = new CodePointReader("");
        int deltaLength = 0;
        while (deltaReader.hasNext()) {
            int codePoint = deltaReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // The output nests two IntCombiner calls: first twice the key with the position, then
            // that result with the ordinal.
            deltaCodes[deltaLength] = mapper.fromOrdinal(IntCombiner.combine(IntCombiner.combine(IntAdder.add(deltaKey, deltaKey),
                    deltaLength), ordinal));
            int step = 1;
            while (step != 0) {
                int partial = deltaLength ^ step;
                step = (deltaLength & step) << 1;
                deltaLength = partial;
            }
        }
        // enableDelta is created with true in both positions.
        enableDelta = createFlag(new String(deltaCodes, 0, deltaLength), deltaDefault, deltaDefault, deltaProvider);

        Boolean epsilonDefault = Boolean.TRUE;
        Dispatcher106 epsilonProvider = EpsilonProvider.INSTANCE;
        short epsilonKey = (short) ShortFlip.flip(SeedProvider.nextInt(), -25704);
        int[] epsilonCodes = new int["".length()];
        CodePointReader epsilonReader = new CodePointReader("");
        int epsilonLength = 0;
        while (epsilonReader.hasNext()) {
            int codePoint = epsilonReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shift = epsilonKey;
            int carry = epsilonKey;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // shift is twice the key from the carry loop above, and IntSummer then adds the
            // position before the subtraction.
            epsilonCodes[epsilonLength] = mapper.fromOrdinal(ordinal - IntSummer.sum(shift, epsilonLength));
            epsilonLength = IntCombiner.combine(epsilonLength, 1);
        }
        // enableEpsilon is created with true.
        enableEpsilon = createFlag(new String(epsilonCodes, 0, epsilonLength), epsilonDefault, epsilonDefault, epsilonProvider);

        Boolean zetaDefault = Boolean.FALSE;
        Dispatcher106 zetaProvider = ZetaProvider.INSTANCE;
        int zetaSeed = SeedProvider.nextInt();
        // The key is seed XOR -24001, since ~0x5dc0 is -24001; enableZeta is created with false.
        enableZeta = createFlag(StringDecoderC.decode("",
                (short) (~-24001 & zetaSeed | ~zetaSeed & ~0x5dc0)), zetaDefault, zetaDefault, zetaProvider);

        Boolean etaDefault = Boolean.TRUE;
        Dispatcher106 etaProvider = EtaProvider.INSTANCE;
        // enableEta is created with true, with its name from StringDecoder3.
        enableEta = createFlag(StringDecoder3.decodeString("",
                (short) ShortFlip.flip(SeedProvider.nextInt(), -8409)), etaDefault, etaDefault, etaProvider);

        Boolean thetaDefault = Boolean.TRUE;
        Dispatcher106 thetaProvider = ThetaProvider.INSTANCE;
        short thetaKey = (short) ShortMask.mask(SeedProvider.nextInt(), -10076);
        short thetaBias = (short) ShortFlip.flip(SeedProvider.nextInt(), -2716);
        int[] thetaCodes = new int["".length()];
        CodePointReader thetaReader = new CodePointReader("");
        int thetaLength = 0;
        while (thetaReader.hasNext()) {
            int codePoint = thetaReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each character is lowered by key plus position (via IntAdder) and then by a bias
            // taken from a second SeedProvider call.
            thetaCodes[thetaLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - IntAdder.add(thetaKey, thetaLength) - thetaBias);
            thetaLength++;
        }
        // enableTheta is created with true.
        enableTheta = createFlag(new String(thetaCodes, 0, thetaLength), thetaDefault, thetaDefault, thetaProvider);

        Boolean iotaDefault = Boolean.TRUE;
        Dispatcher106 iotaProvider = IotaProvider.INSTANCE;
        // enableIota is created with true; its two keys come from separate Clock3.nextSeed()
        // calls.
        enableIota = createFlag(TextDecoder2.decodeString("",
                (short) ShortMask.mask(Clock3.nextSeed(), 20569), (short) ShortMath2.xor(Clock3.nextSeed(), 10503)), iotaDefault,
                iotaDefault, iotaProvider);

        Boolean kappaDefault = Boolean.FALSE;
        short kappaKey = (short) ShortFlip.flip(SeedSource.nextInt(), 24513);
        int kappaSeed = SeedSource.nextInt();
        // kappaBias is seed XOR 21576 (0x5448). The loop lowers each character by key plus
        // position and then adds the bias through IntSummer.
        short kappaBias = (short) ((kappaSeed | 0x5448) & (~kappaSeed | ~21576));
        int[] kappaCodes = new int["".length()];
        CodePointReader kappaReader = new CodePointReader("");
        int kappaLength = 0;
        while (kappaReader.hasNext()) {
            int codePoint = kappaReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            kappaCodes[kappaLength] = mapper.fromOrdinal(IntSummer.sum(mapper.toOrdinal(codePoint) - IntAdder.add(kappaKey, kappaLength),
                    kappaBias));
            kappaLength = IntSummer.sum(kappaLength, 1);
        }
        // enableKappa is created with false and, unlike its neighbours, passes null instead of a
        // provider.
        enableKappa = createFlag(new String(kappaCodes, 0, kappaLength), kappaDefault, kappaDefault, null);

        Boolean lambdaDefault = Boolean.FALSE;
        Dispatcher106 lambdaProvider = LambdaProvider.INSTANCE;
        short lambdaKey = (short) ShortMask.mask(SeedSource.nextInt(), 11308);
        int[] lambdaCodes = new int["".length()];
        CodePointReader lambdaReader = new CodePointReader("");
        int lambdaLength = 0;
        while (lambdaReader.hasNext()) {
            int codePoint = lambdaReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // (k & k) + (k | k) is 2k, because both AND and OR of a value with itself return that
            // value; adding k gives 3k. For k = 5 this is 5 + 5 + 5 = 15, before IntCombiner
            // brings in the position.
            lambdaCodes[lambdaLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - IntCombiner.combine((lambdaKey & lambdaKey) + (lambdaKey | lambdaKey) + lambdaKey, lambdaLength));
            lambdaLength = (lambdaLength & 1) + (lambdaLength | 1);
        }
        // enableLambda is created with false.
        enableLambda = createFlag(new String(lambdaCodes, 0, lambdaLength), lambdaDefault, lambdaDefault, lambdaProvider);

        Boolean muDefault = Boolean.TRUE;
        Dispatcher106 muProvider = MuProvider.INSTANCE;
        // enableMu is created with true; its two StringDecoderB keys come from separate
        // SeedProvider.nextInt() calls.
        enableMu = createFlag(StringDecoderB.decode("",
                (short) ShortMath2.xor(SeedProvider.nextInt(), -13636), (short) (SeedProvider.nextInt() ^ 0xffffdd19)), muDefault,
                muDefault, muProvider);

        Boolean nuDefault = Boolean.TRUE;
        Dispatcher106 nuProvider = NuProvider.INSTANCE;
        short nuKey = (short) (SeedProvider.nextInt() ^ 0xffffc822);
        int[] nuCodes = new int["".length()];
        CodePointReader nuReader = new CodePointReader("");
        int nuLength = 0;
        while (nuReader.hasNext()) {
            int codePoint = nuReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int doubled = IntAdder.add(nuKey, nuKey);
            // doubled is 2k, and (doubled & k) + (doubled | k) adds k once more, giving 3k; the
            // position is added next, and the carry loop then adds the ordinal.
            int sum = IntAdder.add((doubled & nuKey) + (doubled | nuKey), nuLength);
            while (ordinal != 0) {
                int partial = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = partial;
            }
            nuCodes[nuLength] = mapper.fromOrdinal(sum);
            nuLength = IntCombiner.combine(nuLength, 1);
        }
        // enableNu is created with true.
        enableNu = createFlag(new String(nuCodes, 0, nuLength), nuDefault, nuDefault, nuProvider);

        Boolean legacyModeDefault = Boolean.TRUE;
        Dispatcher106 legacyModeProvider = LegacyModeProvider.INSTANCE;
        int legacyModeSeed = SeedProvider.nextInt();
        // The key is seed XOR -13643, since ~0x354a is -13643.
        short legacyModeKey = (short) (~-13643 & legacyModeSeed | ~legacyModeSeed & ~0x354a);
        int[] legacyModeCodes = new int["".length()];
        CodePointReader legacyModeReader = new CodePointReader("");
        int legacyModeLength = 0;
        while (legacyModeReader.hasNext()) {
            int codePoint = legacyModeReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int doubled = IntCombiner.combine(legacyModeKey, legacyModeKey);
            // sum is the IntCombiner result of the key with itself plus the position through the
            // AND-plus-OR identity; the carry loop then consumes ordinal into it.
            int sum = (doubled & legacyModeLength) + (doubled | legacyModeLength);
            while (ordinal != 0) {
                int partial = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = partial;
            }
            legacyModeCodes[legacyModeLength] = mapper.fromOrdinal(sum);
            legacyModeLength = (legacyModeLength & 1) + (legacyModeLength | 1);
        }
        // enableLegacyMode is created with true.
        enableLegacyMode = createFlag(new String(legacyModeCodes, 0, legacyModeLength), legacyModeDefault, legacyModeDefault,
                legacyModeProvider);

        Boolean xiDefault = Boolean.TRUE;
        Dispatcher106 xiProvider = XiProvider.INSTANCE;
        // enableXi is created with true; its single key comes from ShortMask with 46.
        enableXi = createFlag(NameDecoder2.decodeString("",
                (short) ShortMask.mask(Constants3.key(), 46)), xiDefault, xiDefault, xiProvider);

        Boolean omicronDefault = Boolean.FALSE;
        Dispatcher106 omicronProvider = OmicronProvider.INSTANCE;
        int omicronSeed = Constants3.key();
        // The key is seed XOR 8471 (0x2117); the loop then follows the key-plus-position
        // subtraction used for timeoutMillis.
        short omicronKey = (short) (~8471 & omicronSeed | ~omicronSeed & 0x2117);
        int[] omicronCodes = new int["".length()];
        CodePointReader omicronReader = new CodePointReader("");
        int omicronLength = 0;
        while (omicronReader.hasNext()) {
            int codePoint = omicronReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shift = omicronKey;
            int carry = omicronLength;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            omicronCodes[omicronLength] = mapper.fromOrdinal(ordinal - shift);
            omicronLength = IntCombiner.combine(omicronLength, 1);
        }
        // enableOmicron is created with false.
        enableOmicron = createFlag(new String(omicronCodes, 0, omicronLength), omicronDefault, omicronDefault, omicronProvider);

        Boolean piDefault = Boolean.FALSE;
        Dispatcher106 piProvider = PiProvider.INSTANCE;
        short piKey = (short) ShortMask.mask(SeedProvider.nextInt(), -13028);
        int[] piCodes = new int["".length()];
        CodePointReader piReader = new CodePointReader("");
        int piLength = 0;
        while (piReader.hasNext()) {
            int codePoint = piReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // sum starts at key plus position, and the carry loop adds the ordinal, so each
            // character is raised rather than lowered.
            int sum = IntAdder.add(piKey, piLength);
            while (ordinal != 0) {
                int partial = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = partial;
            }
            piCodes[piLength] = mapper.fromOrdinal(sum);
            piLength++;
        }
        // enablePi is created with false.
        enablePi = createFlag(new String(piCodes, 0, piLength), piDefault, piDefault, piProvider);

        Boolean rhoDefault = Boolean.FALSE;
        Dispatcher106 rhoProvider = RhoProvider.INSTANCE;
        short rhoKey = (short) ShortFlip.flip(SeedSource.nextInt(), 32597);
        short rhoBias = (short) ShortMath2.xor(SeedSource.nextInt(), 26224);
        int[] rhoCodes = new int["".length()];
        CodePointReader rhoReader = new CodePointReader("");
        int rhoLength = 0;
        while (rhoReader.hasNext()) {
            int codePoint = rhoReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each character is lowered by key plus position and then by a bias from a second
            // SeedSource call.
            rhoCodes[rhoLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - IntAdder.add(rhoKey, rhoLength) - rhoBias);
            rhoLength++;
        }
        // enableRho is created with false.
        enableRho = createFlag(new String(rhoCodes, 0, rhoLength), rhoDefault, rhoDefault, rhoProvider);

        Boolean sigmaDefault = Boolean.TRUE;
        Dispatcher106 sigmaProvider = SigmaProvider.INSTANCE;
        // enableSigma is created with true; its keys come from two SeedSource.nextInt() calls.
        enableSigma = createFlag(TextDecoder2.decodeString("",
                (short) ShortMath2.xor(SeedSource.nextInt(), 6077), (short) ShortMask.mask(SeedSource.nextInt(), 20330)), sigmaDefault,
                sigmaDefault, sigmaProvider);

        Boolean tauDefault = Boolean.TRUE;
        Dispatcher106 tauProvider = TauProvider.INSTANCE;
        int tauSeed = SeedSource.nextInt();
        // tauKey is seed XOR 22283 (0x570b). Each character is lowered by IntSummer's
        // key-plus-position result, and the bias is then added with IntAdder.
        short tauKey = (short) (~22283 & tauSeed | ~tauSeed & 0x570b);
        short tauBias = (short) ShortFlip.flip(SeedSource.nextInt(), 21332);
        int[] tauCodes = new int["".length()];
        CodePointReader tauReader = new CodePointReader("");
        int tauLength = 0;
        while (tauReader.hasNext()) {
            int codePoint = tauReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            tauCodes[tauLength] = mapper.fromOrdinal(IntAdder.add(mapper.toOrdinal(codePoint) - IntSummer.sum(tauKey, tauLength), tauBias));
            tauLength = IntCombiner.combine(tauLength, 1);
        }
        // enableTau is created with true.
        enableTau = createFlag(new String(tauCodes, 0, tauLength), tauDefault, tauDefault, tauProvider);

        Boolean upsilonDefault = Boolean.FALSE;
        Dispatcher106 upsilonProvider = UpsilonProvider.INSTANCE;
        // enableUpsilon is created with false, with a single TextDecoderC key.
        enableUpsilon = createFlag(TextDecoderC.decode("",
                (short) ShortMask.mask(Constants3.key(), 29813)), upsilonDefault, upsilonDefault, upsilonProvider);

        Boolean chiDefault = Boolean.FALSE;
        Dispatcher106 chiProvider = ChiProvider.INSTANCE;
        short chiKey = (short) ShortMask.mask(Constants3.key(), 1614);
        short chiBias = (short) ShortFlip.flip(Constants3.key(), 9631);
        int[] chiCodes = new int["".length()];
        CodePointReader chiReader = new CodePointReader("");
        int chiLength = 0;
        while (chiReader.hasNext()) {
            int codePoint = chiReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int offset = IntSummer.sum(chiKey, chiLength);
            // (offset & ordinal) + (offset | ordinal) is offset + ordinal, where offset is key
            // plus position; the bias is then subtracted.
            chiCodes[chiLength] = mapper.fromOrdinal((offset & ordinal) + (offset | ordinal) - chiBias);
            chiLength = (chiLength & 1) + (chiLength | 1);
        }
        // enableChi is created with false.
        enableChi = createFlag(new String(chiCodes, 0, chiLength), chiDefault, chiDefault, chiProvider);

        Boolean phiDefault = Boolean.TRUE;
        Dispatcher106 phiProvider = PhiProvider.INSTANCE;
        short phiKey = (short) ShortMask.mask(SeedProvider.nextInt(), -22725);
        int[] phiCodes = new int["".length()];
        CodePointReader phiReader = new CodePointReader("");
        int phiLength = 0;
        while (phiReader.hasNext()) {
            int codePoint = phiReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shift = phiKey;
            int carry = phiKey;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // shift is twice the key from the carry loop, IntSummer adds the key again,
            // IntCombiner brings in the position, and IntAdder finally adds the ordinal.
            phiCodes[phiLength] = mapper.fromOrdinal(IntAdder.add(IntCombiner.combine(IntSummer.sum(shift, phiKey), phiLength), ordinal));
            phiLength = IntCombiner.combine(phiLength, 1);
        }
        // enablePhi is created with true.
        enablePhi = createFlag(new String(phiCodes, 0, phiLength), phiDefault, phiDefault, phiProvider);

        Boolean psiDefault = Boolean.FALSE;
        Dispatcher106 psiProvider = PsiProvider.INSTANCE;
        short psiKey = (short) ShortMath2.xor(Constants3.key(), 21817);
        int[] psiCodes = new int["".length()];
        CodePointReader psiReader = new CodePointReader("");
        int psiLength = 0;
        while (psiReader.hasNext()) {
            int codePoint = psiReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // sum is twice the key (via IntAdder) plus the position, and the loop then adds the
            // ordinal by XOR and carry.
            int sum = IntAdder.add(psiKey, psiKey) + psiLength;
            while (ordinal != 0) {
                int partial = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = partial;
            }
            psiCodes[psiLength] = mapper.fromOrdinal(sum);
            psiLength = IntAdder.add(psiLength, 1);
        }
        // enablePsi is created with false.
        enablePsi = createFlag(new String(psiCodes, 0, psiLength), psiDefault, psiDefault, psiProvider);

        Boolean omegaDefault = Boolean.TRUE;
        Dispatcher106 omegaProvider = OmegaProvider.INSTANCE;
        short omegaKey = (short) ShortMask.mask(SeedProvider.nextInt(), -30844);
        int[] omegaCodes = new int["".length()];
        CodePointReader omegaReader = new CodePointReader("");
        int omegaLength = 0;
        while (omegaReader.hasNext()) {
            int codePoint = omegaReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int offset = IntAdder.add(omegaKey, omegaKey);
            // offset is twice the key, and the AND-plus-OR identity adds the position before the
            // subtraction.
            omegaCodes[omegaLength] = mapper.fromOrdinal(ordinal - ((offset & omegaLength) + (offset | omegaLength)));
            omegaLength = IntAdder.add(omegaLength, 1);
        }
        // enableOmega is created with true.
        enableOmega = createFlag(new String(omegaCodes, 0, omegaLength), omegaDefault, omegaDefault, omegaProvider);

        Boolean auditDefault = Boolean.FALSE;
        Dispatcher106 auditProvider = AuditProvider.INSTANCE;
        int auditSeed = SeedProvider.nextInt();
        // The key is seed XOR -22132, since ~0x5673 is -22132.
        short auditKey = (short) (~-22132 & auditSeed | ~auditSeed & ~0x5673);
        int[] auditCodes = new int["".length()];
        CodePointReader auditReader = new CodePointReader("");
        int auditLength = 0;
        while (auditReader.hasNext()) {
            int codePoint = auditReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            auditCodes[auditLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - IntSummer.sum(auditKey, auditLength));
            auditLength = IntCombiner.combine(auditLength, 1);
        }
        // enableAudit is created with false.
        enableAudit = createFlag(new String(auditCodes, 0, auditLength), auditDefault, auditDefault, auditProvider);

        Boolean syncDefault = Boolean.TRUE;
        Dispatcher106 syncProvider = SyncProvider.INSTANCE;
        // enableSync is created with true; its key is a SeedProvider result XOR 0xffffe43b.
        enableSync = createFlag(StringDecoder3.decodeString("", (short) (SeedProvider.nextInt() ^ 0xffffe43b)), syncDefault,
                syncDefault, syncProvider);

        Boolean cacheDefault = Boolean.FALSE;
        Dispatcher106 cacheProvider = CacheProvider.INSTANCE;
        short cacheKey = (short) (Clock3.nextSeed() ^ 0x5680);
        int cacheSeed = Clock3.nextSeed();
        // cacheBias is seed XOR 15027 (0x3ab3). Each character is lowered by key plus position and
        // then by the bias.
        short cacheBias = (short) (~15027 & cacheSeed | ~cacheSeed & 0x3ab3);
        int[] cacheCodes = new int["".length()];
        CodePointReader cacheReader = new CodePointReader("");
        int cacheLength = 0;
        while (cacheReader.hasNext()) {
            int codePoint = cacheReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            cacheCodes[cacheLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - ((cacheKey & cacheLength) + (cacheKey | cacheLength)) - cacheBias);
            cacheLength = (cacheLength & 1) + (cacheLength | 1);
        }
        // enableCache is created with false.
        enableCache = createFlag(new String(cacheCodes, 0, cacheLength), cacheDefault, cacheDefault, cacheProvider);

        Boolean metricsDefault = Boolean.FALSE;
        Dispatcher106 metricsProvider = MetricsProvider.INSTANCE;
        short metricsKey = (short) ShortMath2.xor(SeedSource.nextInt(), 2067);
        short metricsBias = (short) ShortMath2.xor(SeedSource.nextInt(), 28184);
        int[] metricsCodes = new int["".length()];
        CodePointReader metricsReader = new CodePointReader("");
        int metricsLength = 0;
        while (metricsReader.hasNext()) {
            int codePoint = metricsReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // All three steps here are additions written as AND plus OR: key plus position, then
            // plus ordinal, then plus bias. With key 2, position 1, ordinal 10 and bias 3, the
            // output ordinal is 16.
            int offset = (metricsKey & metricsLength) + (metricsKey | metricsLength);
            int sum = (offset & ordinal) + (offset | ordinal);
            metricsCodes[metricsLength] = mapper.fromOrdinal((sum & metricsBias) + (sum | metricsBias));
            metricsLength = (metricsLength & 1) + (metricsLength | 1);
        }
        // enableMetrics is created with false.
        enableMetrics = createFlag(new String(metricsCodes, 0, metricsLength), metricsDefault, metricsDefault, metricsProvider);

        Boolean retryDefault = Boolean.FALSE;
        Dispatcher106 retryProvider = RetryProvider.INSTANCE;
        short retryKey = (short) ShortMath2.xor(SeedSource.nextInt(), 31813);
        int retrySeed = SeedSource.nextInt();
        // retryBias is seed XOR 23937 (0x5d81); the loop lowers each character by key plus
        // position and then adds the bias.
        short retryBias = (short) ((retrySeed | 0x5d81) & (~retrySeed | ~23937));
        int[] retryCodes = new int["".length()];
        CodePointReader retryReader = new CodePointReader("");
        int retryLength = 0;
        while (retryReader.hasNext()) {
            int codePoint = retryReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            retryCodes[retryLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - IntSummer.sum(retryKey, retryLength) + retryBias);
            retryLength = (retryLength & 1) + (retryLength | 1);
        }
        // enableRetry is created with false.
        enableRetry = createFlag(new String(retryCodes, 0, retryLength), retryDefault, retryDefault, retryProvider);

        Boolean batchingDefault = Boolean.FALSE;
        Dispatcher106 batchingProvider = BatchingProvider.INSTANCE;
        short batchingKey = (short) ShortMath2.xor(SeedSource.nextInt(), 14786);
        int[] batchingCodes = new int["".length()];
        CodePointReader batchingReader = new CodePointReader("");
        int batchingLength = 0;
        while (batchingReader.hasNext()) {
            int codePoint = batchingReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shift = batchingKey;
            int carry = batchingKey;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // shift is twice the key; IntCombiner joins it with the key again, and the position is
            // added with plain + before the subtraction.
            batchingCodes[batchingLength] = mapper.fromOrdinal(ordinal - (IntCombiner.combine(shift, batchingKey) + batchingLength));
            int step = 1;
            while (step != 0) {
                int partial = batchingLength ^ step;
                step = (batchingLength & step) << 1;
                batchingLength = partial;
            }
        }
        // enableBatching is created with false.
        enableBatching = createFlag(new String(batchingCodes, 0, batchingLength), batchingDefault, batchingDefault, batchingProvider);

        Boolean fastPathDefault = Boolean.FALSE;
        Dispatcher106 fastPathProvider = FastPathProvider.INSTANCE;
        short fastPathKey = (short) ShortFlip.flip(SeedProvider.nextInt(), -25565);
        short fastPathBias = (short) (SeedProvider.nextInt() ^ 0xffffdc9a);
        int[] fastPathCodes = new int["".length()];
        CodePointReader fastPathReader = new CodePointReader("");
        int fastPathLength = 0;
        while (fastPathReader.hasNext()) {
            int codePoint = fastPathReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // sum starts as IntCombiner of key and position, the carry loop adds the ordinal, and
            // the bias is subtracted afterwards.
            int sum = IntCombiner.combine(fastPathKey, fastPathLength);
            while (ordinal != 0) {
                int partial = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = partial;
            }
            fastPathCodes[fastPathLength] = mapper.fromOrdinal(sum - fastPathBias);
            int step = 1;
            while (step != 0) {
                int partial = fastPathLength ^ step;
                step = (fastPathLength & step) << 1;
                fastPathLength = partial;
            }
        }
        // enableFastPath is created with false.
        enableFastPath = createFlag(new String(fastPathCodes, 0, fastPathLength), fastPathDefault, fastPathDefault, fastPathProvider);

        Boolean tracingDefault = Boolean.TRUE;
        Dispatcher106 tracingProvider = TracingProvider.INSTANCE;
        short tracingKey = (short) (SeedSource.nextInt() ^ 0x41ed);
        int[] tracingCodes = new int["".length()];
        CodePointReader tracingReader = new CodePointReader("");
        int tracingLength = 0;
        while (tracingReader.hasNext()) {
            int codePoint = tracingReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // The output nests four helpers: twice the key, plus the key again, combined with the
            // position, and finally summed with the ordinal.
            tracingCodes[tracingLength] = mapper.fromOrdinal(IntSummer.sum(IntCombiner.combine(IntSummer.sum(IntAdder.add(tracingKey,
                    tracingKey), tracingKey), tracingLength), ordinal));
            tracingLength++;
        }
        // enableTracing is created with true.
        enableTracing = createFlag(new String(tracingCodes, 0, tracingLength), tracingDefault, tracingDefault, tracingProvider);

        Boolean crashReportsDefault = Boolean.TRUE;
        Dispatcher106 crashReportsProvider = CrashReportsProvider.INSTANCE;
        // enableCrashReports is created with true, with its name from NameDecoder.
        enableCrashReports = createFlag(NameDecoder.decodeString("",
                (short) ShortMath2.xor(SeedProvider.nextInt(), -3054)), crashReportsDefault, crashReportsDefault, crashReportsProvider);

        Boolean remoteConfigDefault = Boolean.TRUE;
        Dispatcher106 remoteConfigProvider = RemoteConfigProvider.INSTANCE;
        short remoteConfigKey = (short) (SeedSource.nextInt() ^ 0xb46);
        int[] remoteConfigCodes = new int["".length()];
        CodePointReader remoteConfigReader = new CodePointReader("");
        int remoteConfigLength = 0;
        while (remoteConfigReader.hasNext()) {
            int codePoint = remoteConfigReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each character is lowered by IntCombiner's self-combined key plus the position
            // through IntSummer.
            remoteConfigCodes[remoteConfigLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - IntSummer.sum(IntCombiner.combine(remoteConfigKey, remoteConfigKey), remoteConfigLength));
            remoteConfigLength = (remoteConfigLength & 1) + (remoteConfigLength | 1);
        }
        // enableRemoteConfig is created with true.
        enableRemoteConfig = createFlag(new String(remoteConfigCodes, 0, remoteConfigLength), remoteConfigDefault, remoteConfigDefault,
                remoteConfigProvider);

        Boolean analyticsOptOutDefault = Boolean.FALSE;
        Dispatcher106 analyticsOptOutProvider = AnalyticsOptOutProvider.INSTANCE;
        // enableAnalyticsOptOut is created with false; its key is a Clock3.nextSeed() result XOR
        // 0x6731.
        enableAnalyticsOptOut = createFlag(StringDecoderC.decode("",
                (short) (Clock3.nextSeed() ^ 0x6731)), analyticsOptOutDefault, analyticsOptOutDefault, analyticsOptOutProvider);

        Boolean previewDefault = Boolean.FALSE;
        Dispatcher106 previewProvider = PreviewProvider.INSTANCE;
        int previewSeed = SeedSource.nextInt();
        // previewKey is seed XOR 29549 (0x736d); the carry loop adds the position, and IntAdder
        // then adds the ordinal.
        short previewKey = (short) (~29549 & previewSeed | ~previewSeed & 0x736d);
        int[] previewCodes = new int["".length()];
        CodePointReader previewReader = new CodePointReader("");
        int previewLength = 0;
        while (previewReader.hasNext()) {
            int codePoint = previewReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shift = previewKey;
            int carry = previewLength;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            previewCodes[previewLength] = mapper.fromOrdinal(IntAdder.add(shift, ordinal));
            int step = 1;
            while (step != 0) {
                int partial = previewLength ^ step;
                step = (previewLength & step) << 1;
                previewLength = partial;
            }
        }
        // enablePreview is created with false.
        enablePreview = createFlag(new String(previewCodes, 0, previewLength), previewDefault, previewDefault, previewProvider);

        Boolean shadowModeDefault = Boolean.TRUE;
        Dispatcher106 shadowModeProvider = ShadowModeProvider.INSTANCE;
        short shadowModeKey = (short) (Constants3.key() ^ 0x4517);
        int shadowModeSeed = Constants3.key();
        // shadowModeBias is seed XOR 868 (0x364) from a second Constants3.key() call; characters
        // are lowered by key plus position and then by the bias.
        short shadowModeBias = (short) (~868 & shadowModeSeed | ~shadowModeSeed & 0x364);
        int[] shadowModeCodes = new int["".length()];
        CodePointReader shadowModeReader = new CodePointReader("");
        int shadowModeLength = 0;
        while (shadowModeReader.hasNext()) {
            int codePoint = shadowModeReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            shadowModeCodes[shadowModeLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - IntAdder.add(shadowModeKey, shadowModeLength) - shadowModeBias);
            shadowModeLength = (shadowModeLength & 1) + (shadowModeLength | 1);
        }
        // enableShadowMode is created with true.
        enableShadowMode = createFlag(new String(shadowModeCodes, 0, shadowModeLength), shadowModeDefault, shadowModeDefault,
                shadowModeProvider);

        Boolean debugLoggingDefault = Boolean.FALSE;
        Dispatcher106 debugLoggingProvider = DebugLoggingProvider.INSTANCE;
        short debugLoggingKey = (short) ShortFlip.flip(SeedProvider.nextInt(), -1030);
        int debugLoggingSeed = SeedProvider.nextInt();
        // The second key is seed XOR -677, since 0xfffffd5b as an int is -677; enableDebugLogging
        // is created with false.
        enableDebugLogging = createFlag(TextDecoder2.decodeString("",
                debugLoggingKey, (short) ((debugLoggingSeed | 0xfffffd5b) & (~debugLoggingSeed | ~-677))), debugLoggingDefault,
                debugLoggingDefault, debugLoggingProvider);

        Boolean debug2Default = Boolean.FALSE;
        Dispatcher106 debug2Provider = Debug2Provider.INSTANCE;
        short debug2Key = (short) ShortMask.mask(SeedSource.nextInt(), 24294);
        short debug2Bias = (short) ShortMask.mask(SeedSource.nextInt(), 16546);
        int[] debug2Codes = new int["".length()];
        CodePointReader debug2Reader = new CodePointReader("");
        int debug2Length = 0;
        while (debug2Reader.hasNext()) {
            int codePoint = debug2Reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // sum is the ordinal lowered by IntSummer's key-plus-position result, and the carry
            // loop then adds the bias back.
            int sum = mapper.toOrdinal(codePoint) - IntSummer.sum(debug2Key, debug2Length);
            int carry = debug2Bias;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            debug2Codes[debug2Length] = mapper.fromOrdinal(sum);
            debug2Length = IntSummer.sum(debug2Length, 1);
        }
        // enableDebug2 is created with false.
        enableDebug2 = createFlag(new String(debug2Codes, 0, debug2Length), debug2Default, debug2Default, debug2Provider);

        Boolean samplingDefault = Boolean.FALSE;
        Dispatcher106 samplingProvider = SamplingProvider.INSTANCE;
        short samplingKey = (short) ShortMath2.xor(Clock3.nextSeed(), 6);
        int[] samplingCodes = new int["".length()];
        CodePointReader samplingReader = new CodePointReader("");
        int samplingLength = 0;
        while (samplingReader.hasNext()) {
            int codePoint = samplingReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // doubled is 2k, and the AND-plus-OR identity adds k to give 3k; the position is added
            // with plain + before the subtraction.
            int doubled = IntSummer.sum(samplingKey, samplingKey);
            samplingCodes[samplingLength] = mapper.fromOrdinal(ordinal
                    - ((doubled & samplingKey) + (doubled | samplingKey) + samplingLength));
            samplingLength = IntAdder.add(samplingLength, 1);
        }
        // enableSampling is created with false.
        enableSampling = createFlag(new String(samplingCodes, 0, samplingLength), samplingDefault, samplingDefault, samplingProvider);

        Boolean validationDefault = Boolean.TRUE;
        Dispatcher106 validationProvider = ValidationProvider.INSTANCE;
        // enableValidation is created with true; its two keys come from separate
        // SeedProvider.nextInt() calls.
        enableValidation = createFlag(StringDecoderB.decode("",
                (short) ShortFlip.flip(SeedProvider.nextInt(), -11564), (short) (SeedProvider.nextInt() ^ 0xffff8179)),
                validationDefault, validationDefault, validationProvider);

        Boolean fallbackDefault = Boolean.TRUE;
        Dispatcher106 fallbackProvider = FallbackProvider.INSTANCE;
        short fallbackKey = (short) ShortMask.mask(SeedProvider.nextInt(), -31937);
        int[] fallbackCodes = new int["".length()];
        CodePointReader fallbackReader = new CodePointReader("");
        int fallbackLength = 0;
        while (fallbackReader.hasNext()) {
            int codePoint = fallbackReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shift = fallbackKey;
            int carry = fallbackKey;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // shift is 2k; (shift & k) + (shift | k) makes 3k, IntAdder adds the position, and the
            // ordinal is added with plain +.
            fallbackCodes[fallbackLength] = mapper.fromOrdinal(IntAdder.add((shift & fallbackKey) + (shift | fallbackKey), fallbackLength)
                    + ordinal);
            fallbackLength++;
        }
        // enableFallback is created with true.
        enableFallback = createFlag(new String(fallbackCodes, 0, fallbackLength), fallbackDefault, fallbackDefault, fallbackProvider);

        Boolean warmupDefault = Boolean.TRUE;
        Dispatcher106 warmupProvider = WarmupProvider.INSTANCE;
        // enableWarmup is created with true, with its name from NameDecoder.
        enableWarmup = createFlag(NameDecoder.decodeString("",
                (short) ShortFlip.flip(SeedProvider.nextInt(), -672)), warmupDefault, warmupDefault, warmupProvider);

        Boolean throttlingDefault = Boolean.TRUE;
        Dispatcher106 throttlingProvider = ThrottlingProvider.INSTANCE;
        // enableThrottling is created with true, with its name from NameDecoder2.
        enableThrottling = createFlag(NameDecoder2.decodeString("",
                (short) ShortMath2.xor(Constants3.key(), 10459)), throttlingDefault, throttlingDefault, throttlingProvider);

        Boolean backgroundSyncDefault = Boolean.TRUE;
        Dispatcher106 backgroundSyncProvider = BackgroundSyncProvider.INSTANCE;
        // enableBackgroundSync is created with true, with a single TextDecoderC-style
        // StringDecoderC key.
        enableBackgroundSync = createFlag(StringDecoderC.decode("",
                (short) ShortMask.mask(SeedSource.nextInt(), 25981)), backgroundSyncDefault, backgroundSyncDefault,
                backgroundSyncProvider);

        Boolean heartbeatDefault = Boolean.TRUE;
        Dispatcher106 heartbeatProvider = HeartbeatProvider.INSTANCE;
        short heartbeatKey = (short) ShortMath2.xor(SeedSource.nextInt(), 19448);
        int[] heartbeatCodes = new int["".length()];
        CodePointReader heartbeatReader = new CodePointReader("");
        int heartbeatLength = 0;
        while (heartbeatReader.hasNext()) {
            int codePoint = heartbeatReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // IntSummer joins key and position, and IntCombiner joins that result with the
            // ordinal.
            heartbeatCodes[heartbeatLength] = mapper.fromOrdinal(IntCombiner.combine(IntSummer.sum(heartbeatKey, heartbeatLength), ordinal));
            heartbeatLength = (heartbeatLength & 1) + (heartbeatLength | 1);
        }
        // enableHeartbeat is created with true.
        enableHeartbeat = createFlag(new String(heartbeatCodes, 0, heartbeatLength), heartbeatDefault, heartbeatDefault,
                heartbeatProvider);

        Boolean diagnosticsDefault = Boolean.FALSE;
        Dispatcher106 diagnosticsProvider = DiagnosticsProvider.INSTANCE;
        short diagnosticsKey = (short) ShortMath2.xor(Constants3.key(), 4770);
        short diagnosticsBias = (short) ShortMath2.xor(Constants3.key(), 22805);
        int[] diagnosticsCodes = new int["".length()];
        CodePointReader diagnosticsReader = new CodePointReader("");
        int diagnosticsLength = 0;
        while (diagnosticsReader.hasNext()) {
            int codePoint = diagnosticsReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each character is lowered by IntCombiner of key and position, and then by a bias
            // from a second Constants3.key() call.
            diagnosticsCodes[diagnosticsLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - IntCombiner.combine(diagnosticsKey, diagnosticsLength) - diagnosticsBias);
            diagnosticsLength = (diagnosticsLength & 1) + (diagnosticsLength | 1);
        }
        // enableDiagnostics is created with false.
        enableDiagnostics = createFlag(new String(diagnosticsCodes, 0, diagnosticsLength), diagnosticsDefault, diagnosticsDefault,
                diagnosticsProvider);

        Boolean prefetchDefault = Boolean.TRUE;
        Dispatcher106 prefetchProvider = PrefetchProvider.INSTANCE;
        short prefetchKey = (short) ShortFlip.flip(SeedSource.nextInt(), 9039);
        int prefetchSeed = SeedSource.nextInt();
        // The second key is seed XOR 28463 (0x6f2f); enablePrefetch is created with true.
        enablePrefetch = createFlag(TextDecoder2.decodeString("",
                prefetchKey, (short) ((prefetchSeed | 0x6f2f) & (~prefetchSeed | ~28463))), prefetchDefault, prefetchDefault,
                prefetchProvider);

        Boolean loggingDefault = Boolean.FALSE;
        Dispatcher106 loggingProvider = LoggingProvider.INSTANCE;
        int loggingSeed = SeedProvider.nextInt();
        int loggingSecondSeed = SeedProvider.nextInt();
        // Both keys come from SeedProvider.nextInt(): the first XOR -27197 (0xffff95c3), the
        // second XOR -22021 (0xffffa9fb). enableLogging is created with false.
        enableLogging = createFlag(StringOps.decodeString("",
                (short) ((loggingSeed | 0xffff95c3) & (~loggingSeed | ~-27197)),
                (short) ((loggingSecondSeed | 0xffffa9fb) & (~loggingSecondSeed | ~-22021))), loggingDefault,
                loggingDefault, loggingProvider);

        Boolean encryptionDefault = Boolean.TRUE;
        Dispatcher106 encryptionProvider = EncryptionProvider.INSTANCE;
        short encryptionKey = (short) ShortMask.mask(Clock3.nextSeed(), 10585);
        int[] encryptionCodes = new int["".length()];
        CodePointReader encryptionReader = new CodePointReader("");
        int encryptionLength = 0;
        while (encryptionReader.hasNext()) {
            int codePoint = encryptionReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shift = encryptionKey;
            int carry = encryptionKey;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // shift is twice the key; IntSummer adds the key again and then the position, giving
            // 3k plus position to subtract.
            encryptionCodes[encryptionLength] = mapper.fromOrdinal(ordinal
                    - IntSummer.sum(IntSummer.sum(shift, encryptionKey), encryptionLength));
            encryptionLength = IntSummer.sum(encryptionLength, 1);
        }
        // enableEncryption is created with true.
        enableEncryption = createFlag(new String(encryptionCodes, 0, encryptionLength), encryptionDefault, encryptionDefault,
                encryptionProvider);

        Boolean fastPathSettingDefault = Boolean.FALSE;
        Dispatcher106 fastPathSettingProvider = FastPathSettingProvider.INSTANCE;
        int fastPathSettingSeed = Clock3.nextSeed();
        int fastPathSettingSecondSeed = Clock3.nextSeed();
        // The keys are seed XOR 24627 (0x6033) and seed XOR 12027 (0x2efb), from two
        // Clock3.nextSeed() calls. enableFastPathSetting is created with false.
        enableFastPathSetting = createFlag(StringDecoderB.decode("",
                (short) (~24627 & fastPathSettingSeed | ~fastPathSettingSeed & 0x6033),
                (short) ((fastPathSettingSecondSeed | 0x2efb) & (~fastPathSettingSecondSeed | ~12027))), fastPathSettingDefault,
                fastPathSettingDefault, fastPathSettingProvider);

        Boolean autoRecoveryDefault = Boolean.FALSE;
        Dispatcher106 autoRecoveryProvider = AutoRecoveryProvider.INSTANCE;
        short autoRecoveryKey = (short) ShortFlip.flip(SeedSource.nextInt(), 15549);
        int[] autoRecoveryCodes = new int["".length()];
        CodePointReader autoRecoveryReader = new CodePointReader("");
        int autoRecoveryLength = 0;
        while (autoRecoveryReader.hasNext()) {
            int codePoint = autoRecoveryReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // offset is the IntCombiner result of the key with itself, plus the key, plus the
            // position; the next statement adds the ordinal through AND plus OR.
            int offset = IntCombiner.combine(autoRecoveryKey, autoRecoveryKey) + autoRecoveryKey + autoRecoveryLength;
            autoRecoveryCodes[autoRecoveryLength] = mapper.fromOrdinal((offset & ordinal) + (offset | ordinal));
            autoRecoveryLength++;
        }
        // enableAutoRecovery is created with false.
        enableAutoRecovery = createFlag(new String(autoRecoveryCodes, 0, autoRecoveryLength), autoRecoveryDefault, autoRecoveryDefault,
                autoRecoveryProvider);

        Boolean captivePortalCheckDefault = Boolean.TRUE;
        Dispatcher106 captivePortalCheckProvider = CaptivePortalCheckProvider.INSTANCE;
        short captivePortalCheckKey = (short) ShortMask.mask(Constants3.key(), 15767);
        int[] captivePortalCheckCodes = new int["".length()];
        CodePointReader captivePortalCheckReader = new CodePointReader("");
        int captivePortalCheckLength = 0;
        while (captivePortalCheckReader.hasNext()) {
            int codePoint = captivePortalCheckReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // (k & k) + (k | k) is 2k; IntAdder adds the position, and IntCombiner then joins the
            // ordinal.
            captivePortalCheckCodes[captivePortalCheckLength] = mapper.fromOrdinal(IntCombiner.combine(IntAdder.add(
                    (captivePortalCheckKey & captivePortalCheckKey) + (captivePortalCheckKey | captivePortalCheckKey),
                    captivePortalCheckLength), ordinal));
            captivePortalCheckLength++;
        }
        // enableCaptivePortalCheck is created with true.
        enableCaptivePortalCheck = createFlag(new String(captivePortalCheckCodes, 0, captivePortalCheckLength),
                captivePortalCheckDefault, captivePortalCheckDefault, captivePortalCheckProvider);

        Boolean proxyDefault = Boolean.TRUE;
        Dispatcher106 proxyProvider = ProxyProvider.INSTANCE;
        // enableProxy is created with true, with its name from NameDecoder2.
        enableProxy = createFlag(NameDecoder2.decodeString("", (short) ShortMath2.xor(SeedProvider.nextInt(), -5514)), proxyDefault,
                proxyDefault, proxyProvider);

        Boolean strictModeDefault = Boolean.TRUE;
        Dispatcher106 strictModeProvider = StrictModeProvider.INSTANCE;
        short strictModeKey = (short) ShortFlip.flip(Constants3.key(), 4619);
        int[] strictModeCodes = new int["".length()];
        CodePointReader strictModeReader = new CodePointReader("");
        int strictModeLength = 0;
        while (strictModeReader.hasNext()) {
            int codePoint = strictModeReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shift = strictModeKey;
            int carry = strictModeLength;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // Same key-plus-position subtraction as timeoutMillis, with the key from ShortFlip of
            // a Constants3.key() result.
            strictModeCodes[strictModeLength] = mapper.fromOrdinal(ordinal - shift);
            strictModeLength = IntAdder.add(strictModeLength, 1);
        }
        // enableStrictMode is created with true.
        enableStrictMode = createFlag(new String(strictModeCodes, 0, strictModeLength), strictModeDefault, strictModeDefault,
                strictModeProvider);

        Dispatcher106 cacheTtlProvider = CacheTtlProvider.INSTANCE;
        int cacheTtlSeed = Constants3.key();
        // The key is seed XOR 4298 (0x10ca); IntCombiner joins key and position, and IntSummer
        // adds the ordinal.
        short cacheTtlKey = (short) (~4298 & cacheTtlSeed | ~cacheTtlSeed & 0x10ca);
        int[] cacheTtlCodes = new int["".length()];
        CodePointReader cacheTtlReader = new CodePointReader("");
        int cacheTtlLength = 0;
        while (cacheTtlReader.hasNext()) {
            int codePoint = cacheTtlReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            cacheTtlCodes[cacheTtlLength] = mapper.fromOrdinal(IntSummer.sum(IntCombiner.combine(cacheTtlKey, cacheTtlLength), ordinal));
            cacheTtlLength = IntAdder.add(cacheTtlLength, 1);
        }
        // cacheTtlMs reuses the boxed one-week value that weekMillis uses.
        cacheTtlMs = createFlag(new String(cacheTtlCodes, 0, cacheTtlLength), oneWeek, oneWeek, cacheTtlProvider);

        Boolean reportingDefault = Boolean.TRUE;
        Dispatcher106 reportingProvider = ReportingProvider.INSTANCE;
        int reportingSeed = SeedSource.nextInt();
        // reportingKey is seed XOR 8172 (0x1fec) and reportingBias is seed XOR 14093 (0x370d),
        // from two SeedSource calls.
        short reportingKey = (short) ((reportingSeed | 0x1fec) & (~reportingSeed | ~8172));
        int reportingSecondSeed = SeedSource.nextInt();
        short reportingBias = (short) (~14093 & reportingSecondSeed | ~reportingSecondSeed & 0x370d);
        int[] reportingCodes = new int["".length()];
        CodePointReader reportingReader = new CodePointReader("");
        int reportingLength = 0;
        while (reportingReader.hasNext()) {
            int codePoint = reportingReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            reportingCodes[reportingLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - ((reportingKey & reportingLength) + (reportingKey | reportingLength)) - reportingBias);
            reportingLength++;
        }
        // enableReporting is created with true.
        enableReporting = createFlag(new String(reportingCodes, 0, reportingLength), reportingDefault, reportingDefault,
                reportingProvider);

        Boolean signatureCheckDefault = Boolean.TRUE;
        Dispatcher106 signatureCheckProvider = SignatureCheckProvider.INSTANCE;
        // enableSignatureCheck is created with true; both keys come from separate Constants3.key()
        // calls.
        enableSignatureCheck = createFlag(TextDecoder2.decodeString("",
                (short) ShortMath2.xor(Constants3.key(), 27016), (short) (Constants3.key() ^ 0x3dcb)), signatureCheckDefault,
                signatureCheckDefault, signatureCheckProvider);

        Boolean localeOverrideDefault = Boolean.FALSE;
        Dispatcher106 localeOverrideProvider = LocaleOverrideProvider.INSTANCE;
        // enableLocaleOverride is created with false; both keys come from separate
        // Clock3.nextSeed() calls.
        enableLocaleOverride = createFlag(StringOps.decodeString("",
                (short) (Clock3.nextSeed() ^ 0x40ca), (short) ShortMask.mask(Clock3.nextSeed(), 3787)), localeOverrideDefault,
                localeOverrideDefault, localeOverrideProvider);

        Boolean experimentsDefault = Boolean.FALSE;
        Dispatcher106 experimentsProvider = ExperimentsProvider.INSTANCE;
        short experimentsKey = (short) (Constants3.key() ^ 0x747a);
        int[] experimentsCodes = new int["".length()];
        CodePointReader experimentsReader = new CodePointReader("");
        int experimentsLength = 0;
        while (experimentsReader.hasNext()) {
            int codePoint = experimentsReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int doubled = IntSummer.sum(experimentsKey, experimentsKey);
            // doubled is 2k, and the AND-plus-OR identity adds k for 3k; IntSummer adds the
            // position before the subtraction.
            experimentsCodes[experimentsLength] = mapper.fromOrdinal(ordinal
                    - IntSummer.sum((doubled & experimentsKey) + (doubled | experimentsKey), experimentsLength));
            experimentsLength = IntSummer.sum(experimentsLength, 1);
        }
        // enableExperiments is the last flag created and gets false in both positions.
        enableExperiments = createFlag(new String(experimentsCodes, 0, experimentsLength), experimentsDefault, experimentsDefault,
                experimentsProvider);
    }

    // Routes a selector to the matching flag operation; unknown selectors return null.
    public static Object dispatch(int selector, Object... args) {
        // The divisor is 0x4f9f5f50 XOR Constants3.key(), read on every call, so one selector can
        // reach different cases if that key changes. A key that made the divisor zero would throw
        // ArithmeticException. Java's % keeps the dividend's sign, so a negative selector yields
        // zero or a negative remainder, and both fall to default.
        switch (selector % (0x4f9f5f50 ^ Constants3.key())) {
            case 2:
                // Reads the arguments in the order createFlag passes them: name, first value,
                // second value, provider. args needs at least four entries, and args[3] must be a
                // Dispatcher106 or null, or the cast throws ClassCastException.
                String key = (String) args[0];
                // The fifth constructor argument is always null here. The new flag is appended to
                // allFlags before it is returned, so the list keeps creation order and keeps
                // duplicates: two calls with the same name add two entries.
                FlagValue flag = (FlagValue) new FlagValue(key, args[1], args[2], (Dispatcher106) args[3], null);
                ((List) allFlags).add(flag);
                return flag;
            case 3:
                // Each Boolean case unboxes and then re-boxes the callee's result, so a null from
                // the callee throws NullPointerException here instead of passing through, and a
                // non-Boolean result throws ClassCastException.
                return Boolean.valueOf(((Boolean) ProviderSingleton.dispatchStatic(295454)).booleanValue());
            case 4:
                // args[0] must be a Context; its ContentResolver and a Uri built from a
                // StringDecoderB result are used to look up a ContentValueCache.
                ContentResolver contentResolver = ((Context) args[0]).getContentResolver();
                int firstKey = Constants3.key();
                int secondKey = Constants3.key();
                // The two StringDecoderB keys are Constants3.key() XOR 14616 (0x3918) and XOR 9370
                // (0x249a), read in that order.
                ContentValueCache provider = (ContentValueCache) ContentValueCache.getInstance(19190, contentResolver,
                        (Uri) UriCache.buildUri(65231,
                        StringDecoderB.decode("",
                                (short) ((firstKey | 0x3918) & (~firstKey | ~14616)),
                                (short) (~9370 & secondKey | ~secondKey & 0x249a))));
                // When a cache is found, its dispatch result is cast to Map with no element
                // checks. Otherwise Collections.emptyMap() is returned, which is immutable, so
                // callers must not add to it.
                if (provider != null) {
                    return (Map) provider.dispatch(245569);
                }
                return Collections.emptyMap();
            case 5:
                // Cases 5 to 38 share the Boolean pattern of case 3 and differ only in the class
                // and the int passed to it.
                return Boolean.valueOf(((Boolean) FeatureSupplier.isEnabled(26863)).booleanValue());
            case 6:
                return Boolean.valueOf(((Boolean) SharedProvider.readFlag(38375)).booleanValue());
            case 7:
                return Boolean.valueOf(((Boolean) FlagProvider.checkFlags(368357)).booleanValue());
            case 8:
                return Boolean.valueOf(((Boolean) FlagCheckerB.isEnabled(310802)).booleanValue());
            case 9:
                return Boolean.valueOf(((Boolean) ConfigHolder8.isEnabled(84418)).booleanValue());
            case 10:
                return Boolean.valueOf(((Boolean) ConfigProvider3.evaluateFlags(61396)).booleanValue());
            case 11:
                return Boolean.valueOf(((Boolean) FlagCheckerC.isEnabled(191855)).booleanValue());
            case 12:
                return Boolean.valueOf(((Boolean) ConfigProvider3.evaluateFlags(253248)).booleanValue());
            case 13:
                return Boolean.valueOf(((Boolean) ConfigProvider3.evaluateFlags(345335)).booleanValue());
            case 14:
                return Boolean.valueOf(((Boolean) SharedService.checkFlags(107441)).booleanValue());
            case 15:
                return Boolean.valueOf(((Boolean) DefaultHolder.isEnabled(249409)).booleanValue());
            case 16:
                return Boolean.valueOf(((Boolean) ProviderHolder10.isEnabled(184180)).booleanValue());
            case 17:
                // Cases 17 to 20 call FlagCheckerA.isEnabled with four different arguments, so the
                // argument alone selects what is checked.
                return Boolean.valueOf(((Boolean) FlagCheckerA.isEnabled(360682)).booleanValue());
            case 18:
                return Boolean.valueOf(((Boolean) FlagCheckerA.isEnabled(207205)).booleanValue());
            case 19:
                return Boolean.valueOf(((Boolean) FlagCheckerA.isEnabled(191856)).booleanValue());
            case 20:
                return Boolean.valueOf(((Boolean) FlagCheckerA.isEnabled(326150)).booleanValue());
            case 21:
                return Boolean.valueOf(((Boolean) BooleanFlagHolder.isEnabled(111277)).booleanValue());
            case 22:
                // Cases 22 to 25 likewise differ only in the argument given to
                // ToggleStore.checkFlags.
                return Boolean.valueOf(((Boolean) ToggleStore.checkFlags(260924)).booleanValue());
            case 23:
                return Boolean.valueOf(((Boolean) ToggleStore.checkFlags(57561)).booleanValue());
            case 24:
                return Boolean.valueOf(((Boolean) ToggleStore.checkFlags(364522)).booleanValue());
            case 25:
                return Boolean.valueOf(((Boolean) ToggleStore.checkFlags(23027)).booleanValue());
            case 26:
                return Boolean.valueOf(((Boolean) DelegateHolder.isEnabled(153484)).booleanValue());
            case 27:
                return Boolean.valueOf(((Boolean) FlagHolder3.isEnabled(272431)).booleanValue());
            case 28:
                return Boolean.valueOf(((Boolean) FlagProvider5.isEnabled(11515)).booleanValue());
            case 29:
                return Boolean.valueOf(((Boolean) ProviderHolder7.isReady(15352)).booleanValue());
            case 30:
                return Boolean.valueOf(((Boolean) FeatureGate.isEnabled(245572)).booleanValue());
            case 31:
                return Boolean.valueOf(((Boolean) ProviderSingleton.dispatchStatic(379867)).booleanValue());
            case 32:
                return Boolean.valueOf(((Boolean) ServiceProxy3.isReady(329986)).booleanValue());
            case 33:
                return Boolean.valueOf(((Boolean) ToggleFlags.isEnabledAny(118952)).booleanValue());
            case 34:
                return Boolean.valueOf(((Boolean) ProviderHolder5.isEnabled(7679)).booleanValue());
            case 35:
                return Boolean.valueOf(((Boolean) ProviderHolder5.isEnabled(241735)).booleanValue());
            case 36:
                return Boolean.valueOf(((Boolean) DelegatingProvider.query(149647)).booleanValue());
            case 37:
                return Boolean.valueOf(((Boolean) CachedValueProvider.dispatchStatic(26863)).booleanValue());
            case 38:
                return Boolean.valueOf(((Boolean) FlagCheckerD.isEnabled(268594)).booleanValue());
            case 39:
                // The (int) cast keeps only the low 32 bits of the long: 4294967297 (2^32 + 1)
                // becomes 1, and 3000000000 becomes -1294967296.
                return Integer.valueOf((int) ((Long) ProviderHolder4.readLong(249409)).longValue());
            case 40:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(368371)).longValue());
            case 41:
                // ValueHolder.value is cast to Double here, to Long in cases 42 and 43, to String
                // in case 44 and to Boolean in case 45, so the argument decides which type it must
                // return.
                return Double.valueOf(((Double) ValueHolder.value(272432)).doubleValue());
            case 42:
                return Integer.valueOf((int) ((Long) ValueHolder.value(157323)).longValue());
            case 43:
                return Long.valueOf(((Long) ValueHolder.value(168835)).longValue());
            case 44:
                // String results are cast without unboxing, so a null from the callee passes
                // through, while any other type throws ClassCastException.
                return (String) ValueHolder.value(126629);
            case 45:
                return Boolean.valueOf(((Boolean) ValueHolder.value(126625)).booleanValue());
            case 46:
                // Cases returning Long unbox and re-box, so a null from ConfigHolder2 throws
                // NullPointerException, as in the Boolean cases.
                return Long.valueOf(((Long) ConfigHolder2.readValue(299312)).longValue());
            case 47:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(337676)).longValue());
            case 48:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(42224)).longValue());
            case 49:
                return Long.valueOf(((Long) ConfigHolder2.readValue(376031)).longValue());
            case 50:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(65237)).longValue());
            case 51:
                return Long.valueOf(((Long) ConfigHolder2.readValue(241740)).longValue());
            case 52:
                return Long.valueOf(((Long) ConfigHolder2.readValue(287804)).longValue());
            case 53:
                return Long.valueOf(((Long) ConfigHolder2.readValue(356866)).longValue());
            case 54:
                return Long.valueOf(((Long) ConfigHolder2.readValue(80604)).longValue());
            case 55:
                return Long.valueOf(((Long) ConfigHolder2.readValue(314655)).longValue());
            case 56:
                return Long.valueOf(((Long) ConfigHolder2.readValue(188035)).longValue());
            case 57:
                return Long.valueOf(((Long) ConfigHolder2.readValue(38386)).longValue());
            case 58:
                return Boolean.valueOf(((Boolean) ConfigProvider.isEnabled(103603)).booleanValue());
            case 59:
                return Long.valueOf(((Long) ConfigHolder2.readValue(276288)).longValue());
            case 60:
                return Long.valueOf(((Long) ConfigHolder2.readValue(207228)).longValue());
            case 61:
                return Long.valueOf(((Long) ConfigHolder2.readValue(349178)).longValue());
            case 62:
                return Long.valueOf(((Long) ConfigHolder2.readValue(76768)).longValue());
            case 63:
                // Like case 44, this String read lets null through unchanged.
                return (String) ConfigHolder2.readValue(291622);
            case 64:
                // Cases 64 to 73 narrow a long to int the same way as case 39, so values outside
                // the int range wrap.
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(180357)).longValue());
            case 65:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(341499)).longValue());
            case 66:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(30729)).longValue());
            case 67:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(276268)).longValue());
            case 68:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(126655)).longValue());
            case 69:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(218745)).longValue());
            case 70:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(30731)).longValue());
            case 71:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(180370)).longValue());
            case 72:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(69073)).longValue());
            case 73:
                return Integer.valueOf((int) ((Long) ConfigHolder2.readValue(226415)).longValue());
            case 74:
                return (String) ConfigHolder2.readValue(161168);
            case 75:
                return (String) ConfigHolder2.readValue(11526);
            case 76:
                // Reading the static field Debug2.handler runs Debug2's class initialization if it
                // has not run yet; the local itself is not used afterwards.
                ServiceLocator2 locator = Debug2.handler;
                return Long.valueOf(((Long) ConfigHolder2.readValue(61405)).longValue());
            case 77:
                return Long.valueOf(((Long) ConfigHolder2.readValue(168851)).longValue());
            case 78:
                return Long.valueOf(((Long) ConfigHolder2.readValue(49893)).longValue());
            case 79:
                // Returns the live allFlags list itself, so callers can see and cause changes to
                // the shared list and must synchronize on it while iterating.
                return FeatureFlags3.allFlags;
            case 80:
                return Boolean.valueOf(((Boolean) ProviderWrapper.dispatchStatic(180344)).booleanValue());
            case 81:
                // ConfigHolder3.readPrimitive is cast to Long here and to Boolean in case 82, so
                // its argument decides the type it must return.
                return Long.valueOf(((Long) ConfigHolder3.readPrimitive(111278)).longValue());
            case 82:
                return Boolean.valueOf(((Boolean) ConfigHolder3.readPrimitive(195691)).booleanValue());
            case 83:
                return Boolean.valueOf(((Boolean) ConfigHolder10.readFlag(280106)).booleanValue());
            case 84:
                return Boolean.valueOf(((Boolean) NodeInfoProvider.queryFlag(356847)).booleanValue());
            case 85:
                return Boolean.valueOf(((Boolean) NodeInfoProvider.queryFlag(310804)).booleanValue());
            case 86:
                return Boolean.valueOf(((Boolean) NodeInfoProvider.queryFlag(134300)).booleanValue());
            case 87:
                // Same Boolean unbox-and-rebox pattern; any null result from these callees throws
                // NullPointerException here.
                return Boolean.valueOf(((Boolean) ClientHolder2.isEnabled(4)).booleanValue());
            case 88:
                return Boolean.valueOf(((Boolean) ProviderHolder12.isFlagEnabled(3843)).booleanValue());
            case 89:
                return Boolean.valueOf(((Boolean) ProviderHolder12.isFlagEnabled(153485)).booleanValue());
            case 90:
                return Boolean.valueOf(((Boolean) LazyProvider2.isEnabled(364519)).booleanValue());
            case 91:
                return Boolean.valueOf(((Boolean) DelegatingLoader.readFlag(276273)).booleanValue());
            case 92:
                return Boolean.valueOf(((Boolean) DelegatingLoader.readFlag(153488)).booleanValue());
            case 93:
                return Boolean.valueOf(((Boolean) DelegatingLoader.readFlag(145812)).booleanValue());
            case 94:
                return Boolean.valueOf(((Boolean) DelegatingLoader.readFlag(245578)).booleanValue());
            case 95:
                return Boolean.valueOf(((Boolean) DelegatingLoader.readFlag(164998)).booleanValue());
            case 96:
                return Boolean.valueOf(((Boolean) DelegatingLoader.readFlag(88256)).booleanValue());
            case 97:
                return Boolean.valueOf(((Boolean) FlagProvider10.evaluate(184181)).booleanValue());
            case 98:
                return Boolean.valueOf(((Boolean) FlagProvider10.evaluate(249411)).booleanValue());
            case 99:
                return Boolean.valueOf(((Boolean) SettingsHolder2.checkFlags(164996)).booleanValue());
            case 100:
                return Boolean.valueOf(((Boolean) FlagsProvider.dispatchStatic(318476)).booleanValue());
            case 101:
                return Boolean.valueOf(((Boolean) FlagCheckerE.isEnabled(283942)).booleanValue());
            case 102:
                return Boolean.valueOf(((Boolean) FlagCheckerF.isReady(122788)).booleanValue());
            // A null here makes createFlag return null, leaving that flag field null, and makes
            // readProviderMap return null instead of an empty map.
            default:
                return null;
        }
    }

    /**
     * Passes the Context to dispatch and casts the result to Map. Case 4 is the branch that takes
     * a Context at args[0] and returns a Map, possibly an immutable empty one. The cast is
     * unchecked, so an entry that is not a String fails only when a caller reads it as one.
     */
    @Keep2
    public static Map<String, String> readProviderMap(Context context) {
        return (Map) dispatch(15352, context);
    }

    @Keep2
    @VisibleForTesting
    private static <V> FlagValue<V> createFlag(@Keep2 @Nullable String key, @Keep2 @Nullable V defaultValue, @Keep2 @Nullable V fallbackValue,
                                               @Keep2 @Nullable Dispatcher106<V> provider) {
        return (FlagValue) dispatch(272429, key, defaultValue, fallbackValue, provider);
    }
}
