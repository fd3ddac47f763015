/*
 * Builds a TimestampedKey from a session and a timestamp in builder style. Selector-keyed branches
 * set each field after a null check and return this, and a build branch checks that both fields
 * are present before constructing the key. Every selector is reduced modulo a value derived from
 * KeyState.key(), and unmatched remainders go to HandleValidator's dispatch. A static branch
 * offers a null check that returns its argument.
 */
package app.core;

import java.util.Date;

@Keep2
public final class TimedRecord3 extends HandleValidator {
    /**
     * Set only through the remainder-4 branch; if it is still null, the build branch fails.
     */
    public Dispatcher126 session;
    /**
     * Set only through the remainder-3 branch, which rejects null.
     */
    public Date timestamp;

    // Null check: returns objArr[0], or throws with objArr[1] as the message.
    // the null check of staticDispatch under the name its callers use
    public static Object requireNonNull(int i, Object... objArr) {
        return staticDispatch(i, objArr);
    }

    /**
     * Only remainder 6 is handled; any other remainder returns null instead of reaching a
     * superclass.
     */
    public static Object staticDispatch(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 6:
                Object value = objArr[0];
                Object message = objArr[1];
                if (value == null) {
                    throw new NullPointerException(String.valueOf(message));
                }
                return value;
            default:
                return null;
        }
    }

    private Object handle(int i, Object... objArr) {
        // The default branch passes on this reduced selector, not the original, so the superclass
        // sees the remainder.
        int i1 = i % (KeyState.key() ^ 0x4f9f5f50);
        switch (i1) {
            case 1:
                // Collects the names of unset fields before building the key.
                String missing;
                int i2;
                // Each unset field appends text from a ProviderHolder9.decode or
                // TextCodecKt.decodeString result, so a build with both fields absent names both
                // in one message.
                if (this.session == null) {
                    StringBuilder prefix = new StringBuilder().append("");
                    i2 = KeyState.key() ^ 0x1137;
                    missing = prefix.append(ProviderHolder9.decode("", (short) i2, (short) ForwardingCollection.xor(KeyState.key(), 28501))).toString();
                } else {
                    missing = "";
                }
                if (timestamp == null) {
                    StringBuilder append = new StringBuilder().append(missing);
                    i2 = RandomSeeds.nextSeed();
                    // (a | b) & (~a | ~b) equals a ^ b, so s is the seed XOR 0x79ca.
                    short s = (short) ((i2 | 0x79ca) & (~i2 | ~31178));
                    int nextSeed = RandomSeeds.nextSeed();
                    missing = append.append(TextCodecKt.decodeString("", s, (short) ViewStyle.mix(nextSeed, 12264))).toString();
                }
                // An empty accumulator means both fields were set; the trailing byte argument is
                // passed as 0.
                if (missing.isEmpty()) {
                    return new TimestampedKey(this.session, this.timestamp, (byte) 0);
                }
                // Otherwise the accumulated text follows a prefix in the IllegalStateException
                // message, and nothing is built from partial state.
                throw new IllegalStateException(new StringBuilder(TextCodecKt.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 36), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 30963))).append(missing).toString());
            case 3:
                Date date = (Date) objArr[0];
                if (date == null) {
                    throw new NullPointerException(RetryOnError.decodeString("", (short) (RandomSource.nextInt() ^ 0x7a45)));
                }
                this.timestamp = date;
                // Returning this lets setter calls be chained before the build branch.
                return this;
            case 4:
                Dispatcher126 dispatcher126 = (Dispatcher126) objArr[0];
                if (dispatcher126 == null) {
                    throw new NullPointerException(ContentChangeObserver.decode("", (short) ViewStyle.mix(KeyState.key(), 6972), (short) PrefixFilteredLines.xor(KeyState.key(), 15410)));
                }
                this.session = dispatcher126;
                return this;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
