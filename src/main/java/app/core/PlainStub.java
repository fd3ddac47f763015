/*
 * Empty class with only a public no-argument constructor and no state.
 */
package app.core;

@KeepMarker4
public class PlainStub {
    public PlainStub() {
    }
}
