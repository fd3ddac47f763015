/*
 * A container layout used by a popup. Key events go to the PopupState host first; a touch that
 * starts outside the view's bounds makes the host dismiss; background resources are loaded through
 * ResourceLoader. Each override sends a code to handle, which selects a case by the shared modulo
 * rule and passes unmatched codes to the superclass. A separate static method, collectRuns, scans
 * a BitGrid for point groups.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public class InterceptingView extends ContainerLayout {
    /**
     * The popup state that receives key events and the dismissal calls from this view.
     */
    public final PopupState host;

    public InterceptingView(PopupState state, Context context) {
        super(context);
        host = state;
    }

    private Object handle(int op, Object... args) {
        Boolean result = null;
        int method = op % (0x4f9f5f50 ^ KeyState.key());
        switch (method) {
            case 4:
                KeyEvent event = (KeyEvent) args[0];
                // The || stops early, so the superclass only sees the key event when the host
                // returns false.
                result = ((Boolean) host.dispatch(280133, event)) || super.dispatchKeyEvent(event);
                break;
            case 5:
                MotionEvent motionEvent = (MotionEvent) args[0];
                boolean outside;
                // Only ACTION_DOWN is tested for an outside touch. Moves and ups always go to the
                // superclass.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();
                    // Worked example: x = -5 is still inside the margin, but x = -6 or x =
                    // getWidth() + 6 counts as outside.
                    if (x < -5 || y < -5
                            || x > getWidth() + 5 || y > getHeight() + 5) {
                        // touch down outside the view's bounds plus a 5px margin
                        outside = true;
                    } else {
                        outside = false;
                    }

                    if (outside) {
                        PopupState s = host;
                        // The host is first queried with (0, true), and the value it returns is
                        // passed back with true. The event is then reported as intercepted, so
                        // child views never receive it.
                        ViewStateHolder2 dismiss = (ViewStateHolder2) s.dispatch(42245, 0, true);
                        s.dispatch(88282, dismiss, true);
                        outside = true;
                    } else {
                        outside = super.onInterceptTouchEvent(motionEvent);
                    }
                } else {
                    outside = super.onInterceptTouchEvent(motionEvent);
                }
                result = outside;
                break;
            case 6:
                int resId = (Integer) args[0];
                android.graphics.drawable.Drawable drawable =
                        ResourceLoader.getDrawable(getContext(), resId);
                // Case 6 leaves the result null; setBackgroundResource ignores it.
                setBackgroundDrawable(drawable);
                break;
            default:
                // The reduced code is passed on, not the original op.
                return super.dispatch(method, args);
        }
        return result;
    }

    /**
     * Scans the grid row by row and collects the point groups found; when {@code forward}
     * is false it stops after the first group.
     */
    public static Object collectRuns(int op, Object... args) {
        // Codes that do not reach case 3 return null.
        int method = op % (0x4f9f5f50 ^ KeyState.key());
        switch (method) {
            case 3:
                boolean forward = (Boolean) args[0];
                BitGrid matrix = (BitGrid) args[1];
                List<FloatPoint[]> runs = new ArrayList<>();
                int row = 0;
                int col = 0;
                boolean found = false;
                // The scan ends when row reaches matrix.height, when a scan finds nothing and no
                // group was found since the last row jump, or at the first group when forward is
                // false.
                while (row < matrix.height) {
                    FloatPoint[] tiles = (FloatPoint[]) ResultHolder7.computeTiles(191852, matrix, row, col);
                    // A group counts as found when tile 0 or tile 3 is set.
                    if (tiles[0] != null || tiles[3] != null) {
                        runs.add(tiles);
                        if (!forward) {
                            break;
                        }
                        // The next scan starts at tile 2's coordinates, or at tile 4's when tile 2
                        // is null.
                        col = (tiles[2] != null) ? (int) tiles[2].x : (int) tiles[4].x;
                        row = (tiles[2] != null) ? (int) tiles[2].y : (int) tiles[4].y;
                        found = true;
                    } else if (found) {
                        int max = row;
                        // The maximum covers every run collected so far, not only the last row's
                        // runs.
                        for (FloatPoint[] run : runs) {
                            if (run[1] != null) {
                                max = (int) Math.max(max, run[1].y);
                            }
                            if (run[3] != null) {
                                max = Math.max(max, (int) run[3].y);
                            }
                        }
                        // (max | 5) + (max & 5) equals max + 5. Example: max 12 gives 13 + 4 = 17.
                        // The scan therefore restarts five rows below the lowest y of tiles 1 and
                        // 3, at column 0.
                        row = (max | 5) + (max & 5);
                        col = 0;
                        found = false;
                    } else {
                        break;
                    }
                }
                return runs;
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return (Boolean) handle(126625, event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return (Boolean) handle(376031, event);
    }

    @Override
    public void setBackgroundResource(int resId) {
        handle(11517, resId);
    }
}
