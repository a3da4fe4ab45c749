package c.d.b.a.w0;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import java.util.TreeMap;

/** Values queued by timestamp. */
public final class d0<T> {
    private final TreeMap<Long, T> values = new TreeMap<>();

    /** Adds a value for a timestamp. */
    public synchronized void a(long timestamp, T value) {
        // ExoPlayer's TimedValueQueue first clears itself when a timestamp is not newer than the
        // last one.
        values.put(timestamp, value);
    }

    /** Clears the queue. */
    public synchronized void a() {
        values.clear();
    }

    /** The value for the timestamp, or the newest older one; drops it and all older ones. */
    public synchronized T a(long timestamp) {
        Long key = values.floorKey(timestamp);
        if (key == null) {
            return null;
        }
        T value = values.get(key);
        values.headMap(key, true).clear();
        return value;
    }

    /** As a(long): the floor value. */
    public synchronized T b(long timestamp) {
        return a(timestamp);
    }
}
