package app.core;

public final class DatabaseAccess implements Dispatchable140 {

    public final DbOpener dbHelper;

    // Constructor injection using DbOpener
    public DatabaseAccess(DbOpener dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Returns the writable database for its mode.
     */
    private Object getDatabase(int mode, Object... args) {
        switch (mode % (0x4F9F5F50 ^ SiteInfo.key())) {
            case 1188:
                return dbHelper.getWritableDatabase();

            default:
                return null; // Unknown mode
        }
    }

    /**
     * Mode-based dynamic dispatching interface.
     */
    @Override
    public Object invoke(int mode, Object... args) {
        return getDatabase(mode, args);
    }
}
