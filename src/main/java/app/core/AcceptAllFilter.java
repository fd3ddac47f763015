/*
 * Implements FilenameFilter by routing accept through a private integer-keyed switch; the one
 * handled case ignores its directory and name and returns true.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

@Keep2
public class AcceptAllFilter implements FilenameFilter {

    private Object handle(int n, Object... req) {
        // The case is picked from the key modulo a value derived from KeyState.key(); any key that
        // picks no case yields null.
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 1349: {
                File dir = (File) req[0];
                String name = (String) req[1];
                return true;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... req) {
        return handle(n, req);
    }

    @Override
    public boolean accept(File dir, String name) {
        return (Boolean) handle(131807, dir, name);
    }
}
