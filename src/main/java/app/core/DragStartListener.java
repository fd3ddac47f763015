/*
 * Turns long clicks into a drag start. onLongClick passes the view to dispatchInstance, which
 * hands it and the stored DragTouchHandler to that handler's callback.onDragStart and boxes the
 * answer. A static helper writes a double array as a numbered Parcel field.
 */
package app.core;

import android.os.Parcel;
import android.view.View;

@KeepMarker4
public class DragStartListener implements View.OnLongClickListener {
    public final DragTouchHandler target;

    public DragStartListener(DragTouchHandler dragTouchHandler) {
        this.target = dragTouchHandler;
    }

    // The method id is reduced by a runtime key before it selects a case
    public static Object dispatchStatic(int id, Object... args) {
        Object obj = null;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Parcel parcel = (Parcel) args[0];
                int fieldId = ((Integer) args[1]).intValue();
                double[] values = (double[]) args[2];
                boolean writeNull = ((Boolean) args[3]).booleanValue();
                // A non-null array is bracketed: the position from ParcelHelper.readPosition is
                // taken before the array is written and handed to ExecutorForwarder after it. A
                // null array leads to a ParcelHeaders call with the field id and 0 only when
                // writeNull is set; otherwise nothing is written.
                if (values != null) {
                    int headerPosition = ((Integer) ParcelHelper.readPosition(138133, parcel, fieldId)).intValue();
                    parcel.writeDoubleArray(values);
                    ExecutorForwarder.dispatchStatic(188015, parcel, headerPosition);
                } else if (writeNull) {
                    ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 0);
                }
                break;
        }
        return obj;
    }

    private Object dispatchInstance(int id, Object... args) {
        Object obj;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2792:
                View view = (View) args[0];
                DragTouchHandler dragTouchHandler = this.target;
                return Boolean.valueOf(dragTouchHandler.callback.onDragStart(view, dragTouchHandler));
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        // The unboxing relies on dispatchInstance returning a Boolean for this id.
        return ((Boolean) dispatchInstance(94880, view)).booleanValue();
    }
}
