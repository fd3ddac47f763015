/*
 * A runnable that makes one remote request and reports to a callback on both success and failure
 * paths, plus a static helper that filters elements out of an array. When run, dispatch() asks the
 * host's service for a list using the captured package, tag, flag and options, converts the list
 * to a Bundle, and tells the host to stop the task; with no service, it logs an error instead. A
 * RemoteException is logged and swallowed. Any other failure first sends the current bundle to the
 * callback and then propagates. Normal completion sends the bundle to the callback through a
 * different EventValidator route.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;

public final class RemoteCallTask implements Runnable {
    public final ServiceConnector6 host;
    public final String pkg;
    public final String tag;
    public final boolean flag;
    public final RecordInfo options;
    public final IRemoteDispatcher callback;

    public RemoteCallTask(ServiceConnector6 host, String pkg, String tag, boolean flag, RecordInfo options,
                          IRemoteDispatcher callback) {
        this.host = host;
        this.pkg = pkg;
        this.tag = tag;
        this.flag = flag;
        this.options = options;
        this.callback = callback;
    }

    private Object dispatch(int selector, Object... args) {
        try {
            switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
                case 3173: {
                    // Starts empty, so the callback still receives a Bundle when no service is
                    // bound or the request fails early.
                    Bundle bundle = new Bundle();
                    try {
                        try {
                            RemoteCallback service = host.service;
                            if (service != null) {
                                // The service's raw List is converted by EventValidator.toBundle.
                                // onStopTask runs only after that conversion succeeds.
                                List result = (List) service.dispatch(293232, pkg, tag, flag, options);
                                bundle = EventValidator.toBundle(result);
                                ServiceConnector6.onStopTask(host);
                            } else {
                                // A missing service is only logged; control then falls through to
                                // the normal completion path below.
                                LogSink errorLogger = ((AppLogger) host.dispatch(357200)).errorLogger;
                                String message = StringDecoder.decode("",
                                        (short) (SaltState.salt() ^ 0xffffd22f));
                                errorLogger.invoke(287778, message, pkg, tag);
                            }
                        } catch (Exception e) {
                            // only remote failures are reported here, everything else goes on
                            if (!(e instanceof RemoteException)) {
                                // A non-remote exception leaves this block and reaches the outer
                                // Throwable handler.
                                throw e;
                            }
                            LogSink errorLogger = ((AppLogger) host.dispatch(176861)).errorLogger;
                            short base = (short) (SaltState.salt() ^ 0xffffe76c);
                            short offset = (short) KeyMixer.mix(SaltState.salt(), -8101);
                            int[] decoded = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                decoded[length] = codec.fromValue(
                                        OffsetMath.shift(IndexMath.combine(base, length), value) - offset);
                                length++;
                            }
                            String message = new String(decoded, 0, length);
                            errorLogger.invoke(118950, message, pkg, e);
                        }
                    } catch (Throwable t) {
                        ((EventValidator) host.dispatch(322348)).dispatch(42227, callback, bundle);
                        throw t;
                    }
                    ((EventValidator) host.dispatch(376066)).dispatch(172685, callback, bundle);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow() lets checked throwables escape this method unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a copy of source with every element that matches an entry of toRemove taken out. A
     * null source gives null, and a null or empty toRemove gives a plain copy of source.
     */
    public static Object invokeStatic(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Object[] source = (Object[]) args[0];
                Object[] toRemove = (Object[]) args[1];
                Object[] result = null;
                if (source != null) {
                    if (toRemove != null && toRemove.length != 0) {
                        // The result array takes toRemove's component type, so every kept element
                        // must fit that type or the store throws ArrayStoreException. It is sized
                        // so that everything could be kept. For example, source [a,b,a,c] minus
                        // [a] fills kept as [b,c,_,_], count ends at 2, and the final copy has
                        // length 2.
                        Object[] kept = (Object[]) Array.newInstance(toRemove.getClass().getComponentType(),
                                source.length);
                        int removeCount = toRemove.length;
                        int index = 0;
                        int count;
                        // A single value to remove is compared directly through
                        // NotificationDimens18; a longer toRemove is checked per element through
                        // ArrayMembership.
                        if (removeCount == 1) {
                            count = 0;
                            for (Object element : source) {
                                if (!(Boolean) NotificationDimens18.dispatchEquals(111275, toRemove[0], element)) {
                                    int next = IntMath.add(count, 1);
                                    kept[count] = element;
                                    count = next;
                                }
                            }
                        } else {
                            int sourceLength = source.length;
                            count = 0;
                            for (; index < sourceLength; index = IntMath.add(index, 1)) {
                                Object element = source[index];
                                if (!(Boolean) ArrayMembership.invokeStatic(253244, toRemove, element)) {
                                    int next = IntMath.add(count, 1);
                                    kept[count] = element;
                                    count = next;
                                }
                            }
                        }
                        if (kept != null) {
                            // Trims only when something was removed; when nothing matched, kept
                            // itself is returned.
                            result = count != kept.length ? Arrays.copyOf(kept, count) : kept;
                        }
                    } else {
                        result = Arrays.copyOf(source, source.length);
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    public Object call(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public final void run() {
        dispatch(99098);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and no
        // return value is ever produced.
        throw (T) thrown;
    }
}
