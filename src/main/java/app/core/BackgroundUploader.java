/*
 * Holds seven injected collaborators and routes an integer selector to one of two actions. The
 * first takes a payload and a count. It finds a registry through the looper and runs a PayloadTask
 * through the worker dispatch to get pending items. It then either sends a built request to that
 * registry or, with no registry, takes a fallback response, and passes the outcome to a
 * ReportTask2. The second action hands a ConnectivityRunnable to the executor, and both return
 * null.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.time.WallTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class BackgroundUploader {
    private static final String TAG;
    public final Context context;
    public final SessionLooper looper;
    public final WorkerCloseable closeable;
    public final Invocable4 invocable;
    public final Executor executor;
    public final WorkerDispatch workerDispatch;
    public final Dispatcher66 dispatcher;


    static {
        // The shift starts from a RandomSource3 value, so TAG depends on what that source returns
        // during class initialisation.
        short s = (short) (RandomSource3.nextInt() ^ 0x4f34);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int currChar = cursor.nextChar();
            CodePointCategory forValue = CodePointCategory.of(currChar);
            // (s & s) + (s | s) equals 2 * s. IntMath2.add combines it with the index i, and the
            // result is subtracted from the character's byteLength value.
            iArr[i] = forValue.toCodePoint(forValue.byteLength(currChar) - IntMath2.add((s & s) + (s | s), i));
            // i + 1, added bit by bit
            int step = 1;
            while (step != 0) {
                int partial = i ^ step;
                step = (i & step) << 1;
                i = partial;
            }
        }
        TAG = new String(iArr, 0, i);
    }

    @Inject
    @Keep2
    public BackgroundUploader(Context context, SessionLooper sessionLooper_, WorkerCloseable closeable, Invocable4 invocable, Executor executor, WorkerDispatch workerDispatch, @Keep2 @WallTime Dispatcher66 dispatcher) {
        this.context = context;
        this.looper = sessionLooper_;
        this.closeable = closeable;
        this.invocable = invocable;
        this.executor = executor;
        this.workerDispatch = workerDispatch;
        this.dispatcher = dispatcher;
    }

    private Object handle(int x, Object... y) {
        // The selector is reduced modulo a value taken from KeyState.key(). Java's remainder keeps
        // the sign of the dividend, so a negative selector never reaches case 1 or 2 and returns
        // null.
        switch (x % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                EncodedPayload encodedPayload = (EncodedPayload) y[0];
                int number = (Integer) y[1];
                int y2 = 214873;
                // The payload's string key picks, through the looper, the registry used as the
                // send target below; that registry may be null.
                String u = (String) encodedPayload.dispatch(y2);
                ArgDispatchable backendRegistry = (ArgDispatchable) this.looper.dispatch(84780, u);
                Object dispatch = this.workerDispatch.dispatch(12453, new PayloadTask(this, encodedPayload));
                Iterable iterable = (Iterable) dispatch;
                // With no items, nothing is sent and no ReportTask2 is submitted. iterator() is
                // called again in the else branch, so the Iterable must allow repeated traversal.
                if (iterable.iterator().hasNext()) {
                    DispatchValue3 backendResponse;
                    // Without a registry, the payload goes to AnimatorCallback2 and DeferredTask3
                    // supplies the response instead of a send.
                    if (backendRegistry == null) {
                        short s = (short) KeyBlender.blend(KeyState.key(), 23203);
                        int[] cArr = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int currChar = cursor.nextChar();
                            CodePointCategory forValue = CodePointCategory.of(currChar);
                            cArr[i] = forValue.toCodePoint(forValue.byteLength(currChar) - Arith.sum(s, i));
                            // (i & 1) + (i | 1) equals i + 1, since a & b plus a | b always equals
                            // a + b.
                            i = (i & 1) + (i | 1);
                        }
                        String str = new String(cArr, 0, i);
                        AnimatorCallback2.dispatch(61394, str, MessageDecoder.decode("", (short) (KeySource.value() ^ 0xffffae71)), encodedPayload);
                        backendResponse = (DispatchValue3) DeferredTask3.newSession(218711);
                    } else {
                        List list = new ArrayList();
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            int key = 318472;
                            SettingsLookup next = (SettingsLookup) ((AutoValueDispatch) it.next()).dispatch(key);
                            list.add(next);
                        }
                        // Chains three dispatches on a fresh FilteringSequence result, adding the
                        // item list and then the payload's bytes before a final step. The outcome
                        // is sent to the registry.
                        backendResponse = (DispatchValue3) backendRegistry.dispatch(75923, (DispatchBase2) ((DispatchBase8) ((DispatchBase8) ((DispatchBase8) FilteringSequence.dispatchNew(38372))
                                .dispatch(226385, list))
                                .dispatch(356844, new Object[]{(byte[]) encodedPayload.dispatch(122786)})).dispatch(303124));
                    }
                    // The response, items, payload and caller's count go together into a
                    // ReportTask2 that runs through the worker dispatch.
                    Object dispatch2 = this.workerDispatch.dispatch(269532, new ReportTask2(this, backendResponse, iterable, encodedPayload, number));
                }
                return null;
            case 2:
                EncodedPayload encodedPayload2 = (EncodedPayload) y[0];
                int intValue = ((Integer) y[1]);
                Runnable runnable = (Runnable) y[2];
                // Only queues the work. The caller's Runnable travels inside the
                // ConnectivityRunnable, and this returns null before the runnable executes on the
                // injected executor.
                this.executor.execute(new ConnectivityRunnable(this, encodedPayload2, intValue, runnable));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int x, Object... y) {
        return handle(x, y);
    }
}
