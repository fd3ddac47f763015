/*
 * Deprecated interface with a single code-and-arguments dispatch method.
 */
package app.core;

@Deprecated
@KeepMarker4
public interface LegacyDispatchable {

    Object dispatch(int flag, Object... args);

}
