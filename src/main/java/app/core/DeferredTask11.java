/*
 * A Runnable that carries a MainThreadController and a timestamp; run() executes one fixed
 * sequence in handleTask. The sequence first prepares the controller and logs the timestamp. It
 * then uses the enableWifiOnly flag to decide what the controller's retryPolicy is told and
 * whether its eventDispatcher fires with the timestamp. Last, it calls the controller's
 * SessionManager with a value read from a LongSource when the session host flags allow it.
 */
package app.core;

public final class DeferredTask11 implements Runnable {
    /**
     * Passed unchanged to the logger and to eventDispatcher.
     */
    public final long timestamp;
    public final MainThreadController host;

    public DeferredTask11(MainThreadController mainThreadController, long j) {
        this.host = mainThreadController;
        this.timestamp = j;
    }

    private Object handleTask(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                {
                    MainThreadController mainThreadController = this.host;
                    long j = this.timestamp;
                    // These two calls prepare the controller before the logger and the flag
                    // objects are fetched from it.
                    mainThreadController.dispatch(237931);
                    MainThreadController.ensureHandler(mainThreadController);
                    AppLogger logger = ((LoggerHolder) mainThreadController.dispatch(50240)).logger;
                    Long boxedTimestamp = j;
                    short s = (short) KeyMix.mix(RandomSource.nextInt(), 9894);
                    short s1 = (short) KeyBlend.mix(RandomSource.nextInt(), 20470);
                    int[] codes = new int["".length()];
                    CodePointReader tokenizer = new CodePointReader("");
                    int n = 0;
                    while (tokenizer.hasNext()) {
                        int c = tokenizer.next();
                        CharCodec codec = CharCodec.of(c);
                        codes[n] = codec.toChar(codec.toValue(c) - AddOps.sum(s, n) - s1);
                        // (n & 1) + (n | 1) advances n by one.
                        n = (n & 1) + (n | 1);
                    }
                    logger.dispatch(379865, new String(codes, 0, n), boxedTimestamp);
                    // When the enableWifiOnly check passes, the event fires only if one of two
                    // further checks holds, and retryPolicy gets one call afterwards. Otherwise
                    // retryPolicy is called first, and the event depends on a single check.
                    if ((Boolean) ((ConfigFlags) mainThreadController.dispatch(23064)).dispatch(226386, FeatureFlags3.enableWifiOnly)) {
                        if ((Boolean) ((ConfigFlags) mainThreadController.dispatch(7716)).dispatch(26877)
                                || (Boolean) ((FeatureFlags) mainThreadController.dispatch(126662)).state.dispatch(84416)) {
                            mainThreadController.eventDispatcher.dispatch(195688, j);
                        }
                        mainThreadController.retryPolicy.dispatch(88252);
                    } else {
                        mainThreadController.retryPolicy.dispatch(299287);
                        if ((Boolean) ((ConfigFlags) mainThreadController.dispatch(283980)).dispatch(184194)) {
                            mainThreadController.eventDispatcher.dispatch(356842, j);
                        }
                    }
                    SessionManager sessionManager = mainThreadController.cacheListener;
                    sessionManager.controller.dispatch(46081);
                    // The session call is skipped when the host flags check fails. Before the
                    // call, the FeatureFlags state is set to false unless the enableWifiOnly check
                    // passes, and the call takes the LongSource value unboxed, with false as its
                    // flag.
                    if ((Boolean) ((SessionHost) sessionManager.controller).flags.dispatch(180344)) {
                        if (!(Boolean) ((ConfigFlags) sessionManager.controller.dispatch(161196)).dispatch(188016, FeatureFlags3.enableWifiOnly)) {
                            ((FeatureFlags) sessionManager.controller.dispatch(326186)).state.dispatch(314635, false);
                        }
                        sessionManager.dispatch(61394, ((Long) ((LongSource) sessionManager.controller.dispatch(303110)).dispatch(380468)).longValue(), false);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Every branch returns null; the matching case only reads its first argument.
     */
    public static Object handleStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    Object value = args[0];
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleTask(i, args);
    }

    @Override
    public final void run() {
        // Enters handleTask with a fixed selector and discards its null result.
        handleTask(298622);
    }
}
