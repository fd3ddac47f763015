/*
 * Fixed-size typed array with read and write positions and a link to another buffer, so buffers
 * can form a chain. A static helper reads a position value from a Parcel through ParcelHelper.
 */
package app.core;

import android.os.Parcel;

import java.lang.reflect.Array;

@Keep2
public class RingBuffer<T>
{
    @Keep2
    public final T[] items;

    public int readPos = 0;

    public int writePos = 0;

    @Keep2
    public RingBuffer<T> next = null;

    @Keep2
    public RingBuffer(Class<T> kls, int size)
    {
        // Array.newInstance creates an array of the given class, so the cast yields a real T[].
        T[] items = (T[]) Array.newInstance(kls, size);
        this.items = items;
    }

    public static Object readParcelInt(int what, Object... args)
    {
        switch (what % (0x4f9f5f50 ^ DispatchKey.value()))
        {
            case 2:
                return ((Integer) ParcelHelper.readPosition(138133, (Parcel) args[0], 20293)).intValue();
            default:
                return null;
        }
    }
}
