/*
 * Parser for ItemListMessage2. One reduced selector builds a message from a coded input and an
 * extension registry, and every other selector goes to AbstractParser.
 */
package app.core;

@KeepMarker4
public final class UfpFactory extends AbstractParser<ItemListMessage2> {

	private Object dispatch(int i, Object... b) {
		int reduced = i % (1339464016 ^ KeyState.key());
		switch (reduced) {
			case 1242:
				CodedInput i2 = (CodedInput) b[0];
				ExtensionRegistry2 e2 = (ExtensionRegistry2) b[1];
				return new ItemListMessage2(i2, e2, null);
		}
		return super.getEntryPoint(reduced, b);
	}

	@Override
	public Object getEntryPoint(int i, Object... b) {
		return dispatch(i, b);
	}
}
