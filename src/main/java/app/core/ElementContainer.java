/*
 * Extends Invokable16 with a list of contained Invokable16 elements, declared non-null.
 */
package app.core;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ElementContainer
extends Invokable16 {
    @Override
    Object invoke(int code, Object... args);

    @KeepMarker4
    @NotNull("")
    public List<Invokable16> getElements();
}
