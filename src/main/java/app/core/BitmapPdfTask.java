/*
 * Renders one bitmap onto a single PDF page sized from print attributes, writes the document to a
 * file descriptor, and reports the outcome to a print write callback. The constructor captures
 * everything the job needs. The background step returns null on success or cancellation, or
 * returns the caught Throwable on failure. The post-execute step reads that value together with
 * the cancellation signal to choose between cancelled, finished and failed. Cancellation is
 * checked before the document is built, after the bitmap is prepared and before writing, so a
 * cancel can stop the work at any of these points.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;

@KeepMarker4
public class BitmapPdfTask extends AsyncTask {
    public final PrintHelper host;
    public final CancellationSignal cancellationSignal;
    public final PrintAttributes attributes;
    /**
     * Caller-owned source image; the task recycles only a derived bitmap that differs from it,
     * never this one.
     */
    public final Bitmap bitmap;
    /**
     * Read only when NOT_MARSHMALLOW is false, to measure the content rectangle on a separate
     * throwaway document.
     */
    public final PrintAttributes contentAttributes;
    /**
     * A value of 2 picks the larger scale ratio, so the image covers the content area and may be
     * clipped; any other value picks the smaller ratio, so the whole image fits.
     */
    public final int scaleMode;
    /**
     * Closed by the task in its cleanup block, so the caller must not reuse it after the job runs.
     */
    public final ParcelFileDescriptor fileDescriptor;
    public final PrintDocumentAdapter.WriteResultCallback writeResultCallback;

    public BitmapPdfTask(PrintHelper host, CancellationSignal cancellationSignal, PrintAttributes attributes, Bitmap bitmap, PrintAttributes contentAttributes, int scaleMode, ParcelFileDescriptor fileDescriptor, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        this.host = host;
        this.cancellationSignal = cancellationSignal;
        this.attributes = attributes;
        this.bitmap = bitmap;
        this.contentAttributes = contentAttributes;
        this.scaleMode = scaleMode;
        this.fileDescriptor = fileDescriptor;
        this.writeResultCallback = writeResultCallback;
    }

    /**
     * The case is chosen from the remainder of state divided by a divisor derived from
     * KeyState.key(); a remainder that matches no case returns null.
     */
    private Object dispatchTask(int state1, Object... args) {
        switch (state1 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                Void[] params = (Void[]) ((Object[]) args[0]);
                try {
                    // Returning null here still reports cancelled, because the post step checks
                    // the signal before it looks at the error value.
                    if (this.cancellationSignal.isCanceled()) {
                        return null;
                    }
                    PrintedPdfDocument document = new PrintedPdfDocument(this.host.context, this.attributes);
                    // May return a bitmap other than the input, depending on the colour mode; the
                    // cleanup block below uses reference inequality to recycle only such a derived
                    // copy.
                    Bitmap printBitmap = (Bitmap) PrintHelper.bitmapOp(257093, this.bitmap, this.attributes.getColorMode());
                    if (this.cancellationSignal.isCanceled()) {
                        return null;
                    }
                    try {
                        PdfDocument.Page page = document.startPage(1);
                        RectF contentRect;
                        // On this path the rectangle comes from the output page itself and drawing
                        // is not offset; otherwise a throwaway document built from
                        // contentAttributes supplies it, and the drawing is later shifted into it
                        // and clipped.
                        if (PrintHelper.NOT_MARSHMALLOW) {
                            contentRect = new RectF(page.getInfo().getContentRect());
                        } else {
                            PrintedPdfDocument measureDocument = new PrintedPdfDocument(this.host.context, this.contentAttributes);
                            PdfDocument.Page measurePage = measureDocument.startPage(1);
                            contentRect = new RectF(measurePage.getInfo().getContentRect());
                            // The measuring document is finished and closed at once; only the
                            // copied RectF outlives it.
                            measureDocument.finishPage(measurePage);
                            measureDocument.close();
                        }
                        int width = printBitmap.getWidth();
                        int height = printBitmap.getHeight();
                        int mode = this.scaleMode;
                        Matrix matrix = new Matrix();
                        float contentWidth = contentRect.width();
                        float widthScale = contentWidth / width;
                        float scale;
                        // Example: content 500x800 and bitmap 1000x1000 give widthScale 0.5 and
                        // heightScale 0.8; mode 2 picks 0.8, so the image is 800 wide and
                        // overflows, while other modes pick 0.5, giving a 500x500 image.
                        if (mode == 2) {
                            scale = Math.max(widthScale, contentRect.height() / height);
                        } else {
                            scale = Math.min(widthScale, contentRect.height() / height);
                        }
                        matrix.postScale(scale, scale);
                        // Centres the scaled image in the content area. For the 0.5 example, dx =
                        // (500 - 500) / 2 = 0 and dy = (800 - 500) / 2 = 150.
                        float dx = (contentWidth - scale * width) / 2.0F;
                        float dy = (contentRect.height() - scale * height) / 2.0F;
                        matrix.postTranslate(dx, dy);
                        if (!PrintHelper.NOT_MARSHMALLOW) {
                            // The matrix so far is relative to a rectangle at 0,0, so the
                            // translation moves it to the content rectangle's real origin, and the
                            // clip trims any fill-mode overflow to that rectangle.
                            matrix.postTranslate(contentRect.left, contentRect.top);
                            page.getCanvas().clipRect(contentRect);
                        }
                        page.getCanvas().drawBitmap(printBitmap, matrix, null);
                        document.finishPage(page);
                        // The last cancel check comes after the page is finished but before any
                        // bytes are written; the cleanup below still runs.
                        if (this.cancellationSignal.isCanceled()) {
                            return null;
                        }
                        document.writeTo(new FileOutputStream(this.fileDescriptor.getFileDescriptor()));
                    } finally {
                        // Runs on every exit from the inner try, including the cancel return
                        // above, so the document and the descriptor are closed whether or not the
                        // write happened.
                        document.close();
                        if (this.fileDescriptor != null) {
                            try {
                                // A close failure is swallowed so the bitmap cleanup still runs
                                // and an earlier result or exception is not replaced.
                                this.fileDescriptor.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (printBitmap != this.bitmap) {
                            printBitmap.recycle();
                        }
                    }
                    return null;
                } catch (Throwable t) {
                    // Any Throwable, including Errors, is returned instead of thrown, so it
                    // reaches the post-execute step as the task result.
                    return t;
                }
            }

            case 3:
                // Passes the params array on through dispatch under another state and casts
                // whatever comes back to Throwable.
                return (Throwable) dispatch(141970, new Object[]{(Void[]) (Object[]) args[0]});

            case 4: {
                // The background result: null on success or cancellation, otherwise the caught
                // Throwable.
                Throwable error = (Throwable) ((Object) args[0]);
                // Cancellation takes priority, so a job that failed after being cancelled is
                // reported as cancelled, not failed.
                if (this.cancellationSignal.isCanceled()) {
                    this.writeResultCallback.onWriteCancelled();
                } else {
                    if (error == null) {
                        // The document always has exactly one page, so ALL_PAGES describes
                        // everything written.
                        this.writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    } else {
                        // The decoded failure texts are built but not passed on.
                        StringDecoder.decode("", (short) ShortMath2.xor(KeyState.key(), 28497));
                        short shift = (short) ShortMath2.xor(RandomSource3.nextInt(), -8164);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int value = category.byteLength(ch);
                            // Adds shift to itself with bit operations.
                            int sum = shift;
                            int carry = shift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = category.toCodePoint(value - ArithmeticKt.add(sum, index));
                            index = IntMath2.add(index, 1);
                        }
                        new String(codes, 0, index);
                        // The failure is reported with a null message, whatever the Throwable was.
                        this.writeResultCallback.onWriteFailed(null);
                    }
                }
                break;
            }

            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int state, Object... args) {
        return this.dispatchTask(state, args);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Wraps params in one more array so the case body receives the whole array as args[0].
        return (Object) dispatchTask(310800, new Object[]{params});
    }

    @Override
    protected void onPostExecute(Object result) {
        dispatchTask(276268, result);
    }
}
