/*
 * Draws another view in its own place. While attached, the mirrored view is hidden, and this view
 * draws it onto its own canvas through baseMatrix shifted by the on-screen offset between the two.
 * Attaching registers the pair with SnapshotRegistry and adds a pre-draw listener to the mirrored
 * view's tree. Detaching removes the listener, shows the mirrored view again and clears the
 * registry entry.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

@KeepMarker4
@SuppressLint("ViewConstructor")
public class ViewSnapshot extends android.view.View implements AnimatedView {
    public final View mirroredView;
    public final Matrix drawMatrix = new Matrix();
    /**
     * Copied into drawMatrix on every draw before the offset is applied; it is meant to be set
     * before the first draw.
     */
    public Matrix baseMatrix;
    public int offsetX;
    public int offsetY;
    public int mode;
    public ViewGroup parentGroup;
    public View hostView;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener = new TransitionPreDrawListener(this);

    public ViewSnapshot(View view) {
        super(view.getContext());
        this.mirroredView = view;
        // A hardware layer keeps the mirrored content cached on the GPU between redraws of this
        // view.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private Object handleCommand(int id, Object... params) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 377:
                this.parentGroup = (ViewGroup) params[0];
                this.hostView = (View) params[1];
                return null;
            case 3303:
                // While the snapshot is shown, the mirrored view stays hidden.
                int value = (Integer) params[0];
                super.setVisibility(value);
                // For example, VISIBLE here makes the mirrored view INVISIBLE, while INVISIBLE or
                // GONE here makes it VISIBLE.
                this.mirroredView.setVisibility(value == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                return null;
            case 4:
                Canvas canvas = (Canvas) params[0];
                this.drawMatrix.set(this.baseMatrix);
                // The offset is added after copying baseMatrix, so it moves the result of the base
                // transform in screen pixels.
                this.drawMatrix.postTranslate((float) this.offsetX, (float) this.offsetY);
                canvas.setMatrix(this.drawMatrix);
                // draw is called directly, so the mirrored view's INVISIBLE flag does not stop it
                // rendering onto this canvas.
                this.mirroredView.draw(canvas);
                return null;
            case 2:
                super.onAttachedToWindow();
                SnapshotRegistry.dispatchStatic(356843, this.mirroredView, this);

                int[] thisLoc = new int[2];
                int[] mirroredLoc = new int[2];

                this.getLocationOnScreen(thisLoc);
                this.mirroredView.getLocationOnScreen(mirroredLoc);
                // Subtracting the mirrored view's own translation measures its layout position.
                // For example, mirrored at x 300 with translationX 50 and this view at 100 gives
                // offsetX 150.
                mirroredLoc[0] = (int) ((float) mirroredLoc[0] - this.mirroredView.getTranslationX());
                mirroredLoc[1] = (int) ((float) mirroredLoc[1] - this.mirroredView.getTranslationY());
                this.offsetX = mirroredLoc[0] - thisLoc[0];
                this.offsetY = mirroredLoc[1] - thisLoc[1];

                // The listener is added before the view is hidden, and detaching removes it before
                // showing the view again, so the two steps mirror each other.
                this.mirroredView.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
                this.mirroredView.setVisibility(View.INVISIBLE);
                return null;
            case 3:
                this.mirroredView.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
                this.mirroredView.setVisibility(View.VISIBLE);
                // Passing null clears the registry entry for the mirrored view before the
                // superclass detaches.
                SnapshotRegistry.dispatchStatic(356843, this.mirroredView, null);
                super.onDetachedFromWindow();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... params) {
        return handleCommand(id, params);
    }

    @Override
    protected void onAttachedToWindow() {
        handleCommand(0xEFD2);
    }

    @Override
    protected void onDetachedFromWindow() {
        handleCommand(0xF00) ;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        handleCommand(0x68EF, canvas);
    }

    @Override
    public void setVisibility(int visibility) {
        handleCommand(0x4F7EB, visibility);
    }
}
