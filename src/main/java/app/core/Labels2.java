/*
 * Holds one string, computed once at class load by a keyed decode.
 */
package app.core;

public final class Labels2 {
	private Labels2() {}

	static {
		label = RetryOnError.decodeString("", (short) ViewStyle.mix(KeyState.key(),
				13335));
	}

	public static final String label;

}
