// Stand-in for the B4A runtime's PdfDocument: android.graphics.pdf.PdfDocument, whose current page
// is drawn on through a CanvasWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.pdf.PdfDocument;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.io.OutputStream;

public class PdfDocumentWrapper {
    private PdfDocument document;
    private PdfDocument.Page page;
    private final CanvasWrapper canvas = new CanvasWrapper();

    public void Initialize() {
        document = new PdfDocument();
    }

    /** Starts a page of width x height points; Canvas draws on it until FinishPage. */
    public void StartPage(int width, int height) {
        page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, document.getPages().size() + 1).create());
        canvas.canvas = page.getCanvas();
    }

    public CanvasWrapper getCanvas() {
        return canvas;
    }

    public void FinishPage() {
        document.finishPage(page);
        page = null;
    }

    public void WriteToStream(OutputStream out) throws IOException {
        document.writeTo(out);
    }

    public void Close() {
        document.close();
    }
}
