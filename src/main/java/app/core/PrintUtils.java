/*
 * Declares no members, so it carries no state or behaviour.
 */
package app.core;

public final class PrintUtils {
}
