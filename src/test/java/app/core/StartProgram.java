/*
 * Starts at ClarityHost and follows each activity that a finishing screen starts, until a screen
 * stays up. It then prints that screen's view tree with ids and texts, and saves a PNG of its
 * decor view. Reaching a screen is the only assertion.
 */
package app.core;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as Android would: the Application of the manifest, then the launcher
 * Activity, following each Activity it hands over to. Prints what the first screen shows and
 * saves a picture of it to target/start/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws IOException, ClassNotFoundException {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(ClarityHost.class).setup().get();
        Intent next;
        // Both tests matter: a finishing screen that started nothing ends the loop, and a screen
        // that stays open is taken as the first screen even if it started another.
        while (screen.isFinishing() && (next = shadowOf(app).getNextStartedActivity()) != null) {
            // The class is loaded through the app's class loader from the intent's component name;
            // asSubclass throws ClassCastException if that class is not an Activity.
            Class<? extends Activity> target =
                    Class.forName(next.getComponent().getClassName(), true, app.getClassLoader())
                            .asSubclass(Activity.class);
            screen = Robolectric.buildActivity(target, next).setup().get();
        }
        System.out.println("First screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        print(root, "  ");

        // A decor view that has not been laid out reports a size of 0, and createBitmap rejects a
        // zero width or height, so each side is floored at 1.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File out = new File("target/start/first-screen.png");
        // Creates target/start when it is absent, so the stream below can open the file.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath() + " (" + width + "x" + height + ")");
        assertNotNull(screen);
    }

    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
