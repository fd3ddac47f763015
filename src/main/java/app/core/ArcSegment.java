/*
 * Holds an arc by its bounding box and its start and sweep angles. When dispatched with the
 * matching selector, it appends the arc to a Path inside the path's untransformed space. It then
 * maps the whole path back through the given matrix.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

@KeepMarker4
public class ArcSegment extends PathOperation {
  public float left, top, right, bottom;
  public float startAngle, sweepAngle;
  
  // Shared scratch rectangle; not thread-safe.
  public final static RectF tempBounds = new RectF();
  
  public ArcSegment(float l, float t, float r, float b) {
      super();

      left = l;
      top = t;
      right = r;
      bottom = b;
  }

  private Object dispatchArc(int s, Object... args){
	  // The selector is reduced modulo a divisor derived from KeyState.key(). Only remainder 1
	  // does work, and every call returns null.
	  switch(s%(0x4f9f5f50^KeyState.key())){
		  case 1:
		      Matrix matrix = (Matrix) args[0];
		      Path out = (Path) args[1];

		      // Draw the arc in untransformed space, then apply the matrix.
		      matrix.invert(super.transform);
		      out.transform(super.transform);

		      tempBounds.set(left, top, right, bottom);
		      out.arcTo(tempBounds, startAngle, sweepAngle, false);
		      out.transform(matrix);
	  }
	  return null;
	  
  }

  @Override
  public Object dispatch(int s, Object... args){
	  return dispatchArc(s,args);
  }
  
  
  
}
