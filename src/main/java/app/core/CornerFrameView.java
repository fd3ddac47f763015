/*
 * Draws a viewfinder overlay: a mask over everything outside a centered frame rectangle, L-shaped
 * strokes at the four frame corners and, while scanning is set, a thin horizontal line through the
 * frame's middle. Construction, resizing and drawing all go through one integer-coded dispatch,
 * which also sets colors, stroke width, corner length, join style, inset and square mode.
 * adjustFrameRect derives the rectangle from the view size and an orientation value. Drawing stops
 * early while the rectangle lookup yields null. Each scanning pass schedules a delayed partial
 * redraw, which animates the line.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

// 取景框视图：绘制框外遮罩、四个角的边框以及闪烁的扫描线
public class CornerFrameView extends View implements SizedSource {

    /**
     * When true, adjustFrameRect makes the frame a square.
     */
    public boolean square;
    public Rect frameRect;
    public boolean scanning;
    public float alpha;
    public int cornerLength;
    /**
     * Inset applied to every side of the computed frame rectangle.
     */
    public int frameOffset = 0;
    public Paint strokePaint;
    public Paint scanPaint;
    public Paint maskPaint;
    /**
     * Current position in SCAN_ALPHAS, advanced and wrapped on each scanning draw.
     */
    public int scanIndex;
    private static final float WIDTH_RATIO = 0.75f;
    private static final float SQUARE_RATIO = 0.75f;

    private static final float FRAME_RATIO = 0.625f;



    private static final int FRAME_MARGIN = 50;
    /**
     * The paint setup case gives this color to scanPaint, strokeColor to maskPaint and scanColor
     * to strokePaint, so the color names do not match the paints they end up on.
     */
    public final int maskColor = getResources().getColor(ViewfinderColors.viewfinderLaser);
    public final int strokeColor = getResources().getColor(ViewfinderColors.viewfinderMask);
    public final int scanColor = getResources().getColor(ViewfinderColors.viewfinderBorder);
    public final int strokeWidth = getResources().getInteger(ViewfinderSettings.borderWidth);
    /**
     * Copied into cornerLength by the paint setup case.
     */
    public final int cornerRadiusUnused = getResources().getInteger(ViewfinderSettings.borderLength);

    /**
     * Delay before the next scanning redraw is posted.
     */
    private static final long ANIM_DELAY_MS = 80L;

    public CornerFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dispatchState(134300);
    }

    public CornerFrameView(Context context) {
        super(context);
        dispatchState(134300);
    }

    // 按消息码分发的初始化、绘制与属性设置入口
    private Object dispatchState(int what, Object... args) {
        // Only the frameRect case assigns result, so every other handled code returns null, just
        // like the default branch.
        Rect result = null;
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                adjustFrameRect();
                break;
            case 5:
                scanPaint = new Paint();
                scanPaint.setColor(maskColor);
                scanPaint.setStyle(Paint.Style.FILL);
                maskPaint = new Paint();
                maskPaint.setColor(strokeColor);

                strokePaint = new Paint();
                strokePaint.setColor(scanColor);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(strokeWidth);
                strokePaint.setAntiAlias(true);
                cornerLength = cornerRadiusUnused;
                break;
            case 6:
                drawFrame((Canvas) args[0]);
                break;
            case 7:
                dispatch(99763);
                break;
            case 224: {
                int color = (Integer) args[0];
                scanPaint.setColor(color);
                break;
            }
            case 445:
                result = frameRect;
                break;
            case 485:
                scanning = (Boolean) args[0];
                break;
            case 514:
                cornerLength = (Integer) args[0];
                break;
            case 949: {
                int radius = (Integer) args[0];
                // CornerPathEffect rounds the sharp turns of each stroked corner path to the given
                // radius.
                strokePaint.setPathEffect(new CornerPathEffect(radius));
                break;
            }
            case 1265:
                frameOffset = (Integer) args[0];
                break;
            case 1299:
                // True selects round stroke joins, and false selects bevel joins.
                if ((Boolean) args[0]) {
                    strokePaint.setStrokeJoin(Paint.Join.ROUND);
                } else {
                    strokePaint.setStrokeJoin(Paint.Join.BEVEL);
                }
                break;
            case 2420:
                // Invalidating after the nested dispatch makes the change show on the next draw.
                dispatch(80578);
                invalidate();
                break;
            case 2625: {
                int color = (Integer) args[0];
                maskPaint.setColor(color);
                break;
            }
            case 3067: {
                int width = (Integer) args[0];
                strokePaint.setStrokeWidth(width);
                break;
            }
            case 3710:
                square = (Boolean) args[0];
                break;
            case 3713: {
                int color = (Integer) args[0];
                strokePaint.setColor(color);
                break;
            }
            case 3759: {
                float value = (Float) args[0];
                alpha = value;
                // Scales a 0..1 opacity to the 0..255 paint range; for example, 0.5 becomes (int)
                // 127.5, which is 127.
                strokePaint.setAlpha((int) (255.0F * value));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchState(what, args);
    }

    /**
     * Synchronized on the view, so the rectangle is replaced in one step. With orientation 1 the
     * size comes from the width; otherwise it comes from the height. For example, square mode with
     * orientation 1 and a width of 1080 gives 0.625 × 1080 = 675 for both sides. Non-square mode
     * with orientation 1 and a width of 1080 gives a width of 810 and a height of (int) 607.5 =
     * 607.
     */
    private void adjustFrameRect() {
        synchronized (this) {
            int width = getWidth();
            int height = getHeight();
            int frameWidth;
            int frameHeight;
            Point screenResolution = new Point(width, height);
            int orientation = (Integer) ScreenHelper.orientation(379865, getContext());
            if (square) {
                if (orientation != 1) {
                    frameWidth = (int) (FRAME_RATIO * getHeight());
                } else {
                    frameWidth = (int) (FRAME_RATIO * getWidth());
                }
                frameHeight = frameWidth;
            } else {
                if (orientation != 1) {
                    frameHeight = (int) (FRAME_RATIO * getHeight());
                    frameWidth = (int) (frameHeight * 1.4f);
                } else {
                    frameWidth = (int) (WIDTH_RATIO * getWidth());
                    frameHeight = (int) (frameWidth * SQUARE_RATIO);
                }
            }
            int marginLR = 50;
            int marginTB = 50;
            // This clamp can only trigger when the ratio taken from one dimension overshoots the
            // other, for example a square frame sized from a tall height on a narrow view. The
            // 50-pixel margin then goes into the helper call.
            if (frameWidth > getWidth()) {
                frameWidth = ArithmeticKt.add(getWidth(), -marginLR);
            }
            if (frameHeight > getHeight()) {
                frameHeight = IntMath2.add(getHeight(), -marginTB);
            }
            // Centers the frame; a width of 1080 and a frame width of 810 give a left offset of
            // 135.
            int leftOffset = (screenResolution.x - frameWidth) / 2;
            int topOffset = (screenResolution.y - frameHeight) / 2;
            // frameOffset shrinks each dimension by twice its value; an offset of 10 turns an
            // 810-wide frame into 790.
            frameRect = new Rect(leftOffset + this.frameOffset,
                    topOffset + this.frameOffset,
                    leftOffset + frameWidth - this.frameOffset,
                    IntMath2.add(topOffset, frameHeight) - this.frameOffset);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        dispatchState(115117, w, h, oldw, oldh);
    }

    @Override
    public void onDraw(Canvas canvas) {
        dispatchState(19191, canvas);
    }

    private void drawFrame(Canvas canvas) {
        // Only the frameRect case returns a non-null value, so these lookups yield either the
        // current frame rectangle or null.
        if ((Rect) dispatch(242176) == null) {
            return;
        }
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        final Rect frame = (Rect) dispatch(42652);

        // The four mask rectangles cover the top band, the left strip, the right strip and the
        // bottom band. Their +1 bounds keep the frame's inclusive right and bottom edges
        // uncovered.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(ArithmeticKt.add(frame.right, 1), frame.top, width, frame.bottom + 1,
                maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);
        Rect cornerBounds = (Rect) dispatch(180784);
        // The same path is never reset. Each drawPath therefore strokes every corner added so far,
        // and the last call draws all four.
        Path path = new Path();
        path.moveTo(cornerBounds.left, ArithmeticKt.add(cornerBounds.top, cornerLength));//左上角
        path.lineTo(cornerBounds.left, cornerBounds.top);
        path.lineTo(ArithmeticKt.add(cornerBounds.left, cornerLength), cornerBounds.top);
        canvas.drawPath(path, strokePaint);

        path.moveTo(cornerBounds.right, cornerBounds.top + cornerLength);//右上角
        path.lineTo(cornerBounds.right, cornerBounds.top);
        path.lineTo(cornerBounds.right - cornerLength, cornerBounds.top);
        canvas.drawPath(path, strokePaint);

        path.moveTo(cornerBounds.right, cornerBounds.bottom - cornerLength);//右下角
        path.lineTo(cornerBounds.right, cornerBounds.bottom);
        path.lineTo(cornerBounds.right - cornerLength, cornerBounds.bottom);
        canvas.drawPath(path, strokePaint);

        path.moveTo(cornerBounds.left, cornerBounds.bottom - cornerLength);//左下角
        path.lineTo(cornerBounds.left, cornerBounds.bottom);
        path.lineTo(ArithmeticKt.add(cornerBounds.left, cornerLength), cornerBounds.bottom);
        canvas.drawPath(path, strokePaint);
        // The line alpha cycles through the eight SCAN_ALPHAS values, wrapping from index 7 back
        // to 0. The line runs from one pixel above the frame's vertical middle to two pixels below
        // it.
        if (scanning) {
            Rect frameRect = (Rect) dispatch(8119);
            scanPaint.setAlpha(SCAN_ALPHAS[scanIndex]);
            scanIndex = ArithmeticKt.add(scanIndex, 1) % SCAN_ALPHAS.length;
            int scanYMiddle = IntMath2.add(frameRect.height() / 2, frameRect.top);
            canvas.drawRect(ArithmeticKt.add(frameRect.left, 2), ArithmeticKt.add(scanYMiddle, -1), frameRect.right - 1, scanYMiddle + 2, scanPaint);
            // Redraws only the frame plus a 10-pixel border after ANIM_DELAY_MS. onDraw runs
            // again, so the pulse keeps going for as long as scanning stays true.
            postInvalidateDelayed(ANIM_DELAY_MS,
                    IntMath2.add(frameRect.left, -10),
                    CacheLoadTask.add(frameRect.top, -10),
                    ArithmeticKt.add(frameRect.right, 10),
                    frameRect.bottom + 10);

        }
    }
    private static final String TEXT_UNUSED = TextDecoder2.decode("8LI\\,PVMO]BVSf", (short) (KeyState.key() ^ 0x6152));

    private static final float ASPECT_RATIO = 1.4f;

    // 扫描线每次重绘时循环使用的透明度
    public static final int[] SCAN_ALPHAS = {0, 64, 128, 192, 255, 192, 128, 64};

    private static final int MIN_SIZE_UNUSED = 10;

    private static final float ANIM_SCALE_UNUSED = 0.625f;

}
