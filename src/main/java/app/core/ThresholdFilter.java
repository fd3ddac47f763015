/*
 * Converts a ByteGrid of 8-bit samples into set and unset bits by comparing samples against a
 * threshold that PeakFinder derives from a 32-bin histogram. Case 2 builds a whole-grid BitMatrix
 * from a histogram of four sampled rows. Case 3 handles a single row into a BitBuffer and applies
 * a sharpening step for rows of three or more samples. Both share the histogram and buffer fields
 * across calls, which bufferSizing zeroes and grows.
 */
package app.core;

public class ThresholdFilter extends BaseHolder2 {
    private static final int HISTOGRAM_SIZE = 32;
    private static final int MIN_LENGTH = 3;
    private static final int SAMPLE_STEPS = 5;
    private static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Bin counts for samples grouped by value >> 3, so bin b covers values 8b to 8b+7; kept
     * between calls.
     */
    public final int[] histogram = new int[HISTOGRAM_SIZE];
    /**
     * Row scratch buffer passed to the grid's row reads; starts as the shared empty array and only
     * grows.
     */
    public byte[] buffer = EMPTY_BYTES;

    public ThresholdFilter(final ByteGrid gd) {
        super(gd);
    }

    private Object dispatchInternal(final int directive, final Object... args) {
        // the operation is picked by the directive modulo a runtime key
        switch (directive % (0x4f9f5f50 ^ DispatchKey.value())) {
            case 1: {
                final ByteGrid gd = (ByteGrid) args[0];
                return new ThresholdFilter(gd);
            }
            case 2: {
                final ByteGrid gd = this.context;
                final int width = gd.width;
                final int height = gd.height;
                BitMatrix bitMatrix = new BitMatrix(width, height);
                dispatchInternal(65236, width);
                final int[] histogram = this.histogram;
                // sample the middle of four evenly spaced rows
                for (int camera = 1; camera < SAMPLE_STEPS; camera++) {
                    // With height 100 the sampled rows are 20, 40, 60 and 80.
                    int y = height * camera / SAMPLE_STEPS;
                    final byte[] y2 = (byte[]) gd.dispatch(326148, y, buffer);
                    // Only the middle three fifths of each row are counted: for width 100, columns
                    // 20 to 79.
                    int start = width / SAMPLE_STEPS;
                    int end = (width << 2) / SAMPLE_STEPS;
                    int i = start;
                    while ( i < end )  {
                        // Masking to 0..255 before shifting keeps bins in 0..31; a byte of -56
                        // (200 unsigned) lands in bin 25.
                        int bin = (y2[i] & 0xff) >> 3;
                        histogram[bin] = IntMath.add(histogram[bin], 1);
                        i = IntMath.add(i, 1);
                    }
                }
                // PeakFinder receives the histogram inside an Object array; its result is compared
                // directly with unsigned sample values below.
                final int peak = (int) PeakFinder.findPeak(283941,new Object[]{histogram});
                final byte[] allData = (byte[]) gd.dispatch(126623);
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        int pixel = allData[IntMath.add(offset, x)] & 0xff;
                        // Samples strictly below the threshold are marked; equal ones stay unset.
                        if (pixel < peak) {
                            bitMatrix.dispatch(237903, x, y);
                        }
                    }
                }
                return bitMatrix;
            }
            case 3: {
                int camera = ((Integer) args[0]);
                BitBuffer dr = ((BitBuffer) args[1]);
                final ByteGrid gd = this.context;
                final int width = gd.width;
                // A missing buffer or one narrower than the row is replaced; a wide-enough one is
                // reused after a dispatch on it.
                if(dr ==null || dr.size < width ) {
                    dr = new BitBuffer(width);
                }else {
                    dr.dispatch(191854);
                }
                this.dispatchInternal(65236,width);
                byte[] tempBuffer = this.buffer;
                byte[] bytes = (byte[]) gd.dispatch(76743, camera, tempBuffer);
                final int[] histogram = this.histogram;
                for (int x = 0; x < width; x = IntMath.add(x, 1)){
                    // This expression equals bytes[x] & 0xff: for -1 it gives -1 - (-1) + 255 =
                    // 255, for 5 it gives 5 - 255 + 255 = 5.
                    histogram[(bytes[x] - (bytes[x]|255) + 255)>> 3]++;
                }
                final int binId = (int) PeakFinder.findPeak(283941,new Object[]{histogram});
                // Rows of fewer than three samples have no interior neighbours, so each sample is
                // compared unfiltered.
                if(width < 3){
                    for (int x = 0; x < width; x++){
                        // Since -1 - a equals ~a, this reduces to ~(~b | ~255), which is bytes[x]
                        // & 0xff.
                        if((-1 - (-1 - bytes[x] | -1 - 255))<binId){
                            dr.dispatch(276276,x);
                        }
                    }
                    return dr;
                }
                // h and m start as the first two unsigned samples, forming a left, center, right
                // window.
                int h = BitwiseOps.and(bytes[0], 255);
                int m = (bytes[1] - (bytes[1]|255) + 255);
                // sharpened center sample compared against the threshold
                for (int x = 1; x < width - 1;x++){
                    int k = x+1;
                    int t = MaskOps.and(bytes[k], 255);
                    // Computes (4*center - left - right) / 2; with 10, 50, 30 this gives 80,
                    // marked if below binId.
                    if (((m<<2)-h-t)/2<binId){
                        dr.dispatch(122796,x);
                    }
                    // Shift the window right by one sample.
                    h = m;
                    m = t;
                }
                return dr;
            }
            case 7:{
                bufferSizing((Integer) args[0]);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(final int directive, final Object... args) {
        return dispatchInternal(directive, args);
    }

    /**
     * Grows buffer to at least width, never shrinks it, and zeroes all 32 histogram bins.
     */
    void bufferSizing(int width){
        final byte[] tempBuffer;
        if (this.buffer.length < width) {
            tempBuffer = new byte[width];
            this.buffer = tempBuffer;
        }
        // Clearing is needed because histogram counts would otherwise accumulate across calls.
        for (int x = 0; x < HISTOGRAM_SIZE; x++) {
            histogram[x] = 0;
        }
    }
}
