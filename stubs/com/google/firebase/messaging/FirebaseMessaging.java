// Stand-in: Firebase messaging, which Maven Central does not serve. Topic subscriptions are kept in
// this process only; nothing is sent to any server.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    /** Topics subscribed to in this process. */
    public static final Set<String> subscribedTopics =
            Collections.synchronizedSet(new LinkedHashSet<>());

    /** Operation 12 (by selector): subscribe to the topic in args[0]; returns whether it was new. */
    public static Object lps(int selector, Object... args) {
        switch (selector % 3837) {
            case 12:
                return subscribedTopics.add((String) args[0]);
            default:
                return null;
        }
    }
}
