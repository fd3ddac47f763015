/*
 * Fills a rounded rectangle on a Canvas, and also offers a static helper that wraps an InputStream
 * in a BufferedInputStream. drawRoundRect reuses the helper's bounds RectF as the corner oval. It
 * draws four quarter-pie corners by translating and rotating a saved canvas state, restores that
 * state, then fills a top and a bottom strip between the corners and a full-width middle band.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.BufferedInputStream;
import java.io.InputStream;

@KeepMarker4
public class RoundRectDrawer2 implements DynamicCallable {
    public final RoundRectDrawableHelper helper;

    public RoundRectDrawer2(RoundRectDrawableHelper helper) {
        this.helper = helper;
    }

    public static Object toBuffered(int opcode, Object... args) {
        // Any code other than 2 returns null. A stream that is already a BufferedInputStream is
        // returned as is, and bufferSize is then ignored.
        if (opcode % (0x4f9f5f50 ^ KeyState.key()) != 2) return null;
        InputStream org = (InputStream) args[0];
        int bufferSize = (Integer) args[1];
        return org instanceof BufferedInputStream
                ? (BufferedInputStream) org
                : new BufferedInputStream(org, bufferSize);
    }

    private Object drawRoundRect(int opcode, Object... args) {
        if (opcode % (0x4f9f5f50 ^ KeyState.key()) != 3775) return null;
        Canvas canvas = (Canvas) args[0];
        RectF rect = (RectF) args[1];
        float radius = (Float) args[2];
        Paint paint = (Paint) args[3];

        float diameter = 2.0f * radius;
        // For example, a width of 100 and a radius of 10 give a diameter of 20 and an innerWidth
        // of 79, the horizontal step between the left and right corner centres.
        float innerWidth = (rect.width() - diameter) - 1;
        float innerHeight = (rect.height() - diameter) - 1;
        // A radius below 1 skips the corners and both strips, so only the middle band is drawn.
        if (radius >= 1) {
            float sum = Triple.sum(radius, 0.5f);
            // helper.bounds is overwritten on every call instead of allocating a new RectF.
            RectF rectF = this.helper.bounds;
            rectF.set(-sum, -sum, sum, sum);
            // save and restoreToCount wrap the translations and rotations, so the strips below are
            // drawn in the canvas's original coordinates.
            int restoreCount = canvas.save();
            // Draws the four corner arcs, rotating a quarter turn after each one
            canvas.translate(rect.left + sum, rect.top + sum);
            canvas.drawArc(this.helper.bounds, 180.0f, 90.0f, true, paint);
            canvas.translate(innerWidth, 0.0f);
            canvas.rotate(90.0f);
            canvas.drawArc(this.helper.bounds, 180.0f, 90.0f, true, paint);
            // After each rotate(90) the x axis points along the next edge, so the translations
            // alternate between innerWidth and innerHeight to reach the corners in turn.
            canvas.translate(innerHeight, 0.0f);
            canvas.rotate(90.0f);
            canvas.drawArc(this.helper.bounds, 180.0f, 90.0f, true, paint);
            canvas.translate(innerWidth, 0.0f);
            canvas.rotate(90.0f);
            canvas.drawArc(this.helper.bounds, 180.0f, 90.0f, true, paint);
            canvas.restoreToCount(restoreCount);
            // The top strip spans from the left corner to the right corner, extended by 1 on each
            // side, and runs from rect.top down to the corner centre line. The bottom strip below
            // mirrors it.
            canvas.drawRect(Triple.sum(rect.left, sum) - 1, rect.top,
                    Triple.sum(rect.right - sum, 1), rect.top + sum, paint);
            canvas.drawRect(rect.left + sum - 1, rect.bottom - sum,
                    PagedSourceAdapter.add(rect.right - sum, 1), rect.bottom, paint);
        }
        // The middle band covers the full width from top plus radius to bottom minus radius,
        // filling between the corner rows.
        canvas.drawRect(rect.left, Triple.sum(rect.top, radius), rect.right,
                (rect.bottom - radius), paint);
        return null;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return drawRoundRect(opcode, args);
    }
}
