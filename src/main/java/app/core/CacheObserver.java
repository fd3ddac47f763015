/*
 * Drops a ContentValueCache's cached map when content changes and releases that cache's listeners.
 * Because the map is null afterwards, the cache's next read queries the provider again. onChange
 * and dispatch both go through handleChange, which reduces the op code modulo a value derived from
 * KeyState.key() and switches on the remainder. The static drawArc helper shares no state with the
 * observer. It turns an elliptical arc between two points into cubic Bezier curves appended to an
 * android.graphics.Path.
 */
package app.core;

import android.database.ContentObserver;
import android.graphics.Path;
import android.os.Handler;

/**
 * Invalidates the content-value cache when the backing URI changes.
 */
public final class CacheObserver extends ContentObserver {
    /**
     * handleChange takes cache.lock to clear cachedValues, and the cache object's own monitor to
     * walk its listeners.
     */
    public final ContentValueCache cache;

    public CacheObserver(ContentValueCache svc, Handler handler) {
        super(null);
        this.cache = svc;
    }

    private Object handleChange(int _op, Object... __args) {
        switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                boolean b = (Boolean) __args[0];
                ContentValueCache a0 = (cache);
                // ContentValueCache's double-checked load uses this same lock. A load already in
                // progress therefore finishes its write before the null lands, and cannot
                // overwrite the cleared value afterwards with data read before the change.
                synchronized ((a0.lock)) {
                    (a0).cachedValues = null;
                    ConfigFlag.dispatchStatic(360692);
                }
                ContentValueCache a = (cache);
                // Listeners are released only after the map is null, so a listener that reads
                // values in response triggers a fresh query.
                synchronized ((a)) {
                    for (Releasable l : a.listeners) {
                        l.release();
                    }
                    return null;
                }
            }
            default:
                return null;
        }
    }

    /**
     * Takes ten arguments: the path, start point, end point, radii rx and ry, x-axis rotation in
     * degrees, and the large-arc and sweep flags. The first curve starts from (x1, y1) in absolute
     * coordinates.
     */
    public static Object drawArc(int _op, Object... __args) {
        switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Path p = (Path) __args[0];
                float x1 = (Float) __args[1];
                float y1 = (Float) __args[2];
                float x2 = (Float) __args[3];
                float y2 = (Float) __args[4];
                float rx = (Float) __args[5];
                float ry = (Float) __args[6];
                float angleDeg = (Float) __args[7];
                boolean largeArc = (Boolean) __args[8];
                boolean sweep = (Boolean) __args[9];
                double angleRad = Math.toRadians(angleDeg);
                double cosPhi = Math.cos(angleRad), sinPhi = Math.sin(angleRad);
                double curX = x1, curY = y1;
                // The end points are rotated by minus the x-axis angle and divided by the radii,
                // which turns the ellipse into a unit circle where the centre is solved for.
                double x1p = (cosPhi * x1 + sinPhi * y1) / rx;
                double y1p = (-sinPhi * x1 + cosPhi * y1) / ry;
                double x2p = (cosPhi * x2 + sinPhi * y2) / rx;
                double y2p = (-sinPhi * x2 + cosPhi * y2) / ry;
                double xDiff = x1p - x2p, yDiff = y1p - y2p;
                double mx = (x1p + x2p) / 2, my = (y1p + y2p) / 2;
                // dq is the squared chord length in unit-circle space; equal end points give dq ==
                // 0 and nothing is appended.
                double dq = xDiff * xDiff + yDiff * yDiff;
                short s = (short) (KeyState.key() ^ 0x4ea8);
                int key = KeyState.key();
                StringDecoder.decode("", s, (short) ((key | 0x20a8) & (~key | ~8360)));
                if (dq == 0.0) {
                    LabelDecoder.decode("", (short) ViewStyle.mix(SeedState.seed(), 30251));
                } else {
                    // factor times dq equals 1 - dq/4, the squared distance from the chord
                    // midpoint to the centre. It goes negative once the chord exceeds the diameter
                    // 2: dq = 9 gives 1/9 - 0.25 ≈ -0.139.
                    double factor = 1 / dq - 0.25;
                    if (factor < 0) {
                        StringBuilder sb = new StringBuilder();
                        short s2 = (short) IntCombiner.combine(SaltState.salt(), -5213);
                        short s3 = (short) IntCombiner.combine(SaltState.salt(), -17043);
                        int[] is = new int["".length()];
                        CharIterator it = new CharIterator("");
                        int i = 0;
                        while (it.hasNext()) {
                            int c = it.next();
                            CharMapper m = CharMapper.of(c);
                            is[i] = m.fromCode(IntSum.sum((s2 & i) + (s2 | i), m.toCode(c)) - s3);
                            i++;
                        }
                        sb.append(new String(is, 0, i)).append(dq).toString();
                        // Radii too small for the end points: scale them up and retry
                        float scale = (float) (Math.sqrt(dq) / 1.99999);
                        drawArc(272429, p, x1, y1, x2, y2, rx * scale, ry * scale, angleDeg, largeArc, sweep);
                    } else {
                        double root = Math.sqrt(factor);
                        double dx = root * xDiff;
                        double dy = root * yDiff;
                        // The centre lies on the chord's perpendicular bisector; the sign of the
                        // offset picks one of the two candidate centres, depending on whether
                        // largeArc equals sweep.
                        double cx = mx - (largeArc == sweep ? dy : -dy);
                        double cy = my + (largeArc == sweep ? dx : -dx);
                        double startAngle = Math.atan2(y1p - cy, x1p - cx);
                        double deltaAngle = Math.atan2(y2p - cy, x2p - cx) - startAngle;
                        // A full turn is added or subtracted so the sign of deltaAngle matches
                        // sweep. Start 0 and end -π/2 with sweep true give -π/2, which becomes
                        // 3π/2.
                        if (sweep != (deltaAngle >= 0)) {
                            if (deltaAngle > 0) {
                                deltaAngle -= 2 * Math.PI;
                            } else {
                                deltaAngle += 2 * Math.PI;
                            }
                        }
                        double transCx = cx * rx, transCy = cy * ry;
                        double rotCx = transCx * cosPhi - transCy * sinPhi;
                        double rotCy = transCx * sinPhi + transCy * cosPhi;
                        // Segments of at most 45 degrees, each drawn as a cubic Bezier
                        int segCount = (int) Math.ceil(Math.abs(deltaAngle * 4 / Math.PI));
                        double cosP = Math.cos(angleRad), sinP = Math.sin(angleRad);
                        double cosS = Math.cos(startAngle), sinS = Math.sin(startAngle);
                        // endX, endY is the ellipse tangent at the start angle; tao scales it to
                        // place the first control point.
                        double endX = -rx * cosP * sinS - ry * sinP * cosS;
                        double endY = -rx * sinP * sinS + ry * cosP * cosS;
                        // deltaAngle = 3π/2 gives segCount = 6 and delta = π/4. deltaAngle = 0
                        // gives segCount 0, so the loop draws nothing.
                        double delta = deltaAngle / segCount;
                        double curAngle = startAngle;
                        for (int i = 0; i < segCount; i = OffsetMath.offset(i, 1)) {
                            double nextAngle = curAngle + delta;
                            double nx = rotCx + rx * cosP * Math.cos(nextAngle) - ry * sinP * Math.sin(nextAngle);
                            double ny = rotCy + rx * sinP * Math.cos(nextAngle) + ry * cosP * Math.sin(nextAngle);
                            double nextEndX = -rx * cosP * Math.sin(nextAngle) - ry * sinP * Math.cos(nextAngle);
                            double nextEndY = -rx * sinP * Math.sin(nextAngle) + ry * cosP * Math.cos(nextAngle);
                            double span = nextAngle - curAngle;
                            double tan = Math.tan(span / 2);
                            // tao is the control-point factor for one segment's span; for π/4 it
                            // is about 0.2651.
                            double tao = Math.sin(span) * (Math.sqrt(tan * 3 * tan + 4) - 1) / 3;
                            p.rLineTo(0, 0);
                            p.cubicTo((float) (curX + tao * endX), (float) (curY + tao * endY), (float) (nx - tao * nextEndX), (float) (ny - tao * nextEndY), (float) nx, (float) ny);
                            curAngle = nextAngle;
                            curX = nx;
                            curY = ny;
                            endX = nextEndX;
                            endY = nextEndY;
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int _op, Object... __args) {
        return handleChange(_op, __args);
    }

    @Override
    public final void onChange(boolean z) {
        handleChange(241734, z);
    }
}
