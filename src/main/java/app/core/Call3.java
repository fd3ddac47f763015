/*
 * Contract for objects that take coded dispatch requests and can be cancelled.
 */
package app.core;

@KeepMarker4
public interface Call3<T> extends Cloneable {

    public Object dispatch(int opcode, Object... args);

    public void cancel();

}
