/*
 * ValueSink tied to a VolumeProviderCompat. Its two volume cases read a control id and the handler
 * and return null. A static helper feeds each long of an array to a sink, and another case creates
 * a new RecordBuilder3.
 */
package app.core;

@KeepMarker4
public class Listener implements ValueSink {

    public final VolumeProviderCompat handler;

    public Listener(VolumeProviderCompat handler) {
        this.handler = handler;
    }

    private Object dispatchVolume(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1094: {
                // The control id is cast from an Integer argument, so a missing or non-Integer
                // argument throws.
                int _volumeControlId = (Integer) args[0];

                VolumeProviderCompat current = this.handler;
                return null;
            }

            case 563: {
                int _volumeControlId = (Integer) args[0];

                VolumeProviderCompat current = this.handler;
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchVolume(i, args);
    }

    public static Object createLongs(int tag, Object... a) {
        switch (tag % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                long longs[] = (long[]) a[0];
                Dispatchable16 sink = (Dispatchable16) a[1];
                // Longs are passed to the sink one at a time, boxed through LongBoxes, in array
                // order. An empty array makes no calls.
                for (int i = 0, length = longs.length; i < length; i++) {
                    long c = longs[i];
                    sink.dispatch(173963, LongBoxes.box(c));
                }
                return null;
            }

            case 2: {
                // Each call returns a new RecordBuilder3.
                return new RecordBuilder3();
            }

            default: {
                return null;
            }
        }
    }

}
