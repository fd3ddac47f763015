/*
 * File filter that accepts a file when FileNameMatcher, given the stored name part and the file,
 * answers true. accept sends a fixed selector through acceptCall, which reduces it against
 * KeyState.key(); unmatched selectors yield null.
 */
package app.core;

import java.io.File;
import java.io.FileFilter;

public final class NameFilter implements FileFilter {
    public final String namePart;

    private Object acceptCall(int selector, Object... objArr) {
        Object obj = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1348:
                File in = (File) objArr[0];
                obj = ((Boolean) FileNameMatcher.dispatchStatic(34552, namePart, in)).booleanValue();
                break;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return acceptCall(i, objArr);
    }

    public NameFilter(String namePart) {
        this.namePart = namePart;
    }

    @Override
    public boolean accept(File dir) {
        return ((Boolean) acceptCall(212383, dir)).booleanValue();
    }
}
