/*
 * Pending result that already holds its value: remainder 4 returns it, and
 * PendingResultImpl.invoke handles every other remainder.
 */
package app.core;

@Keep2
public final class ValueHolder29<R extends Dispatchable94> extends PendingResultImpl<R> {
    @Keep2
    public final R result;


    @Keep2
    public ValueHolder29(ClientRegistry clientRegistry, R result) {
        super(clientRegistry);
        this.result = result;
    }

    private Object handle(int x, Object... y) {
        int reduced = x % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 4:
                // The argument is only cast, which rejects anything that is not a BitMatrix2, and
                // is otherwise ignored.
                BitMatrix2 bitMatrix2 = (BitMatrix2) y[0];
                return this.result;
            default:
                return super.invoke(reduced, y);
        }
    }

    @Override
    public Object invoke(int x, Object... y) {
        return handle(x, y);
    }
}
