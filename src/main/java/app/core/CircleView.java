/*
 * Draws two concentric filled circles: an outer one in the hint color and an inner one in the
 * primary color. onDraw and onMeasure each pass a fixed tag to handle, which picks its branch from
 * the remainder of that tag modulo a value derived from KeyState.key(). The measure branch stores
 * the square size in diameter and then notifies callback. The draw branch reads diameter, so it
 * depends on measuring having run first.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

@KeepMarker4
public class CircleView extends View {
    /**
     * Both paints are static and shared by every instance, so each draw sets their color and style
     * again before using them.
     */
    public static final Paint primaryPaint = new Paint();
    public static final Paint secondaryPaint = new Paint();
    public Dispatchable81 callback;

    /**
     * Written only by the measure branch; until then it is 0, and both circles are drawn with zero
     * outer radius.
     */
    public int diameter;
    public StyleAttributes2 config;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // hintColor and primaryColor are read from this object on every draw.
        config = new StyleAttributes2(context, attrs, isInEditMode());
    }

    private Object handle(int tag, Object... args) {
        switch (tag % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                Canvas canvas = (Canvas) args[0];

                primaryPaint.setStyle(Paint.Style.FILL);
                primaryPaint.setColor(this.config.hintColor);
                primaryPaint.setAntiAlias(true);
                secondaryPaint.setAntiAlias(true);
                secondaryPaint.setColor(this.config.primaryColor);
                secondaryPaint.setStyle(Paint.Style.FILL);

                super.onDraw(canvas);

                // The outer radius is 44% of the diameter, truncated; for a diameter of 300 it is
                // 132.
                int radius = (int) (this.diameter * .44),
                        back = ArithmeticKt.add(radius, -10);
                // Integer division happens before the float conversion, so a diameter of 301 gives
                // 150.0 rather than 150.5.
                float half = this.diameter / 2;
                canvas.drawCircle(half, half, radius, primaryPaint);
                canvas.drawCircle(half, half, back, secondaryPaint);

                break;
            case 5:
                int minw = CacheLoadTask.add(this.getPaddingLeft() + this.getPaddingRight(), 1),
                        minh = IntMath2.add(IntMath2.add(this.getPaddingBottom(), this.getPaddingTop()), 1);

                int w = measureDimension(Math.max(minw, this.getSuggestedMinimumWidth()),
                        (int) (args[0])),
                        h = measureDimension(Math.max(minh, this.getSuggestedMinimumHeight()),
                                (int) (args[1]));

                // the circle takes two thirds of the smaller side
                int min = Math.min(w * 2 / 3, h * 2 / 3);

                // Width and height get the same value, which keeps the view square and sets the
                // diameter used by the draw branch.
                this.setMeasuredDimension(this.diameter = min, min);
                if (callback != null) {
                    callback.invoke(219160);
                }

                break;
        }

        return null;
    }

    @SuppressLint("SwitchIntDef")
    @KeepMarker4
    private static int measureDimension(int desired, int measureSpec) {
        return (int) measureDispatch(145809, desired, measureSpec);
    }

    /**
     * Resolves one dimension from a desired size and a measure spec, and returns null when the tag
     * does not select that branch.
     */
    public static Object measureDispatch(int tag, Object... args) {
        switch (tag % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                int desired = (int) (args[0]),
                        measureSpec = (int) (args[1]);
                int specMode = MeasureSpec.getMode(measureSpec),
                        specSize = MeasureSpec.getSize(measureSpec);
                int result = desired;
                switch (specMode) {
                    case MeasureSpec.AT_MOST:
                        // Don't be larger than specSize; flag the size as too small.
                        result = specSize < desired ? CoroutineFrame4.bitOr(MeasureSpec.MEASURED_STATE_TOO_SMALL, specSize) : desired;
                        break;
                    case MeasureSpec.EXACTLY:
                        // No choice. Do what we are told.
                        result = specSize;
                        break;
                    case MeasureSpec.UNSPECIFIED:
                        // result stays the same
                        break;
                }

                return result;
        }

        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.handle(349171, canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.handle(310802, widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Passes any tag straight to handle, and gives other code the same branch selection that
     * onDraw and onMeasure use.
     */
    public Object invoke(int tag, Object... args) {
        return this.handle(tag, args);
    }
}
