/*
 * Parser that builds ProtoRecord values from a coded input and an extension registry for one
 * selector remainder, passing every other remainder to its parent parser.
 */
package app.core;

@KeepMarker4
public final class ResultFactory3 extends AbstractParser<ProtoRecord> {
    private Object createResult(int i, Object... objArr) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        if (i2 != 1242) {
            return super.dispatch(i2, objArr);
        }
        return new ProtoRecord((CodedInput) objArr[0], (ExtensionRegistry2) objArr[1], null);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return createResult(i, objArr);
    }
}
