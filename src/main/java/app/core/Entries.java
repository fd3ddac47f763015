/*
 * Converts a receiver to a Map.Entry through FontAttrs6. When the receiver is a Tag2 that is not
 * also a QueryMarker, it first calls CastSuspendTask.throwCast with the given text.
 */
package app.core;

import java.util.Map;

@KeepMarker4
public class Entries {

    public static Object toEntry(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Object receiver = (Object) args[0];
                String acc = (String) args[1];
                if (receiver instanceof Tag2
                        && !(receiver instanceof QueryMarker)) {
                    CastSuspendTask.throwCast(303131, acc);
                }
                // Every other receiver reaches this conversion, and a Tag2 does too if throwCast
                // returns normally.
                return (Map.Entry) FontAttrs6.asMapEntry
                        (345332, receiver);
            default:
                return null;
        }
    }
}
