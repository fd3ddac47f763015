/*
 * Interface for objects that have a nullable name and an id-based dispatch; DEFAULT is an
 * HtmlSpanner.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public interface Named2 {
   Named2 DEFAULT = new HtmlSpanner();

   Object dispatch(int id, Object... args);

   @KeepMarker4
   @Nullable("")
   String getName();
}
