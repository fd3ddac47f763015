/*
 * Holds the notification style resource identifiers taken from the app's R class. It also has a
 * static compareAll helper that orders two objects by a list of selectors. Each selector pulls a
 * Comparable from each object through its dispatch method, and ComparisonSupport compares the
 * pair. compareAll returns the first non-zero result, or 0 when every selector found equal values
 * or the array was empty.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class StyleIds6 {

    public static final int notificationActionTextStyle = R.style.Widget_Compat_NotificationActionText;
    public static final int notificationActionContainerStyle = R.style.Widget_Compat_NotificationActionContainer;
    public static final int notificationTimeStyle = R.style.TextAppearance_Compat_Notification_Time;
    public static final int notificationTitleStyle = R.style.TextAppearance_Compat_Notification_Title;
    public static final int notificationLine2Style = R.style.TextAppearance_Compat_Notification_Line2;
    public static final int notificationInfoStyle = R.style.TextAppearance_Compat_Notification_Info;
    public static final int notificationStyle = R.style.TextAppearance_Compat_Notification;

    public static Object compareAll(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Object obj = (Object) objArr[0];
                Object obj2 = (Object) objArr[1];
                Dispatchable16[] dispatchable16Arr = (Dispatchable16[]) objArr[2];
                int length = dispatchable16Arr.length;
                int i2 = 0;
                Integer num;
                // The first selector whose values differ decides the order
                while (true) {
                    // Resetting num to 0 on each pass makes the result 0 when the loop runs out of
                    // selectors. Example: with selectors [a, b], if a finds equal values and b
                    // yields -1, the result is -1.
                    num=0;
                    if(i2>=length){
                        break;
                    }
                    Dispatchable16 dispatchable16 = dispatchable16Arr[i2];
                    // The two objects are read with different dispatch codes. A null array element
                    // throws a NullPointerException, and a result that is not Comparable throws a
                    // ClassCastException.
                    Comparable comparable = (Comparable)dispatchable16.dispatch(208496, obj);
                    Comparable comparable2 = (Comparable)dispatchable16.dispatch(193148, obj2);
                    num = (Integer) ComparisonSupport.compareValues(26862, comparable, comparable2);
                    if (num.intValue() != 0) {
                        break;
                    }
                    i2++;
                }
                return num.intValue();
            default:
                return null;
        }
    }

    private StyleIds6() {
    }
}
