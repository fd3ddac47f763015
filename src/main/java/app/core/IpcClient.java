/*
 * Sends request bundles to a remote component over Android IPC and matches the asynchronous
 * replies back to the tasks waiting for them. To make a request, operation 9 takes a string key
 * from a static counter, registers a TaskSource2 under that key in responseCallbacks, and builds
 * an Intent carrying the bundle, a shared PendingIntent and the local Messenger. That intent goes
 * out through a remote Messenger, a MessengerWrapper, a broadcast or startService, and a 30-second
 * timeout is scheduled on timeoutExecutor. Incoming Message objects are handled by dispatchStatic
 * operation 11, which records any remote messenger found in the reply before routing the intent
 * on. Operation 12 removes the callback registered under a key and completes it with the reply
 * bundle, so the add-then-remove pairing on responseCallbacks is the state the request and reply
 * paths share.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.AnyThread;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

public class IpcClient {
    /**
     * Shared by every instance and changed only inside synchronized (IpcClient.class) in operation
     * 9. The value read before the increment becomes the request key, so a counter of 4 yields key
     * "4" and leaves 5. The bitwise add wraps on overflow exactly like ordinary int addition.
     */
    public static int requestCounter;
    /**
     * Created lazily at most once per process, under the IpcClient.class lock, and then attached
     * to every outgoing request intent. Because it is static, all instances share the same
     * PendingIntent.
     */
    public static PendingIntent pendingIntent;
    public final Context context;
    /**
     * Queried through dispatch for an integer compared against 12000000 in operation 3, an integer
     * compared with 2 in operations 4 and 9, and a boolean gate in operation 10.
     */
    public final AppVersionInfo settings;
    @GuardedBy("responseCallbacks")
    @Keep2
    public final CallbackMap<String, TaskSource2<Bundle>> responseCallbacks = new CallbackMap<>();
    /**
     * Runs the 30-second timeouts scheduled for each request in operation 9. The constructor
     * configures it so that its only thread exits when idle.
     */
    public final ScheduledExecutorService timeoutExecutor;
    /**
     * Filled in from reply messages in dispatchStatic operation 11. When both remote channels are
     * set, operation 4 prefers remoteMessenger over this wrapper.
     */
    public MessengerWrapper remoteService;
    /**
     * Set when a reply carries a plain Messenger under the expected extra key. Operation 4 tries
     * it first.
     */
    public Messenger remoteMessenger;
    /**
     * Sent to the remote side inside every outgoing intent, so that replies come back to the
     * MessageHandler running on the main looper.
     */
    public Messenger localMessenger;

    // The operation is picked by the remainder of the method key against a runtime key.
    private Object dispatch(int method, Object... args) {
        // Every Throwable, including checked ones raised by reflection or by
        // ClassNotFoundException, passes through rethrow. It therefore reaches the caller
        // unchanged rather than wrapped.
        try {
            // Stays null for the paths that only deliver or drop a message. Those paths break out
            // of the switch and return null.
            BaseTask2 result = null;
            switch (method % (0x4f9f5f50 ^ KeyState.key())) {
                // Takes an original bundle and a finished task. Unless both the check on the task
                // and the check on its result bundle return true, the task in args[1] is returned
                // unchanged. Otherwise the bundle is sent again through requestBundleAsync and the
                // new task is mapped through BundleReader on the executor from ExecutorHolder2.
                case 1: {
                    Bundle bundle = (Bundle) args[0];
                    result = (BaseTask2) args[1];
                    if (!(Boolean) result.ensureCapacity(3859)
                            || !(Boolean) ByteTileBuffer.chunkTextOrHasKey(287782, (Bundle) result.ensureCapacity(176520))) {
                        break;
                    }
                    result = (BaseTask2) requestBundleAsync(bundle).dispatch(134319,
                            (Executor) ExecutorHolder2.createExecutor(218711), BundleReader.INSTANCE);
                    break;
                }
                // Routes an incoming reply intent by the key string stored in its extras. If that
                // extra is missing, the intent is dropped and null is returned.
                case 2: {
                    Intent intent = (Intent) args[0];
                    String clientKey = intent.getStringExtra(
                            ShiftDecoder.decode("", (short) XorHelper.xor(CipherSalt.value(), -24850)));
                    if (clientKey == null) {
                        short tagKey = (short) XorHelper.xor(CipherSeed.value(), 813);
                        short tagOffset = (short) XorHelper.xor(CipherSeed.value(), 24066);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagCount = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = tagKey;
                            int carry = tagCount;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            tagCodes[tagCount] = codec.fromValue(sum - tagOffset);
                            tagCount++;
                        }
                        new String(tagCodes, 0, tagCount);
                        String extrasText = String.valueOf(intent.getExtras());
                        int capacity = IntMath.add(String.valueOf(extrasText).length(), 49);
                        StringBuilder builder = new StringBuilder(capacity);
                        int salt = CipherSalt.value();
                        builder.append(OffsetDecoder.decode("",
                                (short) (~-28288 & salt | ~salt & ~0x6e7f))).append(extrasText).toString();
                        break;
                    }
                    MaskDecoder.decode("", (short) XorHelper.xor(CipherSalt.value(), -16411));
                    if (0 != 0) {
                        int logMask = CipherMask.value();
                        RotDecoder.decode("", (short) ((logMask | 0x4f30) & (~logMask | ~20272)));
                        short logKey = (short) (CipherSalt.value() ^ 0xffff9caa);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logCount = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            logCodes[logCount] = codec.fromValue(codec.toValue(codePoint) - Arith.plus(logKey, logCount));
                            logCount = Arith.plus(logCount, 1);
                        }
                        String logText = new String(logCodes, 0, logCount);
                        String keyText = String.valueOf(clientKey);
                        if (keyText.length() != 0) {
                            logText.concat(keyText);
                        } else {
                            new String(logText);
                        }
                    }
                    // The prefix-building loop counts up with the identity (n & 1) + (n | 1) == n
                    // + 1. For example, n = 2 gives 0 + 3 = 3, and n = 3 gives 1 + 3 = 4.
                    int mask = CipherMask.value();
                    short prefixKey = (short) ((mask | 0x6f5b) & (~mask | ~28507));
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixCount = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = IntMath.add(prefixKey, prefixCount);
                        // This loop is addition without the + operator. XOR gives the sum without
                        // carries, and (a & b) << 1 gives the carries. For 5 + 3 the pairs go (6,
                        // 2), (4, 4), (0, 8), (8, 0), which ends at 8.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        prefixCodes[prefixCount] = codec.fromValue(sum);
                        prefixCount = (prefixCount & 1) + (prefixCount | 1);
                    }
                    // A key with the prefix is a structured reply. Its split parts name the target
                    // request key and the payload, and are accepted only when there are more than
                    // two parts and the second part matches the expected marker.
                    if (clientKey.startsWith(new String(prefixCodes, 0, prefixCount))) {
                        String[] parts = clientKey.split(PairDecoder.decode("", (short) XorMath.xor(KeyState.key(), 21096),
                                (short) XorMath.xor(KeyState.key(), 19772)));
                        if (parts.length > 2 && DualKeyDecoder.decode("", (short) XorHelper.xor(CipherSeed.value(), 17372),
                                (short) (CipherSeed.value() ^ 0x5f4c)).equals(parts[1])) {
                            String targetKey = parts[2];
                            String payload = parts[3];
                            short colonKey = (short) XorMath.xor(CipherSeed.value(), 26274);
                            short colonOffset = (short) (CipherSeed.value() ^ 0x510a);
                            int[] colonCodes = new int["".length()];
                            CodePointReader colonReader = new CodePointReader("");
                            int colonCount = 0;
                            while (colonReader.hasNext()) {
                                int codePoint = colonReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                colonCodes[colonCount] = codec.fromValue(
                                        Arith.plus(codec.toValue(codePoint) - Adder.add(colonKey, colonCount), colonOffset));
                                colonCount = (colonCount & 1) + (colonCount | 1);
                            }
                            // substring(1) drops a single leading character from the payload when
                            // the payload starts with the built marker string.
                            if (payload.startsWith(new String(colonCodes, 0, colonCount))) {
                                payload = payload.substring(1);
                            }
                            short errorKey = (short) XorMath.xor(CipherSalt.value(), -19541);
                            int[] errorCodes = new int["".length()];
                            CodePointReader errorReader = new CodePointReader("");
                            int errorCount = 0;
                            while (errorReader.hasNext()) {
                                int codePoint = errorReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                int doubled = IntMath.add(errorKey, errorKey);
                                errorCodes[errorCount] = codec.fromValue(
                                        value - IntMath.add((doubled & errorKey) + (doubled | errorKey), errorCount));
                                errorCount = (errorCount & 1) + (errorCount | 1);
                            }
                            // The payload is written into the intent extras under another key.
                            // Those extras and the target key then go to operation 372201, which
                            // delivers them to that one request.
                            dispatch(372201, targetKey,
                                    intent.putExtra(new String(errorCodes, 0, errorCount), payload).getExtras());
                            break;
                        }
                        // The key has the prefix but fails the part or marker check. Nothing is
                        // delivered, and the method returns null.
                        short unexpectedKey = (short) XorHelper.xor(CipherMask.value(), 28972);
                        short unexpectedOffset = (short) XorHelper.xor(CipherMask.value(), 9625);
                        int[] unexpectedCodes = new int["".length()];
                        CodePointReader unexpectedReader = new CodePointReader("");
                        int unexpectedCount = 0;
                        while (unexpectedReader.hasNext()) {
                            int codePoint = unexpectedReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            unexpectedCodes[unexpectedCount] = codec.fromValue(
                                    IntMath.add(unexpectedKey + unexpectedCount, codec.toValue(codePoint)) - unexpectedOffset);
                            unexpectedCount = Arith.plus(unexpectedCount, 1);
                        }
                        new String(unexpectedCodes, 0, unexpectedCount);
                        String message = OffsetDecoder.decode("", (short) XorMath.xor(CipherSeed.value(), 21874));
                        String keyText = String.valueOf(clientKey);
                        if (keyText.length() != 0) {
                            message.concat(keyText);
                            break;
                        }
                        new String(message);
                        break;
                    }
                    // A key without the prefix is not tied to one request. The same extras are
                    // handed to operation 372201 once for every key currently registered. The lock
                    // is reentrant, so the nested dispatch can lock responseCallbacks again on the
                    // same thread.
                    synchronized (responseCallbacks) {
                        for (int index = 0; index < responseCallbacks.size(); index = IntMath.add(index, 1)) {
                            dispatch(372201, (String) responseCallbacks.keyAt(76748, index), intent.getExtras());
                        }
                        break;
                    }
                }
                // Chooses the transport for a bundle request. When the settings value is at least
                // 12000000, a ClientApi client receives a BundleRequest with a fresh id from
                // ClientApi.call and type 1, and its result is mapped through BundleParser.
                // Otherwise the intent-based requestBundle path is used.
                case 3: {
                    Bundle bundle = (Bundle) args[0];
                    if (((Integer) settings.dispatch(268592)).intValue() >= 12000000) {
                        ClientApi client = ClientApi.create(context);
                        int requestId = (Integer) ClientApi.call(349173, client);
                        result = (BaseTask2) ClientApi.enqueue(client, new BundleRequest(requestId, 1, bundle))
                                .dispatch(145820, (Executor) ExecutorHolder2.createExecutor(218711), BundleParser.INSTANCE);
                        break;
                    }
                    result = requestBundle(bundle);
                    break;
                }
                // Sends a request intent for the given message key. A tag made of a prefix, the
                // key and a suffix is stored in the extras, along with localMessenger so the
                // remote side can reply.
                case 4: {
                    Intent intent = (Intent) args[0];
                    String messageKey = (String) args[1];
                    // The builder capacity is the key length plus 5, worked out with the carry
                    // loop. A key "7" gives 1 + 5 = 6. A null key counts as the four characters of
                    // "null" because of String.valueOf.
                    int length = String.valueOf(messageKey).length();
                    int increment = 5;
                    while (increment != 0) {
                        int partial = length ^ increment;
                        increment = (length & increment) << 1;
                        length = partial;
                    }
                    StringBuilder builder = new StringBuilder(length)
                            .append(MaskDecoder.decode("", (short) XorMath.xor(KeyState.key(), 3488))).append(messageKey);
                    short suffixKey = (short) XorMath.xor(CipherSeed.value(), 23934);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixCount = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        suffixCodes[suffixCount] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixKey + suffixCount));
                        suffixCount = (suffixCount & 1) + (suffixCount | 1);
                    }
                    String requestTag = builder.append(new String(suffixCodes, 0, suffixCount)).toString();
                    intent.putExtra(KeyDecoder.decode("", (short) XorHelper.xor(CipherSeed.value(), 23471)), requestTag);
                    short tagKey = (short) (KeyState.key() ^ 0x303a);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = Arith.plus(tagKey, tagCount);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        tagCodes[tagCount] = codec.fromValue(sum);
                        tagCount = IntMath.add(tagCount, 1);
                    }
                    new String(tagCodes, 0, tagCount);
                    if (0 != 0) {
                        String extrasText = String.valueOf(intent.getExtras());
                        int capacity = Adder.add(String.valueOf(extrasText).length(), 8);
                        StringBuilder logBuilder = new StringBuilder(capacity);
                        int firstMask = CipherMask.value();
                        int secondMask = CipherMask.value();
                        logBuilder.append(PairDecoder.decode("", (short) (~26216 & firstMask | ~firstMask & 0x6668),
                                (short) ((secondMask | 0x9a) & (~secondMask | ~154)))).append(extrasText).toString();
                    }
                    Messenger messenger = this.localMessenger;
                    short replyKey = (short) XorHelper.xor(CipherMask.value(), 13932);
                    int mask = CipherMask.value();
                    short replyOffset = (short) (~21984 & mask | ~mask & 0x55e0);
                    int[] replyCodes = new int["".length()];
                    CodePointReader replyReader = new CodePointReader("");
                    int replyCount = 0;
                    while (replyReader.hasNext()) {
                        int codePoint = replyReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int shifted = Arith.plus(replyKey, replyCount);
                        // The expression (a & b) + (a | b) equals a + b, and the next line uses
                        // the same identity to add replyOffset. For example, with a = 6 and b = 3
                        // this gives 2 + 7 = 9.
                        int total = (shifted & value) + (shifted | value);
                        replyCodes[replyCount] = codec.fromValue((total & replyOffset) + (total | replyOffset));
                        int step = 1;
                        while (step != 0) {
                            int partial = replyCount ^ step;
                            step = (replyCount & step) << 1;
                            replyCount = partial;
                        }
                    }
                    intent.putExtra(new String(replyCodes, 0, replyCount), messenger);
                    // When a remote channel is known, the intent travels as Message.obj. A
                    // successful send ends the operation here.
                    if (remoteMessenger != null || this.remoteService != null) {
                        Message message = Message.obtain();
                        message.obj = intent;
                        try {
                            if (remoteMessenger != null) {
                                remoteMessenger.send(message);
                                break;
                            }
                            this.remoteService.dispatch(272429, message);
                            break;
                        } catch (RemoteException e) {
                            if (0 != 0) {
                                short failureKey = (short) XorMath.xor(CipherSeed.value(), 21166);
                                short failureOffset = (short) XorMath.xor(CipherSeed.value(), 3298);
                                int[] failureCodes = new int["".length()];
                                CodePointReader failureReader = new CodePointReader("");
                                int failureCount = 0;
                                while (failureReader.hasNext()) {
                                    int codePoint = failureReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int sum = failureKey;
                                    int carry = failureCount;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    failureCodes[failureCount] = codec.fromValue(IntMath.add(value - sum, failureOffset));
                                    failureCount = Adder.add(failureCount, 1);
                                }
                                new String(failureCodes, 0, failureCount);
                            }
                        }
                    }
                    // When the settings value equals 2, the intent is broadcast. Any other value
                    // starts a service with it after the preparation steps that follow.
                    if (((Integer) settings.dispatch(103602)).intValue() == 2) {
                        context.sendBroadcast(intent);
                        break;
                    }
                    Context serviceContext = context;
                    int key = KeyState.key();
                    // A static method taking a single int is looked up by name through reflection
                    // and invoked with 30 before the service is started. Any failure here goes
                    // through rethrow.
                    Class<?> hookClass = Class.forName(ShiftDecoder.decode("", (short) (~24986 & key | ~key & 0x619a)));
                    Class[] parameterTypes = {int.class};
                    Object[] hookArgs = {30};
                    Method declaredMethod = hookClass.getDeclaredMethod(TwinDecoder.decode("", (short) (CipherMask.value() ^ 0x1f0e),
                            (short) XorMath.xor(CipherMask.value(), 30908)), parameterTypes);
                    try {
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(null, hookArgs);
                    } catch (InvocationTargetException e) {
                        // The cause is rethrown in place of the reflective wrapper, so the caller
                        // sees the exception the invoked method itself raised.
                        throw e.getCause();
                    }
                    ServiceHooks.prepare();
                    ServiceGuard.check();
                    // ServiceHooks.prepare and ServiceGuard.check run first, in that order, and
                    // only then is the service started with the intent.
                    serviceContext.startService(intent);
                    break;
                }
                // Handles an incoming intent whose action must equal the expected action string.
                // For any other action, including a null action, the intent is ignored and null is
                // returned.
                case 7: {
                    Intent intent = (Intent) args[0];
                    String action = intent.getAction();
                    boolean isExpectedAction = OffsetDecoder.decode("",
                            (short) (CipherMask.value() ^ 0x2e27)).equals(action);
                    int seed = CipherSeed.value();
                    short tagKey = (short) ((seed | 0x7728) & (~seed | ~30504));
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        tagCodes[tagCount] = codec.fromValue(IntMath.add(Arith.plus(tagKey, tagKey) + tagCount, value));
                        tagCount = IntMath.add(tagCount, 1);
                    }
                    new String(tagCodes, 0, tagCount);
                    if (!isExpectedAction) {
                        if (0 != 0) {
                            short actionKey = (short) XorMath.xor(CipherSeed.value(), 5184);
                            int[] actionCodes = new int["".length()];
                            CodePointReader actionReader = new CodePointReader("");
                            int actionCount = 0;
                            while (actionReader.hasNext()) {
                                int codePoint = actionReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                actionCodes[actionCount] = codec.fromValue(
                                        codec.toValue(codePoint) - Adder.add(actionKey + actionKey, actionCount));
                                int step = 1;
                                while (step != 0) {
                                    int partial = actionCount ^ step;
                                    step = (actionCount & step) << 1;
                                    actionCount = partial;
                                }
                            }
                            String message = new String(actionCodes, 0, actionCount);
                            String actionText = String.valueOf(action);
                            if (actionText.length() != 0) {
                                message.concat(actionText);
                                break;
                            }
                            new String(message);
                        }
                        break;
                    }
                    String extraKey = KeyDecoder.decode("", (short) (KeyState.key() ^ 0x473f));
                    // The registration value is read from the primary extra key, and the second
                    // key is consulted only when the first yields null.
                    String registration = intent.getStringExtra(extraKey);
                    if (registration == null) {
                        short fallbackKey = (short) XorHelper.xor(CipherSeed.value(), 3848);
                        int[] fallbackCodes = new int["".length()];
                        CodePointReader fallbackReader = new CodePointReader("");
                        int fallbackCount = 0;
                        while (fallbackReader.hasNext()) {
                            int codePoint = fallbackReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            fallbackCodes[fallbackCount] = codec.fromValue(
                                    IntMath.add(fallbackKey + fallbackCount, codec.toValue(codePoint)));
                            fallbackCount = (fallbackCount & 1) + (fallbackCount | 1);
                        }
                        registration = intent.getStringExtra(new String(fallbackCodes, 0, fallbackCount));
                    }
                    // Without a registration string, the whole intent is handed to operation 88253
                    // through invoke and no pattern matching is done.
                    if (registration == null) {
                        invoke(88253, intent);
                        break;
                    }
                    // The registration string must match the compiled pattern as a whole. A
                    // partial match counts as failure, and the intent is then dropped.
                    Matcher matcher = Pattern.compile(PairDecoder.decode("",
                            (short) XorHelper.xor(CipherSalt.value(), -19213),
                            (short) XorHelper.xor(CipherSalt.value(), -18919))).matcher(registration);
                    if (!matcher.matches()) {
                        if (0 != 0) {
                            short errorKey = (short) (CipherMask.value() ^ 0x3189);
                            short errorOffset = (short) XorHelper.xor(CipherMask.value(), 20430);
                            int[] errorCodes = new int["".length()];
                            CodePointReader errorReader = new CodePointReader("");
                            int errorCount = 0;
                            while (errorReader.hasNext()) {
                                int codePoint = errorReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int sum = Arith.plus((errorKey & errorCount) + (errorKey | errorCount), codec.toValue(codePoint));
                                int carry = errorOffset;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                errorCodes[errorCount] = codec.fromValue(sum);
                                errorCount++;
                            }
                            String message = new String(errorCodes, 0, errorCount);
                            String registrationText = String.valueOf(registration);
                            if (registrationText.length() != 0) {
                                message.concat(registrationText);
                                break;
                            }
                            new String(message);
                        }
                        break;
                    }
                    // Capture group 1 names the waiting request and group 2 holds its response.
                    // The response replaces the registration string under extraKey in the extras
                    // that are then delivered through operation 372201.
                    String messageKey = matcher.group(1);
                    String response = matcher.group(2);
                    Bundle extras = intent.getExtras();
                    extras.putString(extraKey, response);
                    dispatch(372201, messageKey, extras);
                    break;
                }
                // Starts an intent-based request and returns the task that its reply, or its
                // timeout, will finish.
                case 9: {
                    Bundle bundle = (Bundle) args[0];
                    String messageKey;
                    synchronized (IpcClient.class) {
                        int id = requestCounter;
                        int carry = 1;
                        int next = id;
                        while (carry != 0) {
                            int partial = next ^ carry;
                            carry = (next & carry) << 1;
                            next = partial;
                        }
                        requestCounter = next;
                        messageKey = Integer.toString(id);
                    }
                    // The callback is registered before the intent is sent, so a reply that
                    // arrives quickly can already find its key in responseCallbacks.
                    TaskSource2<Bundle> source = new TaskSource2<>();
                    synchronized (responseCallbacks) {
                        responseCallbacks.put(messageKey, source);
                    }
                    Intent intent = new Intent();
                    intent.setPackage(SplitDecoder.decode("",
                            (short) XorMath.xor(CipherSalt.value(), -22144), (short) (CipherSalt.value() ^ 0xffffa570)));
                    String action;
                    // The action string depends on whether the settings value equals 2. The target
                    // package is fixed by setPackage above.
                    if (((Integer) settings.dispatch(310800)).intValue() == 2) {
                        int salt = CipherSalt.value();
                        action = ShiftDecoder.decode("", (short) (~-32509 & salt | ~salt & ~0x7efc));
                    } else {
                        short actionKey = (short) XorMath.xor(CipherSeed.value(), 27948);
                        int seed = CipherSeed.value();
                        action = TwinDecoder.decode("",
                                actionKey, (short) ((seed | 0x182) & (~seed | ~386)));
                    }
                    intent.setAction(action);
                    intent.putExtras(bundle);
                    Context appContext = context;
                    synchronized (IpcClient.class) {
                        // The PendingIntent is built once, with request code 0 and flags 0, around
                        // an intent that only names a package. Later calls reuse the cached
                        // instance.
                        if (pendingIntent == null) {
                            Intent appIdIntent = new Intent();
                            appIdIntent.setPackage(OffsetDecoder.decode("",
                                    (short) (CipherMask.value() ^ 0x47b3)));
                            pendingIntent = PendingIntent.getBroadcast(appContext, 0, appIdIntent, 0);
                        }
                        intent.putExtra(MaskDecoder.decode("", (short) XorMath.xor(CipherSalt.value(), -28817)), pendingIntent);
                    }
                    // Operation 257083 receives the intent together with the new key, and sends
                    // the request with its tag and the local messenger.
                    invoke(257083, intent, messageKey);
                    // The timeout is scheduled only after the send. A ScheduledTask holding this
                    // client, the key and the timeout future is attached to the task on the
                    // ExecutorHolder2 executor.
                    ScheduledFuture future = timeoutExecutor.schedule(new TimeoutRunnable(source), 30L, TimeUnit.SECONDS);
                    source.task.dispatch(341499, (Executor) ExecutorHolder2.createExecutor(218711),
                            new ScheduledTask(this, messageKey, future));
                    result = source.task;
                    break;
                }
                // Fails at once with an IOException when the settings boolean is false. Otherwise
                // the request goes through requestBundleAsync, and its outcome is continued by
                // SavedStateResult, which also holds the original bundle.
                case 10: {
                    Bundle bundle = (Bundle) args[0];
                    if (!(Boolean) settings.dispatch(372193)) {
                        short messageKey = (short) XorHelper.xor(CipherMask.value(), 22202);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageCount = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            messageCodes[messageCount] = codec.fromValue(
                                    codec.toValue(codePoint) - Adder.add(messageKey + messageKey, messageCount));
                            messageCount = Adder.add(messageCount, 1);
                        }
                        String message = new String(messageCodes, 0, messageCount);
                        result = (BaseTask2) CallChain.errorResult(188015, new IOException(message));
                        break;
                    }
                    result = (BaseTask2) requestBundleAsync(bundle).ensureCapacity(306976,
                            (Executor) ExecutorHolder2.createExecutor(218711), new SavedStateResult(this, bundle));
                    break;
                }
                // Completes the request that was registered under messageKey. Removing the entry
                // under the lock means a reply completes at most one task. A second reply for the
                // same key, or a reply arriving after the entry is gone, finds nothing and returns
                // null.
                case 12: {
                    String messageKey = (String) args[0];
                    Bundle bundle = (Bundle) args[1];
                    synchronized (responseCallbacks) {
                        TaskSource2<Bundle> source = responseCallbacks.remove(messageKey);
                        if (source == null) {
                            DualKeyDecoder.decode("", (short) (KeyState.key() ^ 0x7a42),
                                    (short) XorHelper.xor(KeyState.key(), 15342));
                            short missingKey = (short) XorMath.xor(CipherMask.value(), 15234);
                            short missingOffset = (short) (CipherMask.value() ^ 0x5e99);
                            int[] missingCodes = new int["".length()];
                            CodePointReader missingReader = new CodePointReader("");
                            int missingCount = 0;
                            while (missingReader.hasNext()) {
                                int codePoint = missingReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int shifted = codec.toValue(codePoint) - IntMath.add(missingKey, missingCount);
                                missingCodes[missingCount] = codec.fromValue((shifted & missingOffset) + (shifted | missingOffset));
                                missingCount = (missingCount & 1) + (missingCount | 1);
                            }
                            String message = new String(missingCodes, 0, missingCount);
                            String keyText = String.valueOf(messageKey);
                            if (keyText.length() != 0) {
                                message.concat(keyText);
                            } else {
                                new String(message);
                            }
                            break;
                        }
                        // The bundle is passed to the waiting TaskSource2 after the entry has
                        // already been removed from the map.
                        source.execute(218711, bundle);
                        break;
                    }
                }
                default:
                    // Keys that reduce to no known case return null without side effects.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The handler is bound to the main looper, so replies sent to localMessenger are processed on
     * the main thread whatever thread built this client.
     */
    public IpcClient(Context context, AppVersionInfo settings) {
        this.context = context;
        this.settings = settings;
        localMessenger = new Messenger(new MessageHandler(this, Looper.getMainLooper()));
        // Single worker that times out dispatched requests and releases its thread when idle
        ScheduledThreadPoolExecutor scheduledService;
        {
            // Allowing core threads to time out lets the single timeout thread exit after 60 idle
            // seconds and start again on the next schedule call.
            scheduledService = new ScheduledThreadPoolExecutor(1);
            scheduledService.setKeepAliveTime(60L, TimeUnit.SECONDS);
            scheduledService.allowCoreThreadTimeOut(true);
        }
        {
            timeoutExecutor = scheduledService;
        }
    }

    @AnyThread
    @Keep2
    private BaseTask2<Bundle> requestBundleAsync(Bundle bundle) {
        return (BaseTask2<Bundle>) dispatch(3846, bundle);
    }

    /**
     * Public entry point that passes the operation key and arguments straight to dispatch, for
     * code outside this class and for internal calls such as 88253 and 257083.
     */
    public Object invoke(int method, Object... parameters) {
        return dispatch(method, parameters);
    }

    @Keep2
    private BaseTask2<Bundle> requestBundle(Bundle bundle) {
        return (BaseTask2<Bundle>) dispatch(157327, bundle);
    }

    /**
     * A static counterpart to dispatch, using the same modulus on its key. Callers without an
     * instance use it, and operation 11 receives the client explicitly as args[0].
     */
    public static Object dispatchStatic(int method, Object... args) {
        BaseTask2 result = null;
        switch (method % (0x4f9f5f50 ^ KeyState.key())) {
            // Wraps the bundle in a completed task. The task holds null instead of the bundle when
            // ByteTileBuffer.chunkTextOrHasKey returns true for it.
            case 8: {
                Bundle bundle = (Bundle) args[0];
                result = ((Boolean) ByteTileBuffer.chunkTextOrHasKey(287782, bundle)).booleanValue()
                        ? (BaseTask2) SuspendState2.newBox(337664, new Object[]{null})
                        : (BaseTask2) SuspendState2.newBox(337664, bundle);
                break;
            }
            // Entry for Message objects arriving at the local messenger. A null message, or one
            // whose obj is not an Intent, skips delivery and returns null.
            case 11: {
                IpcClient client = (IpcClient) args[0];
                Message message = (Message) args[1];
                if (message != null) {
                    Object payload = message.obj;
                    if (payload instanceof Intent) {
                        Intent intent = (Intent) payload;
                        // The extras class loader is set before any parcelable is read, so a
                        // MessengerWrapper stored in the extras can be unparcelled.
                        intent.setExtrasClassLoader(new ExtrasClassLoader());
                        int key = KeyState.key();
                        String extraKey = KeyDecoder.decode("", (short) (~11992 & key | ~key & 0x2ed8));
                        if (intent.hasExtra(extraKey)) {
                            Parcelable parcelableExtra = intent.getParcelableExtra(extraKey);
                            // A single extra can be either type. A MessengerWrapper updates
                            // remoteService and a Messenger updates remoteMessenger, and a stored
                            // value is replaced only when the new reply carries that type.
                            if (parcelableExtra instanceof MessengerWrapper) {
                                client.remoteService = (MessengerWrapper) parcelableExtra;
                            }
                            if (parcelableExtra instanceof Messenger) {
                                client.remoteMessenger = (Messenger) parcelableExtra;
                            }
                        }
                        // The intent is routed on through operation 184183 only after any remote
                        // channel in it has been recorded. That way a later request from operation
                        // 4 can already use the channel.
                        client.dispatch(184183, (Intent) message.obj);
                        break;
                    }
                }
                SimpleDecoder.decode("", (short) XorMath.xor(KeyState.key(), 4384));
                PairDecoder.decode("", (short) XorHelper.xor(CipherMask.value(), 20740),
                        (short) XorHelper.xor(CipherMask.value(), 27955));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown without wrapping even
     * when it is checked. The RuntimeException return type exists only so callers can write throw
     * rethrow(thrown), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
