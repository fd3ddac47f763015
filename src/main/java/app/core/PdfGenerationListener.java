/*
 * Callbacks that report PDF generation: completion with a path and page count, failure with an
 * error code, and progress.
 */
package app.core;

@Keep2
public interface PdfGenerationListener {
    Object dispatch(int arg, Object... args);

    void pdfGenerationCompleted(String path, int pages);

    void pdfGenerationFailed(int errorCode);

    void pdfGenerationProgress(int progress);
}
