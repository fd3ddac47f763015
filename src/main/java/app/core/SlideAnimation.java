/*
 * Android Animation that moves a refresh indicator between two offsets held in a shared
 * RefreshState. For each frame, applyTransformation passes the interpolated time f to handle.
 * handle interpolates from fromOffset toward a target offset by f. It sends the state the change
 * still needed relative to the indicator's current top, then sets progress to 1 - f.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

@KeepMarker4
public class SlideAnimation
      extends Animation {
  public final RefreshState state;

  public SlideAnimation(RefreshState refreshState) {
    this.state = refreshState;
  }

  private Object handle(int i, Object... object) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      default:
        return null;
      case 2:
        float f = ((Float)object[0]).floatValue();
        Transformation transformation = (Transformation)object[1];
        RefreshState current = this.state;
        // Without a custom start, the target is endOffset minus |originalOffset|; endOffset 100
        // and originalOffset -40 give 60.
        int n = !current.usingCustomStart ? current.endOffset - Math.abs(current.originalOffset) : current.endOffset;
        RefreshState target = this.state;
        int n2 = target.fromOffset;
        // Subtracting getTop() turns the absolute position into a delta: fromOffset 0, target 60,
        // f 0.5 and top 10 give 30 - 10 = 20.
        int n4 = ArithmeticKt.add(n2, (int)((n - n2) * f)) - target.indicatorView.getTop();
        this.state.dispatch(168845, n4);
        this.state.progress.dispatch(138148, 1.0f - f);
        return null;
    }
  }

  public Object dispatch(int i, Object... object) {
    return handle(i, object);
  }

  @Override
  public void applyTransformation(float f, Transformation transformation) {
    this.handle(295451, f, transformation);
  }
}
