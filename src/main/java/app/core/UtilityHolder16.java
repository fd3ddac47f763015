/*
 * Has no members beyond a private constructor, so it cannot be instantiated from outside.
 */
package app.core;

public final class UtilityHolder16 {
	private UtilityHolder16() { }
}
