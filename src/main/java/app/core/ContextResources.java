/*
 * A Resources subclass that copies the assets, display metrics and configuration of an existing
 * Resources object and changes how drawables are resolved. getDrawable goes through
 * resolveDrawable. One branch of resolveDrawable passes the loading to DrawableLoader together
 * with the remembered Context, and falls back to the platform lookup once that context has been
 * collected. A static switch, combined with an SDK check in shouldUseLegacyTint, controls a legacy
 * drawable mode.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

@app.core.KeepMarker4()
@RestrictTo(value = {RestrictTo.Scope.LIBRARY})
public class ContextResources extends Resources {

    // A mutable global that applies to every instance. It only has an effect on SDK 20 and lower,
    // through shouldUseLegacyTint.
    public static boolean useLegacyDrawables;

    public static final int LEGACY_SDK_LIMIT = 20;

    @app.core.KeepMarker4()
    public final WeakReference<Context> contextRef;

    // Copies the configuration at construction time, so later configuration changes to the source
    // resources are not reflected here.
    public ContextResources(@app.core.KeepMarker4() @NonNull Context context,
                            @app.core.KeepMarker4() @NonNull Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        // Held weakly so that this Resources object does not keep the Context alive. Callers must
        // handle the reference being cleared.
        contextRef = new WeakReference<>(context);
    }

    public static java.lang.Object shouldUseLegacyTint(int id, java.lang.Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 4:
                // True only when useLegacyDrawables is set and SDK_INT is at most 20. For example,
                // SDK 21 gives false whatever the flag says.
                return (java.lang.Object) (useLegacyDrawables && Build.VERSION.SDK_INT <= ContextResources.LEGACY_SDK_LIMIT);
            default:
                return null;
        }
    }

    private Drawable resolveDrawable(int id, java.lang.Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 1: {
                    // Calls the platform lookup directly, bypassing the loader path.
                    return (Drawable) super.getDrawable(
                            (java.lang.Integer) args[0]);
                }
                case 5: {
                    int drawableId = (java.lang.Integer) args[0];
                    // Read once into a local variable, so the null check and its use see the same
                    // value even if collection happens in between.
                    Context context = (Context) contextRef.get();
                    if (context != null) {
                        return (Drawable) ((DrawableLoader) DrawableLoader.getInstance(
                                341508)).dispatch(7678, context, this, drawableId);
                    } else {
                        // Used once the context has been collected, so drawables still resolve,
                        // though without the loader's handling.
                        return (Drawable) super.getDrawable(drawableId);
                    }
                }
                default: {
                    return null;
                }
            }
        }
    }

    public java.lang.Object dispatch(int id, java.lang.Object... args) {
        return resolveDrawable(id, args);
    }

    /**
     * Return a Drawable object associated with a particular resource ID for the
     * current configuration.
     *
     * @param id The desired resource identifier.
     * @return A Drawable object.
     */
    @java.lang.Override
    public Drawable getDrawable(int id) {
        // All getDrawable calls pass through the dispatcher. Which branch runs depends on the
        // selector computed from this fixed id.
        return (Drawable) resolveDrawable(164996, id);
    }
}
