/*
 * Wraps the drag-and-drop permissions that an Activity grants for a DragEvent, so they can be
 * released later. request calls the static obtain, which returns a wrapper only on API 24 and up
 * when the platform returns permissions, and null otherwise. dispatch on an instance routes to
 * handleRelease, which releases the held permissions on the same API levels. Codes are reduced
 * modulo a key-derived value before each switch.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class DragPermissions
{
    @KeepMarker4
    @Nullable
    public static DragPermissions request(final Activity activity, final DragEvent dragEvent) {
        return (DragPermissions)obtain(161158, activity, dragEvent);
    }
    
    public static Object obtain(final int n, final Object... array) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                final Activity activity = (Activity) array[0];
                final DragEvent dragEvent = (DragEvent) array[1];
                // requestDragAndDropPermissions exists only from API 24, so older devices fall
                // through to null.
                if (Build.VERSION.SDK_INT >= 24) {
                    final Object o = activity.requestDragAndDropPermissions(dragEvent);
                    if (o != null) {
                        return new DragPermissions(o);
                    }
                }
                return null;
            }
            case 3: {
                // A separate branch that boxes a Byte through ByteBoxer2.
                return ByteBoxer2.box((Byte) array[0]);
            }
            default: {
                return null;
            }
        }
    }
    
    private Object handleRelease(final int n, final Object... array) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Without this API check, release would be called on a type that older platforms
                // lack.
                if (Build.VERSION.SDK_INT >= 24) {
                    ((DragAndDropPermissions)this.permissions).release();
                }
                return null;
            default:
                return null;
        }
    }
    
    /**
     * Typed as Object; it is cast to DragAndDropPermissions only inside an API 24 check.
     */
    public Object permissions;
    
    /**
     * The constructor is private, so instances come only from obtain, and only with a non-null
     * permissions object.
     */
    private DragPermissions(final Object permissions) {
        this.permissions = permissions;
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handleRelease(n, array);
    }
}
