/*
 * A NoticeBar dispatcher. It takes two reduced selectors itself and returns null for both, and
 * passes every other selector up to BaseDispatcher4. It also offers a static bitwise AND of two
 * bytes.
 */
package app.core;

@KeepMarker4
public class ListenerHolder8 extends BaseDispatcher4<NoticeBar> {

    public static final int CASE_FOUR = 4;

    public static final int CASE_ZERO = 0;

    public static final int CASE_THREE = 3;

    public static final int CASE_TWO = 2;

    public static final int CASE_ONE = 1;

    public static Object andByte(int i, Object... objArray) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                byte b = (byte) objArray[0];
                byte b2 = (byte) objArray[1];
                // The bytes are promoted to int, ANDed and narrowed back, for example 0x0F & 0x3C
                // gives 0x0C.
                return (byte) (b & b2);
            default:
                return null;
        }
    }

    private Object handleCase(int i, Object... objArray) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i2) {
            case 1: {
                Object obj = objArray[0];
                ((Integer) objArray[1]).intValue();
                NoticeBar noticeBar = (NoticeBar) obj;
                break;
            }
            case 2: {
                NoticeBar noticeBar = (NoticeBar) objArray[0];
                break;
            }
            default: {
                // The parent receives the already reduced selector i2, not the raw i.
                return super.dispatch(i2, objArray);
            }
        }

        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArray) {
        return handleCase(i, objArray);
    }
}
