/*
 * Drawing starts at a group: drawGroup sets group.matrix to the parent matrix composed with the
 * group's local matrix, then walks the children in list order. It passes child groups back into
 * drawGroup and hands path children to drawPath. drawPath reads that stacked matrix and scales it
 * from viewport units to the target width and height. It then rebuilds the path geometry into
 * fillPath and either clips the canvas with it or fills and strokes it. renderMatrix, fillPath,
 * renderPath, both paints and pathMeasure are instance state shared by all paths, so each drawPath
 * call overwrites what the previous one left there.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;

/**
 * Draws a tree of vector groups and paths onto a canvas.
 */
@KeepMarker4
public class VectorRenderer {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    // Reused for every path, so drawing allocates no matrix.
    public final Matrix renderMatrix = new Matrix();
    // The transformed path that is clipped or painted.
    public final Path renderPath;
    /**
     * strokePaint, fillPaint and pathMeasure start null and are created in drawPath the first time
     * they are needed, then reused.
     */
    public Paint strokePaint;
    public Paint fillPaint;
    public PathMeasure pathMeasure;
    /**
     * Viewport width; the target width is scaled by it.
     */
    public float viewportWidth;
    /**
     * Viewport height; the target height is scaled by it.
     */
    public float viewportHeight;
    public final VectorGroup rootGroup;
    // Receives the path data of the path being drawn.
    public final Path fillPath;
    public float strokeAlpha;
    public float fillAlpha;
    public int baseAlpha;
    public String name;
    public Boolean tintAntiAlias;
    // Objects of the tree by name.
    @KeepMarker4
    public final NameMap<String, Object> renderedObjects;
    private int changingConfigs;

    /**
     * Viewport sizes start at 0 and must be set before drawing, because drawPath divides the
     * target width and height by them.
     */
    public VectorRenderer() {
        this.strokeAlpha = 0.0f;
        this.fillAlpha = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.baseAlpha = 255;
        this.name = null;
        this.tintAntiAlias = null;
        this.renderedObjects = new NameMap<>();
        this.rootGroup = new VectorGroup();
        this.fillPath = new Path();
        this.renderPath = new Path();
    }

    /**
     * Each field is reset to its default and then overwritten from copy. The paths are copied into
     * new Path objects, and the group tree is rebuilt against this renderer's own map. Paints and
     * pathMeasure are not copied, so the new renderer creates its own on first draw.
     */
    public VectorRenderer(final VectorRenderer copy) {
        this.strokeAlpha = 0.0f;
        this.fillAlpha = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.baseAlpha = 255;
        this.name = null;
        this.tintAntiAlias = null;
        this.renderedObjects = new NameMap<>();
        this.rootGroup = new VectorGroup(copy.rootGroup, this.renderedObjects);
        this.fillPath = new Path(copy.fillPath);
        this.renderPath = new Path(copy.renderPath);
        this.strokeAlpha = copy.strokeAlpha;
        this.fillAlpha = copy.fillAlpha;
        this.viewportWidth = copy.viewportWidth;
        this.viewportHeight = copy.viewportHeight;
        this.changingConfigs = copy.changingConfigs;
        this.baseAlpha = copy.baseAlpha;
        this.name = copy.name;
        // The name is mapped to the new renderer, not to copy.
        if (copy.name != null) {
            this.renderedObjects.put(copy.name, this);
        }
        this.tintAntiAlias = copy.tintAntiAlias;
    }

