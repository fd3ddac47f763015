package app.core;

/**
 * A {@link DispatchBase23} that passes {@code null} to its super constructor.
 */
@KeepMarker4
public abstract class EmptyAdapterBase extends DispatchBase23 {
    public EmptyAdapterBase() {
        super(null);
    }
}
