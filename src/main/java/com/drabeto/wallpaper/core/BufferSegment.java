package com.drabeto.wallpaper.core;

/**
 * 通过链表进行管理的缓存片段
 */
public final class BufferSegment {
    /**
     * Invariant: pos <= limit <= 8192, and bytes from pos to limit are unread data.
     */
    public final byte[] data;
    // 此 Segment 中第一个可用字节的位置
    public int pos;//offset
    // 此 Segment 中写过的数据的下一个字节位置
    public int limit;//count
    // data 数组是否与其他segment 中的数组共用
    public boolean shared;
    // 此 segment 是否拥有 data 数组，可向其追加写入
    public boolean owner;
    //next segment
    public BufferSegment next;
    //prev segment
    public BufferSegment prev;

    public BufferSegment() {
        //新建一个只管自己的缓存片段
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * 在列表中当前节点后插入新节点，最终维护的是环链表
     *
     * @param segment 插入的节点
     */
    public final BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        // The list is circular, so this.next must be set; a lone segment points next and prev at
        // itself.
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    /**
     * 从列表中移除自己并前后链接
     *
     * @return 移除节点的后继节点或空
     */
    public final BufferSegment pop() {
        // Returns null when this was the only node; the links are cleared so the removed segment
        // no longer reaches the list.
        BufferSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /**
     * 原始数据共享
     */
    public final BufferSegment share() {
        // Once shared, neither segment may shift its bytes to index 0, since the other still reads
        // them.
        shared = true;
        //创建一个指向同一 data 的新片段，形成共享
        return new BufferSegment(data, pos, limit, true, false);
    }

    /**
     * 从自己前部分离出指定字节数量的新片段并返回
     *
     * @param byteCount 目标容量
     */
    public final BufferSegment split(int byteCount) {
        // byteCount must lie in 1..limit-pos. With pos 100 and limit 3000, split(2000) gives a
        // 2000-byte prefix and leaves pos at 2100.
        if (byteCount <= 0 || byteCount > limit - pos) throw new IllegalArgumentException();
        BufferSegment prefix;

        // Prefixes of 1024 bytes or more share the array instead of copying; smaller ones get
        // their own pooled, writable array.
        if (byteCount >= 1024) {
            prefix = share();
        } else {
            // 字节较少时从缓存池取片段并复制数据
            prefix = SegmentCache.take();
            System.arraycopy(data, pos, prefix.data, 0, byteCount);
        }

        //原来的位置向前移动并更小的新容量
        prefix.limit = prefix.pos + byteCount;
        pos += byteCount;
        //更改链表中对应的位置
        prev.push(prefix);//相当于加在自己之前
        return prefix;
    }

    /**
     * 压缩这个片段，将其中数据写入到之前的片段后，从链表移除自己并回收。
     */
    public final void compact() {
        if (prev == this) throw new IllegalStateException();
        if (!prev.owner) return; // Cannot compact: prev isn't writable.
        int byteCount = limit - pos;//当前缓存片段中的数据量
        // Room in prev is its free tail plus, when not shared, the read head it can shift out:
        // limit 8000 and pos 500 give 192 + 500 = 692.
        if (byteCount > (8192 - prev.limit) + (prev.shared ? 0
                : prev.pos)) return; // Cannot compact: not enough writable space in prev.
        writeTo(prev, byteCount);
        pop();
        // Returned to the cache only after it is unlinked.
        SegmentCache.recycle(this);
    }

    /**
     * 将本片段中 byteCount 个字节移入 sink，必要时先把 sink 的数据移到数组开头
     */
    public final void writeTo(BufferSegment sink, int byteCount) {
        if (!sink.owner) throw new IllegalArgumentException();
        // Example: sink pos 3000, limit 8000, 1000 bytes do not fit the tail, so 5000 bytes shift
        // to the front and the write lands at 5000.
        if (sink.limit + byteCount > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw new IllegalArgumentException();
            if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        //将内容写入 sink 已有数据之后
        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
