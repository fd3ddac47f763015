/*
 * Fades in a queued batch of added view holders and then retires that batch. The fade branch
 * starts one alpha animation per holder, with the duration taken from the host, records each
 * holder in the host's addAnimations, and gives each animation its own listener.
 */
package app.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

@KeepMarker4
public class AnimationRunner implements Runnable {
	public final AnimationHost host;
	public final ArrayList items;

	public AnimationRunner(final AnimationHost host, final ArrayList items) {
		this.host = host;
		this.items = items;
	}

	@Override
	public void run() {
		dispatch(141305);
	}

	private Object dispatch(int d, Object... v) {
		// The selector is reduced modulo a value derived from KeyState.key(), so the branch taken
		// depends on that key, and any other remainder does nothing.
		switch (d % (1339464016 ^ KeyState.key())) {
			case 3173:
				for (ViewHolder holder : (ArrayList<ViewHolder>) items) {
					final AnimationHost slide = host;
					final View view = holder.itemView;
					ViewPropertyAnimator animate = view.animate();
					slide.addAnimations.add(holder);
					// Every view animates to alpha 1 over the host's add duration, and the
					// listener gets the host, holder, view and animator so it can act when the
					// animation ends.
					animate.alpha(1.0F).setDuration(((PlayerState) slide).addDuration).setListener(new AddAnimationListener(slide, holder, view, animate)).
					start();
				}
				// The list is cleared and removed only after the loop, which keeps the iteration
				// valid.
				items.clear();
				host.additionsList.remove(items);
				return null;
			default:
				return null;
		}
	}

	public Object getEntryPoint(int d, Object... v) {
		return dispatch(d, v);
	}
}
