/*
 * Wraps a platform ActivityOptions and exposes its operations through one integer-keyed dispatch.
 * The id is reduced modulo a constant XORed with KeyState.key(), and the remainder picks one of
 * these operations: reading or setting launch bounds, requesting a usage-time report, converting
 * to a Bundle, or merging another wrapper's options. Any other remainder goes to the base class.
 * On SDK levels that lack a platform call, the operation returns null or this instead of calling
 * it.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.Rect;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Implementation of the ActivityOptions which delegates to the platform's implementation.
 */
@RequiresApi(16)
@KeepMarker4
public class ActivityOptionsWrapper extends BaseActivityOptions {

    /**
     * The wrapped options. Setting bounds does not replace this field; it returns a new wrapper
     * around whatever the platform call returns.
     */
    public final ActivityOptions options;

    public ActivityOptionsWrapper(ActivityOptions options) {
        this.options = options;
    }

    private Object dispatchInstance(int methodId, Object... params) {
        int caseId = methodId % (0x4f9f5f50 ^ KeyState.key());
        switch (caseId) {
            case 1:
                // getLaunchBounds only exists from API 24, so older devices report null bounds.
                if (Build.VERSION.SDK_INT < 24) {
                    return null;
                }
                return this.options.getLaunchBounds();
            case 2:
                PendingIntent pendingIntent = (PendingIntent) params[0];
                // Below API 23 the request is silently dropped, and null is returned either way.
                if (Build.VERSION.SDK_INT >= 23) {
                    this.options.requestUsageTimeReport(pendingIntent);
                }
                return null;
            case 3:
                Rect rect = (Rect) params[0];
                if (Build.VERSION.SDK_INT < 24) {
                    // Returning this unchanged lets callers keep chaining on older devices.
                    return this;
                }
                return new ActivityOptionsWrapper(this.options.setLaunchBounds(rect));
            case 4:
                return this.options.toBundle();
            case 5:
                BaseActivityOptions baseActivityOptions = (BaseActivityOptions) params[0];
                // Only another wrapper carries platform options to merge; any other
                // BaseActivityOptions is ignored without error.
                if (baseActivityOptions instanceof ActivityOptionsWrapper) {
                    ActivityOptions activityOptions = this.options;
                    activityOptions.update(((ActivityOptionsWrapper) baseActivityOptions).options);
                }
                return null;
            default:
                // Passes the already-reduced caseId upward, not the original methodId.
                return super.dispatch(caseId, params);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... params) {
        return dispatchInstance(methodId, params);
    }
}
