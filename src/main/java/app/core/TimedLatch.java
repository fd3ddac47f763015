/*
 * Sends a message through a MessageRelay and blocks until a matching notification arrives or a
 * timeout passes. The blocking path holds a lock. It logs, creates a one-count CountDownLatch,
 * clears ready, invokes the callback, then waits up to timeout in unit, setting ready on success
 * and logging the outcome. Another path receives a message name and counts the latch down when it
 * equals an expected name built from keyed code points. A third path returns the ready flag. The
 * latch field is the state shared between the waiting call and the notifying call.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TimedLatch
implements Dispatchable70,
Operation {
    /**
     * The tag text is produced by ContinuationState2.decodeString with a key mixed from
     * RandomSource.nextInt().
     */
    public static final String TAG = ContinuationState2.decodeString("", (short)ViewStyle.mix(RandomSource.nextInt(), 6717));
    /**
     * Non-null only during a send; when it is null, the notifying branch ignores incoming names.
     */
    public CountDownLatch latch;
    /**
     * Guards the blocking send; the notifying branch does not take this lock, so it can run while
     * a send waits.
     */
    public final Object lock = new Object();
    /**
     * Reset to false at the start of each send and set true only when the latch opens within the
     * timeout.
     */
    public boolean ready = false;
    public final MessageRelay callback;
    /**
     * Wait limit, measured in unit, for each send.
     */
    public final int timeout;
    public final TimeUnit unit;

    public TimedLatch(@Keep2 @NonNull MessageRelay messageRelay, int timeout, TimeUnit timeUnit) {
        this.callback = messageRelay;
        this.timeout = timeout;
        this.unit = timeUnit;
    }

    private Object handle(int selector, Object ... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 1: {
                return this.ready;
            }
            case 1835: {
                String message = (String)args[0];
                Bundle bundle = (Bundle)args[1];
                // Reading the field once means a concurrent reset to null after the check cannot
                // break the countDown call.
                CountDownLatch current = this.latch;
                if (current == null) {
                    return null;
                }
                int seed = KeyState.key();
                // Key mixed from KeyState.key() and 0x6307 through bitwise operations.
                short key = (short)((seed | 0x6307) & (~seed | ~25351));
                // Decode the expected message name.
                String encoded = "";
                int[] codePoints = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int byteLength = category.byteLength(codePoint);
                    int doubled = ArithmeticKt.add(key, key);
                    // Since (a & b) + (a | b) equals a + b, shift is doubled plus key.
                    int shift = (doubled & key) + (doubled | key);
                    // By the same identity, this subtracts shift plus the position from the byte
                    // length.
                    codePoints[length] = category.toCodePoint(byteLength - ((shift & length) + (shift | length)));
                    length = ArithmeticKt.add(length, 1);
                }
                // Only an exact match opens the latch; any other name returns null without effect.
                if (new String(codePoints, 0, length).equals(message)) {
                    current.countDown();
                }
                return null;
            }
            // Case 1344 falls through to the blocking send below.
            case 1344: 
        }
        String message = (String)args[0];
        Bundle bundle = (Bundle)args[1];
        // Send, wait and cleanup all run inside the lock, so a second sender blocks until the
        // first completes or times out.
        synchronized (this.lock) {
            LoggerFactory2 logger = (LoggerFactory2)LoggerFactory2.dispatchStatic(134307);
            short startKey = (short)(KeyState.key() ^ 0x4fd8);
            String startEncoded = "";
            int[] startCodePoints = new int[startEncoded.length()];
            CharCursor startCursor = new CharCursor(startEncoded);
            int startLength = 0;
            while (startCursor.hasNext()) {
                int codePoint = startCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(codePoint);
                startCodePoints[startLength] = category.toCodePoint(category.byteLength(codePoint) - ((startKey & startLength) + (startKey | startLength)));
                startLength = CacheLoadTask.add(startLength, 1);
            }
            logger.dispatch(195688, new String(startCodePoints, 0, startLength));
            // The latch must exist before the callback fires, so a matching notification that
            // arrives during invoke still counts it down.
            this.latch = new CountDownLatch(1);
            this.ready = false;
            // The relay gets the caller's message and bundle unchanged.
            this.callback.invoke(373533, message, bundle);
            LoggerFactory2 waitLogger = LoggerFactory2.instance;
            int waitSeed = SeedSource.current();
            // Wait key mixed from SeedSource.current() and a fixed mask through bitwise
            // operations.
            short waitKey = (short)((waitSeed | 0xffffa978) & (~waitSeed | ~-22152));
            String waitEncoded = "";
            int[] waitCodePoints = new int[waitEncoded.length()];
            CharCursor waitCursor = new CharCursor(waitEncoded);
            int waitLength = 0;
            while (waitCursor.hasNext()) {
                int codePoint = waitCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(codePoint);
                int byteLength = category.byteLength(codePoint);
                waitCodePoints[waitLength] = category.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(waitKey, waitLength), byteLength));
                // Increment through a carry loop.
                int carry = 1;
                while (carry != 0) {
                    int sum = waitLength ^ carry;
                    carry = (waitLength & carry) << 1;
                    waitLength = sum;
                }
            }
            waitLogger.dispatch(172666, new String(waitCodePoints, 0, waitLength));
            try {
                LoggerFactory2 resultLogger;
                String resultText;
                // await returns false when the timeout elapses with no countDown, leaving ready
                // false.
                if (this.latch.await(this.timeout, this.unit)) {
                    this.ready = true;
                    resultLogger = LoggerFactory2.instance;
                    short key = (short)(RandomSeeds.nextSeed() ^ 0x457b);
                    short offset = (short)KeyMixer.mix(RandomSeeds.nextSeed(), 31120);
                    String encoded = "";
                    int[] codePoints = new int[encoded.length()];
                    CharCursor cursor = new CharCursor(encoded);
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        codePoints[length] = category.toCodePoint(category.byteLength(codePoint) - ((key & length) + (key | length)) - offset);
                        length = ArithmeticKt.add(length, 1);
                    }
                    resultText = new String(codePoints, 0, length);
                } else {
                    resultLogger = LoggerFactory2.instance;
                    short key = (short)KeyMixer.mix(RandomSeeds.nextSeed(), 28961);
                    short offset = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 1479);
                    String encoded = "";
                    int[] codePoints = new int[encoded.length()];
                    CharCursor cursor = new CharCursor(encoded);
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int byteLength = category.byteLength(codePoint);
                        codePoints[length] = category.toCodePoint(CacheLoadTask.add(ArithmeticKt.add(key, length), byteLength) + offset);
                        // (length & 1) + (length | 1) equals length + 1.
                        length = (length & 1) + (length | 1);
                    }
                    resultText = new String(codePoints, 0, length);
                }
                resultLogger.dispatch(364516, resultText);
            }
            catch (InterruptedException interrupted) {
                LoggerFactory2 resultLogger = LoggerFactory2.instance;
                String resultText;
                try {
                    resultText = StringDecoder.decode("", (short)KeyBlender.blend(RandomSeeds.nextSeed(), 14353), (short)ViewStyle.mix(RandomSeeds.nextSeed(), 13545));
                }
                catch (Throwable decodeFailure) {
                    // A failure while building the log text surfaces as
                    // IllegalMonitorStateException.
                    throw new IllegalMonitorStateException();
                }
                resultLogger.dispatch(349168, resultText);
            }
            // Cleared after every non-throwing outcome, so notifications are ignored until the
            // next send creates a latch.
            this.latch = null;
            return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object ... args) {
        return this.handle(selector, args);
    }
}
