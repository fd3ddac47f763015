/*
 * Wraps an AbstractDelegate2 and forwards each element of an arbitrary array, paired with a
 * builder, to it; other modes fall through to the superclass with the reduced value. A static
 * helper turns a task's state into a returned value, a CancellationException or an
 * ExecutionException.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

@KeepMarker4
public class FutureResolver extends AbstractDelegate2<Object> {

    public final AbstractDelegate2 delegate;

    public FutureResolver(AbstractDelegate2 delegate) {
        this.delegate = delegate;
    }

    private Object forEachItem(int mode, Object... args) {
        int reduced = mode % (0x4F9F5F50 ^ SiteInfo.key());
        switch (reduced) {
            case 1: {
                    RequestBuilder6 builder = (RequestBuilder6) args[0];
                    Object array = args[1];

                    // Array.getLength and Array.get accept primitive arrays too, boxing each
                    // element; a null array forwards nothing and still returns null.
                    if (array != null) {
                        int length = Array.getLength(array);
                        for (int i = 0; i < length; i = CacheLoadTask.add(i, 1)) {
                            delegate.dispatch(195688, builder, Array.get(array, i));
                        }
                    }
                    return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    public static Object resultOrThrow(int mode, Object... params) throws ExecutionException {
        switch (mode % (0x4F9F5F50 ^ SiteInfo.key())) {
            case 6: {
                BaseTask2 task = (BaseTask2) params[0];

                // The codes are checked in order and the first true one decides, so a task
                // answering true to 356863 returns its 118965 value even if 69086 is also true;
                // when both are false the ExecutionException wraps the 30713 value.
                if ((Boolean) task.ensureCapacity(356863)) {
                    return task.ensureCapacity(118965);
                } else if ((Boolean) task.ensureCapacity(69086)) {
                    // Throws CancellationException when task is cancelled
                    throw new CancellationException(StringDecoder.decode("",
                            (short) KeyMixer.combine(KeySeed.value(), -25767)));
                }

                // If execution exception occurred, throw ExecutionException with the cause
                throw new ExecutionException((Exception) task.ensureCapacity(30713));
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return forEachItem(i, objects);
    }
}
