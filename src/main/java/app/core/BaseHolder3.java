/*
 * Abstract base that stores one nullable NamedFlag and returns it through the dispatch protocol. A
 * matching selector in getHolder yields the field, and any other selector yields null.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

@app.core.KeepMarker4()
public abstract class BaseHolder3 implements Invokable16 {

    /**
     * A shared factory constructed with a null argument and exposed to all subclasses.
     */
    public final static ValueWrapperFactory3 FACTORY =
            new ValueWrapperFactory3(null);


    /**
     * Set once in the constructor and may be null.
     */
    @app.core.KeepMarker4()
    @Nullable("")
    public final NamedFlag holder;

    /**
     * <p>Constructor for BaseHolder3.</p>
     *
     * @param holder a {@link NamedFlag} object.
     */
    public BaseHolder3(@app.core.KeepMarker4()
                       @Nullable("") NamedFlag holder) {
        this.holder = holder;
    }

    /**
     * Only selector 913 returns holder. The default case returns null, so the loop never repeats.
     */
    private java.lang.Object getHolder(int id, java.lang.Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 913:
                    return (java.lang.Object) holder;
                default:
                    return null;
            }
        }
    }

    @java.lang.Override
    public java.lang.Object dispatch(int id, java.lang.Object... args) {
        return getHolder(id, args);
    }
}
