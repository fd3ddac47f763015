/*
 * Applies card styling on API 21 and later by routing integer commands to cases. These cases read
 * or change a card's RoundRectDrawable background, its view's elevation and its padding. Each case
 * except the empty one takes the card as its first argument. It reaches the card's background and
 * view only through the card's own dispatch, never directly. Several setter cases re-enter this
 * class's dispatch with further commands. The initialization case installs a new background before
 * it styles the content view and applies elevation.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
@KeepMarker4
public class CardDelegateApi21 implements Dispatchable69
{
	@Override
	public Object dispatch(int mask, Object ... tail) {
		return dispatchCard(mask, tail);
	}

	private Object dispatchCard(int mask, Object ... tail) {
		// The case is the remainder of the command against a modulus mixed from KeyState.key(), so
		// a command number selects a case only through that runtime key.
		int sw = mask % (0x4f9f5f50 ^ KeyState.key());
		switch (sw) {
			case 295: {
				break;
			}
			case 340: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				final ColorStateList color = (ColorStateList)tail[1];
				final RoundRectDrawable background = (RoundRectDrawable)(Drawable)card.dispatch(160702);
				// The tint is changed through RoundRectDrawable's static helper, and
				// invalidateSelf then asks the drawable's host to redraw so the new tint shows.
				RoundRectDrawable.updateTintColor(84418, background, color);
				background.invalidateSelf();
				break;
			}
			case 1776: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				final float elevation = (Float)tail[1];
				((View)card.dispatch(149969)).setElevation(elevation);
				break;
			}
			case 2266: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				// Reads a current float for the card through one nested command and writes it
				// straight back through another, reapplying the stored value.
				dispatch(275973, card, ((Float)dispatch(350376, card)).floatValue());
				break;
			}
			case 3158: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				dispatch(329691, card, ((Float)dispatch(112482, card)).floatValue());
				break;
			}
			case 3546: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				final float elevation = (Float)tail[1];
				final RoundRectDrawable background = (RoundRectDrawable)(Drawable)card.dispatch(153028);
				boolean useCompatPadding = (Boolean)card.dispatch(1458);
				boolean preventCornerOverlap = (Boolean)card.dispatch(177184);
				// The background receives the elevation together with both padding flags in one
				// call, and only afterwards does a further command run on the card.
				background.dispatch(191851, elevation, useCompatPadding, preventCornerOverlap);
				dispatch(327681, card);
				break;
			}
			case 3203: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				final float radius = (Float)tail[1];
				final RoundRectDrawable background = (RoundRectDrawable)(Drawable)card.dispatch(337204);
				background.dispatch(372191, radius);
				break;
			}
			case 1536: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				final boolean useCompatPadding = (Boolean)card.dispatch(319929);
				// Without compat padding the card gets zero on all four sides and no shadow
				// padding is computed.
				if (!useCompatPadding) {
					card.dispatch(5625, 0, 0, 0, 0);
					break;
				}
				final float max = (Float)dispatch(131667, card);
				final float corner = (Float)dispatch(132171, card);
				final boolean preventCornerOverlap = (Boolean)card.dispatch(292294);
				// Horizontal padding comes from ShadowPadding with the corner-overlap flag,
				// vertical padding with a second flag read from the card. Both are rounded up by
				// Math.ceil, so 2.1 becomes 3.
				final int hPadding = (int) Math.ceil(((Float)ShadowPadding.calculate(176509, max, corner, preventCornerOverlap)).floatValue());
				final boolean useCompatPadding2 = (Boolean)card.dispatch(303805);
				final int vPadding = (int) Math.ceil(((Float)ShadowPadding.calculate(195695, max, corner, useCompatPadding2)).floatValue());
				// Padding is passed as hPadding, vPadding, hPadding, vPadding, symmetric on each
				// axis.
				card.dispatch(55506, hPadding, vPadding, hPadding, vPadding);
				break;
			}
			case 1713: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				return ((RoundRectDrawable)(Drawable)card.dispatch(145354)).cornerRadius;
			}
			case 3065: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				// Returns twice the float another command yields for the card, so 8.0 becomes
				// 16.0.
				return (Float)dispatch(381576, card) * 2.0f;
			}
			case 1723: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				return ((View)card.dispatch(207524)).getElevation();
			}
			case 1131: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				return (Float)dispatch(32409, card) * 2.0f;
			}
			case 1209: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				return ((RoundRectDrawable)(Drawable)card.dispatch(145354)).shadowSize;
			}
			case 413: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				return ((RoundRectDrawable)(Drawable)card.dispatch(141517)).color;
			}
			case 731: {
				final Dispatchable10 card = (Dispatchable10)tail[0];
				final Context context = (Context)tail[1];
				final ColorStateList color = (ColorStateList)tail[2];
				final float radius = (Float)tail[3];
				final float elevation = (Float)tail[4];
				final float maxElevation = (Float)tail[5];
				// A new RoundRectDrawable with the given color and radius is handed to the card
				// before the content view is fetched and styled.
				card.dispatch(131479, new RoundRectDrawable(color, radius));
				final View contentView = (View)card.dispatch(272753);
				// Clipping to the outline keeps the view's drawing inside its outline, which
				// follows the rounded background.
				contentView.setClipToOutline(true);
				contentView.setElevation(elevation);
				// Maximum elevation is applied last, through a nested command, after the plain
				// elevation is set on the view.
				dispatch(145515, card, maxElevation);
				break;
			}
		}
		// Setter cases, the empty case and any remainder without a case all return null.
		return null;
	}
}
