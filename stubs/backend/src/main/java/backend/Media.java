/*
 * Part of the stand-in for the Fuerza Integral backend (see Store): the small media files that the
 * real server kept in its bucket, generated here so that the player, Glide and the downloads fetch
 * real bytes: silent MP3 audio, an MP4 container without tracks, and plain PNG pictures.
 */
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

final class Media {
    private Media() {}

    /** About two seconds of silence: MPEG-1 Layer III frames, 128 kbit/s, 44.1 kHz, mono, all-zero side info. */
    static byte[] silentMp3() {
        int frames = 77, size = 417;
        byte[] out = new byte[frames * size];
        for (int f = 0; f < frames; f++) {
            int o = f * size;
            out[o] = (byte) 0xFF;
            out[o + 1] = (byte) 0xFB;
            out[o + 2] = (byte) 0x90;
            out[o + 3] = (byte) 0xC4;
        }
        return out;
    }

    /** An ISO base media file with a movie header and no tracks (ftyp + moov/mvhd). */
    static byte[] emptyMp4() {
        ByteBuffer b = ByteBuffer.allocate(24 + 116);
        b.putInt(24).put(ascii("ftyp")).put(ascii("isom")).putInt(0x200).put(ascii("isom")).put(ascii("mp41"));
        b.putInt(116).put(ascii("moov"));
        b.putInt(108).put(ascii("mvhd"));
        b.putInt(0);            // version 0, flags
        b.putInt(0).putInt(0);  // creation, modification time
        b.putInt(1000);         // timescale
        b.putInt(2000);         // duration: 2 s
        b.putInt(0x00010000);   // rate 1.0
        b.putShort((short) 0x0100); // volume 1.0
        b.put(new byte[10]);    // reserved
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int v : matrix) b.putInt(v);
        b.put(new byte[24]);    // pre_defined
        b.putInt(1);            // next_track_ID
        return b.array();
    }

    /** A 64x64 PNG in a colour taken from the name, with a lighter band. */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color base = new Color(0x404040 | (name.hashCode() & 0x7F7F7F));
        g.setColor(base);
        g.fillRect(0, 0, 64, 64);
        g.setColor(base.brighter());
        g.fillRect(0, 40, 64, 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static byte[] ascii(String s) { return s.getBytes(StandardCharsets.US_ASCII); }
}
