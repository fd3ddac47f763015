/*
 * Holds no members, and the private constructor prevents instances.
 */
package app.core;

public final class Constants22 {
    private Constants22() {
    }
}
