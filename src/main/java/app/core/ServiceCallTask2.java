/*
 * Runnable that makes one call on its owner's Service. run enters runSync with a fixed op, and the
 * body runs only when that op reduces to 3173. With no service it logs to the owner's sink and
 * stops. Otherwise it either dispatches through the owner or calls the service directly, depending
 * on the flags and sessionId, and then notifies the owner through onStopTask. A static helper
 * checks whether one Rect lies wholly beyond another in a focus direction.
 */
package app.core;

import android.graphics.Rect;
import android.os.RemoteException;
import android.text.TextUtils;

public final class ServiceCallTask2 implements Runnable {
    /**
     * When true, the owner's dispatch makes the call instead of a direct service call.
     */
    public final boolean useBroadcast;

    /**
     * Only matters on the owner-dispatch path, where true replaces the listener with null.
     */
    public final boolean omitCallback;

    public final ParcelPayload2 listener;

    public final ServiceConnector6 owner;

    public final RecordInfo callback;

    /**
     * Null or empty selects the listener-and-callback call, and otherwise the call carries this id
     * plus a tag from the owner's log client.
     */
    public final String sessionId;

    public ServiceCallTask2(ServiceConnector6 arg, boolean useBroadcastFlag, boolean hasCallSuccessValue, ParcelPayload2 dataContainer, RecordInfo putTypeInfoImpl, String uniqueInvokeKey) {
        this.owner = arg;
        this.useBroadcast = useBroadcastFlag;
        this.omitCallback = hasCallSuccessValue;
        this.listener = dataContainer;
        this.callback = putTypeInfoImpl;
        this.sessionId = uniqueInvokeKey;
    }

    private Object runSync(int op, Object... args) {
        if (op % (KeyState.key() ^ 0x4f9f5f50) == 3173) {
            Service service = owner.service;

            // With no service, only a log entry is written, and onStopTask is not called.
            if (service == null) {
                LogSink sink = ((ClientLog3) owner.dispatch(57914)).sink;
                int key = RandomSource.nextInt();
                sink.invoke(207199, StringDecoder8.decode("", (short) (~24189 & key | ~key & 0x5e7d)));

            } else {
                if (useBroadcast) {
                    ParcelPayload2 putDataContainer = omitCallback ? null : this.listener;

                    owner.dispatch(176506, service, putDataContainer, callback);

                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // TextUtils.isEmpty treats both null and "" as empty.
                        if (TextUtils.isEmpty(sessionId)) {
                            service.invoke(125686, listener, callback);

                        } else {
                            String sessionTag = (String) ((ClientLog3) owner.dispatch(165350)).invoke(115114);

                            service.invoke(46367, listener, sessionId, sessionTag);
                        }

                    } catch (RemoteException se) {
                        // A RemoteException is logged with a built message and the exception, then
                        // execution continues to onStopTask.
                        LogSink sink = ((ClientLog3) owner.dispatch(15707)).sink;

                        short shift = (short) PrefixFilteredLines.xor(KeyState.key(), 229);

                        short offset = (short) PrefixFilteredLines.xor(KeyState.key(), 9184);
                        int[] codePoints = new int["".length()];
                        CharCursor decoder = new CharCursor("");
                        int index = 0;
                        while (decoder.hasNext()) {
                            int c = decoder.nextChar();
                            CodePointCategory cu = CodePointCategory.of(c);
                            codePoints[index] = cu.toCodePoint((shift & index) + (shift | index) + cu.byteLength(c) - offset);
                            index = IntMath2.add(index, 1);
                        }
                        sink.invoke(11513, new String(codePoints, 0, index), se);

                    }
                }
                // Runs after either call path once a service exists, including after a logged
                // RemoteException.
                ServiceConnector6.onStopTask(owner);
            }


        }
        return null;
    }

    /**
     * args are a direction int and two Rects. Returns true when the target lies entirely on the
     * direction side of the source.
     */
    public static Object checkFocusDirection(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int direction = (Integer) args[0];

                Rect source = (Rect) args[1];

                Rect target = (Rect) args[2];
                // 17, 33, 66 and 130 are View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN.
                switch (direction) {
                    case 17:

                        // For example, source.left 100 and target.right 80 give true. A
                        // target.right of 120 overlaps and gives false.
                        if (source.left < target.right) {
                            return false;

                        }
                        return true;

                    case 33:

                        if (source.top < target.bottom) {
                            return false;
                        }
                        return true;

                    case 66:

                        if (source.right > target.left) {
                            return false;

                        }
                        return true;

                    case 130:

                        if (source.bottom > target.top) {
                            return false;

                        }
                        return true;
                }
                // Any other direction ends with an IllegalArgumentException carrying a built
                // message.
                short shift = (short) ForwardingCollection.xor(RandomSource.nextInt(), 7886);
                short offset = (short) ViewStyle.mix(RandomSource.nextInt(), 10154);
                int[] codePoints = new int["".length()];
                CharCursor decoder2 = new CharCursor("");
                int index = 0;
                while (decoder2.hasNext()) {
                    int c2 = decoder2.nextChar();
                    CodePointCategory cu2 = CodePointCategory.of(c2);
                    int shifted = cu2.byteLength(c2) - (shift + index);
                    codePoints[index] = cu2.toCodePoint((shifted & offset) + (shifted | offset));
                    // (index & 1) + (index | 1) equals index + 1. For example, 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                String str = new String(codePoints, 0, index);
                throw new IllegalArgumentException(str);
            }
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return runSync(op, args);
    }

    /**
     * The fixed op decides through the key-derived reduction whether runSync does any work.
     */
    @Override
    public final void run() {
        runSync(22358);
    }
}
