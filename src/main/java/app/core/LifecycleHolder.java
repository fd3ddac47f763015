/*
 * Exposes a lazily created LifecycleRegistry as this object's Lifecycle. One branch creates the
 * registry if it is absent, and another forwards lifecycle events to it; both share the registry
 * field. getLifecycle goes through a third branch, which first calls dispatch again with a fixed
 * value and then returns whatever the field holds. A static helper folds a byte array through a
 * supplied function.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleHolder implements LifecycleOwner {


    /**
     * Stays null until the create branch runs. The event branch dereferences it directly, so an
     * event arriving before creation throws NullPointerException.
     */
    public LifecycleRegistry registry = null;


    private Object dispatchLifecycle(int flags, Object... args) {
        switch(flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Lifecycle.Event event = (Lifecycle.Event) args[0];
                registry.handleLifecycleEvent(event);
                return null;
            case 2:
                // Creation happens at most once, so later calls keep the same registry and its
                // recorded state.
                if (registry == null) {
                    registry = new LifecycleRegistry(this);
                }
                return null;
            case 2011:
                // This re-entrant call comes before the read. If it does not reach the create
                // branch, the registry returned may be null.
                dispatch(329984);
                return registry;
            default:
                return null;
        }
    }


    @NonNull
    @Override
    @Keep2
    public Lifecycle getLifecycle() {
        return (Lifecycle) dispatchLifecycle(343504);
    }

    public Object dispatch(int flags, Object... args) {
        return dispatchLifecycle(flags, args);
    }

    /**
     * Folds the array from left to right, starting from the byte at index 0. Each step passes the
     * index, the boxed accumulator and the next boxed byte to transform, and keeps the data of the
     * returned ByteBoxer2. An empty array is rejected with UnsupportedOperationException.
     */
    public static Object xorBytes(int flags, Object... args) {
        switch(flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                byte[] bytes = (byte[]) args[0];
                ThreeArgFunction transform = (ThreeArgFunction) args[1];
                if ((Boolean) TextViewObserver6.isEmptyBytes(118949, new Object[]{bytes})) {
                    throw new UnsupportedOperationException(MessageDecoder.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 6733), (short) BitMixer.mix(RandomSource.nextInt(), 14089)));
                }
                byte init = (Byte) BundleEntry.formatByte(111280, bytes, 0);
                // end is whatever ArrayOps3.sizeOf returns, and the loop treats it as the last
                // index to fold, inclusive.
                int end = (Integer) ArrayOps3.sizeOf(376056, new Object[]{bytes});
                int index = 1;
                // fold the remaining bytes into the accumulator, from index 1 up to end
                if (1 <= end) {
                    while (true) {
                        init = ((ByteBoxer2) transform.dispatch(353517, index, ByteBoxer2.box(init), ByteBoxer2.box((Byte) BundleEntry.formatByte(111280, bytes, index)))).data;
                        // The check comes before the increment, so end itself is processed. With
                        // end 3, indices 1, 2 and 3 are folded. With end 0, the guard above skips
                        // the loop and the first byte is returned as is.
                        if (index == end) {
                            break;
                        }
                        index = ArithmeticKt.add(index, 1);
                    }
                }
                return init;
            default:
                return null;
        }
    }
}
