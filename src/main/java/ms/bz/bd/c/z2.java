/*
 * Opens the APK read-only, finds the End of Central Directory record to learn where the central
 * directory starts, then reads the signing block's footer just before it and, if the footer checks
 * out, walks the id-value pairs into an insertion-ordered map. Each read seeks and copies bytes
 * into a little-endian buffer. Any structural mismatch returns null, while I/O errors propagate to
 * the caller.
 */
package ms.bz.bd.c;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block, which sits just before the ZIP central directory:
 * size (uint64), id-value pairs (each uint64 length, uint32 id, value), size again (uint64),
 * magic "APK Sig Block 42". All numbers little-endian.
 */
final class z2 {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;
    private static final byte[] MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private z2() {
    }

    /**
     * The block's id -> value map (values as UTF-8 strings), or null when the APK has no block.
     */
    static Map<Integer, String> OooO00o(String apkPath) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apkPath, "r")) {
            long centralDirectory = centralDirectoryOffset(file);
            // The 24-byte footer plus the 8-byte leading size need at least 32 bytes before the
            // central directory; a -1 from a missing EOCD also ends up here.
            if (centralDirectory < 32) {
                return null;
            }
            // The footer is the trailing size field followed by the 16-byte magic.
            ByteBuffer footer = read(file, centralDirectory - 24, 24);
            long size = footer.getLong();
            byte[] magic = new byte[16];
            footer.get(magic);
            // The size counts everything after the leading size field, so it has to cover at least
            // the 24-byte footer and still leave room for that 8-byte field before the central
            // directory.
            if (!Arrays.equals(magic, MAGIC) || size < 24 || size > centralDirectory - 8) {
                return null;
            }
            // Reads from the leading size field up to the trailing one: a size of 4096 with the
            // directory at 100000 starts at 95896 and reads 4080 bytes, ending at 99976, where the
            // footer begins.
            ByteBuffer block = read(file, centralDirectory - size - 8, (int) size - 16);
            // The leading size must equal the trailing one.
            if (block.getLong() != size) {
                return null;
            }
            Map<Integer, String> pairs = new LinkedHashMap<>();
            // Each pair starts with an 8-byte length that covers the 4-byte id and the value, so a
            // length of 36 means 32 value bytes.
            while (block.hasRemaining()) {
                int length = (int) block.getLong();
                int id = block.getInt();
                byte[] value = new byte[length - 4];
                block.get(value);
                // A repeated id keeps its first position in the map but takes the later value.
                pairs.put(id, new String(value, StandardCharsets.UTF_8));
            }
            return pairs;
        }
    }

    /**
     * Finds the End of Central Directory record from the file's end (it may be followed by a
     * comment of up to 65535 bytes) and returns the central directory's offset, or -1.
     */
    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_SIZE) {
            return -1;
        }
        // The record is 22 bytes plus a comment of at most 65535 bytes, so it has to start within
        // the last 65557 bytes.
        int tailSize = (int) Math.min(length, EOCD_SIZE + 0xffff);
        ByteBuffer tail = read(file, length - tailSize, tailSize);
        // Scans backward from the last place a record could start; a match also needs the comment
        // length at offset 20 to equal the bytes left after the record, which rejects signature
        // bytes that turn up inside a comment.
        for (int at = tailSize - EOCD_SIZE; at >= 0; at--) {
            if (tail.getInt(at) == EOCD_SIGNATURE
                    && (tail.getShort(at + 20) & 0xffff) == tailSize - EOCD_SIZE - at) {
                // Offset 16 holds the central directory's start as an unsigned 32-bit value; the
                // mask keeps offsets above 2 GB positive.
                return tail.getInt(at + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
