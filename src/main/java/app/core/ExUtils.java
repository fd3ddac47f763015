/*
 * Has no members; the private constructor prevents instances.
 */
package app.core;

public final class ExUtils {
    private ExUtils() {
    }
}
