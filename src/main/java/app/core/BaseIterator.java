/*
 * An iterator base that routes both remove() and next() through a single integer-keyed dispatcher.
 * Its answer comes from this class's own overridable dispatch, which yields a Byte value or throws
 * UnsupportedOperationException.
 */
package app.core;

/**
 * Abstract base iterator
 */
public abstract class BaseIterator implements ByteIterator3 {
    @Override
    public final void remove() {
        dispatchByte(379141);
    }

    @Override
    public Object next() {
        return dispatchByte(301894);
    }

    private Object dispatchByte(int fid, Object... args) {
        switch (fid % (0x4f9f5f50 ^ KeyState.key())) {
            case 2608:
                // dispatch is not final, so a subclass override answers this nested call, and it
                // must return a Byte.
                Byte dispatch = ((Byte) dispatch(361272));
                return dispatch.byteValue();
            case 3115:

                throw new UnsupportedOperationException();

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(
        int fid,
        Object... args
    ) {
        return dispatchByte(fid, args);
    }
}
