/*
 * Copies three values from a TaskBase3 (two strings and a Long) into an EncodedValue, each written
 * under its own decoded key, through one integer-coded dispatch.
 */
package app.core;

@Keep2
public final class BundleToMapWriter implements TypedDispatcher3<TaskBase3> {
    public static final BundleToMapWriter INSTANCE = new BundleToMapWriter();

    private BundleToMapWriter() {
    }

    private Object copyBundleToMap(int code, Object... args) {
        // Only remainder 231 does any work; every other code returns null and leaves both
        // arguments untouched.
        switch (code % (KeyState.key() ^ 0x4f9f5f50)) {
            case 231:
                TaskBase3 task = (TaskBase3) args[0];
                EncodedValue encodedValue = (EncodedValue) args[1];
                String userAgent = (String) task.dispatch(226386);
                int key = KeyState.key();
                encodedValue.dispatch(189072, TextDecoder2.decode("", (short) ((key | 24726) & (~key | ~24726))), userAgent);
                String playUrl = (String) task.dispatch(303125);
                encodedValue.dispatch(284997, StringDecoder3.decode("", (short) IntMixer.mix(KeyState.key(), 11245)), playUrl);
                // The Long is unboxed here, so a null from the task throws NullPointerException
                // before the third value is written.
                long sessionId = (Long) task.dispatch(333820);
                short firstSeed = (short) (RandomSeeds.nextSeed() ^ 1212);
                int seed = RandomSeeds.nextSeed();
                encodedValue.dispatch(21686, ProviderHolder9.decode("", firstSeed, (short) ((seed | 1221) & (~seed | ~1221))), sessionId);
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.TypedDispatcher3
    public final Object dispatch(int code, Object... args) {
        return copyBundleToMap(code, args);
    }
}
