/*
 * Sends analytics through a FirebaseAnalytics instance, with every operation routed through one
 * integer-coded dispatch. One case binds the instance from an application Context. One logs an
 * event with a Bundle of parameters. One queues a task for a string value on the analytics
 * client's executor. Any other code falls through to the parent class. Both sending cases call the
 * parent's dispatch first and read firebaseAnalytics, so the binding case has to run before them.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Responsible for sending Analytic events to Firebase
 *
 */
public class AnalyticsTracker extends SessionBundles {

    /**
     * Stays null until the Context case assigns it; the two sending cases dereference it without a
     * check, so calling them earlier throws NullPointerException.
     */
    public FirebaseAnalytics firebaseAnalytics = null;

    private Object dispatch2(int op, Object... args) {
        // The incoming code is reduced modulo a value mixed from KeyState.key(), and the remainder
        // picks the case; the default hands this reduced code, not the original, to the parent.
        int code = op % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
            {
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) args[0];
                Bundle params = (Bundle) args[1];
                // The parent sees the event first; the event is then logged under its toString()
                // name, and the trailing arguments to AnalyticsClient.call are the same for every
                // event.
                super.dispatch(30697, analyticsEvent, params);
                FirebaseAnalytics analytics = this.firebaseAnalytics;
                String name = analyticsEvent.toString();
                AnalyticsClient.call(53746, analytics.Q, null, name, params, false, true, null);
                return null;
            }
            case 1502:
            {
                String event = (String) args[0];
                super.dispatch(162656, event);
                AnalyticsClient client = this.firebaseAnalytics.Q;
                AnalyticsValueTask task = new AnalyticsValueTask(client, event);
                // The task is handed to the client's executor rather than run here, and this case
                // returns null without any result from it.
                client.executor.execute(task);
                return null;
            }


            case 1079:
            {
                Context applicationContext = (Context) args[0];
                // Calling this case again reassigns the field from the new Context.
                firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext);
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }


    @Override
    public Object dispatch(int invkCode, Object... args) {
        return dispatch2(invkCode, args);
    }

}
