/*
 * Keeps tint state for a view's background and applies it. Attribute loading and setter operations
 * store a tint list or mode in one of three TintState slots, and the setters follow each change
 * with a further invoke call. An explicit background tint takes precedence over the internal tint
 * resolved from a resource. Every instance operation passes through dispatchOp, which picks its
 * case from the remainder of the op code against a divisor derived from KeyState.key(), so op
 * codes relate to cases only through that value.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundTintHelper {
    public final View view;
    public final DrawableManager drawableManager;
    /**
     * -1 means no background resource ID is recorded; it is set from attributes or a setter and
     * reset to -1 by the drawable case.
     */
    public int backgroundResId = -1;
    /**
     * Tint resolved from backgroundResId through drawableManager; it is set to null when a null
     * list is supplied.
     */
    public TintState internalTint;
    /**
     * Tint set explicitly through the list and mode setters; once created it is kept and reused,
     * and no shown code clears it.
     */
    public TintState backgroundTint;
    /**
     * Reusable state for tinting a drawable passed to the layer case; it is refilled from the view
     * on each call.
     */
    public TintState drawableTint;

    public BackgroundTintHelper(View view) {
        this.view = view;
        // The manager comes from a static dispatch call rather than from the caller, and case 6
        // still checks it for null before use.
        drawableManager = (DrawableManager) DrawableManager.staticDispatch(341508);
    }

    /**
     * Static dispatcher whose one case strips the last dot segment from a name, so "a.b.c" becomes
     * "a.b", a name without a dot stays as is, and a null or empty name yields an empty string.
     */
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 11:
                String packageName = (String) args[0];
                if (TextUtils.isEmpty(packageName)) {
                    packageName = "";
                } else {
                    int dotIndex = packageName.lastIndexOf('.');
                    if (dotIndex != -1) {
                        packageName = packageName.substring(0, dotIndex);
                    }
                }
                return packageName;
            default:
                return null;
        }
    }

    /**
     * Private dispatcher behind invoke; op is reduced by the same KeyState-derived divisor, and
     * remainders without a case return null.
     */
    private Object dispatchOp(int op, Object... args) {
        Object result;
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Tints the current background only when one exists and at least one of the two
                // preceding checks returns false; backgroundTint is preferred over internalTint,
                // and with neither set nothing is applied.
                Drawable background = view.getBackground();
                if (background != null) {
                    if (!(Boolean) dispatchOp(322321)
                            || !(boolean) dispatchOp(295461, background)) {
                        if (backgroundTint != null) {
                            DrawableManager.staticDispatch(53740, background, backgroundTint, view.getDrawableState());
                        } else if (internalTint != null) {
                            DrawableManager.staticDispatch(53740, background, internalTint, view.getDrawableState());
                        }
                    }
                }
                return null;
            case 2:
                // Getter pair for the explicit tint list and mode; both return null until a setter
                // has created backgroundTint.
                result = backgroundTint != null ? backgroundTint.tintList : null;
                return result;
            case 3:
                result = backgroundTint != null ? backgroundTint.tintMode : null;
                return result;
            case 4:
                // Reads the background tint attributes for attrs and defStyleAttr: a resource ID
                // is resolved into the internal tint, then any tint list and mode attributes are
                // written to the view through ViewReflect.
                AttributeSet attrs = (AttributeSet) args[0];
                int defStyleAttr = (int) args[1];
                TypedArrayHelper helper = (TypedArrayHelper) TypedArrayHelper.obtain(303157, view.getContext(),
                        attrs, AttrStyleables.BACKGROUND_TINT_ATTRS, defStyleAttr, 0);
                try {
                    if ((boolean) helper.dispatch(299313, AttrStyleables.BACKGROUND_TINT_RES)) {
                        backgroundResId = (int) helper.dispatch(95946, AttrStyleables.BACKGROUND_TINT_RES, -1);
                        ColorStateList tintList = (ColorStateList) drawableManager.dispatch(257082, view.getContext(),
                                backgroundResId);
                        // A resource that resolves to no tint list leaves internalTint as it was.
                        if (tintList != null) {
                            invoke(349174, tintList);
                        }
                    }
                    if ((boolean) helper.dispatch(195714, AttrStyleables.BACKGROUND_TINT_LIST)) {
                        ViewReflect.dispatch(349276, view, (ColorStateList) helper.dispatch(92092, AttrStyleables.BACKGROUND_TINT_LIST));
                    }
                    if ((boolean) helper.dispatch(349194, AttrStyleables.BACKGROUND_TINT_MODE)) {
                        // The raw mode attribute defaults to -1 when absent and is parsed by
                        // TintModeHelper with null as the fallback mode.
                        ViewReflect.dispatch(161264, view, (PorterDuff.Mode)
                                TintModeHelper.parse(260922,
                                        (int) helper.dispatch(168843,
                                                AttrStyleables.BACKGROUND_TINT_MODE, -1), null));
                    }
                } finally {
                    // Runs in finally so this call on helper happens even when a read or a
                    // dispatched call throws.
                    helper.dispatch(207228);
                }
                return null;
            case 5:
                Drawable drawable = (Drawable) args[0];
                // Setting a new background drawable drops the recorded resource ID.
                backgroundResId = -1;
                // The null is wrapped in an array so args arrives as an array holding one null;
                // passing a bare null would make args itself null.
                invoke(76747, new Object[]{null});
                invoke(69067);
                return null;
            case 6:
                backgroundResId = (int) args[0];
                // Without a drawableManager the resource ID is still recorded but null is passed
                // as the tint list.
                invoke(38377, drawableManager != null ? (ColorStateList) drawableManager.dispatch(379866,
                        view.getContext(), backgroundResId) : null);
                invoke(149644);
                return null;
            case 7:
                ColorStateList tintList = (ColorStateList) args[0];
                // A non-null list fills internalTint, reusing an existing instance; a null list
                // discards the whole internal state instead of storing null.
                if (tintList != null) {
                    if (internalTint == null) {
                        internalTint = new TintState();
                    }
                    internalTint.tintList = tintList;
                    internalTint.hasTintMode = true;
                } else {
                    internalTint = null;
                }
                invoke(130459);
                return null;
            case 8: {
                ColorStateList tintList = (ColorStateList) args[0];
                // Unlike the internal tint, a null list is stored as is, so backgroundTint
                // survives holding a null list.
                if (backgroundTint == null) {
                    backgroundTint = new TintState();
                }
                backgroundTint.tintList = tintList;
                backgroundTint.hasTintMode = true;
                invoke(283939);
                return null;
            }
            case 9:
                // Sets only the mode and its hasTint flag; a list set earlier is kept.
                PorterDuff.Mode tintMode = (PorterDuff.Mode) args[0];
                if (backgroundTint == null) {
                    backgroundTint = new TintState();
                }
                backgroundTint.tintMode = tintMode;
                backgroundTint.hasTint = true;
                invoke(218710);
                return null;
            case 12:
                Drawable layerDrawable = (Drawable) args[0];
                if (drawableTint == null) {
                    drawableTint = new TintState();
                }
                TintState tintInfo = drawableTint;
                // The reused drawableTint receives this call before the view's tint list and mode
                // are copied in.
                tintInfo.dispatch(103600);
                ColorStateList cslFromAttr = (ColorStateList) ViewReflect.dispatch(341521, view);
                if (cslFromAttr != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintList = cslFromAttr;
                }
                PorterDuff.Mode modeFromAttr = (PorterDuff.Mode) ViewReflect.dispatch(280130, view);
                if (modeFromAttr != null) {
                    tintInfo.hasTint = true;
                    tintInfo.tintMode = modeFromAttr;
                }
                // Returns true and tints the drawable only when at least one flag is set;
                // otherwise the drawable is left untouched and false is returned.
                if (tintInfo.hasTintMode || tintInfo.hasTint) {
                    DrawableManager.staticDispatch(53740, layerDrawable, tintInfo, view.getDrawableState());
                    result = true;
                } else {
                    result = false;
                }
                return result;
            case 13:
                // Above API 21 this is true only when an internal tint exists, on API 21 exactly
                // it is always true, and below 21 it is false; for example SDK 23 with
                // internalTint null gives false.
                result = Build.VERSION.SDK_INT > 21 ? internalTint != null
                        : Build.VERSION.SDK_INT == 21;
                return result;
            default:
                return null;
        }
    }

    /**
     * Public entry point that forwards every op and its arguments unchanged to dispatchOp.
     */
    public Object invoke(int op, Object... args) {
        return dispatchOp(op, args);
    }
}
