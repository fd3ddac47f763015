/*
 * Dispatcher48 subtype that adds canvas drawing and an opacity query.
 */
package app.core;

import android.graphics.Canvas;

@Keep2
public interface CanvasDrawable extends Dispatcher48 {
   @Override
   Object invoke(int selector, Object... args);

   void draw(Canvas canvas);

   boolean isOpaque();
}
