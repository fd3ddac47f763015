/*
 * Sends a held intent parcel to a remote service as a listener registration. Code 1 checks that
 * the parcel and this object are non-null, wraps this object in an IntentParcelLoader and passes
 * the parcel and loader to the remote interface that the client returns; other codes go to
 * BaseDispatch.
 */
package app.core;

import android.os.IInterface;

public final class ListenerRegistration4 extends BaseDispatch {
    /**
     * Set once in the constructor and sent as the registration on every code-1 dispatch.
     */
    public final ListIntentParcel parcel;

    public ListenerRegistration4(NotificationSettingsTask notificationSettingsTask, ClientRegistry registry, ListIntentParcel intentParcel) {
        super(registry);
        this.parcel = intentParcel;
    }

    @Override
    public Object dispatch(int methodCode, Object... args) {
        int intermediate = 0x4f9f5f50 ^ KeyState.key();
        // Only the remainder is matched, and the default case hands this same remainder to super,
        // not methodCode.
        int key = methodCode % intermediate;
        switch (key) {
            case 1: {
                ServiceClient6 client = (LocationServiceClient) args[0];
                ListIntentParcel registration = this.parcel;
                client.dispatch(379870);
                int keyValue = KeyState.key();
                // (~5858 & k) | (~k & 5858) is k XOR 5858, truncated to a short.
                short seed = (short) (~5858 & keyValue | ~keyValue & 0x16e2);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                // Decode the obfuscated argument name character by character
                while (cursor.hasNext()) {
                    int current = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(current);
                    int codePoint = category.byteLength(current);
                    chars[index] = category.toCodePoint(ArithmeticKt.add(IntMath2.plus(seed + seed, index), codePoint));
                    // Equals index + 1 for either parity: 2 gives 0 + 3 = 3, and 3 gives 1 + 3 =
                    // 4.
                    index = (index & 1) + (index | 1);
                }
                TimedRecord3.requireNonNull(345336, registration, new String(chars, 0, index));
                TimedRecord3.requireNonNull(345336, this,
                        ContinuationState2.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 11198)));
                IntentParcelLoader listener = new IntentParcelLoader(this);
                ((RemoteServiceInterface) (IInterface) client.dispatch(230233)).dispatch(46629, registration, listener);
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }
}
