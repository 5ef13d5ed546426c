// Stand-in for the app's cloud backend: the installation certificate PDF generator. Writes a small,
// valid one-page PDF (hand-built objects and cross-reference table) listing the fields it was given.
package standin.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CertificatePdf {

    private static final int MAX_LINES = 52;
    private static final int MAX_CHARS = 90;

    private CertificatePdf() {
    }

    /** One line per field, "key: value", in the order given; long values are wrapped. */
    static byte[] build(String title, Map<String, String> fields) {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            String text = e.getKey() + ": " + e.getValue();
            while (text.length() > MAX_CHARS) {
                lines.add(text.substring(0, MAX_CHARS));
                text = "    " + text.substring(MAX_CHARS);
            }
            lines.add(text);
        }
        if (lines.size() > MAX_LINES) lines = lines.subList(0, MAX_LINES);

        StringBuilder content = new StringBuilder();
        content.append("BT\n/F1 18 Tf\n50 790 Td\n(").append(escape(title)).append(") Tj\n");
        content.append("/F1 11 Tf\n14 TL\n0 -16 Td\n");
        for (String line : lines) content.append("T* (").append(escape(line)).append(") Tj\n");
        content.append("ET\n");
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);

        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R >> >> >>",
            null,
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        };

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long[] offsets = new long[objects.length];
        write(out, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n");
            if (objects[i] == null) {
                write(out, "<< /Length " + stream.length + " >>\nstream\n");
                out.write(stream, 0, stream.length);
                write(out, "endstream\n");
            } else {
                write(out, objects[i] + "\n");
            }
            write(out, "endobj\n");
        }
        long xref = out.size();
        write(out, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (long offset : offsets) write(out, String.format("%010d 00000 n \n", offset));
        write(out, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\').append(c);
            else if (c < 32 || c > 255) b.append('?');
            else b.append(c);
        }
        return b.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
