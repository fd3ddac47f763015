/*
 * Unchecked exception carrying a message and a cause, plus a static coded check that reports
 * whether a value is non-null.
 */
package app.core;

public class CheckedException extends RuntimeException {
    public CheckedException(String str, Throwable exception) {
        super(str, exception);
    }

    public static Object checkNotNull(int i, Object... args) {
        // Only remainder 2 does work, reading args[0] as a String name and testing args[1]; any
        // other remainder gives null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                String str = (String) args[0];
                if (((Object) args[1]) != null) {
                    // A non-null value returns true at once.
                    return true;
                }
                StringUnmasker.unmask("", (short) (RandomSource3.nextInt() ^ 0xffffbbe3));
                if (false) {
                    int capacity = CacheLoadTask.add(String.valueOf(str).length(), 58);
                    StringBuilder sb = new StringBuilder(capacity).append(ProviderHolder9.decode("", (short) SeedMixer.mix(RandomSource.nextInt(), 13898), (short) SeedBlender.blend(RandomSource.nextInt(), 25099))).append(str);
                    int key = KeyState.key();
                    sb.append(ClearFieldTask.decodeString("", (short) ((key | 0x4121) & (~key | ~16673)), (short) SeedMixer.mix(KeyState.key(), 11104))).toString();
                }
                // For a null value the unmask call runs and false is returned; nothing is thrown,
                // so callers must act on the boolean themselves.
                return false;
            default:
                return null;
        }
    }
}
