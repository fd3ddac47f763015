/*
 * Wraps a View's ViewPropertyAnimator behind a single op-code dispatch, holding the view through a
 * WeakReference. Setter branches forward one value to view.animate() and return this for chaining;
 * getter branches return the animator's current value or a default. Below API 16 the start action,
 * end action and hardware layer are emulated by installing a ViewLayerHandler listener and keeping
 * state in this wrapper's public fields, and a caller's listener is parked on the view under
 * TAG_KEY.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

@KeepMarker4
public final class ViewAnimatorWrapper {
    /**
     * Built once in the static initializer and not changed afterwards.
     */
    private static final String tagPrefix;

    /**
     * Pre-API-16 start and end runnables, kept here so the ViewLayerHandler created with this
     * wrapper can reach them; null means none was requested.
     */
    public Runnable startAction = null;

    public Runnable endAction = null;

    /**
     * Weak, so once the view is collected each branch that reads it becomes a no-op that still
     * returns its usual value.
     */
    @KeepMarker4
    public WeakReference<View> viewRef;

    /**
     * Layer type saved by the pre-API-16 withLayer path; -1 until that path runs.
     */
    public int layerType = -1;
    /**
     * View.setTag(int, Object) rejects keys whose top byte is below 2; 2113929216 is 0x7E000000,
     * top byte 126, so the call is accepted.
     */
    public static final int TAG_KEY = 2113929216;

    static {
        int nextInt = SeedSource.nextInt();
        // (n | 7111) & (~n | ~7111) equals n XOR 7111, narrowed to a short and used as the
        // per-character shift.
        short s = (short) ((nextInt | 7111) & ((nextInt ^ -1) | (7111 ^ -1)));
        // Sized by the source string's length, which also bounds the cursor, so i stays in range.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext())
        {
            int c = charCursor.nextChar();

            CharCodec codec = CharCodec.of(c);
            iArr[i] = codec.toCodePoint(codec.byteLength(c) - (s + i));
            i = i + 1;
        }
        tagPrefix = new String(iArr, 0, i);
    }

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    private Object applyAnimation(int op, Object... args) {
        // The op code is reduced modulo a value mixed from KeyState.key() before matching; an
        // unmatched remainder returns null.
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Each float branch unboxes args[0] before looking at the view, so a non-Float
                // argument throws ClassCastException and null throws NullPointerException even
                // when the view is gone.
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().alpha(f);
                }
                // Returning this lets calls be chained; a collected view makes the call a no-op
                // but still returns the wrapper.
                return this;
            }
            case 2: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().alphaBy(f);
                }
                return this;
            }
            case 3: {
                View view = viewRef.get();
                if (view != null) {
                    // Cancel and start (branch 20) return null rather than this, so they end a
                    // chain.
                    view.animate().cancel();
                }
                return null;
            }
            case 4: {
                View view = viewRef.get();
                if (view != null) {
                    return Long.valueOf(view.animate().getDuration());
                }
                // Returns 0 when the view is gone, so a missing view and a zero duration look the
                // same to callers.
                return Long.valueOf(0L);
            }
            case 5: {
                View view = viewRef.get();
                if (view != null) {
                    // ViewPropertyAnimator.getInterpolator exists from API 18; on older releases,
                    // or with no view, this returns null.
                    if (Build.VERSION.SDK_INT >= 18) {
                        return (Interpolator) view.animate().getInterpolator();
                    }
                }
                return null;
            }
            case 6: {
                View view = viewRef.get();
                if (view != null) {
                    return Long.valueOf(view.animate().getStartDelay());
                }
                // Start delay defaults to 0 for a collected view, like the duration getter.
                return Long.valueOf(0L);
            }
            case 7: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().rotation(f);
                }
                return this;
            }
            case 8: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().rotationBy(f);
                }
                return this;
            }
            case 9: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().rotationX(f);
                }
                return this;
            }
            case 10: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().rotationXBy(f);
                }
                return this;
            }
            case 11: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().rotationY(f);
                }
                return this;
            }
            case 12: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().rotationYBy(f);
                }
                return this;
            }
            case 13: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().scaleX(f);
                }
                return this;
            }
            case 14: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().scaleXBy(f);
                }
                return this;
            }
            case 15: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().scaleY(f);
                }
                return this;
            }
            case 16: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().scaleYBy(f);
                }
                return this;
            }
            case 17: {
                // Duration is taken from a boxed Long; an Integer argument fails the cast.
                long j = ((Long) args[0]).longValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().setDuration(j);
                }
                return this;
            }
            case 18: {
                Invocable au = (Invocable) args[0];
                View view = viewRef.get();
                if (view != null) {
                    // Below API 16 the caller's listener is parked on the view under TAG_KEY and
                    // replaced by a ViewLayerHandler for this wrapper, which is what gets
                    // installed.
                    if (Build.VERSION.SDK_INT < 16) {
                        view.setTag(TAG_KEY, au);
                        au = new ViewLayerHandler(this);
                    }
                    // Re-enters applyAnimation with a fixed op code, the view and the listener
                    // chosen above; a null listener is passed through as is.
                    applyAnimation(49919, view, au);
                }
                return this;
            }
            case 19: {
                AnimatorUpdateCallback su = (AnimatorUpdateCallback) args[0];
                View view = viewRef.get();
                if (view != null) {
                    // Update listeners are installed only on API 19 and later; below that the
                    // argument is ignored. A null argument clears the listener, since wl stays
                    // null.
                    if (Build.VERSION.SDK_INT >= 19) {
                        AnimatorViewUpdater wl = null;
                        if (su != null) {
                            wl = new AnimatorViewUpdater(this, su, view);
                        }
                        view.animate().setUpdateListener(wl);
                    }
                }
                return this;
            }
            case 20: {
                View view = viewRef.get();
                if (view != null) {
                    view.animate().start();
                }
                return null;
            }
            case 21: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().translationX(f);
                }
                return this;
            }
            case 22: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().translationXBy(f);
                }
                return this;
            }
            case 23: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().translationY(f);
                }
                return this;
            }
            case 24: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().translationYBy(f);
                }
                return this;
            }
            case 25: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    // Z translation needs API 21; earlier releases ignore the value but still
                    // return this. The same holds for translationZBy, z and zBy.
                    if (Build.VERSION.SDK_INT >= 21) {
                        view.animate().translationZ(f);
                    }
                }
                return this;
            }
            case 26: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        view.animate().translationZBy(f);
                    }
                }
                return this;
            }
            case 27: {
                Runnable runnable = (Runnable) args[0];
                View view = viewRef.get();
                if (view != null) {
                    // From API 16 the animator runs the end action itself; below that a
                    // ViewLayerHandler listener is installed first and the runnable is kept in
                    // endAction.
                    if (Build.VERSION.SDK_INT >= 16) {
                        view.animate().withEndAction(runnable);
                    } else {
                        applyAnimation(49919, view, new ViewLayerHandler(this));
                        this.endAction = runnable;
                    }
                }
                return this;
            }
            case 28: {
                View view = viewRef.get();
                if (view != null) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        view.animate().withLayer();
                    } else {
                        // Records the view's current layer type in layerType before installing the
                        // handler; on API 16 and later withLayer is used instead.
                        this.layerType = view.getLayerType();
                        applyAnimation(49919, view, new ViewLayerHandler(this));
                    }
                }
                return this;
            }
            case 29: {
                Runnable runnable = (Runnable) args[0];
                View view = viewRef.get();
                if (view != null) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        view.animate().withStartAction(runnable);
                    } else {
                        applyAnimation(49919, view, new ViewLayerHandler(this));
                        // Start action mirrors the end action path: native withStartAction from
                        // API 16, otherwise a handler plus the startAction field.
                        this.startAction = runnable;
                    }
                }
                return this;
            }
            case 30: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().x(f);
                }
                return this;
            }
            case 31: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().xBy(f);
                }
                return this;
            }
            case 32: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().y(f);
                }
                return this;
            }
            case 33: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    view.animate().yBy(f);
                }
                return this;
            }
            case 34: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        view.animate().z(f);
                    }
                }
                return this;
            }
            case 35: {
                float f = ((Float) args[0]).floatValue();
                View view = viewRef.get();
                if (view != null) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        view.animate().zBy(f);
                    }
                }
                return this;
            }
            case 38: {
                // Uses the view passed in rather than viewRef, so the caller must supply a
                // non-null view; a non-null listener is wrapped in a ViewAnimatorListener2 with
                // this wrapper and the view, and null removes any listener.
                View animatedView = (View) args[0];
                Invocable au = (Invocable) args[1];
                if (au != null) {
                    animatedView.animate().setListener(new ViewAnimatorListener2(this, au, animatedView));
                } else {
                    animatedView.animate().setListener(null);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point; each call goes straight to the op-code switch.
     */
    public Object dispatch(int op, Object... args) {
        return applyAnimation( op, args);
    }
}
