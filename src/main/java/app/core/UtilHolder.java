/*
 * Has no members, and its private constructor blocks creating instances.
 */
package app.core;

public final class UtilHolder {
    private UtilHolder() {
    }
}
