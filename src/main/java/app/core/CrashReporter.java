/*
 * Builds and holds a crash-reporting core (Settings2) and exposes its operations through
 * integer-coded dispatch. The static create() either reuses an instance registered with Host or,
 * in its setup case, builds the config source, data-collection controller, app-info loader, event
 * bridge and executors. That setup case then creates Settings2, checks the loader, starts an
 * asynchronous settings load and returns the wrapper. After that, instance calls go through
 * handleEvent into core and its RequestContext: they set flags, schedule crash reports, store
 * typed key/value pairs as strings and queue cache writes.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class CrashReporter {

    /**
     * Timeout in milliseconds for the TimedLatch put around the message relay, used only when the
     * sink yields a record factory.
     */
    private static final int timeoutMillis = 500;
    /**
     * Set once in the static initializer below from a string built code point by code point.
     */
    private static final String lookupName;
    private static final String lookupKey;
    /**
     * Holds the Settings2 built by create(); every instance event reads its request context or
     * forwards to it.
     */
    public final Settings2 core;

    /**
     * Private, so instances come only from create(), which either returns the Host-registered
     * reporter or builds a new Settings2.
     */
    private CrashReporter(@KeepMarker4 @NonNull Settings2 core) {
        this.core = core;
    }

    /**
     * Matches the code reduced modulo a value taken from KeyState.key(); unmatched codes give null
     * instead of throwing.
     */
    private Object handleEvent(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            default:
                return null;
            case 1: {
                return (BaseTask2) core.requests.dispatch(164992);
            }
            case 2: {
                // Sends Boolean.FALSE to the request flags; the flag call's result and the pending
                // signal are read, and the case returns null either way.
                RequestContext requests = core.requests;
                ((Boolean) requests.flags.dispatch(349171, Boolean.FALSE)).booleanValue();
                PendingSignal<Void> pending = requests.scope.pending;
                return null;
            }
            case 3: {
                return core.fallback;
            }
            case 4: {
                Throwable throwable = (Throwable) args[0];
                // A null throwable only produces a log message through Label2, and no report task
                // is scheduled.
                if (throwable == null) {
                    Label2 label = (Label2) Label2.dispatchStatic(134307);
                    short key = (short) PrefixFilteredLines.xor(KeyState.key(), 8260);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharacterWrapper wrapper = CharacterWrapper.lookup(codePoint);
                        // Each output code point is the wrapper value lowered by key plus
                        // position, so the shift grows by one per character; with key 5, the third
                        // character is lowered by 7.
                        codes[count] = wrapper.shiftBack(wrapper.byteCount(codePoint) - Addition.apply(key, count));
                        count = Addition.apply(count, 1);
                    }
                    label.dispatch(153487, new String(codes, 0, count));
                    return null;
                } else {
                    RequestContext requests = core.requests;
                    // Thread and time are captured here on the calling thread, so the queued
                    // CrashReportRunnable records where and when the error was reported, not when
                    // the task later runs.
                    Thread thread = Thread.currentThread();
                    Date date = new Date();
                    BaseTask2 task = (BaseTask2) requests.taskRunner.dispatch(172667, new CrashReportRunnable(requests, date, throwable, thread));
                    return null;
                }
            }
            case 5: {
                // Same steps as the FALSE case above but sends Boolean.TRUE to the request flags.
                RequestContext requests = core.requests;
                ((Boolean) requests.flags.dispatch(126625, Boolean.TRUE)).booleanValue();
                PendingSignal<Void> pending = requests.scope.pending;
                return null;
            }
            case 6: {
                String key = (String) args[0];
                // Unboxing a null argument throws NullPointerException before anything reaches
                // core; the same holds for the float, int and long cases below.
                double value = (Double) args[1];
                // Each typed setter turns its value into text with the boxed type's toString, so
                // 1.5 is stored as "1.5"; the string case passes the value as is.
                core.dispatch(6, key, Double.toString(value));
                return null;
            }
            case 7: {
                String key = (String) args[0];
                float value = (Float) args[1];
                core.dispatch(333825, key, Float.toString(value));
                return null;
            }
            case 8: {
                String key = (String) args[0];
                int value = (Integer) args[1];
                core.dispatch(69072, key, Integer.toString(value));
                return null;
            }
            case 9: {
                String key = (String) args[0];
                long value = (Long) args[1];
                core.dispatch(11517, key, Long.toString(value));
                return null;
            }
            case 10: {
                String key = (String) args[0];
                String value = (String) args[1];
                core.dispatch(26865, key, value);
                return null;
            }
            case 11: {
                String key = (String) args[0];
                RequestContext requests = core.requests;
                // The store is updated first and only then is a CacheWriteTask queued on the task
                // runner with that same store.
                requests.store.dispatch(341496, key);
                MetadataStore store = requests.store;
                BaseTask2 task = (BaseTask2) requests.taskRunner.dispatch(80580, new CacheWriteTask(requests, store));
                return null;
            }
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    /**
     * Static factory keyed by the reduced code; one case returns the existing instance or throws,
     * the other builds a new reporter and may return null.
     */
    public static Object create(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            default:
                return null;
            case 14: {
                // Reuses any reporter already registered with Host, so repeated calls do not build
                // a second core.
                final CrashReporter reporter = (CrashReporter) Host.getInstance().dispatch(103603, CrashReporter.class);
                if (reporter != null) {
                    return reporter;
                }

                // With no registered reporter this case never returns: it builds a message and
                // throws NullPointerException.
                short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 785);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharacterWrapper wrapper = CharacterWrapper.lookup(codePoint);
                    int value = wrapper.byteCount(codePoint);
                    // (key & key) + (key | key) is key + key, and the carry loop below adds count,
                    // so the sum is 2·key + count; with key 3 at position 2 it is 8.
                    int sum = (key & key) + (key | key);
                    int addend = count;
                    // Adds addend with XOR for the bits without carry and a left-shifted AND for
                    // the carry, repeating until no carry is left.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes[count] = wrapper.shiftBack(Adder.add(sum, value));
                    // Increments count by one with the same XOR-and-carry loop.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = count ^ carry;
                        carry = (count & carry) << 1;
                        count = partial;
                    }
                }
                throw new NullPointerException(new String(codes, 0, count));
            }
            case 15: {
                Host host = (Host) args[0];
                Identified options = (Identified) args[1];
                Dispatcher22 sessionConfig = (Dispatcher22) args[2];
                Dispatcher159 sink = (Dispatcher159) args[3];
                // The Context comes from host, and its package name goes to ConfigSource together
                // with the caller's options.
                final Context context = (Context) host.dispatch(30701);
                final String packageName = context.getPackageName();
                ConfigSource source = new ConfigSource(context, packageName, options);
                DataCollectionController collectionController = new DataCollectionController(host);
                // A missing session config is replaced with a new default SessionConfig, so
                // Settings2 always gets a non-null one.
                if (sessionConfig == null) {
                    sessionConfig = new SessionConfig();
                }

                AppInfoLoader appInfoLoader = new AppInfoLoader(host, context, source, collectionController);

                // Three outcomes: no sink gives a ByteStreamLoader bridge and a Helper2 operation;
                // a sink without a record factory gives a ByteStreamLoader bridge and a plain
                // relay; a sink with a factory gives an AnalyticsReporter bridge and a timed
                // relay.
                Operation operation;
                Dispatcher80 bridge;
                if (sink != null) {
                    int logSeed = KeyState.key();
                    ((Label2) Label2.dispatchStatic(134307)).dispatch(23023, ContinuationState2.decodeString("", (short) ((logSeed | 0x44a7) & (~logSeed | ~17575))));
                    // The relay wraps the sink and is the operation unless a record factory is
                    // found later.
                    MessageRelay relay = new MessageRelay(sink);
                    operation = relay;

                    BundleDispatcher2 recordBundle = new BundleDispatcher2();
                    int nameSeed = RandomSeeds.nextSeed();
                    // (s | c) & (~s | ~c) is s XOR c, and 0x4da4 equals 19876, so this key is the
                    // seed XOR that constant; the same pattern sets the other seeded keys below.
                    short nameKey = (short) ((nameSeed | 0x4da4) & (~nameSeed | ~19876));
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharacterWrapper wrapper = CharacterWrapper.lookup(codePoint);
                        // (nameKey & i) + (nameKey | i) equals nameKey + i, so each character is
                        // lowered by the key plus its index.
                        nameCodes[nameLength] = wrapper.shiftBack(wrapper.byteCount(codePoint) - ((nameKey & nameLength) + (nameKey | nameLength)));
                        nameLength = Addition.apply(nameLength, 1);
                    }
                    // Asks the sink for a record factory under the built name, tied to
                    // recordBundle so that later records can be routed to its targets.
                    Dispatchable5 recordFactory = (Dispatchable5) sink.dispatch(335006, new String(nameCodes, 0, nameLength), recordBundle);
                    // If the first lookup fails, it logs and tries a second name, and logs again
                    // only if that one succeeds.
                    if (recordFactory == null) {
                        ((Label2) Label2.dispatchStatic(134307)).dispatch(349168, StringDecoder3.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 8915)));
                        int altSeed = RandomSource3.nextInt();
                        recordFactory = (Dispatchable5) sink.dispatch(43394, ProviderHolder9.decode("", (short) ((altSeed | 0xffffaba0) & (~altSeed | ~-21600)), (short) ForwardingCollection.xor(RandomSource3.nextInt(), -28909)), recordBundle);
                        if (recordFactory != null) {
                            short altKey = (short) ForwardingCollection.xor(KeyState.key(), 8193);
                            short altOffset = (short) (KeyState.key() ^ 0x2fad);
                            int[] altCodes = new int["".length()];
                            CodePointReader altReader = new CodePointReader("");
                            int altLength = 0;
                            while (altReader.hasNext()) {
                                int codePoint = altReader.next();
                                CharacterWrapper wrapper = CharacterWrapper.lookup(codePoint);
                                int value = wrapper.byteCount(codePoint);
                                // The sum becomes altKey + altLength + value through the carry
                                // loop, and the next line adds altOffset, since (a & b) + (a | b)
                                // equals a + b.
                                int sum = altKey + altLength;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                altCodes[altLength] = wrapper.shiftBack((sum & altOffset) + (sum | altOffset));
                                // (x & 1) + (x | 1) is x + 1, so this steps the output index.
                                altLength = (altLength & 1) + (altLength | 1);
                            }
                            Label2.instance.dispatch(333826, new String(altCodes, 0, altLength));
                        }
                    }
                    // With a factory, the bundle sends records first to a TimedLatch around the
                    // relay (500 ms) and falls back to a new AnalyticsReporter, which also becomes
                    // the bridge.
                    if (recordFactory != null) {
                        short readyKey = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 31038);
                        int readySeed = RandomSeeds.nextSeed();
                        short readyMask = (short) ((readySeed | 0x688d) & (~readySeed | ~26765));
                        int[] readyCodes = new int["".length()];
                        CodePointReader readyReader = new CodePointReader("");
                        int readyLength = 0;
                        while (readyReader.hasNext()) {
                            int codePoint = readyReader.next();
                            CharacterWrapper wrapper = CharacterWrapper.lookup(codePoint);
                            readyCodes[readyLength] = wrapper.shiftBack(ValueMixer.mix(wrapper.byteCount(codePoint) - ValueMixer.mix(readyKey, readyLength), readyMask));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = readyLength ^ carry;
                                carry = (readyLength & carry) << 1;
                                readyLength = partial;
                            }
                        }
                        Label2.instance.dispatch(264754, new String(readyCodes, 0, readyLength));
                        AnalyticsReporter bridge1 = new AnalyticsReporter();
                        bridge = bridge1;
                        TimedLatch timedRelay = new TimedLatch(relay, timeoutMillis, TimeUnit.MILLISECONDS);
                        recordBundle.fallbackTarget = bridge1;
                        recordBundle.primaryTarget = timedRelay;
                        // The timed relay replaces the plain relay, so Settings2 waits at most
                        // timeoutMillis on each relayed operation.
                        operation = timedRelay;
                    } else {
                        Label2.instance.dispatch(191851, StringDecoder8.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 13598)));
                        // No factory from either name: events go through a ByteStreamLoader, while
                        // the untimed relay stays the operation.
                        bridge = new ByteStreamLoader();
                    }
                } else {
                    ((Label2) Label2.dispatchStatic(134307)).dispatch(99763, StringDecoder7.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9284), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 27218)));
                    // Without a sink there is no relay at all, and Helper2 takes the operation
                    // role.
                    bridge = new ByteStreamLoader();
                    operation = new Helper2();
                }

                short poolKey = (short) Mapper.mix(RandomSource3.nextInt(), -3539);
                int[] poolCodes = new int["".length()];
                CodePointReader poolReader = new CodePointReader("");
                int poolLength = 0;
                while (poolReader.hasNext()) {
                    int codePoint = poolReader.next();
                    CharacterWrapper wrapper = CharacterWrapper.lookup(codePoint);
                    int value = wrapper.byteCount(codePoint);
                    int sum = Addition.apply(poolKey, poolKey);
                    int addend = poolKey;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int shifted = Addition.apply(sum, poolLength);
                    // (shifted & value) + (shifted | value) equals shifted + value, so each
                    // character is raised by a key-based amount plus its index.
                    poolCodes[poolLength] = wrapper.shiftBack((shifted & value) + (shifted | value));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = poolLength ^ carry;
                        carry = (poolLength & carry) << 1;
                        poolLength = partial;
                    }
                }
                // This executor goes to Settings2; the settings load below uses a separate one
                // built from the task name.
                ExecutorService executor = (ExecutorService) ThreadPools.newSerialExecutor(23024, new String(poolCodes, 0, poolLength));
                // Settings2 is built before the loader check, so if that check fails, this
                // instance is dropped and create returns null.
                Settings2 settings = new Settings2(
                    host,
                    source,
                    sessionConfig,
                    collectionController,
                    bridge,
                    operation,
                    executor
                );
                // A false result from appInfoLoader stops setup after a log message; initialize is
                // @Nullable for this reason, and callers must handle null.
                if (!(Boolean) appInfoLoader.invoke(276267)) {
                    int failSeed = RandomSource3.nextInt();
                    short failKey = (short) ((failSeed | 0xffffce85) & (~failSeed | ~-12667));
                    int[] failCodes = new int["".length()];
                    CodePointReader failReader = new CodePointReader("");
                    int failLength = 0;
                    while (failReader.hasNext()) {
                        int codePoint = failReader.next();
                        CharacterWrapper wrapper = CharacterWrapper.lookup(codePoint);
                        int value = wrapper.byteCount(codePoint);
                        // failKey + failKey plus failLength through the carry loop, then combined
                        // with the code point by ValueMixer.mix.
                        int sum = failKey + failKey;
                        int addend = failLength;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        failCodes[failLength] = wrapper.shiftBack(ValueMixer.mix(sum, value));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = failLength ^ carry;
                            carry = (failLength & carry) << 1;
                            failLength = partial;
                        }
                    }
                    Label2.instance.dispatch(15351, new String(failCodes, 0, failLength));
                    return null;
                }
                int taskSeed = RandomSeeds.nextSeed();
                // Same XOR pattern: 0x2f69 equals 12137, so taskKey is the seed XOR that constant.
                short taskKey = (short) ((taskSeed | 0x2f69) & (~taskSeed | ~12137));
                int[] taskCodes = new int["".length()];
                CodePointReader taskReader = new CodePointReader("");
                int taskLength = 0;
                while (taskReader.hasNext()) {
                    int codePoint = taskReader.next();
                    CharacterWrapper wrapper = CharacterWrapper.lookup(codePoint);
                    int value = wrapper.byteCount(codePoint);
                    int sum = taskKey;
                    int addend = taskKey;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int offset = taskLength;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    // The sum is 2·taskKey + taskLength, so with taskKey 4 at position 3 each
                    // value is lowered by 11.
                    taskCodes[taskLength] = wrapper.shiftBack(value - sum);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = taskLength ^ carry;
                        carry = (taskLength & carry) << 1;
                        taskLength = partial;
                    }
                }
                // Second executor, used for the settings load, its error handler and the follow-up
                // callable.
                ExecutorService executorService = (ExecutorService) ThreadPools.newSerialExecutor(23024, new String(taskCodes, 0, taskLength));
                // The controller gets the Context, the name of the Host's ShareTarget, and the
                // loader's settings, callbacks, version code, version name, one computed value and
                // client provider.
                SettingsController controller = (SettingsController) SettingsController.dispatchStatic(65233, context,
                    ((ShareTarget) host.dispatch(333826)).name, appInfoLoader.settings, appInfoLoader.callbacks, appInfoLoader.versionCode,
                    appInfoLoader.versionName, (String) appInfoLoader.invoke(310799), appInfoLoader.clientProvider);
                // Starts the load with LoadPolicy.DEFAULT on executorService, then passes the
                // result through ensureCapacity with the same executor and an ErrorHandler6
                // wrapping appInfoLoader.
                BaseTask2 loadTask = (BaseTask2) ((BaseTask2) controller.dispatch(310798, LoadPolicy.DEFAULT, executorService)).ensureCapacity(188027, executorService, new ErrorHandler6(appInfoLoader));
                // Worked out on the calling thread before the async step, and handed to
                // CallableTask3 as a fixed boolean.
                final boolean playServicesError = (Boolean) settings.dispatch(283943, controller);
                // The submitted task is not waited on, so the reporter is returned while that work
                // is still queued or running.
                BaseTask2 task = (BaseTask2) JobCoordinator.submitAsync(207207, executorService, new CallableTask3(appInfoLoader, executorService, controller, playServicesError, settings));
                return new CrashReporter(settings);
            }
        }
    }

    /**
     * Passes a fixed code through create's reduced-code dispatch and casts the result.
     */
    @KeepMarker4
    @NonNull
    public static CrashReporter getInstance() {
        return (CrashReporter) create(95939);
    }

    /**
     * Forwards all four arguments to create with a fixed code; sessionConfig and sink may be null,
     * and the result is null when the app-info check fails.
     */
    @KeepMarker4
    @Nullable
    public static CrashReporter initialize(
        @KeepMarker4 @NonNull Host host,
        @KeepMarker4 @NonNull Identified options,
        @KeepMarker4 @Nullable Dispatcher22 sessionConfig,
        @KeepMarker4 @Nullable Dispatcher159 sink
    ) {
        return ((CrashReporter) create(7689, host, options, sessionConfig, sink));
    }

    static {
        int seed = KeySeed.value();
        // (~4134 & s) | (~s & 0x1026) is s XOR 0x1026, and 0x1026 equals 4134, so key is the seed
        // XOR that constant.
        short key = (short) (~4134 & seed | ~seed & 0x1026);
        short offset = (short) (KeySeed.value() ^ 0x1c0d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharacterWrapper wrapper = CharacterWrapper.lookup(codePoint);
            int value = wrapper.byteCount(codePoint);
            // Each code point is raised by key plus its index and lowered by offset, so the shift
            // grows by one per position.
            codes[count] = wrapper.shiftBack(Adder.add(key, count) + value - offset);
            count = Adder.add(count, 1);
        }
        lookupName = new String(codes, 0, count);
        // Set in the same static initializer, after lookupName.
        lookupKey = StringDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 3544));
    }
}
