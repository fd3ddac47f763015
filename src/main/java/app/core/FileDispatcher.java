/*
 * Code-selected dispatch whose implementations may throw FileNotFoundException to the caller.
 */
package app.core;

import java.io.FileNotFoundException;

@KeepMarker4
public interface FileDispatcher
{
  Object dispatch(int code, Object... args) throws FileNotFoundException;
}
