/*
 * An IndexedList view over a range of another IndexedList, starting at offset and spanning size
 * elements. get, size and subList all go through one op-code switch. That switch shifts each index
 * by offset before calling the delegate, and passes any remainder it does not handle up to the
 * superclass.
 */
package app.core;

import java.util.List;

@Keep2
public final class WindowList extends IndexedList {
    public final IndexedList delegate;
    public final transient int offset;
    /**
     * offset and size are transient, so they are left out when the object is serialized.
     */
    public final transient int size;

    public WindowList(IndexedList indexedList, int i, int i2) {
        this.delegate = indexedList;
        this.offset = i;
        this.size = i2;
    }

    private Object handleOp(int i, Object... objArr) {
        int i1 = i % (0x4f9f5f50 ^ KeyState.key());
        Object immutableList;
        switch (i1) {
            case 1:
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                int i2 = this.size;
                // Bounds are checked against this view's size before the delegate is touched.
                BoundRequest.throwFailure(333824, Integer.valueOf(intValue), Integer.valueOf(intValue2), Integer.valueOf(i2));
                IndexedList immutableList2 = this.delegate;
                int i3 = this.offset;
                // For example, with offset 5, subList(1, 3) becomes delegate.subList(6, 8).
                immutableList = (IndexedList) immutableList2.subList(CacheLoadTask.add(intValue, i3), CacheLoadTask.add(intValue2, i3));
                return immutableList;
            case 12:
                immutableList = (Object[]) this.delegate.dispatch(141981, new Object[0]);
                return immutableList;
            case 13:
                // The start in the delegate's backing array is the delegate's own start plus
                // offset.
                immutableList = Integer.valueOf(CacheLoadTask.add(((Integer) this.delegate.dispatch(3850, new Object[0])).intValue(), this.offset));
                return immutableList;
            case 14:
                // The end is start plus offset plus size, so with a delegate start of 0, offset 5
                // and size 3 it is 8.
                immutableList = Integer.valueOf(IntMath2.add(CacheLoadTask.add(((Integer) this.delegate.dispatch(141982, new Object[0])).intValue(), this.offset), this.size));
                return immutableList;
            case 15:
                immutableList = true;
                return immutableList;
            case 1871:
                int intValue3 = ((Integer) objArr[0]).intValue();
                int i4 = this.size;
                ((Integer) CoroutineState6.checkIndex(299294, Integer.valueOf(intValue3), Integer.valueOf(i4))).intValue();
                immutableList = this.delegate.get(ArithmeticKt.add(intValue3, this.offset));
                return immutableList;
            case 3318:
                immutableList = Integer.valueOf(this.size);
                return immutableList;
            case 3354:
                int intValue4 = ((Integer) objArr[0]).intValue();
                int intValue5 = ((Integer) objArr[1]).intValue();
                // Re-enters dispatch with another op code and casts the result to IndexedList.
                immutableList = (IndexedList) dispatch(337657, Integer.valueOf(intValue4), Integer.valueOf(intValue5));
                return immutableList;
            default:
                // The superclass receives the already reduced remainder, not the original op code.
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleOp(op, args);
    }

    @Override // java.util.List
    @Keep2
    public final Object get(int i) {
        return handleOp(201395, Integer.valueOf(i));
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return ((Integer) handleOp(60873, new Object[0])).intValue();
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        return (List) handleOp(168345, Integer.valueOf(i), Integer.valueOf(i2));
    }
}
