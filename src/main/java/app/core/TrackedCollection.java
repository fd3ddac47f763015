/*
 * Collection that can return its elements as a Set and that also accepts opcode-based dispatch
 * calls.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

@KeepMarker4
public interface TrackedCollection<E> extends Collection<E> {

    @KeepMarker4
    Set<E> toSet();

    Object dispatch(int opcode, Object... args);
}
