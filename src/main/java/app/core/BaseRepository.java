/*
 * Repository base that adds one dispatch case on top of TypedDispatcher8. Case 4 returns its first
 * argument cast to BitMatrix2, and every other reduced selector goes to the superclass.
 */
package app.core;

@KeepMarker4
public abstract class BaseRepository extends TypedDispatcher8<BitMatrix2> {
    public BaseRepository(ClientRegistry clientRegistry) {
        super(clientRegistry);
    }

    private Object unwrap(int i, Object... objArr) {
        // The divisor comes from KeyState.key(), so the key decides which case a selector reaches.
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 4:
                return (BitMatrix2) objArr[0];
            default:
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return unwrap(i, objArr);
    }
}
