/*
 * FilenameFilter with a fixed extension string. The handled case of dispatchAccept passes the
 * extension, directory and name to NameMatcher.matches. accept sends the fixed selector 89600
 * through it and unboxes the result, so a null result throws NullPointerException.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFileFilter implements FilenameFilter {
    public final String extension;

    public NameFileFilter(String extension) {
        this.extension = extension;
    }

    private Object dispatchAccept(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1349:
                File file = (File) args[0];
                String name = (String) args[1];
                return ((Boolean) NameMatcher.matches(38390, this.extension, file, name)).booleanValue();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchAccept(i, args);
    }

    @Override
    public boolean accept(File file, String str) {
        return (Boolean) dispatchAccept(89600, file, str);
    }
}
