/*
 * Declares an empty Dagger module class that contributes no bindings.
 */
package app.core;

@dagger.Module
@KeepMarker4
public abstract class AppModule {
}
