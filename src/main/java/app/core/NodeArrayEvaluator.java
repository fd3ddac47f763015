/*
 * Animates between two arrays of GlyphData by blending every point linearly for a fraction t.
 * evaluate passes its arguments to interpolate. interpolate checks the pair through
 * PathDataParser, reuses or rebuilds a cached result array in the nodes field, and writes the
 * blended points into it.
 */
package app.core;

import android.animation.TypeEvaluator;

/** Interpolates between two arrays of nodes */
@KeepMarker4
public class NodeArrayEvaluator implements TypeEvaluator
{
    public GlyphData[] nodes;

    public NodeArrayEvaluator() {}

    public NodeArrayEvaluator(final GlyphData[] nodes) {
        this.nodes = nodes;
    }

    private Object interpolate(int id, Object... stack) {
        switch (id % (0x4F9F5F50 ^ KeyState.key())) {
            case 1759:
                {
                    final float t = (Float) stack[0];
                    final Object startValue = stack[1];
                    final Object endValue = stack[2];
                    final GlyphData[] startNodes = (GlyphData[]) startValue;
                    final GlyphData[] endNodes = (GlyphData[]) endValue;
                    // Throws IllegalArgumentException when PathDataParser rejects the start and
                    // end arrays as a pair.
                    if (!(boolean)PathDataParser.dispatch(168832, (Object) startNodes, (Object) endNodes)) {
                        int seed;
                        throw new IllegalArgumentException(StringDecoder6.decodeString("", (short) (~14124 & (seed = RandomSeeds.nextSeed()) | ~seed & 0x372c)));
                    }

                    // reuse the cached result array only while it still matches the start nodes
                    final GlyphData[] current = this.nodes;
                    if (current == null || !(boolean)PathDataParser.dispatch(168832, (Object) current, (Object) startNodes)) {
                        // Rebuilt from startNodes when no usable cache exists. The same array is
                        // returned and overwritten on later calls, so callers must not hold on to
                        // it.
                        this.nodes = (GlyphData[])PathDataParser.dispatch(115118, new Object[]{startNodes});
                    }

                    // Loop bounds come from startNodes, so endNodes and this.nodes need at least
                    // as many nodes and points, or an ArrayIndexOutOfBoundsException follows.
                    for (int i = 0; i < startNodes.length; i = CacheLoadTask.add(i, 1)) {
                        GlyphData node       = this.nodes[i];
                        GlyphData startPoint = startNodes[i];
                        GlyphData endPoint   =   endNodes[i];

                        for(int j = 0; j < startPoint.points.length; ++j) {
                            // Linear blend: t of 0 gives the start point and t of 1 the end. With
                            // start 0, end 8 and t 0.25 the result is 2.
                            node.points[j] = (1.0F - t) * startPoint.points[j] + t * endPoint.points[j];
                        }
                    }

                    return this.nodes;
                }
            default:
                return null;
        }
    }

    @Override
    public Object evaluate(final float t, final Object startValue, final Object endValue) {
        return interpolate(28618, t, startValue, endValue);
    }

    public Object dispatch(final int id, final Object... stack) {
        return interpolate(id, stack);
    }

}
