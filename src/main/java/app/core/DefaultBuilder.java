/*
 * Concrete SavedStateBase whose no-argument constructor passes a null DefaultBuilder to the
 * superclass.
 */
package app.core;

@KeepMarker4
public final class DefaultBuilder extends SavedStateBase
{
    public DefaultBuilder()
    {
        super((DefaultBuilder) null);
    }
}
