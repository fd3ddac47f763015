/*
 * Supplies one shared filename filter whose accept decision is delegated to BuildConfig3, together
 * with the parent directory and the name.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter3 implements FilenameFilter {

    /**
     * The private constructor keeps this the only instance, and dispatchStatic also returns it.
     */
    public static final FileNameFilter3 INSTANCE = new FileNameFilter3();

    private FileNameFilter3() {
    }

    @Override
    public boolean accept(File parent, String name) {
        return (Boolean) BuildConfig3.getObject(283984, parent, name);
    }

    // Runs the operation selected by key.
    public Object dispatch(int key, Object... dispatchObjects) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1349:
                File parent = (File) dispatchObjects[0];
                String name = (String) dispatchObjects[1];

                // Same delegation as accept, with the arguments unpacked from the array as File,
                // then String.
                return ((Boolean) BuildConfig3.getObject(283984, parent, name)).booleanValue();

        }
        return null;
    }

    public static Object dispatchStatic(int key, Object... dispatchObjects) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
        }
        return null;
    }
}
