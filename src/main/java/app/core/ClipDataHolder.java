/*
 * Wraps an Invokable5 delegate built over a content URI, its ClipDescription and an optional link
 * URI, choosing InputContentWrapper on API 25 or later and ClipPayload below that. The coded
 * invoke forwards to the delegate; only reduced code 1 returns a value, the ClipDescription.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@KeepMarker4
// 剪贴板数据包装
public final class ClipDataHolder {

    public final Invokable5 delegate;

    public ClipDataHolder(@KeepMarker4 @NonNull Uri uri, @KeepMarker4 @NonNull ClipDescription clipDescription, @KeepMarker4 @Nullable Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new InputContentWrapper(uri, clipDescription, linkUri);
        } else {
            this.delegate = new ClipPayload(uri, clipDescription, linkUri);
        }
    }

    /**
     * Adopts an existing delegate and skips the API-level choice.
     */
    public ClipDataHolder(@KeepMarker4 @NonNull Invokable5 delegate) {
        this.delegate = delegate;
    }

    private Object getClipDescription(int fn, Object... p) {
        ClipDescription description = null;
        switch (fn % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                description = (ClipDescription) delegate.invoke(20356);
                break;
            case 2:
                // Codes 2 and 3 call the delegate only for its effect and return null, as does any
                // other code.
                this.delegate.invoke(234373);
                break;
            case 3:
                this.delegate.invoke(146966);
        }

        return description;
    }

    /**
     * Invoke an operation with a variable number of arguments.
     */
    public Object invoke(int fn, Object... p) {
        return getClipDescription(fn, p);
    }
}
