package app.core;

/** What a {@link PackageInfoHolder} builds an application's info from: its package and class names. */
public final class AppInfoSpec {
    public String packageName;
    public String className;
}
