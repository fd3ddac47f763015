/*
 * Runs one background thread, started as soon as the class is initialised, that takes inflation
 * requests from a bounded queue. For each request it inflates a view with the request's own
 * inflater, position and parent, and posts the request back to the handler that the request
 * carries. Producers share the single instance through pending, and the result travels back inside
 * the request object itself. Every entry point takes an integer code that is reduced modulo a
 * key-derived divisor, and the remainder picks the branch.
 */
package app.core;

import android.os.Message;

import java.util.concurrent.ArrayBlockingQueue;

@KeepMarker4
public class CallbackDispatcher2 extends Thread {

    /**
     * Created eagerly so the static block below can start it; the private constructor keeps this
     * the only instance.
     */
    public static final CallbackDispatcher2 instance = new CallbackDispatcher2();
    /**
     * Returns the singleton only when the code's remainder is 4, and null for any other code.
     */
    public static Object getInstance(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50^KeyState.key())) {
            case 4:
                return instance;
        }
        return null;
    }

    @KeepMarker4
    public ArrayBlockingQueue<ViewHolder2> pending;

    @KeepMarker4
    public ObjectPool<ViewHolder2> cache;

    static {
        // Starting the thread here means the worker is already running before any caller can reach
        // instance.
        CallbackDispatcher2.instance.start();
    }

    private CallbackDispatcher2() {
        pending = new ArrayBlockingQueue<>(10);
        cache = new ObjectPool<>(10);
    }

    private Object processQueue(int opcode, Object... args) {

        // One branch loops without end, another handles a single request, and every other
        // remainder returns null without doing anything.
        switch (opcode % (0x4f9f5f50^KeyState.key())) {
            case 3173:
                // Handles queued requests one at a time, forever
                while (true) {
                    this.dispatch(118948);
                }
            case 1:
                short base = (short) (KeyState.key() ^ 22586);
                short offset = (short) (KeyState.key() ^ 29423);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int byteLength = category.byteLength(ch);
                    codePoints[index] = category.toCodePoint(CacheLoadTask.add(base, index) + byteLength - offset);
                    index = CacheLoadTask.add(index, 1);
                }
                new String(codePoints, 0, index);
                ViewHolder2 viewHolder;
                try {
                    // Blocks until a request arrives; an interrupt abandons this pass without
                    // posting anything back.
                    viewHolder = this.pending.take();
                } catch (InterruptedException e) {
                    return null;
                }
                try {
                    // The view is stored on the request itself so the handler can read it from the
                    // message object; if inflation throws, the field keeps whatever value it had
                    // before.
                    viewHolder.view = viewHolder.header.inflater.inflate(viewHolder.position, viewHolder.parent, false);
                } catch (RuntimeException e) {
                    // A failed inflation is not fatal; the request is still posted back
                    short shift = (short) ViewStyle.mix(RandomSource3.nextInt(), -14082);
                    int[] failureCodePoints = new int["".length()];
                    CharCursor failureCursor = new CharCursor("");
                    int failureIndex = 0;
                    while (failureCursor.hasNext()) {
                        int ch = failureCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int byteLength = category.byteLength(ch);
                        int step = IntMath2.add(ArithmeticKt.add(shift, shift), shift);
                        failureCodePoints[failureIndex] = category.toCodePoint(step + failureIndex + byteLength);
                        failureIndex = failureIndex + 1;
                    }
                    new String(failureCodePoints, 0, failureIndex);
                }
                // The message's what is 0 and its obj is the request; sendToTarget queues it to
                // the handler, so the request is handled on that handler's thread rather than on
                // this worker.
                Message message = Message.obtain(viewHolder.header.handler, 0, viewHolder);
                message.sendToTarget();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Enters processQueue with a fixed code; the thread does its work only through that call.
        this.processQueue(267926);
    }

    public Object dispatch(int i, Object... args) {
        return processQueue(i, args);
    }
}
