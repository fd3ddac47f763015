/*
 * Writes false and then true into one Parcel through BooleanParcelHelper's dispatch, and checks
 * that the reads return them in the same order.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BooleanParcelHelperTest {
    // 3837 is the dispatch divisor: 0x4f9f5f50 ^ KeyState.key().
    private static final int WRITE = 3837 + 3;
    /**
     * 7678 leaves 4 after division by 3837, just as 3840 leaves 3, so adding multiples of the
     * divisor does not change the op.
     */
    private static final int READ = 3837 * 2 + 4;

    @Test
    public void writesAndReadsBackEachValue() {
        Parcel parcel = Parcel.obtain();
        BooleanParcelHelper.dispatchCall(WRITE, parcel, false);
        BooleanParcelHelper.dispatchCall(WRITE, parcel, true);
        parcel.setDataPosition(0);
        assertEquals(false, BooleanParcelHelper.dispatchCall(READ, parcel));
        assertEquals(true, BooleanParcelHelper.dispatchCall(READ, parcel));
        parcel.recycle();
    }
}
