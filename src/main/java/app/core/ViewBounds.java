/*
 * A mutable rectangle holder. call() case 1 copies the left, top, right and bottom of a holder's
 * item view into the fields and returns this same instance. The static case 3 pairs two byte
 * arrays index by index through a BinaryOp.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

@KeepMarker4
public class ViewBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int scratch;

    private ViewBounds readFromView(ViewHolder holder) {
        View targetView = holder.itemView;
        left = targetView.getLeft();
        top = targetView.getTop();
        right = targetView.getRight();
        bottom = targetView.getBottom();
        // Returns this instance rather than a new one, and scratch is left unchanged.
        return this;
    }

    private static <T> ArrayList<T> zipMap(byte[] array, byte[] startPoints, BinaryOp op) {
        // Stops at the shorter array, with op applied to the two bytes at each index. For example,
        // lengths 5 and 3 give three results.
        int size = Math.min(array.length, startPoints.length);
        ArrayList<T> foo = new ArrayList<>(size);
        for (int i = 0; i < size; i += 1) {
            foo.add((T) op.invoke(
                    ByteBoxer2.box(((Byte) ByteArrayAccess.invokeStatic(111280, array, Integer.valueOf(i))).byteValue()),
                    ByteBoxer2.box(((Byte) ByteArrayAccess.invokeStatic(111280, startPoints, Integer.valueOf(i))).byteValue())));
        }
        return foo;
    }

    public static Object invokeStatic(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return zipMap((byte[]) args[0], (byte[]) args[1], (BinaryOp) args[2]);
            default:
                return null;
        }
    }

    public Object call(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return readFromView((ViewHolder) args[0]);
            default:
                return null;
        }
    }
}
