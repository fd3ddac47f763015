/*
 * Holds no members, and the private constructor keeps any instance from being made outside the
 * class.
 */
package app.core;

@KeepMarker4
public class Helpers11 {

    private Helpers11() {
    }
}
