/*
 * A Runnable that shows the holder's popup window anchored at its view, then tells the holder
 * through its dispatch, then asks the holder for a flag. If the flag is true, the anchor view
 * starts fully transparent and is driven by an animator that is stored on the holder. If it is
 * false, the view is made opaque and visible at once. All state it reads or writes lives on the
 * shared PopupState.
 */
package app.core;

import android.view.Gravity;
import android.view.View;

@KeepMarker4
public class PopupShowTask implements Runnable {
    public final PopupState popupHolder;

    public PopupShowTask(PopupState owner) {
        popupHolder = owner;
    }

    @Override
    public void run() {
        dispatch(22358);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                PopupState popupHolder = this.popupHolder;
                // With TOP | FILL_HORIZONTAL and zero offsets, the window is placed at the top
                // edge and stretched across the width.
                popupHolder.popupWindow.showAtLocation(
                        popupHolder.anchorView,
                        Gravity.TOP | Gravity.FILL_HORIZONTAL,
                        0, 0);

                popupHolder.dispatch(69100);

                // This flag must come back as a Boolean: null would fail on unboxing, and any
                // other type fails the cast.
                Object flag = popupHolder.dispatch(188060);
                if ((Boolean) flag) {
                    // Fade the view in from fully transparent
                    popupHolder.anchorView.setAlpha(0);
                    // The animator is kept on the holder, and the following call with a
                    // ViewRestorer runs against that stored instance; its return value is not
                    // used.
                    popupHolder.animator =
                            (ViewAnimatorWrapper)
                                    ViewReflect.wrap(popupHolder.anchorView)
                                            .dispatch(122785, 1.f);
                    ViewAnimatorWrapper animator =
                            (ViewAnimatorWrapper) popupHolder.animator.dispatch(356859, new ViewRestorer(this));
                } else {
                    // Both alpha and visibility are set, so a view left hidden or transparent
                    // before is shown at once.
                    popupHolder.anchorView.setAlpha(1);
                    popupHolder.anchorView.setVisibility(View.VISIBLE);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
