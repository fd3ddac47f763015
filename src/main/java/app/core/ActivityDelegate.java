/*
 * Forwards one request, the activity lookup, to a wrapped ActivityLauncher through a single
 * dispatch entry that routes by the remainder of the key against a runtime modulus; the delegate
 * is set once in the constructor and read only by that lookup branch.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Holds an {@link ActivityLauncher} delegate; only the activity lookup is forwarded,
 * the other events are accepted and ignored.
 */
@KeepMarker4
@KeepForSdk
public class ActivityDelegate {
    @KeepMarker4
    @KeepForSdk
    public final ActivityLauncher delegate;

    @KeepMarker4
    @KeepForSdk
    protected ActivityDelegate(ActivityLauncher arg) {
        // Stored as given; the lookup branch calls it without a null check, so a null delegate
        // throws NullPointerException there.
        this.delegate = arg;
    }

    private Object dispatchActivityEvent(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            // Casts its four arguments, so wrong types throw ClassCastException, but nothing is
            // written to the PrintWriter.
            case 5: {
                String tag = (String) args[0];
                FileDescriptor fileDescriptor = (FileDescriptor) args[1];
                PrintWriter printWriter = (PrintWriter) args[2];
                String[] dumpArgs = (String[]) args[3];
                return null;
            }

            case 6:
                // The result of the delegate's dispatch is cast to Activity.
                return (Activity) delegate.dispatch(142394);

            case 7: {
                // Casting the Object arguments to int unboxes them, so a null element throws
                // NullPointerException.
                int requestCode = (int) args[0];
                int resultCode = (int) args[1];
                Intent data = (Intent) args[2];
                return null;
            }

            case 8: {
                Bundle bundle = (Bundle) args[0];
                return null;
            }

            case 9:
            case 10:
            case 12:
            case 13:
                return null;

            case 11: {
                Bundle bundle = (Bundle) args[0];
                return null;
            }
        }
        // Unknown remainders return null, the same as the handled branches, so callers cannot tell
        // the two apart.
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchActivityEvent(i, args);
    }
}
