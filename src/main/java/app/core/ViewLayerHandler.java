/*
 * Bridges view-animation callbacks to the ViewAnimatorWrapper state it holds and to a listener
 * tagged on the view. One case puts the view on a hardware layer and runs the pending start
 * action. Another restores the saved layer type and runs the pending end action, and a third only
 * notifies the tagged listener. Each stored action runs at most once per assignment because its
 * field is cleared first. A static helper also tests whether a byte buffer opens with the gzip
 * magic bytes.
 */
package app.core;

import android.os.Build;
import android.view.View;

@KeepMarker4
public class ViewLayerHandler implements Invocable {
    public ViewAnimatorWrapper state;
    public boolean layerActive;

    public ViewLayerHandler(ViewAnimatorWrapper viewAnimatorWrapper) {
        this.state = viewAnimatorWrapper;
    }

    public static Object isGzipHeader(int i, Object... objArr) {
        int c = i % (0x4f9f5f50 ^ KeyState.key());
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    return null;
                }
                byte[] buffer = (byte[]) objArr[0];
                // Buffers shorter than two bytes cannot hold the header and return false.
                if (buffer.length > 1) {
                    int low = IndexCheck.and(buffer[0], 0xFF);
                    // Bytes are combined with 0xFF masks so that 0x8B, negative as a Java byte,
                    // does not sign-extend; a buffer starting 0x1F, 0x8B gives 0x8B00 | 0x1F =
                    // 0x8B1F and returns true.
                    return ViewFactoryWrapper.bitwiseOr(MaskAnd.of(buffer[1], 0xFF) << 8, low) == 0x8B1F;
                }
                return false;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int a = id % (0x4f9f5f50 ^ KeyState.key());
        switch (a) {
            case 1216: {
                final View view3 = (View) args[0];
                layerActive = false;
                int layerType = state.layerType;
                // A saved layer type above -1 means a layer swap is pending, so the view is put on
                // a hardware layer (type 2) for the animation.
                if (layerType > -1) {
                    view3.setLayerType(2, null);
                }
                ViewAnimatorWrapper viewAnimatorWrapper = state;
                Runnable next = viewAnimatorWrapper.startAction;
                if (next != null) {
                    // Cleared before running so the action cannot fire twice, even if it re-enters
                    // this handler.
                    viewAnimatorWrapper.startAction = null;
                    next.run();
                }
                // listener stored on the view under a fixed tag id
                Object value = view3.getTag(2113929216);
                final Invocable invocable = value instanceof Invocable ? (Invocable) value : null;
                if (invocable != null) {
                    invocable.dispatch(143185, view3);
                }
                break;
            }
            case 1724: {
                final View view2 = (View) args[0];
                final int layerType2 = state.layerType;
                if (layerType2 > -1) {
                    view2.setLayerType(layerType2, null);
                    // Resetting to -1 stops a second end event from restoring the layer again.
                    state.layerType = -1;
                }
                // Before API 16, an end event that follows one already handled (layerActive true)
                // is ignored until the next start resets the flag.
                if (Build.VERSION.SDK_INT < 16 && layerActive)
                    break;
                else {
                    ViewAnimatorWrapper viewAnimatorWrapper2 = state;
                    Runnable next2 = viewAnimatorWrapper2.endAction;
                    if (next2 != null) {
                        viewAnimatorWrapper2.endAction = null;
                        next2.run();
                    }
                    Object value = view2.getTag(2113929216);
                    final Invocable invocable = value instanceof Invocable ? (Invocable) value : null;
                    if (invocable != null) {
                        invocable.dispatch(147530, view2);
                    }
                    layerActive = true;
                    break;
                }
            }
            case 2612: {
                final View view = (View) args[0];
                Object value = view.getTag(2113929216);
                final Invocable invocable = value instanceof Invocable ? (Invocable) value : null;
                if (invocable != null) {
                    invocable.dispatch(10286, view);
                }
                break;
            }
            default:
                return null;

        }
        return null;
    }
}
