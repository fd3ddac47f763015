/*
 * Sets a layout's end margin, using setMarginEnd from API 17 and rightMargin before it.
 */
package app.core;

import android.os.Build;
import android.view.ViewGroup;

public  class MarginCompat {

    public static int defaultMargin = 0;

    public static void setMarginEndCompat(ViewGroup.MarginLayoutParams lp, int margin){
        // Right stands in for end on older releases, which matches only left-to-right layouts.
        if (Build.VERSION.SDK_INT >= 17) {
            lp.setMarginEnd(margin);
        } else lp.rightMargin =(margin);
    }

}
