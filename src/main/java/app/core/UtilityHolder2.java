/*
 * Final class whose only constructor is private and empty, so it cannot be instantiated.
 */
package app.core;

public final class UtilityHolder2 {

	private UtilityHolder2() {
	}
}
