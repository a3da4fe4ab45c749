package c.d.b.a.s0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.net.Uri;

import c.d.b.a.v0.k;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A media source: the URI and the data source factory that opens it. Its MP4 header gives the
 * duration (movie header box, mvhd) and the video size (the first track header box, tkhd, with
 * one).
 */
public class v {
    private static final int MOOV = 0x6d6f6f76, TRAK = 0x7472616b, MVHD = 0x6d766864, TKHD = 0x746b6864;
    private final Uri uri;
    private final k.a_2 dataSourceFactory;
    /**
     * The header reader and these public fields have no match in the library's media sources,
     * which learn the duration and video size through their extractors while preparing.
     */
    public long durationMs = -1;
    public int width, height;

    v(Uri uri, k.a_2 dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Throws when the URI can't be opened or holds no MP4 header. */
    public void readHeader() throws IOException {
        try (InputStream in = dataSourceFactory.a().a(uri)) {
            readBoxes(new DataInputStream(new BufferedInputStream(in)), Long.MAX_VALUE);
        } catch (EOFException e) {
            // The boxes end with the file.
        }
        if (durationMs < 0) {
            throw new IOException("No MP4 header in " + uri);
        }
    }

    private void readBoxes(DataInputStream in, long length) throws IOException {
        for (long read = 0; read < length; ) {
            long size = in.readInt() & 0xFFFFFFFFL;
            int type = in.readInt();
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = length - read;
            }
            if (size < header) {
                throw new IOException("Bad MP4 box size in " + uri);
            }
            long body = size - header;
            if (type == MOOV || type == TRAK) {
                readBoxes(in, body);
            } else if (type == MVHD || type == TKHD) {
                boolean version1 = in.readInt() >>> 24 == 1;
                long used = 4;
                if (type == MVHD) {
                    skip(in, version1 ? 16 : 8);
                    long timescale = in.readInt() & 0xFFFFFFFFL;
                    long duration = version1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                    durationMs = timescale == 0 ? 0 : duration * 1000 / timescale;
                    used += version1 ? 28 : 16;
                } else {
                    skip(in, (version1 ? 32 : 20) + 52);
                    int trackWidth = in.readInt() >>> 16, trackHeight = in.readInt() >>> 16;
                    if (width == 0 && trackWidth > 0 && trackHeight > 0) {
                        width = trackWidth;
                        height = trackHeight;
                    }
                    used += (version1 ? 32 : 20) + 60;
                }
                skip(in, body - used);
            } else {
                skip(in, body);
            }
            read += size;
        }
    }

    private static void skip(DataInputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }
}
