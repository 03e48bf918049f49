package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in (see BackendServer): the media files its answers name under media/
 * (the downloads' PDF, the experiences' pictures, tracks and player sources) can't be had, so each is
 * served as a plain placeholder of its kind, made when it is asked for: a blank one-page PDF, a
 * solid picture, or a second of silent MP3 (the tracks, and the player's sources, which name no kind).
 */
final class Media {

    private Media() {
    }

    /** The Content-Type of a media name, by its kind. */
    static String type(String name) {
        if (name.endsWith(".pdf")) return "application/pdf";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        return "audio/mpeg";
    }

    /** The placeholder bytes of a media name, of its kind. */
    static byte[] placeholder(String name) throws IOException {
        String type = type(name);
        if (type.equals("application/pdf")) return pdf();
        if (type.startsWith("image/")) return image(type.substring(6));
        return silence();
    }

    /** A PDF of one blank A4 page, with the cross-reference table its readers look up. */
    private static byte[] pdf() {
        String[] objects = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<<>>>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A solid 64 x 64 picture in a soft rose, in the format its name gives. */
    private static byte[] image(String format) throws IOException {
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) picture.setRGB(x, y, 0xE8A0B4);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, format, out);
        return out.toByteArray();
    }

    /**
     * About a second of silence: 39 MPEG-1 Layer III frames (32 kbit/s, 44.1 kHz, mono, 104 bytes
     * each) whose side information is all zero, so that each decodes to silence.
     */
    private static byte[] silence() {
        byte[] track = new byte[39 * 104];
        for (int f = 0; f < track.length; f += 104) {
            track[f] = (byte) 0xFF;
            track[f + 1] = (byte) 0xFB;
            track[f + 2] = (byte) 0x10;
            track[f + 3] = (byte) 0xC0;
        }
        return track;
    }
}
