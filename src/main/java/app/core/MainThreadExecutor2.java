/*
 * Runs submitted Runnables on the thread of a given Looper by posting them to a LoggingHandler,
 * and offers a static helper that resolves a class for a model or fails with a descriptive error.
 * execute forwards the command through dispatchPost, which reduces its code by the shared key and
 * posts on a match. Unmatched codes are ignored. The handler is created once in the constructor
 * and never replaced, so all commands for one instance go to the same looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executor;

@KeepForSdk
@KeepMarker4
public class MainThreadExecutor2 implements Executor {
    /**
     * Bound to the looper passed in; posting queues the command on that looper rather than running
     * it inline.
     */
    public final Handler mainHandler;

    @KeepForSdk
    @KeepMarker4
    public MainThreadExecutor2(Looper looper) {
        this.mainHandler = new LoggingHandler(looper);
    }

    private Object dispatchPost(int id, Object... args) {
        // An unmatched reduced code returns null without posting, so a command sent under any
        // other code is not run.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
        case 1762:
            Runnable command = ((Runnable) args[0]);
            this.mainHandler.post(command);
            return null;
        default:
            return null;
        }
    }

    @Override
    public void execute(@KeepMarker4 @NonNull Runnable command) {
        dispatchPost(258841, command);
    }

    /**
     * Returns the class resolved for a model whose dispatcher reports true under code 354008. A
     * model that is not a Dispatcher167, or whose flag is false, yields null. When the flag is
     * true but no class resolves, it builds a message from decoded text, the dispatcher's
     * NamedFlag, a description of the model as a Listener4 and a closing parenthesis, and throws
     * IndexedByteError.
     */
    public static Object describeOrThrow(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
        case 2:
            BaseTaskModel model = ((BaseTaskModel) args[0]);
            if (model instanceof Dispatcher167) {
                Dispatcher167 dispatcher = ((Dispatcher167) model);
                if ((Boolean) dispatcher.dispatch(354008)) {
                    Class type = ClassNameHelper
                            .resolveClass(dispatcher);
                    if (type != null) {
                        return type;
                    }

                    StringBuilder builder = new StringBuilder();
                    int seed = RandomSource3.nextInt();
                    short shift = (short) ((seed | 0xfffffdfb) & (~seed | ~-517));
                    short offset = (short) (RandomSource3.nextInt() ^ 0xffffbbfb);
                    int[] codePoints = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        GlyphShift glyph = GlyphShift.of(codePoint);
                        int index = glyph.toIndex(codePoint);
                        // Each code point's index is moved by the shift plus its position and by
                        // the offset, staying within its glyph class.
                        codePoints[count] = glyph.fromIndex(ArithmeticKt.add(
                                ArithmeticKt.add(ArithmeticKt.add(shift, count), index), offset));
                        count = ArithmeticKt.add(count, 1);
                    }
                    StringBuilder withName = builder.append(new String(codePoints, 0, count))
                            .append((NamedFlag) dispatcher.dispatch(46957));
                    short shift2 = (short) BitMixer.combine(RandomSource3.nextInt(), -31457);
                    short offset2 = (short) (RandomSource3.nextInt() ^ 0xffffab6b);
                    int[] codePoints2 = new int["".length()];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextCodePoint();
                        GlyphShift glyph = GlyphShift.of(codePoint);
                        codePoints2[count2] = glyph.fromIndex(ArithmeticKt.add(
                                glyph.toIndex(codePoint) - CacheLoadTask.add(shift2, count2), offset2));
                        count2++;
                    }
                    // The model is cast to Listener4 here, so a Dispatcher167 that is not a
                    // Listener4 ends in ClassCastException rather than IndexedByteError.
                    throw new IndexedByteError(
                            withName.append(new String(codePoints2, 0, count2))
                                    .append(ItemLookup.describe((Listener4) model))
                                    .append(')').toString());
                }
            }
            return null;
        default:
            return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchPost(id, args);
    }
}
