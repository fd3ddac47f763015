/*
 * Owns an OverlayView built from the given context, parent group and view, and manages the
 * drawables drawn on it. The branches add a drawable once, remove one, clear everything, return
 * the overlay, or ask it for a Boolean. clear runs through dispatch with a fixed selector.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

@KeepMarker4
public class ViewHolderBase implements Resettable {

	public OverlayView view;

	/**
	 * Leaves view null, because only the three-argument constructor creates the overlay.
	 */
	private ViewHolderBase() {
	}

	public ViewHolderBase(final Context context, final ViewGroup itemView, final View view) {
		this.view = new OverlayView(context, itemView, view, this);
	}

	private Object dispatch(int d, Object... v) {
		switch (d % (1339464016 ^ KeyState.key())) {
			case 1540: {
				this.view.removeAllViews();
				ArrayList<Drawable> drawables = this.view.drawables;
				// The list is created lazily on the first add, so it can still be null here.
				if (drawables != null) {
					drawables.clear();
				}
				break;
			}
			case 2:
				return ((Boolean) this.view.getEntryPoint(153484)).booleanValue();
			case 1:
				return this.view;
			case 2137: {
				Drawable drawable = (Drawable) v[0];
				ArrayList<Drawable> drawables = this.view.drawables;
				// With no list, nothing was ever added, so there is nothing to remove.
				if (drawables == null) break;
				drawables.remove(drawable);
				// The drawable's bounds are invalidated so that area is redrawn without it. Its
				// callback is then cleared so it no longer refers to the overlay.
				this.view.invalidate(drawable.getBounds());
				drawable.setCallback(null);
				break;
			}
			case 3692: {
				Drawable drawable = (Drawable) v[0];
				if (this.view.drawables == null) {
					this.view.drawables = new ArrayList<>();
				}
				// Duplicates are ignored, so adding the same drawable twice leaves one entry and
				// one callback.
				if (!this.view.drawables.contains(drawable)) {
					this.view.drawables.add(drawable);
					this.view.invalidate(drawable.getBounds());
					// Setting the overlay as the callback lets the drawable ask the overlay to
					// redraw it.
					drawable.setCallback(this.view);
				}
				break;
			}
		}
		return null;
	}

	@Override
	public Object invoke(int d, Object... v) {
		return dispatch(d, v);
	}

	@Override
	public void clear() {
		dispatch(377566);
	}
}
