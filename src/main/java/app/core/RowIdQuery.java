/*
 * Wraps a row id and, for one command, passes that id with a given SQLiteDatabase to
 * MediaActivity's static dispatcher and returns the Integer result.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class RowIdQuery implements Dispatcher161 {

	public final long rowId;

	public RowIdQuery(long rowId) {
		this.rowId = rowId;
	}

	@Override
	public Object dispatch(int command, Object... parameters) {
		Object result = null;
		int index = command % (0x4f9f5f50 ^ KeyState.key());
		switch (index) {
			case 542:
				SQLiteDatabase db = (SQLiteDatabase) parameters[0];
				result = (Integer) MediaActivity.dispatchStatic(191861, rowId, db);
				break;
			default:
				// Other commands return null.
				break;
		}
		return result;
	}

}
