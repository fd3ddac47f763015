/*
 * Routes intents to a service, either by running work on the instance's executor or through a
 * shared ServiceSession. handleIntent case 1 picks the path from the API level, the target SDK and
 * one flag bit. Case 3690 rewrites a Base64 string extra as a byte extra and then dispatches
 * again. The static route holds the session path: case 4 lazily creates one ServiceSession under
 * lock and queues an IntentHandler2 with a 9000 ms timeout, case 8 retries on error code 402, and
 * case 9 clears the session. The only shared state is the static instance, which is guarded by
 * lock.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

@KeepMarker4
@KeepForSdk
public class IntentRouter2 implements IntentDispatcher {
    /**
     * Used when the extra-rewriting case dispatches the rewritten intent onward.
     */
    public final Context context;
    /**
     * Runs the ContextIntentTask and the ContextIntentLauncher chained after it on the direct
     * path.
     */
    public final ExecutorService executor;
    /**
     * Every read and write of instance in this class happens inside synchronized (lock).
     */
    public static final Object lock = new Object();

    /**
     * Created on the first run of route's case 4 and set to null by case 9; because it is static,
     * every router in the process shares it.
     */
    @KeepMarker4
    @GuardedBy("lock")
    public static ServiceSession instance;

    public IntentRouter2(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @KeepMarker4
    @VisibleForTesting
    public static void resetInstance() {
        // Passes a fixed selector with no arguments to route, so it can only reach a case that
        // reads none, such as the one that nulls instance.
        route(7683);
    }

    @KeepMarker4
    private static BaseTask2<Integer> startService(Context context, Intent intent) {
        // Entry point for the session path: passes the context and intent to route and casts the
        // result to a task of Integer.
        return (BaseTask2) route(164995, context, intent);
    }

    private Object handleIntent(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                    boolean targetsO;
                    // targetsO is true only when the device is API 26 or higher and the app also
                    // targets 26 or higher; either condition alone leaves it false.
                    if (((Boolean) CallbackNotifier2.isApi26OrHigher(195689)).booleanValue() && context.getApplicationInfo().targetSdkVersion >= 26) {
                        targetsO = true;
                    } else {
                        targetsO = false;
                    }
                    // Bit 0x10000000 of the intent flags decides this value: flags 0x10000000 give
                    // true, and flags 0 give false.
                    boolean foreground = (intent.getFlags() & 268435456) != 0;
                    // When the app does not target 26 on such a device, or the intent is
                    // foreground, a ContextIntentTask runs on executor with a
                    // ContextIntentLauncher chained on the same executor; otherwise the intent
                    // takes the session path.
                    if (!targetsO || foreground) {
                        BaseTask2<Integer> wait = (BaseTask2) ((BaseTask2) JobCoordinator.submitAsync(207207, this.executor, new ContextIntentTask(context, intent))).dispatch(95941, this.executor, new ContextIntentLauncher(context, intent));
                        return wait;
                    }
                    return startService(context, intent);
            }
            case 3690: {
                Intent intent = (Intent) args[0];
                int key = KeyState.key();
                short key2 = (short) (~27193 & key | ~key & 0x6a39);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int code = category.byteLength(ch);
                    codes[index] = category.toCodePoint(code - (CacheLoadTask.add(key2 + key2, key2) + index));
                    index++;
                }
                String stringExtraKey = new String(codes, 0, index);
                // The extra is read under the key built by the loop above; if it is absent, the
                // intent is passed on unchanged.
                String encodedExtra = intent.getStringExtra(stringExtraKey);
                if (encodedExtra != null) {
                    // Base64.decode with flags 0 throws IllegalArgumentException on malformed
                    // input, and that exception propagates out of dispatch.
                    byte[] decodedExtra = Base64.decode(encodedExtra, 0);
                    int seed = RandomSource3.nextInt();
                    short s2 = (short) (~-9787 & seed | ~seed & ~0x263a);
                    short s3 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -5926);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch2 = cursor2.nextChar();
                        CodePointCategory category2 = CodePointCategory.of(ch2);
                        int code2 = category2.byteLength(ch2);
                        int sum = CacheLoadTask.add(s2, index2) + code2;
                        codes2[index2] = category2.toCodePoint(sum - s3);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    String bytesExtraKey = new String(codes2, 0, index2);
                    // The bytes are added under the second key first, and only then is the extra
                    // under the string key removed.
                    intent.putExtra(bytesExtraKey, decodedExtra);
                    intent.removeExtra(stringExtraKey);
                }
                // The rewritten intent is dispatched again together with the stored context.
                return dispatch(30697, this.context, intent);
            }
            default:
                return null;
        }
    }

    public static Object route(int selector, Object... args) {
        // Uses the same modulo reduction as the instance dispatchers, so a selector reaches a case
        // only through its remainder.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            // Session path: gets the shared ServiceSession, queues a handler for the intent and
            // returns that handler's task continued through IntSource.
            case 4: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                short s = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -4693);
                short s2 = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -24793);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int code = category.byteLength(ch);
                    codes[index] = category.toCodePoint(IntMath2.add(s, index) + code - s2);
                    index = IntMath2.add(index, 1);
                }
                new String(codes, 0, index);
                if (0 != 0) {
                    short s3 = (short) ViewStyle.mix(RandomSource3.nextInt(), -8874);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch2 = cursor2.nextChar();
                        CodePointCategory category2 = CodePointCategory.of(ch2);
                        int code2 = category2.byteLength(ch2);
                        codes2[index2] = category2.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(ArithmeticKt.add(IntMath2.add(s3, s3), s3), index2), code2));
                        index2++;
                    }
                    new String(codes2, 0, index2);
                }
                int i7 = KeyState.key();
                short s6 = (short) (~31198 & i7 | ~i7 & 0x79de);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch3 = cursor3.nextChar();
                    CodePointCategory category3 = CodePointCategory.of(ch3);
                    int code3 = category3.byteLength(ch3);
                    codes3[index3] = category3.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(s6 + s6, index3), code3));
                    index3 = ArithmeticKt.add(index3, 1);
                }
                // The session name matters only when the instance is first created; later calls
                // reuse the first session even if their context differs.
                String sessionName = new String(codes3, 0, index3);
                ServiceSession session;
                // Creation and read happen under one lock, so concurrent callers receive the same
                // session object.
                synchronized (lock) {
                    if (instance == null) {
                        instance = new ServiceSession(context, sessionName);
                    }
                    session = instance;
                }
                BaseTask2 task;
                // Synchronizing on the session serialises queueing and the session dispatch step
                // across callers that share it.
                synchronized (session) {
                    short s9 = (short) ViewStyle.mix(RandomSource3.nextInt(), -21614);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int index4 = 0;
                    while (cursor4.hasNext()) {
                        int ch4 = cursor4.nextChar();
                        CodePointCategory category4 = CodePointCategory.of(ch4);
                        int code4 = category4.byteLength(ch4);
                        int doubled = s9 + s9;
                        codes4[index4] = category4.toCodePoint(code4 - ((doubled & index4) + (doubled | index4)));
                        index4 = CacheLoadTask.add(index4, 1);
                    }
                    new String(codes4, 0, index4);
                    if (0 != 0) {
                        int i13 = RandomSource.nextInt();
                        TextDecoder2.decode("", (short) (~21841 & i13 | ~i13 & 0x5551));
                        StringDecoder3.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 26833));
                    }
                    IntentHandler2 handler = new IntentHandler2(intent);
                    ScheduledExecutorService ses = session.executor;
                    // The session's scheduled executor runs ActionTask on the handler after 9000
                    // ms, and the handler's task then receives a ScheduledTaskHandle that wraps
                    // this future.
                    ScheduledFuture timeoutFuture = ses.schedule(new ActionTask(handler), 9000L, TimeUnit.MILLISECONDS);
                    ((BaseTask2) handler.invoke(230222)).dispatch(23028, ses, new ScheduledTaskHandle(timeoutFuture));
                    // The handler joins session.pending before ServiceSession.dispatchStatic runs,
                    // so that call can see the new entry.
                    session.pending.add(handler);
                    ServiceSession.dispatchStatic(69071, session);
                    task = (BaseTask2) handler.invoke(161156);
                }
                // The handler's task is continued on an executor from ExecutorHolder2 with
                // IntSource.INSTANCE and returned as a BaseTask2.
                return (BaseTask2) task.dispatch(295463, (Executor) ExecutorHolder2.createExecutor(218711), IntSource.INSTANCE);
            }
            // Ignores the task argument and always returns -1.
            case 5: {
                BaseTask2<Integer> shouldRetry = (BaseTask2) args[0];
                return -1;
            }
            // Queues the intent on the ItemRecord instance, builds a service intent limited to
            // this app's package, and returns the int that ItemRecord.resolveTarget yields.
            case 6: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                ItemRecord messenger = ItemRecord.getInstance();
                int i14 = RandomSource.nextInt();
                ProviderHolder9.decode("", (short) (~8873 & i14 | ~i14 & 0x22a9), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 25362));
                if (0 != 0) {
                    int i15 = RandomSeeds.nextSeed();
                    int i16 = RandomSeeds.nextSeed();
                    ClearFieldTask.decodeString("", (short) ((i15 | 0x7e97) & (~i15 | ~32407)), (short) (~19331 & i16 | ~i16 & 0x4b83));
                }
                // The original intent is offered to the queue before resolveTarget runs, so it is
                // already waiting when the service is targeted.
                messenger.description.offer(intent);
                short s12 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 18025);
                short s13 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 10351);
                int[] codes5 = new int["".length()];
                CharCursor cursor5 = new CharCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int ch5 = cursor5.nextChar();
                    CodePointCategory category5 = CodePointCategory.of(ch5);
                    int code5 = category5.byteLength(ch5);
                    codes5[index5] = category5.toCodePoint(IntMath2.add(code5 - IntMath2.add(s12, index5), s13));
                    index5 = (index5 & 1) + (index5 | 1);
                }
                String action = new String(codes5, 0, index5);
                Intent serviceIntent = new Intent(action);
                // Limits the new intent to the calling app's own package.
                serviceIntent.setPackage(context.getPackageName());
                return ((Integer) ItemRecord.resolveTarget(253253, messenger, context, serviceIntent)).intValue();
            }
            // Ignores the task argument and always returns 403.
            case 7: {
                BaseTask2<Integer> shouldRetry = (BaseTask2) args[0];
                return 403;
            }
            // Retry step: given the first attempt's task, decides whether to fall back to the
            // session path.
            case 8: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                BaseTask2<Integer> shouldRetry = (BaseTask2) args[2];
                    BaseTask2<Integer> wait = shouldRetry;
                    if (((Boolean) CallbackNotifier2.isApi26OrHigher(195689)).booleanValue()) {
                        // The error code is read only on API 26 or higher; on older devices the
                        // original task is returned untouched.
                        int errorCode = ((Integer) shouldRetry.ensureCapacity(214890)).intValue();
                        // Only code 402 triggers the fallback, for example when 402 was returned
                        // by the direct path; any other code returns the original task.
                        if (errorCode == 402) {
                            BaseTask2<Integer> backupTask = startService(context, intent);
                            return (BaseTask2) backupTask.dispatch(46058, (Executor) ExecutorHolder2.createExecutor(218711), IntegerProvider.INSTANCE);
                        }
                    }
                    return wait;
            }
            // Clearing instance under lock makes the next run of case 4 create a fresh
            // ServiceSession.
            case 9:
                synchronized (lock) {
                    instance = null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleIntent(selector, args);
    }
}
