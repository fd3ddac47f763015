/*
 * Contract for a positional, countable, iterable buffer of items that also accepts numbered
 * dispatch calls. close and isClosed are kept but deprecated.
 */
package app.core;

import java.util.Iterator;

@KeepMarker4
public interface ItemBuffer2<T> extends Dispatchable105, Iterable<T> {

    @Override
    Object dispatch(int operationCode, Object... arguments);

    @KeepMarker4
    T get(int position);

    @Deprecated
    @KeepMarker4
    boolean isClosed();

    @Deprecated
    @KeepMarker4
    void close();

    /**
     * 返回缓冲区中的数据项数量。
     */
    int getCount();

    @Override
    @KeepMarker4
    Iterator<T> iterator();
}
