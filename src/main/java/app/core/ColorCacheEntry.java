package app.core;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/** A colour state list that ResourceLoader cached, with the configuration it was made for. */
@KeepMarker4
public final class ColorCacheEntry {
    public final ColorStateList colorStateList;
    public final Configuration configuration;

    public ColorCacheEntry(ColorStateList colorStateList, Configuration configuration) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
    }
}
