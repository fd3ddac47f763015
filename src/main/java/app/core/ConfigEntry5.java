/*
 * Holds one named entry with a fixed non-null name and mutable priority, enabled flag, optional
 * description and width and height; the constructor copies each argument straight into its field.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ExportMarker
public final class ConfigEntry5 {
    @ExportMarker
    @NonNull
    public final String name;

    public int priority;

    public boolean enabled;

    public String description;

    public int width;

    public int height;

    /**
     * Arguments are stored exactly as given with no checks, so winInfo may leave description null.
     */
    public ConfigEntry5(@ExportMarker @NonNull String winName, int winPerturbation, boolean winParams, @ExportMarker @Nullable String winInfo, int winWidth, int winHeight) {
        this.name = winName;
        this.priority = winPerturbation;
        this.enabled = winParams;
        this.description = winInfo;
        this.width = winWidth;
        this.height = winHeight;
    }
}
