/*
 * Cannot be instantiated and has only a private constructor.
 */
package app.core;

public final class Utils9 {
    private Utils9() {
    }
}
