/*
 * Inflates MaterialLayoutIds.designNavigationItemSeparator against the parent without attaching
 * it, and passes the resulting view to BaseViewHolder.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

@KeepMarker4
public class LayoutViewHolder extends BaseViewHolder {
    public LayoutViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(layoutInflater.inflate(MaterialLayoutIds.designNavigationItemSeparator, viewGroup, false));
    }
}
