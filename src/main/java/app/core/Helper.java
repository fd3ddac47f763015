/*
 * Has only a private constructor and no members, so nothing can construct it.
 */
package app.core;

public class Helper {
	private Helper() {
	}
}
