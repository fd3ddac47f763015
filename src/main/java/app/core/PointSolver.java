/*
 * Dispatches on a reduced mode to locate three reference points, sample the grid between them and
 * measure module sizes along lines. The hint-taking case stores any listener in session, runs a
 * Scan over bounds to get a ReferenceTransform, and re-dispatches it. The reference case derives a
 * module size and side length, optionally finds an alignment point, and samples a square BitGrid
 * through an AffineTransform2D. The measuring cases reach one another by calling detect with other
 * mode codes.
 */
package app.core;

import java.util.Map;

/**
 * Finds the reference points of a code in a bit grid and samples the grid
 * between them.
 */
public class PointSolver {

    // Optional listener for detected points
    public ResultPointListener session;

    // Bit grid used for scanning and sampling
    public final BitGrid bounds;

    /**
     * Constructs a new PointSolver with the given bounds.
     *
     * @param bounds A {@link BitGrid} representing the image to scan.
     */
    public PointSolver(BitGrid bounds) {
        this.bounds = bounds;
    }

    private Object detect(int mode, Object... args) throws NoStackException, SentinelException {
        Object result;
        switch (mode % (0x4f9f5f50 ^ SiteInfo.key())) {
            case 2:
                // Passes a one-element array holding null, so the callee sees args[0] as null
                // rather than an empty argument list.
                result = (ItemBundle) dispatch(283941, new Object[]{null});
                break;
            case 3:
                {
                    Map hints = (Map) args[0];
                    ResultPointListener listener;
                    // A null map yields a null listener, which also clears any listener stored by
                    // an earlier call.
                    if (hints == null) {
                        listener = null;
                    } else {
                        listener = (ResultPointListener) hints.get(DecodeOptionKey.RESULT_POINT_LISTENER);
                    }
                    // Register any provided result point listener
                    this.session = listener;
                    result = (ItemBundle) dispatch(318476,
                            (ReferenceTransform) new Scan(this.bounds, listener).dispatch(345332, hints));
                    break;
                }
            case 4:
                result = this.session;
                break;
            case 5:
                {
                    ReferenceTransform fp = (ReferenceTransform) args[0];
                    FloatPoint topLeft = fp.second;
                    FloatPoint topRight = fp.third;
                    FloatPoint bottomLeft = fp.first;
                    // Module size is the mean of the estimates toward the two other reference
                    // points; below one pixel the case fails with NoStackException.
                    float moduleSize = ((Float) detect(84424, topLeft, topRight)
                            + (Float) detect(84424, topLeft, bottomLeft)) / 2.0F;
                    if (moduleSize < 1.0F) {
                        throw (NoStackException) NoStackException.dispatch(3840);
                    }
                    int dimensionTop = (Integer) MathUtil.roundToInt(318473,
                            (Float) PointMath.distance(218711, topLeft, topRight) / moduleSize);
                    int dimensionRight = (Integer) MathUtil.roundToInt(318473,
                            (Float) PointMath.distance(218711, topLeft, bottomLeft) / moduleSize);
                    // (a & b) + (a | b) equals a + b, so this is the mean of the two rounded
                    // counts plus 7; counts of 21 and 23 give 22 + 7 = 29.
                    int modulesPerSide = ((dimensionTop & dimensionRight) + (dimensionTop | dimensionRight)) / 2 + 7;
                    // Adjust the dimension by its remainder modulo 4
                    int remainder = -1 - (-1 - modulesPerSide | -1 - 3);
                    if (remainder != 0) {
                        if (remainder != 2) {
                            if (remainder == 3) {
                                throw (NoStackException) NoStackException.dispatch(3840);
                            }
                        } else {
                            // m & ~0 is m and m | 0xffffffff is -1, so this is m - 1.
                            modulesPerSide = (modulesPerSide & ~0) + (modulesPerSide | 0xffffffff);
                        }
                    } else {
                        int carry = 1;
                        while (carry != 0) {
                            int sum = modulesPerSide ^ carry;
                            carry = (modulesPerSide & carry) << 1;
                            modulesPerSide = sum;
                        }
                    }
                    SymbolVersion version = (SymbolVersion) SymbolVersion.lookup(107444, modulesPerSide);
                    int versionDimension = Sums.of((Integer) version.dispatch(111274), -7);
                    AlignmentPoint alignment = null;
                    // With no alignment centers, the sampling uses only the three reference
                    // points.
                    if (version.alignmentCenters.length > 0) {
                        // The fourth corner is topRight - topLeft + bottomLeft, and the estimate
                        // moves from topLeft toward it by 1 - 3 / versionDimension, e.g. about
                        // 0.864 when versionDimension is 22.
                        float bottomRightX = FloatAdder.add(topRight.x - topLeft.x, bottomLeft.x);
                        float bottomRightY = FloatAdder.add(topRight.y - topLeft.y, bottomLeft.y);
                        float correction = 1.0F - 3.0F / versionDimension;
                        int estimatedX = (int) FloatSum.of(topLeft.x, (bottomRightX - topLeft.x) * correction);
                        int estimatedY = (int) FloatSum.of(topLeft.y, correction * (bottomRightY - topLeft.y));
                        // Search for the alignment point in growing windows
                        for (int allowance = 4; allowance <= 16; allowance <<= 1) {
                            // Each pass tries a half-width of 4, 8 or 16 module sizes, and a
                            // NoStackException moves on to the next; if all three fail, alignment
                            // stays null and sampling continues without it.
                            int margin;
                            int left;
                            int right;
                            NoStackException failure;
                            try {
                                // keeps the checked catch below valid
                                if (false) {
                                    throw (NoStackException) null;
                                }
                                margin = (int) (allowance * moduleSize);
                                left = Math.max(0, estimatedX - margin);
                                // The carry loop adds -1, leaving right at width - 1, the last
                                // valid column.
                                right = this.bounds.width;
                                int carry = -1;
                                while (carry != 0) {
                                    int sum = right ^ carry;
                                    carry = (right & carry) << 1;
                                    right = sum;
                                }
                            } catch (NoStackException ex) {
                                failure = ex;
                                continue;
                            }
                            int rightLimit = CacheLoadTask.add(estimatedX, margin);
                            try {
                                // With moduleSize 4 and allowance 4 the margin is 16; an estimate
                                // of 100 in a 200-wide grid gives left 84 and right min(199, 116)
                                // = 116, so the width 32 clears the 12-pixel minimum.
                                int areaWidth = Math.min(right, rightLimit) - left;
                                float minArea = 3.0F * moduleSize;
                                if (areaWidth < minArea) {
                                    throw (NoStackException) NoStackException.dispatch(3840);
                                }
                                int top = Math.max(0, estimatedY - margin);
                                int height = this.bounds.height;
                                int bottom = (height & ~0) + (height | 0xffffffff);
                                int bottomLimit = estimatedY;
                                // Adds margin to estimatedY. The loop counts margin down to 0, and
                                // each pass recomputes it from allowance before use.
                                while (margin != 0) {
                                    int sum = bottomLimit ^ margin;
                                    margin = (bottomLimit & margin) << 1;
                                    bottomLimit = sum;
                                }
                                int areaHeight = Math.min(bottom, bottomLimit) - top;
                                if (areaHeight < minArea) {
                                    throw (NoStackException) NoStackException.dispatch(3840);
                                }
                                alignment = (AlignmentPoint) new AlignmentFinder(this.bounds, left, top, areaWidth,
                                        areaHeight, moduleSize, this.session).dispatch(218710);
                                break;
                            } catch (NoStackException ex) {
                                failure = ex;
                            }
                        }
                    }
                    // alignment may be null here; the transform receives it alongside the three
                    // points and the side length.
                    AffineTransform2D transform = (AffineTransform2D) TransformFactory.createTransform(26861,
                            topLeft, topRight, bottomLeft, alignment, modulesPerSide);
                    BitGrid source = this.bounds;
                    // Samples a square of modulesPerSide by modulesPerSide bits from bounds
                    // through the transform.
                    BitGrid bits = (BitGrid) ((DecoderState) DecoderState.getDefault(157322))
                            .dispatch(283940, source, modulesPerSide, modulesPerSide, transform);
                    // Points are reported bottom-left first, then top-left, top-right, and the
                    // alignment point when one was found.
                    FloatPoint[] points = alignment == null
                            ? new FloatPoint[]{bottomLeft, topLeft, topRight}
                            : new FloatPoint[]{bottomLeft, topLeft, topRight, alignment};
                    result = new ItemBundle(bits, points);
                    break;
                }
            case 10:
                {
                    FloatPoint pattern = (FloatPoint) args[0];
                    FloatPoint other = (FloatPoint) args[1];
                    int fromX = (int) pattern.x;
                    int fromY = (int) pattern.y;
                    int toX = (int) other.x;
                    int toY = (int) other.y;
                    // The run is measured in both directions because either direction can come
                    // back NaN on its own.
                    float forward = (Float) detect(364527, fromX, fromY, toX, toY);
                    int backFromX = (int) other.x;
                    int backFromY = (int) other.y;
                    int backToX = (int) pattern.x;
                    int backToY = (int) pattern.y;
                    float backward = (Float) detect(364527, backFromX, backFromY, backToX, backToY);
                    // A single valid run is divided by 7 and a pair by 14. Runs of 28 and 30 give
                    // 58 / 14 ≈ 4.14, a NaN forward run with 28 backward gives 4, and two NaN runs
                    // give NaN.
                    result = Float.isNaN(forward) ? backward / 7.0F
                            : Float.isNaN(backward) ? forward / 7.0F : (forward + backward) / 14.0F;
                    break;
                }
            case 11:
                {
                    // Walks a line and measures a run of three color changes
                    int minorFrom = (Integer) args[0];
                    int fromY = (Integer) args[1];
                    int minorTo = (Integer) args[2];
                    int toY = (Integer) args[3];
                    int deltaY = Math.abs(toY - fromY);
                    int deltaX = Math.abs(minorTo - minorFrom);
                    boolean expectBlack = true;
                    int steep;
                    // A line with a larger y span walks along y, so every step advances the major
                    // axis by one pixel.
                    if (deltaY > deltaX) {
                        steep = 1;
                    } else {
                        steep = 0;
                    }
                    int majorFrom;
                    int majorTo;
                    // When steep, minorFrom and minorTo keep the x values from args; otherwise the
                    // values are swapped so major holds the axis with the larger span.
                    if (steep != 0) {
                        majorFrom = fromY;
                        majorTo = toY;
                    } else {
                        majorFrom = minorFrom;
                        minorFrom = fromY;
                        majorTo = minorTo;
                        minorTo = toY;
                    }
                    int majorDelta = Math.abs(majorTo - majorFrom);
                    int minorDelta = Math.abs(minorTo - minorFrom);
                    // Starting the error at -majorDelta / 2 centres the rounding. From (0,0) to
                    // (10,3) it begins at -5; the first step adds 3 for -2 and moves only x, and
                    // the next reaches 1, steps y and drops to -9.
                    int error = -majorDelta / 2;
                    int minorStep = -1;
                    int majorStep;
                    if (majorFrom < majorTo) {
                        majorStep = 1;
                    } else {
                        majorStep = -1;
                    }
                    if (minorFrom < minorTo) {
                        minorStep = 1;
                    }
                    // (a & b) + (a | b) equals a + b, so majorEnd is one step past majorTo and the
                    // target pixel itself is tested.
                    int majorEnd = (majorTo & majorStep) + (majorTo | majorStep);
                    int major = majorFrom;
                    int minor = minorFrom;
                    int state = 0;
                    float runLength;
                    while (true) {
                        if (major != majorEnd) {
                            int pixelX = steep != 0 ? minor : major;
                            int pixelY = steep != 0 ? major : minor;
                            // expectBlack ends up true only while state is 1, so the walk seeks a
                            // pixel reading false, then true, then false again.
                            if (state != 1) {
                                expectBlack = false;
                            }
                            if (expectBlack == ((Boolean) this.bounds.dispatch(376030, Integer.valueOf(pixelX),
                                    Integer.valueOf(pixelY))).booleanValue()) {
                                // The third change ends the walk. Both points are given in (major,
                                // minor) order, so the distance equals the x-y distance.
                                if (state == 2) {
                                    runLength = (Float) IntPointMath.intDistance(218719, major, minor, majorFrom,
                                            minorFrom);
                                    break;
                                }
                                state = Sums.of(state, 1);
                            }
                            int carry = minorDelta;
                            while (carry != 0) {
                                int sum = error ^ carry;
                                carry = (error & carry) << 1;
                                error = sum;
                            }
                            if (error <= 0) {
                                major = (major & majorStep) + (major | majorStep);
                                expectBlack = true;
                                continue;
                            }
                            // When minor has already reached minorTo and error is positive, the
                            // walk stops and falls through to the end-of-line result.
                            if (minor != minorTo) {
                                minor = CacheLoadTask.add(minor, minorStep);
                                error -= majorDelta;
                                major = (major & majorStep) + (major | majorStep);
                                expectBlack = true;
                                continue;
                            }
                        }
                        // Reaching the end counts only if two changes were seen, and then the
                        // distance to one past the end is used; otherwise the result is NaN.
                        runLength = state == 2
                                ? ((Float) IntPointMath.intDistance(218719, Integer.valueOf(majorEnd),
                                Integer.valueOf(minorTo), Integer.valueOf(majorFrom), Integer.valueOf(minorFrom)))
                                .floatValue() : Float.NaN;
                        break;
                    }
                    result = runLength;
                    break;
                }
            case 12:
                {
                    // Measures in both directions from the start point, clipped to the grid
                    int fromX = (Integer) args[0];
                    int fromY = (Integer) args[1];
                    int toX = (Integer) args[2];
                    int toY = (Integer) args[3];
                    float measured = (Float) detect(291623, fromX, fromY, toX, toY);
                    // The opposite endpoint mirrors to across from: from x 10 toward x 30 gives
                    // -10.
                    int otherToX = fromX - (toX - fromX);
                    int otherToY = 0;
                    float scale;
                    // An out-of-range mirrored x is clamped, and scale keeps the fraction that
                    // fits: x 10 mirrored to -10 gives 10 / 20 = 0.5. Past the right edge the
                    // limit is width - 1, written as (w & ~0) + (w | -1).
                    if (otherToX < 0) {
                        scale = (float) fromX / (fromX - otherToX);
                        otherToX = 0;
                    } else if (otherToX >= this.bounds.width) {
                        int width = this.bounds.width;
                        scale = (float) ((width & ~0) + (width | 0xffffffff) - fromX) / (otherToX - fromX);
                        otherToX = Sums.of(this.bounds.width, -1);
                    } else {
                        scale = 1.0F;
                    }
                    float fromYValue = fromY;
                    // y is mirrored with the x scale applied, then clamped with its own factor,
                    // which in turn scales x; y 50 toward 70 with scale 0.5 gives 40, in range, so
                    // scaleY is 1 and x ends at 0.
                    int scaledY = (int) (fromYValue - (toY - fromY) * scale);
                    float scaleY;
                    // When scaledY is negative, otherToY keeps its initial 0.
                    if (scaledY < 0) {
                        scaleY = fromYValue / (fromY - scaledY);
                    } else if (scaledY >= this.bounds.height) {
                        scaleY = (float) (Sums.of(this.bounds.height, -1) - fromY) / (scaledY - fromY);
                        otherToY = CacheLoadTask.add(this.bounds.height, -1);
                    } else {
                        otherToY = scaledY;
                        scaleY = 1.0F;
                    }
                    int scaledX = (int) (fromX + (otherToX - fromX) * scaleY);
                    result = FloatAdder.add(measured, (Float) detect(291623, fromX, fromY, scaledX, otherToY)) - 1.0F;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Callers must handle NoStackException, which the reference case throws for a module size
     * under one pixel, a side length of remainder 3, or any pass whose window falls below the
     * minimum.
     */
    public Object dispatch(int mode, Object... args) throws NoStackException, SentinelException {
        return detect(mode, args);
    }
}
