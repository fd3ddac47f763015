/*
 * Supplies a static initialize() that does nothing, so calling it only ensures the class is
 * loaded.
 */
package app.core;

public class EmptyInitializer {
    public static void initialize() {
    }
}
