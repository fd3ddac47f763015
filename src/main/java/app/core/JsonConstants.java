/*
 * Non-instantiable class with no members; the private constructor blocks creation.
 */
package app.core;

public final class JsonConstants {
    private JsonConstants() {
    }
}
