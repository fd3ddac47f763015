package app.core;

/**
 * Listener interface for receiving PDF download events.
 */
@KeepMarker4
public interface PdfDownloadListener {
    void pdfDownloadProgress(int progress);

    void pdfDownloadCompleted(String filePath, boolean isUrl);

    void pdfDownloadFailed(int statusCode);

    Object dispatch(int op, Object... args);
}
