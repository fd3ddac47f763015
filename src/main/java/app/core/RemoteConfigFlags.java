package app.core;

/**
 * Creates one Boolean configuration flag, passed false, from a factory bound to a Uri that is
 * built in the static initializer. It reports the flag's current value for dispatch code 1282, and
 * every other code returns null.
 */
public final class RemoteConfigFlags implements Dispatchable144 {
    @Keep2
    public static final ConfigFlag<Boolean> enabledFlag;

    static {
        android.net.Uri uri = (android.net.Uri) UriCache.buildUri(65231,
                ClearFieldTask.decodeString("", (short) ShortMath.mix(RandomSource3.nextInt(), -29772),
                        (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -6968)));
        // The factory lives only inside the initializer; once it has created enabledFlag, only the
        // flag is kept.
        DefaultDenseVector factory = new DefaultDenseVector(uri);
        int seed = DispatchKey.value();
        enabledFlag = (ConfigFlag) factory.dispatch(188016,
                StringDecoder.decode("", (short) (~15602 & seed | ~seed & 0x3cf2),
                        (short) PrefixFilteredLines.xor(DispatchKey.value(), 29588)), false);
    }

    private Object dispatchFlagValue(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.value())) {
            case 1282:
                // Unboxing then reboxing yields a Boolean, which callers must cast back.
                return ((Boolean) enabledFlag.dispatch(268593)).booleanValue();
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchFlagValue(op, args);
    }
}
