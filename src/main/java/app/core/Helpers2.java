/*
 * Non-instantiable final class with only a private constructor and no members.
 */
package app.core;

public final class Helpers2 {
    private Helpers2() {
    }
}
