/*
 * Singleton UtilityBase subclass whose only instance is built with a null argument.
 */
package app.core;

@KeepMarker4
@SuppressWarnings("ALL")
public final class DefaultProvider3 extends UtilityBase {

    public static final DefaultProvider3 INSTANCE = new DefaultProvider3();

    private DefaultProvider3() {
        super(null);
    }

}