    public static Object drawGroup(final int code, final Object ... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 5: {
                final VectorRenderer renderer = (VectorRenderer)args[0];
                final VectorGroup currentGroup = (VectorGroup)args[1];
                final Matrix parentMatrix = (Matrix)args[2];
                final Canvas canvas = (Canvas)args[3];
                final int w = (Integer)args[4];
                final int h = (Integer)args[5];
                final ColorFilter filter = (ColorFilter)args[6];
                // preConcat applies the local matrix before the parent one. Example: with a parent
                // that scales by 2 and a local translate of (10, 0), point (1, 0) becomes (11, 0)
                // and then (22, 0).
                currentGroup.matrix.set(parentMatrix);
                currentGroup.matrix.preConcat(currentGroup.localMatrix);
                // The save and restore pair limits any clip set by this group's clip paths to its
                // later children and their descendants.
                canvas.save();
                // Draw the group tree in DFS.
                for(int i = 0; i < currentGroup.children.size(); i = IntOps.add(i, 1)) {
                    final DispatchStub2 child = currentGroup.children.get(i);
                    // Children that are neither groups nor paths are skipped.
                    if (child instanceof VectorGroup) {
                        final VectorGroup childGroup = (VectorGroup)child;
                        drawGroup(3842, renderer, childGroup, currentGroup.matrix, canvas, w, h, filter);
                    } else if (child instanceof PanelTemplate) {
                        final PanelTemplate childPath = (PanelTemplate)child;
                        // drawPath reads currentGroup.matrix, which must already have been set
                        // above.
                        renderer.drawPath(141973, currentGroup, childPath, canvas, w, h, filter);
                    }
                }
                canvas.restore();
                return null;
            }
        }
        return null;
    }

    private final Object drawPath(final int code, final Object ... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                final VectorGroup v = (VectorGroup)args[0];
                final PanelTemplate panel = (PanelTemplate)args[1];
                final Canvas canvas = (Canvas)args[2];
                final int w = (Integer)args[3];
                final int h = (Integer)args[4];
                final ColorFilter filter = (ColorFilter)args[5];
                // Example: a width of 48 with viewportWidth 24 gives scaleX 2, and a height of 96
                // with viewportHeight 24 gives scaleY 4, so minScale is 2.
                final float scaleX = (float)w / this.viewportWidth;
                final float scaleY = (float)h / this.viewportHeight;
                final float minScale = Math.min(scaleX, scaleY);
                final Matrix groupStackedMatrix = v.matrix;
                this.renderMatrix.set(groupStackedMatrix);
                // postScale applies the viewport-to-pixel scaling after the group transform.
                this.renderMatrix.postScale(scaleX, scaleY);
                final float[] unitVectors = {0.0f, 1.0f, 1.0f, 0.0f};
                // mapVectors ignores translation: entries 0 and 1 become the image of (0, 1), and
                // entries 2 and 3 the image of (1, 0).
                groupStackedMatrix.mapVectors(unitVectors);
                final float unitVectorX = (float)Math.hypot((double)unitVectors[0], (double)unitVectors[1]);
                final float unitVectorY = (float)Math.hypot((double)unitVectors[2], (double)unitVectors[3]);
                final float crossProduct = unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
                final float maxScale = Math.max(unitVectorX, unitVectorY);
                float scale = 0.0f;
                if (maxScale > 0.0f) {
                    // The cross product is the signed area scale of the group matrix, so dividing
                    // it by the longer axis gives the shorter axis scale. Example: scaling by 3 in
                    // x and 2 in y maps the vectors to (0, 2) and (3, 0), giving a cross product
                    // of -6, a maxScale of 3 and a scale of 2.
                    scale = Math.abs(crossProduct) / maxScale;
                }
                // A matrix that collapses an axis gives a scale of 0, and then the path is neither
                // clipped nor drawn.
                if (scale != 0.0f) {
                    final Path geometry = this.fillPath;
                    // fillPath is shared by all paths, so it is emptied before each path is
                    // rebuilt; with null items it stays empty.
                    geometry.reset();
                    final GlyphData[] symbolsData = panel.items;
                    if (symbolsData != null) {
                        RemoteObjectWrapper.buildPath(172671, (Object)symbolsData, (Object)geometry);
                    }
                    // segmentPath is the same object as fillPath. pathMeasure is set from it
                    // before it is reset and refilled with the trimmed segments.
                    final Path segmentPath = this.fillPath;
                    this.renderPath.reset();
                    // When this call returns true, the path only clips the canvas and nothing is
                    // painted. The clip lasts until drawGroup restores the canvas.
                    if ((boolean)((Boolean)panel.invoke(61414))) {
                        this.renderPath.addPath(segmentPath, this.renderMatrix);
                        canvas.clipPath(this.renderPath);
                    } else {
                        // In this branch panel must be a FullPath, or the cast throws
                        // ClassCastException.
                        final FullPath fullPath = (FullPath)panel;
                        if (fullPath.strokeWidth != 0.0f || fullPath.trimPathEnd != 1.0f) {
                            final float offset = fullPath.trimPathOffset;
                            // The % 1.0f wraps fractions past the end. Example: 0.6 plus an offset
                            // of 0.2 gives a start of 0.8, while 1.0 plus 0.2 wraps to a stop of
                            // 0.2.
                            float start = (fullPath.strokeWidth + offset) % 1.0f;
                            float stop = FloatOps.add(fullPath.trimPathEnd, offset) % 1.0f;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(this.fillPath, false);
                            final float pathMeasureLength = this.pathMeasure.getLength();
                            start *= pathMeasureLength;
                            stop *= pathMeasureLength;
                            segmentPath.reset();
                            // When start is past stop, the trimmed part wraps around the end of
                            // the path. Example: with a length of 100, start 80 and stop 20 give
                            // the segments 80 to 100 and 0 to 20.
                            if (start > stop) {
                                // With startWithMoveTo set to true, each segment begins with a
                                // moveTo, so the two pieces are not joined by a line.
                                this.pathMeasure.getSegment(start, pathMeasureLength, segmentPath, true);
                                this.pathMeasure.getSegment(0.0f, stop, segmentPath, true);
                            } else {
                                this.pathMeasure.getSegment(start, stop, segmentPath, true);
                            }
                            segmentPath.rLineTo(0.0f, 0.0f);
                        }
                        // renderPath holds the transformed geometry, trimmed or whole, and both
                        // fill and stroke draw it.
                        this.renderPath.addPath(segmentPath, this.renderMatrix);
                        if ((boolean)((Boolean)fullPath.fillColor.dispatch(207202))) {
                            final ThemedColor fillColor = fullPath.fillColor;
                            if (this.fillPaint == null) {
                                // The flag 1 is Paint.ANTI_ALIAS_FLAG.
                                this.fillPaint = new Paint(1);
                                this.fillPaint.setStyle(Paint.Style.FILL);
                            }
                            final Paint fillPaint = this.fillPaint;
                            if ((boolean)((Boolean)fillColor.dispatch(226384))) {
                                final Shader shader = fillColor.shader;
                                // The shader gets the same matrix as the path, so a gradient moves
                                // with the geometry. The alpha is rounded from fillAlpha: 0.5
                                // gives 128.
                                shader.setLocalMatrix(this.renderMatrix);
                                fillPaint.setShader(shader);
                                fillPaint.setAlpha(Math.round(fullPath.fillAlpha * 255.0f));
                            } else {
                                // The paint is shared between paths, so a shader left by an
                                // earlier path must be cleared before a solid color is used.
                                fillPaint.setShader(null);
                                fillPaint.setAlpha(255);
                                final int nColor = fillColor.currentColor;
                                final float fillAlpha = fullPath.fillAlpha;
                                final int argb = ((Integer)ColorOps.dispatch(126628, Integer.valueOf(nColor), Float.valueOf(fillAlpha))).intValue();
                                fillPaint.setColor(argb);
                            }
                            // A null filter clears any filter that an earlier path left on the
                            // shared paint.
                            fillPaint.setColorFilter(filter);
                            // A fillType of 0 selects WINDING and any other value selects
                            // EVEN_ODD.
                            this.renderPath.setFillType(fullPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(this.renderPath, fillPaint);
                        }
                        if ((boolean)((Boolean)fullPath.strokeColor.dispatch(349171))) {
                            final ThemedColor strokeColor = fullPath.strokeColor;
                            if (this.strokePaint == null) {
                                this.strokePaint = new Paint(1);
                                this.strokePaint.setStyle(Paint.Style.STROKE);
                            }
                            final Paint strokePaint = this.strokePaint;
                            Paint.Join lineJoin = fullPath.strokeLineJoin;
                            // A null join or cap leaves the setting from an earlier stroked path
                            // on the shared paint.
                            if (lineJoin != null) {
                                strokePaint.setStrokeJoin(lineJoin);
                            }
                            Paint.Cap lineCap = fullPath.strokeLineCap;
                            if (lineCap != null) {
                                strokePaint.setStrokeCap(lineCap);
                            }
                            strokePaint.setStrokeMiter(fullPath.strokeMiterLimit);
                            if ((boolean)((Boolean)strokeColor.dispatch(49882))) {
                                final Shader shader = strokeColor.shader;
                                shader.setLocalMatrix(this.renderMatrix);
                                strokePaint.setShader(shader);
                                strokePaint.setAlpha(Math.round(fullPath.strokeAlpha * 255.0f));
                            } else {
                                strokePaint.setShader(null);
                                strokePaint.setAlpha(255);
                                final int nColor = strokeColor.currentColor;
                                final float alpha = fullPath.strokeAlpha;
                                final int argb = ((Integer)ColorOps.dispatch(126628, Integer.valueOf(nColor), Float.valueOf(alpha))).intValue();
                                strokePaint.setColor(argb);
                            }
                            strokePaint.setColorFilter(filter);
                            // renderPath is already transformed and the canvas is not, so the
                            // stroke width is scaled here by hand. Example: trimPathStart 1,
                            // minScale 2 and scale 3 give 6 pixels.
                            final float finalPathStrokeWidth = minScale * scale;
                            strokePaint.setStrokeWidth(fullPath.trimPathStart * finalPathStrokeWidth);
                            canvas.drawPath(this.renderPath, strokePaint);
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Only drawPath is reachable through dispatch; drawGroup is called statically.
     */
    public Object dispatch(final int code, final Object ... args) {
        return this.drawPath(code, args);
    }
}
