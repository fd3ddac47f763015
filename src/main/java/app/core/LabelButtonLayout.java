/*
 * Row holding a message TextView and an action Button, with optional maximum widths read from
 * styled attributes at construction. onFinishInflate, onMeasure and dispatch all route into
 * dispatchLayout, which picks a case from the id's remainder modulo a value derived from
 * KeyState.key(). The measure and fade cases dereference label and actionButton, which only the
 * inflate case assigns, so that case has to run first. Measuring calls dispatchLayout again to
 * adjust orientation and padding, and measures once more if that reports a change.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class LabelButtonLayout
	extends LinearLayout
	implements Listener4
{
	public LabelButtonLayout(Context context) {
		this(context, null);
	}

	public LabelButtonLayout(Context mContext, AttributeSet attrs) {
		super(mContext, attrs);

		TypedArray a =
			mContext.obtainStyledAttributes(
				attrs,
				StyleableAttrs.actionInline
			);

		// -1 is the default when an attribute is absent, and the measure case enforces a limit
		// only when the value is above zero.
		maxWidth = a.getDimensionPixelSize(StyleableAttrs.maxWidth, -1);
		maxButtonWidth = a.getDimensionPixelSize(StyleableAttrs.maxButtonWidth, -1);

		a.recycle();
	}

	public int maxWidth;
	public int maxButtonWidth;

	public TextView label;
	public Button actionButton;

	private Object dispatchLayout(int id, Object... args) {
		switch (id % (0x4f9f5f50 ^ KeyState.key())) {
			// Case 3 applies an orientation and the label's top and bottom padding. It returns
			// true only if either one differed, which tells the measure step a further pass is
			// needed.
			case 3: {
				int orientation = (int) args[0];
				int labelPadTop = (int) args[1];
				int labelPadBot = (int) args[2];
				boolean changed = false;
				if (orientation != getOrientation()) {
					setOrientation(orientation);
					changed = true;
				}

				if (label.getPaddingTop() != labelPadTop || label.getPaddingBottom() != labelPadBot) {
					TextView v = label;
					// If the ViewReflect check on the label returns true, horizontal padding is
					// kept as start and end values through ViewReflect; otherwise the current left
					// and right padding are reused. In both branches only the top and bottom
					// change.
					if ((boolean) ViewReflect.dispatch(38454, v)) {
						int paddingStart = ViewReflect.paddingStart(v);
						int paddingEnd = ViewReflect.paddingEnd(v);
						ViewReflect.dispatch(337783, v, paddingStart, labelPadTop,
							paddingEnd, labelPadBot);
					} else {
						v.setPadding(v.getPaddingLeft(), labelPadTop,
							v.getPaddingRight(), labelPadBot);
					}
					changed = true;
				}
				return changed;
			}

			case 4:
				super.onFinishInflate();
				label = (TextView) findViewById(ViewIds.snackbarText);
				this.actionButton = (Button) findViewById(ViewIds.snackbarAction);
				break;

			case 5: {
				int widthMeasureSpec = (int) args[0];
				int heightMeasureSpec = (int) args[1];
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);

				// If the first pass is wider than maxWidth, the view is measured again with an
				// exact spec of maxWidth (1073741824 is MeasureSpec.EXACTLY, 1 << 30). For
				// example, maxWidth 600 and a measured width of 720 give a second pass at exactly
				// 600.
				if (this.maxWidth > 0 && this.getMeasuredWidth() > this.maxWidth) {
					widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxWidth, 1073741824);
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				}

				int multiLineVPadding = this.getResources().getDimensionPixelSize(Dimens.multiLineVerticalPadding);
				int singleLineVPadding = this.getResources().getDimensionPixelSize(Dimens.singleLineVerticalPadding);
				// The line count comes from the label's text layout after the preceding measure
				// pass. More than one line selects the multi-line padding.
				boolean isMultiLine = this.label.getLayout().getLineCount() > 1;
				boolean remeasure = false;
				// A wrapped message whose action is wider than maxButtonWidth asks for vertical
				// orientation (1), with the full multi-line padding on top and the difference
				// below. For example, 24 and 14 give a top of 24 and a bottom of 10.
				if (isMultiLine && this.maxButtonWidth > 0 && this.actionButton.getMeasuredWidth() > this.maxButtonWidth) {
					if ((boolean) dispatchLayout(337659, 1, multiLineVPadding,
						multiLineVPadding - singleLineVPadding
					)) remeasure = true;
				} else {
					// Otherwise the orientation is horizontal (0), with equal top and bottom
					// padding chosen by line count.
					int messagePadding = isMultiLine ? multiLineVPadding : singleLineVPadding;
					if ((boolean) dispatchLayout(337659, 0, messagePadding, messagePadding)) remeasure = true;
				}
				// The extra pass runs only when orientation or padding actually changed, so an
				// unchanged layout costs one or two passes.
				if (remeasure) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				}
				break;
			}

			// Fades the label out from opaque after the given delay, and the action button too
			// when it is visible (0 is View.VISIBLE). Case 236 runs the same animation in reverse,
			// fading in.
			case 193: {
				int animStartDelay = (int) args[0];
				int animDuration = (int) args[1];
				this.label.setAlpha(1.0F);
				this.label.animate().alpha(0.0F).setDuration(animDuration).setStartDelay(animStartDelay).start();
				if (this.actionButton.getVisibility() == 0) {
					this.actionButton.setAlpha(1.0F);
					this.actionButton.animate().alpha(0.0F).setDuration(animDuration).setStartDelay(animStartDelay).start();
				}
				break;
			}

			case 236: {
				int animStartDelay = (int) args[0];
				int animDuration = (int) args[1];
				this.label.setAlpha(0.0F);
				this.label.animate().alpha(1.0F).setDuration(animDuration).setStartDelay(animStartDelay).start();
				if (this.actionButton.getVisibility() == 0) {
					this.actionButton.setAlpha(0.0F);
					this.actionButton.animate().alpha(1.0F).setDuration(animDuration).setStartDelay(animStartDelay).start();
				}
				break;
			}

			default:
		}

		return null;
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchLayout(id, args);
	}

	@Override
	protected void onFinishInflate() {
		dispatchLayout(230224);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		dispatchLayout(176507, widthMeasureSpec, heightMeasureSpec);
	}
}
