/*
 * Provides one shared FilenameFilter whose accept decision goes through numbered dispatch. accept
 * passes a fixed action code to invoke, which reduces it modulo a value derived from
 * KeyState.key(). On a match it hands the directory and name to FileFilters.accept and unboxes the
 * Boolean that comes back.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilterSingleton implements FilenameFilter {

    public static final FileNameFilterSingleton INSTANCE = new FileNameFilterSingleton();

    private FileNameFilterSingleton() {
    }

    /**
     * Static dispatch; the action that reduces to 3 yields the shared instance.
     */
    public static Object getInstance(int m, Object... args) {
        switch (m % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object acceptFile(int ordinal, Object... args) {
        switch (ordinal % (0x4f9f5f50 ^ KeyState.key())) {
            case 1349:
                return ((Boolean) FileFilters.accept(107458, (File) args[0], (String) args[1])).booleanValue();
        }
        // Any other reduced code yields null, and the boolean cast in accept would then throw a
        // NullPointerException.
        return null;
    }


    public Object invoke(int ordinal, Object... inputs) {
        return this.acceptFile(ordinal, inputs);
    }

    @Override
    public boolean accept(File dir, String name) {
        return (boolean) this.invoke(339005, dir, name);
    }
}
