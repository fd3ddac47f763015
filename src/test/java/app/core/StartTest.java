/*
 * Robolectric tests of the launch path through the shared MainApplication. Without a stored
 * account, the ClarityHost launcher starts Authenticate and finishes itself, and sign-in stays
 * open without starting anything further. Once an account with a live ticket is saved through the
 * application's dispatch, the launcher stays open, starts nothing and shows four tab keys in a
 * fixed order.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.fendaria.clarity.mobile.activities.Authenticate;
import com.fendaria.clarity.mobile.services.models.ClarityAccount;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: the Application, then the launcher Activity, which hands over to sign-in when needed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class StartTest {
    // 3837 is the dispatch divisor: 0x4f9f5f50 ^ KeyState.key().
    private static final int COMPONENTS = 4;
    private static final int ACCOUNT_STORE = 6;
    private static final int STORE_SAVE = 3005;

    @Test
    public void withoutAnAccountTheLauncherOpensSignIn() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ClarityHost host = Robolectric.buildActivity(ClarityHost.class).setup().get();

        // getNextStartedActivity removes the intent it returns, so the null check further down
        // only sees activities started after this one.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Authenticate.class.getName(), next.getComponent().getClassName());
        assertTrue(host.isFinishing());

        // Sign-in is built from the launcher's own intent, so it starts as the launcher asked.
        Authenticate signIn = Robolectric.buildActivity(Authenticate.class, next).setup().get();
        assertTrue(!signIn.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withASignedInAccountTheLauncherShowsTheTabsOfTheComponents() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Epoch seconds plus 3600 put the expiry an hour ahead; at 1,700,000,000 s now, the ticket
        // expires at 1,700,003,600.
        int inAnHour = (int) (System.currentTimeMillis() / 1000) + 3600;
        ClarityAccount account = new ClarityAccount("token", "subject", "US", "en-US", "mg/dL", 600, 600);
        account.setClarityAuthToken(new Ticket("token", inAnHour));
        ((AppGraph) app.dispatch(ACCOUNT_STORE)).dispatch(STORE_SAVE, account);

        ClarityHost host = Robolectric.buildActivity(ClarityHost.class).setup().get();

        assertTrue(!host.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The tab keys are compared as an ordered array, so a reordering fails too.
        assertArrayEquals(new String[] {"summary", "reports", "profile", "goals"}, host.getTabKeys().toArray());
        // The component count must match the four keys shown.
        assertEquals(4, ((com.fendaria.clarity.mobile.Components) app.dispatch(COMPONENTS)).getTabs().size());
    }
}
