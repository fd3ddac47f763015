/*
 * A Runnable that, when run, passes its request id to the owner's store through dispatch and then
 * logs the id with the owner's verbose logger. Both steps run in the private notifyRequest switch,
 * which run enters. The static writeParcelArray writes a Parcelable array into a Parcel. It writes
 * the element count and then one entry per element, between a start call and a closing call that
 * share a recorded int.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWriteTask implements Runnable {
    public final AppMeasurementImpl owner;
    public final long requestId;

    private Object notifyRequest(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                ((ComponentBase) this.owner.dispatch(226424, new Object[0])).store.dispatch(291614, Long.valueOf(this.requestId));
                CallHolder traceLogger = ((AppLogger) this.owner.dispatch(92447, new Object[0])).verboseLogger;
                Long requestId = Long.valueOf(this.requestId);
                // The id is passed to the logger together with a message built by
                // ClearFieldTask.decodeString.
                traceLogger.invoke(326147, ClearFieldTask.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffffdace), (short) (RandomSource3.nextInt() ^ 0xffffebd8)), requestId);
                return null;
            default:
                return null;
        }
    }

    public ParcelableWriteTask(AppMeasurementImpl appMeasurementImpl, long j) {
        this.owner = appMeasurementImpl;
        this.requestId = j;
    }

    public Object dispatch(int op, Object... args) {
        return notifyRequest(op, args);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs the same branch that dispatch can reach from outside.
        notifyRequest(37706, new Object[0]);
    }

    public static Object writeParcelArray(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Parcel parcel = (Parcel) args[0];
                int intValue = ((Integer) args[1]).intValue();
                Parcelable[] parcelableArr = (Parcelable[]) args[2];
                int intValue2 = ((Integer) args[3]).intValue();
                boolean booleanValue = ((Boolean) args[4]).booleanValue();
                // A null array writes nothing unless the boolean flag in args[4] is true, in which
                // case only a header for the field id is written.
                if (parcelableArr == null) {
                    if (booleanValue) {
                        ParcelHeaders.dispatchStatic(314661, parcel, Integer.valueOf(intValue), 0);
                    }
                } else {
                    // The int returned here is kept and handed to ExecutorForwarder.dispatchStatic
                    // once every element has been written.
                    int intValue3 = ((Integer) ParcelHelper.readPosition(138133, parcel, Integer.valueOf(intValue))).intValue();
                    int length = parcelableArr.length;
                    // The count is written first, so a reader knows how many entries follow.
                    parcel.writeInt(length);
                    for (int i2 = 0; i2 < length; i2 = ArithmeticKt.add(i2, 1)) {
                        Parcelable parcelable = parcelableArr[i2];
                        if (parcelable == null) {
                            // A null element is written as a single 0.
                            parcel.writeInt(0);
                        } else {
                            // A non-null element is written with the flags from args[3].
                            ParcelableQueue.writeParcelableWithLength(253244, parcel, parcelable, Integer.valueOf(intValue2));
                        }
                    }
                    ExecutorForwarder.dispatchStatic(188015, parcel, Integer.valueOf(intValue3));
                }
                return null;
            default:
                return null;
        }
    }
}
