/*
 * Has no members and a private constructor, so other classes cannot create it.
 */
package app.core;

@KeepMarker4
public class Utilities2 {

    private Utilities2() {

    }
}
