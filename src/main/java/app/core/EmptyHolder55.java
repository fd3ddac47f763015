/*
 * Declares no members, and its private constructor blocks instances.
 */
package app.core;

public final class EmptyHolder55 {
    private EmptyHolder55() {
    }
}
