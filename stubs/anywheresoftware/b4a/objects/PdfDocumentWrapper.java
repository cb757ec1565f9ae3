// Stand-in for the B4A runtime's PdfDocument: each page is drawn through a CanvasWrapper on a bitmap
// of the page's size (in points); WriteToStream writes a PDF with one page per bitmap (a JPEG image
// filling the page). android.graphics.pdf.PdfDocument has no native document under Robolectric.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PdfDocumentWrapper {
    private final ArrayList<Bitmap> pages = new ArrayList<>();
    private Bitmap page;
    private final CanvasWrapper canvas = new CanvasWrapper();

    public void Initialize() {
        pages.clear();
    }

    /** Starts a page of width x height points; Canvas draws on it until FinishPage. */
    public void StartPage(int width, int height) {
        page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        canvas.Initialize2(page);
    }

    public CanvasWrapper getCanvas() {
        return canvas;
    }

    public void FinishPage() {
        pages.add(page);
        page = null;
    }

    public void WriteToStream(OutputStream out) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        ArrayList<Integer> offsets = new ArrayList<>();
        int n = pages.size();
        // objects: 1 catalog, 2 page tree, then per page: page, content, image
        write(pdf, "%PDF-1.4\n");
        offsets.add(pdf.size());
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(3 + 3 * i).append(" 0 R ");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>\nendobj\n");
        for (int i = 0; i < n; i++) {
            Bitmap b = pages.get(i);
            int w = b.getWidth(), h = b.getHeight(), p = 3 + 3 * i;
            offsets.add(pdf.size());
            write(pdf, p + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (p + 2) + " 0 R >> >> /Contents " + (p + 1) + " 0 R >>\nendobj\n");
            String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
            offsets.add(pdf.size());
            write(pdf, (p + 1) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream\nendobj\n");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            offsets.add(pdf.size());
            write(pdf, (p + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>\nstream\n");
            jpeg.writeTo(pdf);
            write(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets) x.append(String.format("%010d 00000 n \n", o));
        x.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(pdf, x.toString());
        pdf.writeTo(out);
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    public void Close() {
        pages.clear();
    }
}
