/*
 * Final class with no members, only the implicit public constructor.
 */
package app.core;

public final class ReservedHolder4 {
}
