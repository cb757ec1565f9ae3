// Stand-in for the B4A runtime's PdfDocument. Each page is drawn through a CanvasWrapper on a white
// bitmap (two pixels per point); WriteToStream writes a PDF 1.4 file with one JPEG image per page,
// sized in points. (android.graphics.pdf.PdfDocument has no native part on the Robolectric host.)
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PdfDocumentWrapper {
    private static final int SCALE = 2;
    private ArrayList<Bitmap> pages;
    private ArrayList<int[]> sizes;
    private Bitmap page;
    private final CanvasWrapper canvas = new CanvasWrapper();

    public void Initialize() {
        pages = new ArrayList<>();
        sizes = new ArrayList<>();
    }

    /** Starts a page of width x height points; Canvas draws on it until FinishPage. */
    public void StartPage(int width, int height) {
        page = Bitmap.createBitmap(width * SCALE, height * SCALE, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        canvas.canvas = new Canvas(page);
        canvas.canvas.scale(SCALE, SCALE);
        sizes.add(new int[]{width, height});
    }

    public CanvasWrapper getCanvas() {
        return canvas;
    }

    public void FinishPage() {
        pages.add(page);
        page = null;
    }

    /** Writes the finished pages as a PDF: catalog, page tree, then per page its object, content and image. */
    public void WriteToStream(OutputStream out) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        ArrayList<Integer> offsets = new ArrayList<>();
        int n = pages.size();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(3 + 3 * i).append(" 0 R ");
        offsets.add(pdf.size());
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>\nendobj\n");
        for (int i = 0; i < n; i++) {
            int w = sizes.get(i)[0], h = sizes.get(i)[1], obj = 3 + 3 * i;
            ByteArrayOutputStream jpg = new ByteArrayOutputStream();
            // This stub turns each page into a JPEG at quality 85, so text and lines end up as
            // lossy pixels, while android.graphics.pdf.PdfDocument keeps canvas drawing as vector
            // PDF content.
            pages.get(i).compress(Bitmap.CompressFormat.JPEG, 85, jpg);
            byte[] content = ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q\n").getBytes(StandardCharsets.US_ASCII);
            offsets.add(pdf.size());
            write(pdf, obj + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (obj + 2) + " 0 R >> >> /Contents " + (obj + 1) + " 0 R >>\nendobj\n");
            offsets.add(pdf.size());
            write(pdf, (obj + 1) + " 0 obj\n<< /Length " + content.length + " >>\nstream\n");
            pdf.write(content);
            write(pdf, "endstream\nendobj\n");
            offsets.add(pdf.size());
            write(pdf, (obj + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + pages.get(i).getWidth() + " /Height " + pages.get(i).getHeight()
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpg.size() + " >>\nstream\n");
            jpg.writeTo(pdf);
            write(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets) table.append(String.format("%010d 00000 n \n", o));
        write(pdf, table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }

    public void Close() {
        for (Bitmap b : pages) b.recycle();
        pages.clear();
    }
}
