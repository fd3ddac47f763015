/*
 * Shared provider that answers one selected code with the single EmptyListHolder instance. It
 * hands every other code to LambdaBase.
 */
package app.core;

import java.util.List;

@KeepMarker4
public final class EmptyCategoryList extends LambdaBase<List<? extends Category>> implements Provider5<List<? extends Category>> {
	public static final EmptyCategoryList INSTANCE = new EmptyCategoryList();

	public EmptyCategoryList() {
		super(0);
	}

	private Object dispatchInternal(int i, Object... objArr) {
		int op = i % (0x4f9f5f50 ^ KeyState.key());
		switch (op) {
			case 948:
				return EmptyListHolder.INSTANCE;
			default:
				// The parent receives the already reduced op, not the raw i.
				return super.dispatch(op, objArr);
		}
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchInternal(i, objArr);
	}
}
