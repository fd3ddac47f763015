/*
 * Turns a binary-image wrapper into a DecodeResult of type QR_CODE. With the PURE_CODE hint, the
 * main case samples an unrotated code straight from the matrix. Without it, Detector finds the
 * code and its corner points. Both paths pass the bit grid and hints to the shared MatrixDecoder.
 * Text, raw data and points form the result, and byte segments, error-correction level and range
 * bounds are added as metadata when present. Another case re-dispatches the image with a null
 * hints map.
 */
package app.core;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode QR Codes in an image.
 */
public class GridDecoder implements Dispatchable33
{
    /**
     * Shared zero-length array used as the point list for pure codes, which report no detected
     * corners.
     */
    public static final FloatPoint[] EMPTY = new FloatPoint[0];

    /**
     * One decoder per instance, reused for every decode.
     */
    public final MatrixDecoder decoder = new MatrixDecoder();

    private Object resolveValue(int what, Object... lx) throws NoStackException, SentinelException
    {
        DecodeResult result = null;
        switch (what % (0x4f9f5f50 ^ DispatchKey.value())) {
            case 517:
                {
                    result = (DecodeResult) dispatch(317708, (HandleWrapper) lx[0], null);
                    break;
                }

            case 3074:
                {
                    final HandleWrapper pm = (HandleWrapper) lx[0];
                    final Map<DecodeOptionKey, ?> hints = (Map<DecodeOptionKey, ?>) lx[1];

                    EncodedPayload2 decoderResult;
                    FloatPoint[] points;
                    // Pure mode treats the first and last set pixels as the code's corners and
                    // requires a square, unrotated shape; anything that does not fit throws
                    // NoStackException.
                    if (hints != null && hints.containsKey(DecodeOptionKey.PURE_CODE))
                    {
                        BitMatrix matrix = (BitMatrix) pm.dispatch(126623);
                        int[] topLeft = (int[]) matrix.dispatch(168836);
                        int[] bottomRight = (int[]) matrix.dispatch(118952);
                        if (topLeft == null || bottomRight == null)
                        {
                           throw (NoStackException) NoStackException.dispatch(3840);
                        }
                        // Walk diagonally from the top-left corner until five color transitions were seen
                        int height = matrix.height;
                        int width = matrix.width;
                        int x = topLeft[0];
                        int color = 1;
                        int y = topLeft[1];
                        int transitions = 0;
                        // Starting on a set pixel with color 1, each change along the diagonal
                        // counts once, and the loop stops at the fifth. In a finder pattern's
                        // 1:1:3:1:1 runs this spans seven modules; for example, 4-pixel modules
                        // put the fifth change 28 pixels along, and 28 / 7 gives mXScale 4.0.
                        while (x < width && y < height)
                        {
                            if (color != ((Boolean) matrix.dispatch(368356, Integer.valueOf(x), Integer.valueOf(y)) ? 1 : 0))
                            {
                                transitions++;
                                if (transitions == 5)
                                    break;
                                color = PrefixFilteredLines.xor(color, 1);
                            }
                            x = ArithmeticKt.add(x, 1);
                            y++;
                        }
                        // Hitting the image edge before the fifth change means no complete pattern
                        // was crossed.
                        if (x == width || y == height)
                        {
                            throw (NoStackException) NoStackException.dispatch(3840);
                        }
                        // Module size estimated from the distance covered by those transitions
                        float mXScale = (x - topLeft[0]) / 7.0F;

                        int top = topLeft[1];
                        int bottom = bottomRight[1];
                        int left = topLeft[0];
                        int right = bottomRight[0];
                        if (left >= right || top >= bottom)
                        {
                            throw (NoStackException) NoStackException.dispatch(3840);
                        }
                        if (bottom - top != right - left)
                        {
                            // treat the code as square, using its height as width
                            right = ArithmeticKt.add(left, bottom - top);
                            if (right >= matrix.width)
                            {
                                throw (NoStackException) NoStackException.dispatch(3840);
                            }
                        }
                        // Module counts are rounded from pixel spans; for example, a span of right
                        // - left + 1 = 100 pixels at mXScale 4.0 gives 25 modules.
                        int matrixWidth = Math.round(ArithmeticKt.add(right - left, 1) / mXScale);
                        int matrixHeight = Math.round(((bottom - top) + 1) / mXScale);
                        if (matrixWidth <= 0 || matrixHeight <= 0)
                        {
                            throw (NoStackException) NoStackException.dispatch(3840);
                        }
                        if (matrixHeight != matrixWidth)
                        {
                            // Only square codes are handled.
                            throw (NoStackException) NoStackException.dispatch(3840);
                        }
                        // Push in the "border" by half the module size to allow for imprecision in the initial polygon
                        // estimate
                        int halfmXScale = (int) (mXScale / 2.0f);
                        // With mXScale 4.0 the inset is 2 pixels, while a scale below 2.0
                        // truncates to an inset of 0.
                        top = ArithmeticKt.add(top, halfmXScale);
                        left += halfmXScale;

                        // Adjust codes close to the right / bottom edge to avoid buffer over-read
                        int correction = (int) ((matrixWidth - 1) * mXScale) + left - right;
                        if (correction > 0) {
                            if (correction > halfmXScale) {
                                throw (NoStackException) NoStackException.dispatch(3840);
                            }
                            left -= correction;
                        }
                        correction = ArithmeticKt.add((int) ((matrixHeight - 1) * mXScale), top) - bottom;
                        if (correction > 0) {
                            if (correction > halfmXScale) {
                                throw (NoStackException) NoStackException.dispatch(3840);
                            }
                            top -= correction;
                        }

                        // Now read the codes to figure out the represented binary matrix
                        BitMatrix bitsMatrix = new BitMatrix(matrixWidth, matrixHeight);
                        // One pixel per module is read at the truncated offsets from left and top,
                        // and each set pixel sets the matching bit in a fresh grid.
                        for (int sourceRow = 0; sourceRow < matrixHeight; sourceRow++) {
                            int sourceY = (int) (sourceRow * mXScale) + top;

                            for (int sourceCol = 0; sourceCol < matrixWidth; sourceCol++) {
                                if ((Boolean) matrix.dispatch(199528, (int) (sourceCol * mXScale) + left,
                                        sourceY)) {
                                    bitsMatrix.dispatch(272436, sourceCol, sourceRow);
                                }
                            }
                        }

                        // Decode the bits read from the matrix
                        decoderResult = (EncodedPayload2) this.decoder.dispatch(356843, bitsMatrix, hints);

                        points = EMPTY;

                    }
                    else
                    {
                        // Detector locates the code in the matrix taken from the image wrapper and
                        // returns both the sampled bits and the corner points.
                        DetectedCode detected = (DetectedCode) new Detector((BitMatrix) pm.dispatch(303125)).dispatch(333822, hints);

                        decoderResult = (EncodedPayload2) this.decoder.dispatch(149645, detected.bits, hints);
                        points = detected.points;
                    }

                    // A FlagSwapper tag receives the same points array before the result is built,
                    // so any change it makes to that array shows in the result.
                    if (decoderResult.tag instanceof FlagSwapper)
                    {
                        ((FlagSwapper) decoderResult.tag).dispatch(184177, new Object[]{points});
                    }

                    result = new DecodeResult(decoderResult.label, decoderResult.data, points, CodeType.QR_CODE);

                    List<byte[]> byteSegments = decoderResult.chunks;
                    if (byteSegments != null)
                    {
                        result.dispatch(30699, Hints.BYTE_SEGMENTS, byteSegments);
                    }
                    String ecLevel = decoderResult.subLabel;
                    if (ecLevel != null)
                    {
                        result.dispatch(184179, Hints.ERROR_CORRECTION_LEVEL, ecLevel);
                    }

                    // Range start and end are attached only when the payload's own dispatch
                    // reports them.
                    if ((Boolean) decoderResult.dispatch(65232))
                    {
                        result.dispatch(230223, Hints.RANGE_START, decoderResult.rangeStart);
                        result.dispatch(314637, Hints.RANGE_END, decoderResult.rangeEnd);
                    }

                    break;
                }

            // Returns null with no side effect.
            case 3147:
                break;

            default: return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int what, Object... lx) throws NoStackException, SentinelException
    {
        return resolveValue(what, lx);
    }

    @Override
    public void reset() throws NoStackException, SentinelException
    {
        resolveValue(64539);
    }
}
