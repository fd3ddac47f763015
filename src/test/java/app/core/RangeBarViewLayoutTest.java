/*
 * Inflates the time-in-range details card and gives its RangeBarView five range shares. It then
 * draws the bar at a fixed 100 by 200 pixels and samples one pixel inside each band, checking each
 * band's colour from very low at the bottom to very high at the top.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import com.fendaria.clarity.mobile.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Inflates a card layout from the resource APK and draws its time-in-range bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RangeBarViewLayoutTest {

    @Test
    public void drawsEachRangeInItsOwnColour() {
        Context context = RuntimeEnvironment.getApplication();
        View card = LayoutInflater.from(context).inflate(R.layout.card_goal_tir_details_ranges, null);
        View found = card.findViewById(R.id.tir_resistor_view);
        assertTrue(found instanceof RangeBarView);
        RangeBarView bar = (RangeBarView) found;
        bar.setHasData(true);
        bar.setRanges(new Quintuple(10, 20, 40, 20, 10));

        int width = 100;
        int height = 200;
        // Exact measure specs fix the view at 100 by 200, so the band positions that the samples
        // rely on are known pixel rows.
        bar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));

        // Bottom to top: very low 10 %, low 20 %, in range 40 %, high 20 %, very high 10 %.
        assertEquals(context.getColor(R.color.colorVeryLow), bitmap.getPixel(50, 190));
        // With a height of 200, the shares 10/20/40/20/10 give bands of 20, 40, 80, 40 and 20
        // pixels covering rows 180–199, 140–179, 60–139, 20–59 and 0–19. Each sampled row (190,
        // 160, 100, 40, 10) therefore falls in the middle of one band.
        assertEquals(context.getColor(R.color.colorBelowRange), bitmap.getPixel(50, 160));
        assertEquals(context.getColor(R.color.colorInRange), bitmap.getPixel(50, 100));
        assertEquals(context.getColor(R.color.colorAboveRange), bitmap.getPixel(50, 40));
        assertEquals(context.getColor(R.color.colorVeryHigh), bitmap.getPixel(50, 10));
    }
}
