/*
 * Pools free buffer segments as a singly linked stack capped at 64 KiB of data. take pops the head
 * or makes a new segment, and recycle pushes a detached segment back; both run under the class
 * lock.
 */
package com.drabeto.wallpaper.core;

/**
 * Unused buffer segments kept for reuse, up to 64 KiB, so buffers need not allocate each time.
 */
public final class SegmentCache {
    public static final long MAX_SIZE = 64 * 1024;
    public static BufferSegment next;
    public static long byteCount;

    public static synchronized BufferSegment take() {
        if (next != null) {
            BufferSegment result = next;
            next = result.next;
            result.next = null;
            byteCount -= result.data.length;
            return result;
        }
        return new BufferSegment();
    }

    public static synchronized void recycle(BufferSegment segment) {
        // A segment still linked to a neighbour is rejected rather than pooled.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        // Shared segments, and ones that would push byteCount past MAX_SIZE, are dropped instead
        // of pooled.
        if (segment.shared || byteCount + segment.data.length > MAX_SIZE) {
            return;
        }
        byteCount += segment.data.length;
        segment.next = next;
        // pos and limit are reset so that a segment handed out again by take starts empty.
        segment.pos = 0;
        segment.limit = 0;
        next = segment;
    }
}
