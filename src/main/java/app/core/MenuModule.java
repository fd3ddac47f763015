/*
 * Empty abstract Dagger module that declares no provider methods or bindings.
 */
package app.core;

@dagger.Module
@KeepMarker4
public abstract class MenuModule {
}
