/*
 * Finds and decodes PDF417 symbols in an image's bit matrix and returns one DecodeResult per
 * detected group of corner points. If the first search finds nothing, the rows are swapped top to
 * bottom and the search runs once more. For each point group, module-size bounds and its corners
 * drive region decoding, and the result carries the text, raw bytes, error correction level and
 * any metadata.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@KeepMarker4
public final class TileBuilder extends LambdaBase implements Invoker13 {
    public final ResourceSource source;
    public final Dispatcher20 dispatcher;

    /**
     * Stores the decoder and provider that doDispatch passes to the factory; super(0) gives
     * LambdaBase a fixed zero.
     */
    public TileBuilder(ResourceSource decoder, Dispatcher20 provider) {
        super(0);
        this.source = decoder;
        this.dispatcher = provider;
    }

    public static Object invoke(int sentinel, Object... args) throws DecodeException, InvalidFormatException, IntegrityException {
        switch (sentinel % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                HandleWrapper image = (HandleWrapper) args[0];
                Map hints = (Map) args[1];
                boolean multi = (Boolean) args[2];
                List<DecodeResult> results = new ArrayList<>();
                BitMatrix matrix = (BitMatrix) image.dispatch(172667);
                // The multi flag goes unchanged to the search on both attempts.
                List tiles = (List) InterceptingView.collectRuns(268593, multi, matrix);
                if (tiles.isEmpty()) {
                    // swaps each row with its mirror row, then searches again
                    matrix = (BitMatrix) matrix.dispatch(30698);
                    int width = matrix.width;
                    int height = matrix.height;
                    // The row buffers are reused for every row pair and reassigned from each
                    // dispatch result.
                    BitBuffer topRow = new BitBuffer(width);
                    BitBuffer bottomRow = new BitBuffer(width);
                    // Visits the upper half including the middle row: height 5 gives y 0 to 2, and
                    // row 2 pairs with itself; height 4 pairs rows 0 with 3 and 1 with 2.
                    for (int y = 0; y < (height + 1) / 2; y++) {
                        topRow = (BitBuffer) matrix.dispatch(283945, y, topRow);
                        int oppositeY = height - y - 1;
                        bottomRow = (BitBuffer) matrix.dispatch(3844, oppositeY, bottomRow);
                        topRow.dispatch(188024);
                        bottomRow.dispatch(53729);
                        matrix.dispatch(241742, y, bottomRow);
                        matrix.dispatch(180350, oppositeY, topRow);
                    }
                    tiles = (List) InterceptingView.collectRuns(268593, multi, matrix);
                }
                ChartSeries series = new ChartSeries(matrix, tiles);
                for (FloatPoint[] cornerGroup : series.pointGroups) {
                    BitMatrix bitMatrix = series.matrix;
                    FloatPoint topLeft = cornerGroup[4];
                    FloatPoint topRight = cornerGroup[5];
                    FloatPoint bottomLeft = cornerGroup[6];
                    FloatPoint bottomRight = cornerGroup[7];
                    // This is the smallest of four corner-pair values, with pairs (6,2) and (7,3)
                    // scaled by 17/18 using integer division, so 36 becomes 34.
                    int moduleSize = Math.min(Math.min(((Integer) ShortArrayHolder.invoke(76742, cornerGroup[0], cornerGroup[4])).intValue(), (((Integer) ShortArrayHolder.invoke(76742, cornerGroup[6], cornerGroup[2])).intValue() * 17) / 18), Math.min(((Integer) ShortArrayHolder.invoke(76742, cornerGroup[1], cornerGroup[5])).intValue(), (((Integer) ShortArrayHolder.invoke(76742, cornerGroup[7], cornerGroup[3])).intValue() * 17) / 18));
                    // Despite its name, this holds the largest of the same four pairs as computed
                    // by BitmapCache, scaled the same way.
                    int min = Math.max(Math.max(((Integer) BitmapCache.absDifference(11529, cornerGroup[0], cornerGroup[4])).intValue(), (((Integer) BitmapCache.absDifference(11529, cornerGroup[6], cornerGroup[2])).intValue() * 17) / 18), Math.max(((Integer) BitmapCache.absDifference(11529, cornerGroup[1], cornerGroup[5])).intValue(), (((Integer) BitmapCache.absDifference(11529, cornerGroup[7], cornerGroup[3])).intValue() * 17) / 18));
                    EncodedPayload2 payload = (EncodedPayload2) RegionDecoder.invoke(326152, bitMatrix, topLeft, topRight, bottomLeft, bottomRight, moduleSize, min);
                    DecodeResult result = new DecodeResult(payload.text, payload.rawBytes, cornerGroup, CodeType.PDF417);
                    result.dispatch(249408, Hints.ERROR_CORRECTION_LEVEL, payload.ecLevel);
                    ByteCounter counter = (ByteCounter) payload.metadata;
                    // Metadata is attached only when the payload has some.
                    if (counter != null) {
                        result.dispatch(118950, Hints.EXTRA_METADATA, counter);
                    }
                    results.add(result);
                }
                // If there are no point groups, the result is an empty array, not null.
                return (DecodeResult[]) results.toArray(new DecodeResult[results.size()]);
            }
            default:
                return null;
        }
    }

    private Object doDispatch(int sentinel, Object... args) {
        int key = sentinel % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 948:
                // Key 948 sends the stored dispatcher to the source's factory; any other key goes
                // to LambdaBase.
                return (Dispatcher15) source.factory.dispatch(93386, dispatcher);
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int sentinel, Object... args) {
        return doDispatch(sentinel, args);
    }
}
