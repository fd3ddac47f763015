/*
 * Runnable that holds a connector, a flag, a value and a record. When run, it hands the value and
 * record to the connector's service, or logs an error when there is no service. run and the public
 * dispatch share one private switch, selected by the id modulo a value derived from
 * KeyState.key(). A separate static dispatch appends converted text to a StringBuilder.
 */
package app.core;

public final class TaskRunnable5 implements Runnable {
	public final ServiceConnector6 connector;

	public final boolean flag;

	public final ParcelableValue3 value;

	public final RecordInfo record;

	public TaskRunnable5(ServiceConnector6 connector, boolean flag, ParcelableValue3 value, RecordInfo record) {
		this.connector = connector;
		this.flag = flag;
		this.value = value;
		this.record = record;
	}

	public static Object dispatchStatic(int caseId, Object... args) {
		switch(caseId % (0x4f9f5f50 ^ KeyState.key())) {
		// Appends the TextPart converted from args[1] to the StringBuilder in args[0]; other keys
		// do nothing.
		case 2: {
			((StringBuilder) args[0]).append((TextPart) TextPartConverter.convert(306962, (TextSource) args[1]));
			return null;
		}

		default: {
			return null;
		}
		}
	}

	private Object execute(int caseId, Object... args) {
		switch(caseId % (0x4f9f5f50 ^ KeyState.key())) {
		case 3173: {
			RemoteCallback service = this.connector.service;
			if(service == null) {
				// With no service, an error message is built one code point at a time and passed
				// to the logger that the connector's dispatch returns.
				CallHolder errorLogger = ((AppLogger)this.connector.dispatch(176861)).errorLogger;
				short offset = (short)(RandomSeeds.nextSeed() ^ 21595);
				int seed = RandomSeeds.nextSeed();
				short mask = (short)(seed ^ 31868);
				int[] codePoints = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				// decode the message one code point at a time
				while(cursor.hasNext()) {
					int current = cursor.nextChar();
					CodePointCategory category = CodePointCategory.of(current);
					codePoints[index] = category.toCodePoint(category.byteLength(current) + ArithmeticKt.add(offset, index) - mask);
					index++;
				}

				errorLogger.invoke(337657, new String(codePoints, 0, index));
			} else {
				// When flag is true, null is sent in place of value. After this dispatch,
				// onStopTask is called on the connector.
				this.connector.dispatch(88255, service, this.flag ? null : this.value, this.record);

				ServiceConnector6.onStopTask(this.connector);
			}

			return null;
		}

		default: {
		}
		}
		return null;
	}

	public Object dispatch(int caseId, Object... arguments) {
		return execute(caseId, arguments);
	}

	@Override
	public final void run() {
		execute(53054);
	}
}
