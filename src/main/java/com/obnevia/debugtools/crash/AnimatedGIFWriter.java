/*
 * Writes a GIF in three calls: prepareForWrite once per output stream, writeFrame for each bitmap,
 * then finishWrite. The screen descriptor and, when animated, the looping extension go out with
 * the first frame, since a size of -1 needs that frame's dimensions; screenWritten makes sure this
 * happens once. Each frame is reduced to one byte per pixel and coded by a fresh Lzw, whose output
 * is split into sub-blocks.
 */
package com.obnevia.debugtools.crash;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes bitmaps as the frames of a GIF89a, 250 ms apart. Each frame has a local table of 256
 * colours (3 bits red, 3 green, 2 blue) and LZW-coded pixels.
 */
public class AnimatedGIFWriter {

    private final boolean animated;
    private int width;
    private int height;
    private boolean screenWritten;

    public AnimatedGIFWriter(boolean animated) {
        this.animated = animated;
    }

    /**
     * Writes the signature; a width or height of -1 takes the first frame's.
     */
    public void prepareForWrite(OutputStream os, int width, int height) throws IOException {
        this.width = width;
        this.height = height;
        // Resetting the flag lets one writer start a new stream after an earlier one.
        screenWritten = false;
        os.write(new byte[]{'G', 'I', 'F', '8', '9', 'a'});
    }

    public void writeFrame(OutputStream os, Bitmap frame) throws IOException {
        int w = frame.getWidth();
        int h = frame.getHeight();
        if (!screenWritten) {
            screenWritten = true;
            writeShort(os, width < 0 ? w : width);
            writeShort(os, height < 0 ? h : height);
            // No global colour table is written; each frame carries its own.
            os.write(new byte[]{0x70, 0, 0});
            if (animated) {
                // Loops forever
                os.write(new byte[]{0x21, (byte) 0xFF, 11, 'N', 'E', 'T', 'S', 'C', 'A', 'P', 'E', '2', '.', '0', 3, 1, 0, 0, 0});
            }
        }
        // Graphic control: 25 hundredths of a second before the next frame
        os.write(new byte[]{0x21, (byte) 0xF9, 4, 0, 25, 0, 0, 0});
        os.write(0x2C);
        writeShort(os, 0);
        writeShort(os, 0);
        writeShort(os, w);
        writeShort(os, h);
        // Local colour table present, with 2^(7+1) = 256 entries, matching the loop below.
        os.write(0x87);
        for (int i = 0; i < 256; i++) {
            // Entries are scaled back to 0..255, e.g. index 0xFF gives 7*255/7, 7*255/7 and
            // 3*255/3, that is white.
            os.write((i >> 5) * 255 / 7);
            os.write((i >> 2 & 7) * 255 / 7);
            os.write((i & 3) * 255 / 3);
        }
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] indices = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Keeps the top 3 bits of red and green and the top 2 of blue, e.g. opaque red
            // 0xFFFF0000 gives 0xE0 = 224, whose table entry is 255, 0, 0.
            indices[i] = (byte) ((p >> 16 & 0xE0) | (p >> 11 & 0x1C) | (p >> 6 & 0x03));
        }
        // Minimum LZW code size of 8 bits, matching the 256-entry table.
        os.write(8);
        byte[] codes = new Lzw().encode(indices);
        for (int i = 0; i < codes.length; i += 255) {
            // Sub-blocks hold at most 255 bytes, each led by its length, e.g. 600 code bytes go
            // out as 255, 255 and 90; the zero below ends the frame data.
            int n = Math.min(255, codes.length - i);
            os.write(n);
            os.write(codes, i, n);
        }
        os.write(0);
    }

    public void finishWrite(OutputStream os) throws IOException {
        os.write(0x3B);
        os.flush();
    }

    private static void writeShort(OutputStream os, int value) throws IOException {
        os.write(value & 0xFF);
        // Little-endian, as GIF requires: 300 is written as 0x2C then 0x01.
        os.write(value >> 8 & 0xFF);
    }

    /**
     * Variable-length LZW with 8-bit symbols, codes packed least significant bit first.
     */
    private static final class Lzw {
        private static final int CLEAR = 256;
        private static final int END = 257;

        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private final Map<Integer, Integer> table = new HashMap<>();
        /**
         * Codes 0 to 255 are the bytes themselves and 256, 257 are reserved, so new strings start
         * at 258.
         */
        private int next = END + 1;
        private int size = 9;
        private int bits;
        private int bitCount;

        byte[] encode(byte[] data) {
            emit(CLEAR);
            int prefix = data[0] & 0xFF;
            for (int i = 1; i < data.length; i++) {
                int c = data[i] & 0xFF;
                // The key packs a prefix code of up to 12 bits with the next byte, so every
                // (prefix, byte) pair maps to a distinct int.
                Integer code = table.get(prefix << 8 | c);
                if (code != null) {
                    prefix = code;
                    continue;
                }
                emit(prefix);
                // Once codes reach 4096, the largest 12-bit table, a clear code is sent and the
                // table and width start over.
                if (next < 4096) {
                    table.put(prefix << 8 | c, next++);
                } else {
                    emit(CLEAR);
                    table.clear();
                    next = END + 1;
                    size = 9;
                }
                prefix = c;
            }
            emit(prefix);
            emit(END);
            // Flushes the last partial byte; unused high bits stay zero.
            if (bitCount > 0) {
                out.write(bits);
            }
            return out.toByteArray();
        }

        private void emit(int code) {
            // Because bitCount is below 8 between calls, at most 7 + 12 bits are held before the
            // loop drains whole bytes.
            bits |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                out.write(bits & 0xFF);
                bits >>>= 8;
                bitCount -= 8;
            }
            // The reader widens its codes once the table reaches the current width
            if (next > (1 << size) - 1 && size < 12) {
                // E.g. at 9 bits, once next reaches 512 the following codes are written with 10
                // bits.
                size++;
            }
        }
    }
}
