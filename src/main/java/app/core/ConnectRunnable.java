/*
 * Carries one connection request for a media service. When run, it looks up the client record
 * registered for the caller's binder and sends the request through a bundle-backed result
 * callback. The connection's currentRecord points at that record only while the callback is
 * dispatched, so code running inside the dispatch can tell which client it serves. A request from
 * a binder with no record is dropped without an error. If the callback answers false to a
 * follow-up query, the run ends with an IllegalStateException that names the root id and the
 * extras. Entry points take an integer code reduced modulo a key-derived divisor, and the
 * remainder chooses the branch.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;

@KeepMarker4
public class ConnectRunnable implements Runnable {

    /**
     * Its connection holds both the binder-to-record map and the currentRecord slot used while the
     * callback runs.
     */
    public final MediaServiceBridge service;
    /**
     * Only its binder is used, as the key for finding the client's record.
     */
    public final RemoteInterface2 callback;
    /**
     * Passed to the result callback and also quoted in the failure message.
     */
    public final String rootId;
    /**
     * Not given to the result callback; it only appears in the text built for dropped or failed
     * requests.
     */
    public final Bundle extras;
    /**
     * Handed to the bundle result callback that connect builds.
     */
    public final ResultReceiverWrapper resultReceiver;

    public ConnectRunnable(MediaServiceBridge service, RemoteInterface2 callback,
                    String rootId, Bundle extras,
                    ResultReceiverWrapper resultReceiver) {
        this.service = service;
        this.callback = callback;
        this.rootId = rootId;
        this.extras = extras;
        this.resultReceiver = resultReceiver;
    }

    /**
     * Unpacks an argument array from args[0], which must be an Object[] or a ClassCastException
     * follows, and forwards it with Random2.Companion; any remainder other than 2 yields null.
     */
    public static Object callWithArgs(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50^KeyState.key())) {
            case 2:
                Object[] captures = (Object[]) args[0];
                return (Object) (DialogClickListener3.getElementOrNull(145808, captures, Random2.Companion));
        }
        return null;
    }

    private Object connect(int opcode, Object... args) {

        switch (opcode % (0x4f9f5f50^KeyState.key())) {
            case 3173:
                IBinder binder = callback.asBinder();

                // A null result means no record is stored for this binder.
                ServiceRecord clientImpl = service.connection.records.get(binder);
                if (clientImpl == null) {
                    // Unknown binder: the message is built but the request is silently dropped
                    short first = (short) ForwardingCollection.xor(KeyState.key(), 2028);
                    short second = (short) (KeyState.key() ^ 5246);
                    String message = ClearFieldTask.decodeString("", first, second) + this.rootId + TextCodecKt.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -26221), (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -9875)) + this.extras;
                    short shift = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -15195);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int byteLength = category.byteLength(ch);
                        codePoints[index] = category.toCodePoint(byteLength - IntMath2.add(shift + shift + shift, index));
                        index = CacheLoadTask.add(index, 1);
                    }
                    new String(codePoints, 0, index);
                } else {
                    BinderRegistry connection = service.connection;
                    String rootId = this.rootId;
                    Bundle extras = this.extras;
                    ResultReceiverWrapper resultReceiverWrapper = this.resultReceiver;
                    // Built fresh for each run, so the guard below trips only if the constructor
                    // leaves it locked or dirty.
                    ResultCallback resultCallback = new BundleResultCallback(connection, rootId, resultReceiverWrapper);
                    // The record is current only while the callback runs
                    connection.currentRecord = clientImpl;
                    if (resultCallback.locked || resultCallback.dirty) throw new IllegalStateException(StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 1937)) + resultCallback.label);
                    // The flag is set before the dispatch, so it stays set even if the dispatch
                    // throws.
                    resultCallback.dirty = true;
                    // Sends with a single null argument while currentRecord still points at this
                    // client.
                    resultCallback.dispatch(356845, new Object[]{null});
                    // Cleared straight after the send so that later work on the connection no
                    // longer sees this client as current.
                    connection.currentRecord = null;
                    // The Boolean answer is read after the record has been cleared; false aborts
                    // the run with an exception instead of returning.
                    if (!(
                            (Boolean) resultCallback.dispatch(30699)
                    )
                    ) {
                        StringBuilder builder = new StringBuilder();
                        short base = (short) (RandomSource.nextInt() ^ 4003);
                        short offset = (short) (RandomSource.nextInt() ^ 27819);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int byteLength = category.byteLength(ch);
                            codePoints[index] = category.toCodePoint(base + index + byteLength - offset);
                            index++;
                        }
                        builder.append(new String(codePoints, 0, index)).append(rootId);
                        short shift = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 10983);
                        int[] suffixCodePoints = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixIndex = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int byteLength = category.byteLength(ch);
                            suffixCodePoints[suffixIndex] = category.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(shift + shift + shift, suffixIndex), byteLength));
                            suffixIndex++;
                        }
                        // The message is prefix text, the root id, suffix text and the extras
                        // bundle's string form, in that order.
                        String message = builder.append(new String(suffixCodePoints, 0, suffixIndex)).append(extras).toString();
                        throw new IllegalStateException(message);
                    }
                }
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        // Runs connect with a fixed code on whichever thread executes this Runnable.
        this.connect(329318);
    }

    public Object dispatch(int i, Object... args) {
        return connect(i, args);
    }
}
