/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package app.core;

@KeepMarker4
@dagger.Module
public abstract class AppModule2 {
}
