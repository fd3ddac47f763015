/*
 * Iterates the bytes of a Rope by chaining byte iterators handed out by a TreeIterator built over
 * that rope. The current delegate is read until it has no more items, and then it is replaced by
 * the next one fetched from the helper. A counter taken from the rope at construction is compared
 * with zero and lowered on each read. The Iterator methods all route through one dispatcher whose
 * case is chosen by a code reduced modulo a KeyState-derived value.
 */
package app.core;

@Keep2
public class ChildIterator implements ByteIterator2 {
    public ByteIterator2 delegate;
    public final Rope source;

    public final TreeIterator helper;
    public int position;

    private ChildIterator(Rope source) {
        this.source = source;
        this.helper = new TreeIterator(source, null);
        // The first delegate is taken from the helper immediately, so reads can start without any
        // separate setup call.
        this.delegate = (ByteIterator2) ((ByteSlice2) helper.invoke(130459)).invoke(3844);
        this.position = (int) source.invoke(195699);
    }

    public ChildIterator(Rope source, AccessMarker marker) {
        // The marker argument is ignored; it only makes this public constructor distinct from the
        // private one.
        this(source);
    }

    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return (Double) DoubleArrays.apply(30699, (double[]) args[0], DoubleReducer.DEFAULT);
        }
        return null;
    }

    private Object dispatchInternal(int what, Object... args) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 2168:
                // This remaining-count check depends only on position, not on whether the current
                // delegate still holds bytes.
                return this.position > 0;
            case 2471:
                // When the current delegate is drained, the helper is asked for the next one
                // before reading, so reads continue across slice boundaries.
                if (!this.delegate.hasNext()) {
                    this.delegate = (ByteIterator2) ((ByteSlice2) this.helper.invoke(222547)).invoke(180346);
                }

                this.position = IntMath2.add(this.position, -1);
                return ((Byte) this.delegate.dispatch(336290)).byteValue();
            case 2608:
                return ((Byte) this.dispatch(159788)).byteValue();
            case 3115:
                throw new UnsupportedOperationException();
        }
        return null;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return this.dispatchInternal(what, args);
    }

    @Override
    public boolean hasNext() {
        return (boolean) this.dispatchInternal(82745);
    }

    @Override
    public Byte next() {
        return (Byte) this.dispatchInternal(71674);
    }

    @Override
    public void remove() {
         this.dispatchInternal(298564);
    }
}
