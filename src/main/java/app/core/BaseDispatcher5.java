/*
 * Abstract serializable base exposing one dispatch method: integer id plus varargs.
 */
package app.core;

import java.io.Serializable;

@KeepMarker4
public abstract class BaseDispatcher5<T> implements Serializable {
    public abstract Object dispatch(int id, Object... extra);
}
