/*
 * Combines two static helpers in groupByteValues with a dispatch bound to a topic. Remainder 2
 * parses args[0] as a short in the radix from args[1], checked first by Radix.checkRadix.
 * Remainder 3 groups each byte of an array into lists in the caller's map, keyed by what the
 * selector returns for that byte. Each instance keeps the topic given to its constructor and,
 * through dispatch, passes it with a TaskSource to FirebaseMessaging.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MessageRouter implements ContinuationCallback {
    public static Object groupByteValues(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Short.parseShort throws NumberFormatException for text that is not valid in the
                // radix or lies outside -32768 to 32767.
                return Short.parseShort((String) args[0], Radix.checkRadix(((Integer) args[1]).intValue()));
            case 3:
                byte[] bytes = (byte[]) args[0];
                Map map = (Map) args[1];
                Dispatchable16 keySelector = (Dispatchable16) args[2];
                for (byte b : bytes) {
                    // Equal keys share one list, so byte order is kept within each group; if the
                    // selector gave parity, bytes 1, 2, 3 would become [1, 3] and [2]. The same
                    // map the caller passed is filled and returned.
                    Object groupKey = keySelector.dispatch(39668, ByteBoxer2.box(b));
                    Object group = map.get(groupKey);
                    if (group == null) {
                        group = new ArrayList<>();
                        map.put(groupKey, group);
                    }
                    ((List) group).add(ByteBoxer2.box(b));
                }
                return map;
            default:
                return null;
        }
    }

    public final String topic;

    public MessageRouter(String topic) {
        this.topic = topic;
    }

    /**
     * Passes the topic and the given task source to FirebaseMessaging.
     */
    private Object subscribeToTopic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2238:
                Object obj = args[0];
                return FirebaseMessaging.lps(364527, topic, (TaskSource) obj);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int input, Object... args) {
        return subscribeToTopic(input, args);
    }
}
