/*
 * Static integer helpers: boxValue picks a branch from the remainder of its code, and box wraps an
 * int as an Integer.
 */
package app.core;

@KeepMarker4
public final class IntBoxes {
	private IntBoxes() {}
	public static Object boxValue(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ FabricateDispatchable.obfuscatedKey())) {
			case 2:
				// Reads an int from the Element2 argument and derives a second value from it via
				// ListItemHolder. It then returns their sum through IntAdder.
				Element2 element = (Element2) args[0];
				int val = (Integer) element.dispatch(279273);
				int prev = (Integer) ListItemHolder.classifyRange(318474, val);
				return IntAdder.add(prev, val);
			default:
				return null;
		}
	}

	// the value as an Integer
	public static Integer box(int value) {
		return Integer.valueOf(value);
	}
}
