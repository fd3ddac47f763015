/*
 * Specializes IndexedList2 to Long and re-declares its coded dispatch method unchanged.
 */
package app.core;

@KeepMarker4
public interface LongResultCallback extends IndexedList2<Long> {
    @Override
    Object dispatch(int code, Object... args);
}
