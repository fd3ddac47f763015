/*
 * Reads two remote configuration flags through one Requester built on a cached Uri and creates
 * both only once, when the class loads. The first flag defaults to false and the second defaults
 * to 0L. dispatch answers one code with a constant true, another with the first flag's current
 * value, and every other code with null. The second flag is only created here and is not read by
 * this code.
 */
package app.core;

import android.net.Uri;

public final class RemoteFlags2 implements Dispatcher36 {
    @KeepMarker4
    public final static ConfigFlag<Boolean> enabledFlag;
    @KeepMarker4
    private final static ConfigFlag<Long> limitFlag;

    static {
        Uri remoteFlagUri = (Uri) UriCache.buildUri(65231,
                StringDecoder.decode("", (short) XorOps.xor(RandomSource3.nextInt(), -776)));
        // One requester serves both flags, so both come from the same Uri.
        Requester remoteFlagRequester = new Requester(remoteFlagUri);
        int shortValue = RandomSeeds.nextSeed();
        // The false argument is the default value, which also makes this a Boolean flag.
        enabledFlag = (ConfigFlag) remoteFlagRequester.dispatch(360681,
                KeyCodec.decode("", (short) (~10601 & shortValue | ~shortValue & 0x2969)), false);
        int Value = RandomSource3.nextInt();
        short sedValue1 = (short) ((~-10255) & Value | (~Value & ~0x280e));
        short sedValue2 = (short) (RandomSource3.nextInt() ^ 0xffff8749);
        int[] fs = new int[ "".length()];
        CharCursor sedValue3 = new CharCursor("");
        int sedValue4 = 0;
        while (sedValue3.hasNext()) {
            int sedValue5 = sedValue3.nextChar();
            CodePointCategory sedValue6 = (CodePointCategory) CodePointCategory.of(sedValue5);
            int sedValue7 = sedValue6.byteLength(sedValue5);
            int sedValue8 = sedValue7 - (sedValue1 + sedValue4) - sedValue2;
            fs[sedValue4] = sedValue6.toCodePoint(sedValue8);
            sedValue4++;
        }
        // The name comes from a per-character transform, and (long) 0 makes the default a Long.
        limitFlag = (ConfigFlag) remoteFlagRequester.dispatch(268591, new String(fs, 0, sedValue4), (long) (0));
    }

    private Object dispatchValue(int hash, Object... args) {
        switch (hash % (0x4f9f5f50 ^ KeyState.key())) {
            case 0x502:
                return true;
            case 0x464:
                // Unboxing a null Boolean here would throw NullPointerException, so the flag must
                // yield a non-null value.
                boolean booleanValue = (Boolean) enabledFlag.dispatch(268593);
                return Boolean.valueOf(booleanValue);
            default:
                return null;
        }
    }

    @Override // app.core.Dispatcher36
    public Object dispatch(int hash, Object... args) {
        return dispatchValue(hash, args);
    }
}
