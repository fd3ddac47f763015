/*
 * Wraps a QueryTask2 over layout params and text as a FutureTask, and separately stores a
 * parcelable in an Intent extra as marshalled bytes.
 */
package app.core;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.concurrent.FutureTask;

/** A {@link FutureTask} whose result is computed by a {@link QueryTask2} for the given params and text. */
@KeepMarker4
public class TextFutureTask extends FutureTask<PrecomputedSpannable> {
  public TextFutureTask(@KeepMarker4 @NonNull TextLayoutParams lp, @KeepMarker4 @NonNull CharSequence text) {
    // The query runs only when the future itself is run, on whichever thread calls run.
    super(new QueryTask2(lp, text));
  }

  public static Object putParcelableExtra(int marker, Object... args) {
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
        case 2:
        SafeParcelable value = (SafeParcelable) args[0];
        Intent intent = (Intent) args[1];
        String key = (String) args[2];
        // The extra holds a byte array from ParcelUtil.marshall under key, so readers must
        // unmarshall those bytes rather than read a Parcelable extra.
        byte[] bytes = (byte[]) ParcelUtil.marshall(149654, value);
        intent.putExtra(key, bytes);
        return null;
        default:
        return null;
    }
  }
}
