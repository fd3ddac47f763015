/*
 * Final class with no members, so it has no behaviour.
 */
package app.core;

public final class LayoutUtils2 {
}
