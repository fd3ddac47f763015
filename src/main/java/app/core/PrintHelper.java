/*
 * Prints bitmaps and images read from content URIs through the platform print service, using
 * color, scale and orientation settings that each print job reads when it starts. All work goes
 * through one integer-keyed dispatch reached via invoke. Its cases get or set the three settings,
 * decode a URI into a bitmap sampled down by a power of two, start print jobs with PrintAdapterA
 * or PrintAdapterB, and hand write requests to BitmapPdfTask. The static bitmapOp holds stateless
 * helpers: a grayscale copy, an orientation test and an API-level check.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

@Keep2
public final class PrintHelper {
    private static final String TAG;
    public final Context context;
    /**
     * Holds the options of the sampled decode in progress and is null otherwise; it is set and
     * cleared only while holding lock.
     */
    public BitmapFactory.Options decodeOptions = null;
    /**
     * The monitor that guards every write to decodeOptions.
     */
    public final Object lock = new Object();
    /**
     * The defaults match the constants below: fillMode 2 is SCALE_FILL, colorMode 2 is
     * COLOR_MODE_COLOR and orientation 1 is ORIENTATION_LANDSCAPE.
     */
    public int fillMode = 2;
    public int colorMode = 2;
    public int orientation = 1;
    @Keep2
    @SuppressLint({"InlinedApi"})
    public static final int SCALE_FIT = 1;
    @Keep2
    @SuppressLint({"InlinedApi"})
    public static final int SCALE_FILL = 2;
    public static final int COLOR_MODE_MONOCHROME = 1;
    public static final int COLOR_MODE_COLOR = 2;
    public static final int ORIENTATION_LANDSCAPE = 1;
    public static final int ORIENTATION_PORTRAIT = 2;
    public static final boolean SUPPORTS_FIT;
    public static final boolean NOT_MARSHMALLOW;
    /**
     * The upper bound for the longer side when choosing a sample size.
     */
    private static final int MAX_BITMAP_SIZE = 3500;

    public PrintHelper(@Keep2
    @NonNull Context context) {
        this.context = context;
    }

    static {
        TAG = TagDecoder.decode("", (short) ViewStyle.mix(SaltSource.next(), 202), (short) (SaltSource.next() ^ 0x38ae));
        int sdk = Build.VERSION.SDK_INT;
        // This is false only on API 20 through 23 and true below 20 and above 23.
        SUPPORTS_FIT = sdk < 20 || sdk > 23;
        // This is false only on API 23, the one level where the write case rebuilds the attributes
        // with zero margins.
        NOT_MARSHMALLOW = Build.VERSION.SDK_INT != 23;
    }

    private Object dispatch(int i, Object... objArr) {
        try {
            // The remainder after reducing by a key-derived modulus picks the case, and unknown
            // remainders return null; any throwable, checked or not, leaves through sneakyThrow
            // unchanged.
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 1:
                    return this.colorMode;
                case 2:
                    // On API 19 and above, an orientation of 0 is reported as 1, in line with the
                    // URI print case, which treats 0 as landscape.
                    if (Build.VERSION.SDK_INT >= 19 && this.orientation == 0) {
                        return 1;
                    }
                    return this.orientation;
                case 3:
                    return this.fillMode;
                case 4: {
                    Uri uri = (Uri) objArr[0];
                    if (uri != null && this.context != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // This first pass reads only the image dimensions into outWidth and
                        // outHeight and allocates no pixels.
                        options.inJustDecodeBounds = true;
                        dispatch(103615, uri, options);
                        int width = options.outWidth;
                        int height = options.outHeight;
                        Bitmap scaled = null;
                        // If either dimension is not positive, the result is null and no second
                        // decode happens.
                        if (width > 0 && height > 0) {
                            int max = Math.max(width, height);
                            int sampleSize = 1;
                            // The loop halves the longer side and doubles the sample size until
                            // the side fits. For 8000x6000 the side goes 8000, 4000, 2000, so
                            // sampleSize is 4 and the decode is about 2000x1500.
                            while (max > MAX_BITMAP_SIZE) {
                                max >>>= 1;
                                sampleSize <<= 1;
                            }
                            // Very thin images are skipped: for 10000x1, sampleSize is 4 and 1/4
                            // is 0, so null is returned.
                            if (sampleSize > 0 && Math.min(width, height) / sampleSize > 0) {
                                BitmapFactory.Options options2;
                                // The options are published under lock before decoding, so code
                                // that synchronizes on lock sees the options of the decode in
                                // progress.
                                synchronized (this.lock) {
                                    options2 = new BitmapFactory.Options();
                                    this.decodeOptions = options2;
                                    // inMutable asks for a bitmap that can be changed later, and
                                    // inSampleSize makes the decoder keep one pixel out of every
                                    // sampleSize along each axis.
                                    options2.inMutable = true;
                                    options2.inSampleSize = sampleSize;
                                }
                                Bitmap bitmap;
                                try {
                                    bitmap = (Bitmap) dispatch(103615, uri, options2);
                                } catch (Throwable th) {
                                    // The shared options are cleared even when decoding throws,
                                    // and then the original throwable is rethrown.
                                    synchronized (this.lock) {
                                        this.decodeOptions = null;
                                    }
                                    throw th;
                                }
                                synchronized (this.lock) {
                                    this.decodeOptions = null;
                                    scaled = bitmap;
                                }
                            }
                        }
                        return scaled;
                    }
                    // This path runs when uri or context is null: a message is built one character
                    // at a time with CharCodec and thrown as IllegalArgumentException.
                    short key = (short) ViewStyle.mix(KeyState.key(), 21343);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int base = codec.toIndex(ch);
                        int shift = IntAdder.add(IntAdder.add(key, key), key);
                        // (shift & index) + (shift | index) equals shift + index, and shift is
                        // three times key.
                        codes[index] = codec.fromIndex((shift & index) + (shift | index) + base);
                        // adds one to index without the '+' operator
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index));
                }
                case 5: {
                    String jobName = (String) objArr[0];
                    Bitmap bitmap = (Bitmap) objArr[1];
                    // Below API 19, or when the bitmap is null, the case does nothing and returns
                    // null.
                    if (Build.VERSION.SDK_INT >= 19 && bitmap != null) {
                        Context context = this.context;
                        int seed = KeyState.key();
                        // (seed | c) & (~seed | ~c) equals seed XOR c.
                        short key = (short) ((seed | 0x5706) & (~seed | ~22278));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int base = codec.toIndex(ch);
                            // key + key without the '+' operator
                            int doubled = key;
                            int carry = key;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            int shift = PlusOps.plus(doubled, index);
                            // (shift & base) + (shift | base) equals shift + base.
                            codes[index] = codec.fromIndex((shift & base) + (shift | base));
                            index = PlusOps.plus(index, 1);
                        }
                        // The system service is looked up by the name built above and cast to
                        // PrintManager.
                        PrintManager printManager = (PrintManager) context.getSystemService(new String(codes, 0, index));
                        PrintAttributes.MediaSize mediaSize;
                        // Portrait media is chosen when the bitmapOp query returns true, and
                        // landscape media otherwise.
                        if (((Boolean) bitmapOp(72918, bitmap)).booleanValue()) {
                            mediaSize = PrintAttributes.MediaSize.UNKNOWN_PORTRAIT;
                        } else {
                            mediaSize = PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE;
                        }
                        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(mediaSize)
                                .setColorMode(this.colorMode).build();
                        int fillMode = this.fillMode;
                        // fillMode is read once here, so later changes do not affect a job that
                        // has already started.
                        printManager.print(jobName, new PrintAdapterA(this, jobName, fillMode, bitmap, null), attributes);
                    }
                    return null;
                }
                case 6:
                    // Forwards the job name and URI with null as the third argument, which fills
                    // the FinishListener slot.
                    invoke(42214, (String) objArr[0], (Uri) objArr[1], null);
                    return null;
                case 7: {
                    // Printing from a URI needs API 19; below that level nothing happens.
                    if (Build.VERSION.SDK_INT < 19) {
                        return null;
                    }
                    PrintAttributes.MediaSize mediaSize2;
                    int fillMode = this.fillMode;
                    // The adapter receives the job name, the URI, the listener and the fill mode
                    // as it is at this moment.
                    PrintDocumentAdapter printDocumentAdapter = new PrintAdapterB(this, (String) objArr[0], (Uri) objArr[1], (FinishListener) objArr[2], fillMode);
                    PrintManager printManager2 = (PrintManager) this.context.getSystemService(ContinuationState2.decodeString("", (short) (KeyState.key() ^ 0x27f3)));
                    PrintAttributes.Builder builder = new PrintAttributes.Builder();
                    builder.setColorMode(this.colorMode);
                    int orientation = this.orientation;
                    // Orientation 0 or 1 selects landscape and 2 selects portrait; any other value
                    // leaves the media size unset.
                    if (orientation != 1 && orientation != 0) {
                        if (orientation == 2) {
                            mediaSize2 = PrintAttributes.MediaSize.UNKNOWN_PORTRAIT;
                            builder.setMediaSize(mediaSize2);
                        }
                    } else {
                        mediaSize2 = PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE;
                        builder.setMediaSize(mediaSize2);
                    }
                    printManager2.print((String) objArr[0], printDocumentAdapter, builder.build());
                    return null;
                }
                case 8:
                    // The three setters store the value exactly as given; the cases that read the
                    // value decide what it means.
                    this.colorMode = ((Integer) objArr[0]).intValue();
                    return null;
                case 9:
                    this.orientation = ((Integer) objArr[0]).intValue();
                    return null;
                case 10:
                    this.fillMode = ((Integer) objArr[0]).intValue();
                    return null;
                case 11: {
                    PrintAttributes printAttributes = (PrintAttributes) objArr[0];
                    int intValue = ((Integer) objArr[1]).intValue();
                    Bitmap bitmap3 = (Bitmap) objArr[2];
                    ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) objArr[3];
                    CancellationSignal cancellationSignal = (CancellationSignal) objArr[4];
                    PrintDocumentAdapter.WriteResultCallback writeResultCallback = (PrintDocumentAdapter.WriteResultCallback) objArr[5];
                    PrintAttributes printAttributes2 = printAttributes;
                    // Only on API 23 are the attributes rebuilt. Media size, resolution and
                    // margins are copied, while color mode and duplex mode are copied only when
                    // non-zero.
                    if (!NOT_MARSHMALLOW) {
                        PrintAttributes.Builder mediaSize3 = new PrintAttributes.Builder().setMediaSize(printAttributes.getMediaSize()).setResolution(printAttributes.getResolution());
                        mediaSize3.setMinMargins(printAttributes.getMinMargins());
                        if (printAttributes.getColorMode() != 0) {
                            mediaSize3.setColorMode(printAttributes.getColorMode());
                        }
                        if (Build.VERSION.SDK_INT >= 23 && printAttributes.getDuplexMode() != 0) {
                            mediaSize3.setDuplexMode(printAttributes.getDuplexMode());
                        }
                        // This second setMinMargins replaces the copied margins with zero on every
                        // side.
                        printAttributes2 = mediaSize3.setMinMargins(new PrintAttributes.Margins(0, 0, 0, 0)).build();
                    }
                    // BitmapPdfTask gets the adjusted and the original attributes, together with
                    // the bitmap, the integer argument, the output descriptor and the callback;
                    // execute starts it with no parameters.
                    new BitmapPdfTask(this, cancellationSignal, printAttributes2, bitmap3, printAttributes, intValue, parcelFileDescriptor, writeResultCallback).execute(new Void[0]);
                    return null;
                }
                case 16: {
                    Uri uri = (Uri) objArr[0];
                    BitmapFactory.Options options = (BitmapFactory.Options) objArr[1];
                    short key = (short) (KeyState.key() ^ 0x9d4);
                    int seed = KeyState.key();
                    short key2 = (short) ((seed | 0x4c08) & (~seed | ~19464));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromIndex(IntAdder.add(codec.toIndex(ch) - IntCombiner.combine(key, index), key2));
                        index = IntAdder.add(index, 1);
                    }
                    new String(codes, 0, index);
                    int seed2 = KeyState.key();
                    StringDecoder.decode("", (short) ((seed2 | 0xca8) & (~seed2 | ~3240)));
                    // This case needs both a URI and a context; without either, it builds a
                    // message and throws IllegalArgumentException.
                    if (uri != null && this.context != null) {
                        InputStream inputStream = null;
                        Bitmap decoded;
                        try {
                            // Decoding uses the caller's options, so bounds-only options give a
                            // null bitmap but still fill outWidth and outHeight.
                            inputStream = this.context.getContentResolver().openInputStream(uri);
                            decoded = BitmapFactory.decodeStream(inputStream, null, options);
                        } catch (Throwable th2) {
                            // The stream is closed on both paths, and an IOException from close is
                            // ignored so it cannot replace the result or the original failure.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e2) {
                                }
                            }
                            throw th2;
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                            }
                        }
                        return decoded;
                    }
                    short key3 = (short) ViewStyle.mix(RandomSource.nextInt(), 4486);
                    int seed3 = RandomSource.nextInt();
                    short key4 = (short) (~1577 & seed3 | ~seed3 & 0x629);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.of(ch);
                        int base = codec.toIndex(ch);
                        codes2[index2] = codec.fromIndex(IntCombiner.combine(key3, index2) + base - key4);
                        index2++;
                    }
                    throw new IllegalArgumentException(new String(codes2, 0, index2));
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as it is, so callers see the real exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stateless helpers, picked by the same key-derived remainder as dispatch; unknown remainders
     * return null.
     */
    public static Object bitmapOp(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 14:
                Bitmap bitmap = (Bitmap) objArr[0];
                // Only mode 1, the value of COLOR_MODE_MONOCHROME, produces a copy; any other mode
                // returns the input bitmap itself.
                if (((Integer) objArr[1]).intValue() != 1) {
                    return bitmap;
                }
                Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                // Saturation 0 turns every color into gray and leaves alpha unchanged; the source
                // is drawn onto a new ARGB_8888 bitmap of the same size.
                colorMatrix.setSaturation(0.0f);
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                // Detaches the canvas from the new bitmap once drawing is finished.
                canvas.setBitmap(null);
                return createBitmap;
            case 15:
                // This is true when the width does not exceed the height, so a square bitmap
                // counts as portrait.
                return Boolean.valueOf(((Bitmap) objArr[0]).getWidth() <= ((Bitmap) objArr[0]).getHeight());
            case 17:
                // This is true from API 19, the level that both print cases check for.
                return Boolean.valueOf(Build.VERSION.SDK_INT >= 19);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    /**
     * The generic cast is erased at runtime, so any Throwable is thrown unchanged without a throws
     * clause; the RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
