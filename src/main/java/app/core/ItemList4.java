/*
 * A raw List type that also exposes an integer-coded dispatch method.
 */
package app.core;

import java.util.List;

public interface ItemList4 extends List {
    Object dispatch(int methodId, Object... args);
}
