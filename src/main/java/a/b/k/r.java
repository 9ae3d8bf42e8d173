package a.b.k;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns recorded 16-bit samples into bytes and raw sample data into a mono RIFF/WAVE file.
 */
public class r {

    /**
     * The first count samples as little-endian 16-bit bytes; none for a negative count, which is
     * an error code from the read.
     */
    public static byte[] a(short[] samples, int count) {
        byte[] bytes = new byte[Math.max(count, 0) * 2];
        for (int i = 0; i < count; i++) {
            bytes[i * 2] = (byte) samples[i];
            bytes[i * 2 + 1] = (byte) (samples[i] >> 8);
        }
        return bytes;
    }

    /**
     * Writes out as a mono WAV file: the 44-byte header, then the raw bytes of in copied through a
     * buffer of bufferSize bytes.
     */
    public static void a(File in, File out, long sampleRate, byte bitsPerSample, int bufferSize) {
        try (FileInputStream input = new FileInputStream(in);
             FileOutputStream output = new FileOutputStream(out)) {
            long dataLength = input.getChannel().size();
            int blockAlign = bitsPerSample / 8;
            output.write(new byte[] {'R', 'I', 'F', 'F'});
            writeInt(output, dataLength + 36);
            output.write(new byte[] {'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(output, 16);
            // Format 1 is PCM, with one channel.
            writeShort(output, 1);
            writeShort(output, 1);
            writeInt(output, sampleRate);
            writeInt(output, sampleRate * blockAlign);
            writeShort(output, blockAlign);
            writeShort(output, bitsPerSample);
            output.write(new byte[] {'d', 'a', 't', 'a'});
            writeInt(output, dataLength);
            byte[] buffer = new byte[bufferSize];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    private static void writeInt(FileOutputStream output, long value) throws IOException {
        writeShort(output, (int) value);
        writeShort(output, (int) (value >> 16));
    }

    private static void writeShort(FileOutputStream output, int value) throws IOException {
        output.write(value & 0xff);
        output.write((value >> 8) & 0xff);
    }
}
