// Stand-in for the ByteConverter library: text to bytes and bytes to hex.
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;

public class ByteConverter {
    public byte[] StringToBytes(String text, String encoding) throws UnsupportedEncodingException {
        return text.getBytes(encoding);
    }

    /** Two upper-case hex digits per byte. */
    public String HexFromBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }
}
