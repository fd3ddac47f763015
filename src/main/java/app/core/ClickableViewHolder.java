/*
 * View holder that inflates the navigation item layout without attaching it to the parent, then
 * makes the whole item view clickable through the given listener.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@Preserved
public class ClickableViewHolder extends ViewHolder {

  public ClickableViewHolder(
      LayoutInflater layoutInflater, ViewGroup parent, View.OnClickListener onClickListener) {
    super(layoutInflater.inflate(MaterialLayoutIds.designNavigationItem, parent, false));
    itemView.setOnClickListener(onClickListener);
  }
}
