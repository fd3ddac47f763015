/*
 * Abstract base that fixes a name and the allowNull and readOnly flags at construction, leaving
 * dispatch to subclasses, which may throw IllegalAccessException.
 */
package app.core;

@KeepMarker4
public abstract class AbstractConfig {
    public final boolean allowNull;
    public final String name;
    public final boolean readOnly;

    public abstract Object dispatch(int i, Object... args) throws IllegalAccessException;

    protected AbstractConfig(String name, boolean allowNull, boolean readOnly) {
        this.name = name;
        this.allowNull = allowNull;
        this.readOnly = readOnly;
    }
}
