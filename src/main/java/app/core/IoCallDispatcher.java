/*
 * Opcode dispatch contract whose handler may throw IOException; T is not used by the method.
 */
package app.core;

import java.io.IOException;

@KeepMarker4
public interface IoCallDispatcher<T> {
    Object dispatch(int opcode, Object... args) throws IOException;
}
