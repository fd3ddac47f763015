/*
 * Loads a bitmap for printing on a background thread and reports the layout result to the print
 * framework. Each AsyncTask callback forwards to one switch. Its cases register a cancel listener
 * on the signal, load the bitmap through the host's helper, report a cancelled layout, or finish
 * the layout. Finishing may rotate the bitmap to match the page, stores it in host.bitmap, and
 * calls onLayoutFinished or onLayoutFailed. Both cancelling and finishing set host.pendingTask to
 * null.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileNotFoundException;

@KeepMarker4 public class PrintLayoutTask extends AsyncTask {
    public final PrintAdapterB host;
    public final CancellationSignal cancellationSignal;
    /**
     * The attributes of the previous layout, compared with newAttributes when the finished layout
     * is reported.
     */
    public final PrintAttributes oldAttributes;
    public final PrintAttributes newAttributes;
    public final PrintDocumentAdapter.LayoutResultCallback layoutCallback;

    public PrintLayoutTask(PrintAdapterB host, CancellationSignal cancellationSignal, PrintAttributes printAttributes, PrintAttributes printAttributes2, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback) {
        this.host = host;
        this.cancellationSignal = cancellationSignal;
        this.oldAttributes = printAttributes;
        this.newAttributes = printAttributes2;
        this.layoutCallback = layoutResultCallback;
    }

    private Object handleLayoutEvent(int op, Object... viewStyle) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Uri[] uris=(Uri[])viewStyle[0];
                try{
                    // the loader can throw FileNotFoundException without declaring it
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // Loads the bitmap from host.source through the host's helper.
                    Bitmap loadConstrainedBitmap = (Bitmap)host.helper.dispatch(115114, host.source);
                    return loadConstrainedBitmap;
                } catch (FileNotFoundException e) {
                }
                return null;
            case 3:
                return (Bitmap)dispatch(11512, (Object)(Uri[])viewStyle[0]);
            case 4:
                layoutCallback.onLayoutCancelled();
                // Drops the host's reference to this task once the layout is cancelled.
                host.pendingTask=null;
                return null;
            case 5:
                Bitmap result=(Bitmap)viewStyle[0];
                super.onPostExecute(result);
                // Rotation is considered only for a non-null bitmap, and only when
                // PrintSupport.SUPPORTS_FIT is false or helper.orientation is 0.
                if (result != null && (!PrintSupport.SUPPORTS_FIT || host.helper.orientation == 0)) {
                    PrintAttributes.MediaSize mediaSize;
                    synchronized (this) {
                        mediaSize=host.attributes.getMediaSize();
                    }
                    // Rotates when the page's portrait flag differs from the bitmap check. For
                    // example, a portrait media size with a bitmap the check reports as not
                    // portrait produces a new bitmap turned by 90 degrees, with filtering.
                    if (mediaSize != null && mediaSize.isPortrait() != ((Boolean)PrintSupport.bitmapOp(72918, result)).booleanValue()) {
                        Matrix matrix=new Matrix();
                        matrix.postRotate(90.0f);
                        result=Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
                    }
                }
                host.bitmap=result;
                if (result != null) {
                    // Content type 1 is PrintDocumentInfo.CONTENT_TYPE_PHOTO, and the document
                    // always has a single page.
                    PrintDocumentInfo info=new PrintDocumentInfo.Builder(host.jobName).setContentType(1).setPageCount(1).build();
                    // The second argument of onLayoutFinished tells the framework whether the
                    // layout changed. Here it is mixed from 1 and whether the old and new
                    // attributes are equal.
                    int fit=ViewStyle.mix(1, oldAttributes.equals(this.newAttributes) ? 1 : 0);
                    layoutCallback.onLayoutFinished(info, fit != 0);
                }
                else {
                    // A null bitmap reports failure with no error message.
                    layoutCallback.onLayoutFailed(null);
                }
                host.pendingTask=null;
                return null;
            case 6:
                // The listener holds this task, so cancelling the print signal can reach it.
                cancellationSignal.setOnCancelListener(new CancelListener(this));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handleLayoutEvent(op, args);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return (Object)handleLayoutEvent(145809, new Object[]{objArr});
    }

    @Override
    protected void onCancelled(Object obj) {
        handleLayoutEvent(376030, obj);
    }

    @Override
    protected void onPostExecute(Object obj) {
        handleLayoutEvent(138137, obj);
    }

    @Override
    protected void onPreExecute() {
        handleLayoutEvent(30702);
    }
}
