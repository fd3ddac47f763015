/*
 * Drives an edge auto-scroll animation one frame at a time. run() enters doFrame, which works only
 * while the target is animating: it advances the target's FadeCurve state, computes two deltas
 * from elapsed time, dispatches them to the target and hands this runnable back to the target's
 * view through ViewReflect. The target's animating, active and pressed flags and its state curve
 * are shared mutable state that this class reads and resets. getNames is a separate static helper
 * that turns a Set of Feature into an array of names.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import java.util.Set;

@KeepMarker4
public class FlingRunnable2 implements Runnable
{
	public final EdgeAutoScroller target;

	public FlingRunnable2(EdgeAutoScroller target)
	{
		this.target = target;
	}

	/**
	 * Case 2 checks the set and then its array copy for null through TimedRecord3. It then maps
	 * each Feature to the String returned by its dispatch(230221), so an empty set yields an empty
	 * array. Unmatched ids return null.
	 */
	public static Object getNames(int method, Object... args)
	{
		// Call ids are reduced by a runtime key before they are matched.
		switch (method % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 2: {
				Set<Feature> features = (Set<Feature>) args[0];

				short setKey = (short) Masks.mix(SaltState.salt(), -28610);
				int[] setCodes = new int["".length()];
				CharCursor setReader = new CharCursor("");
				int setCount = 0;
				while (setReader.hasNext())
				{
					int ch = setReader.nextChar();
					CharMapper mapper = CharMapper.of(ch);
					int code = mapper.codeOf(ch);
					int shift = Totals.add(setKey + setKey, setKey) + setCount;
					setCodes[setCount] = mapper.charOf(Increments.add(shift, code));
					setCount = Sums.add(setCount, 1);
				}
				TimedRecord3.requireNonNull(345336, features, new String(setCodes, 0, setCount));

				// toArray with a presized array copies the elements in the set's iteration order,
				// which becomes the order of the names.
				Feature[] items = features.toArray(new Feature[features.size()]);
				short itemsKey = (short) (MaskState.mask() ^ 0x6a24);
				int[] itemCodes = new int["".length()];
				CharCursor itemReader = new CharCursor("");
				int itemCount = 0;
				while (itemReader.hasNext())
				{
					int ch = itemReader.nextChar();
					CharMapper mapper = CharMapper.of(ch);
					int code = mapper.codeOf(ch);
					int shift = Sums.add(itemsKey, itemsKey) + itemCount;
					itemCodes[itemCount] = mapper.charOf(shift + code);
					itemCount = Totals.add(itemCount, 1);
				}
				TimedRecord3.requireNonNull(345336, items, new String(itemCodes, 0, itemCount));

				String[] names = new String[items.length];
				for (int i = 0; i < items.length; i = Increments.add(i, 1))
				{
					names[i] = (String) items[i].dispatch(230221);
				}
				return names;
			}
		}
		return null;
	}
	

	/**
	 * Case 3173 performs one animation frame. Other ids do nothing and return null.
	 */
	private Object doFrame(int method, Object... args)
	{
		switch (method % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 3173: {

				if (this.target.animating)
				{
					// On the first frame after activation the curve is reset: start and elapsed
					// time are set to now, endTime -1 marks no end yet, ratio becomes 0.5, and the
					// two stored deltas are zeroed.
					if (this.target.active)
					{
						this.target.active = false;
						FadeCurve interpolator4 = this.target.state;
						interpolator4.startTime = AnimationUtils.currentAnimationTimeMillis();
						interpolator4.endTime = -1;
						interpolator4.elapsedTime = interpolator4.startTime;
						interpolator4.ratio = 0.5F;
						interpolator4.repeatCount = 0;
						interpolator4.repeatMode = 0;
					}

					FadeCurve interpolator = this.target.state;
					// Finished requires both a set end time and the clock passing it plus the
					// fade-out; e.g. endTime 1000 with fadeOutDuration 500 finishes only after
					// 1500.
					boolean finished = interpolator.endTime > 0
							&& AnimationUtils.currentAnimationTimeMillis() > LongMath.sum(interpolator.endTime,
							interpolator.fadeOutDuration);
					// A further target check, dispatch 145814, must also pass. Otherwise animating
					// is cleared and this frame does not hand itself back to the view.
					if (!finished && ((Boolean) this.target.dispatch(145814)))
					{
						// A pending press is cancelled once with a synthetic ACTION_CANCEL event
						// so the view stops treating the gesture as a press while content scrolls.
						// The event is recycled afterwards.
						if (this.target.pressed)
						{
							this.target.pressed = false;
							long now = SystemClock.uptimeMillis();
							MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL,0.0F, 0.0F, 0);
							this.target.view.onTouchEvent(event);
							event.recycle();
						}

						// An elapsedTime of 0 means the curve was never started, and the frame
						// throws instead of computing deltas.
						if (interpolator.elapsedTime == 0)
						{
							short key = (short) (KeyState.key() ^ 0x58e2);
							int[] codes = new int["".length()];
							CharCursor reader = new CharCursor("");
							int count = 0;
							while (reader.hasNext())
							{
								int ch = reader.nextChar();
								CharMapper mapper = CharMapper.of(ch);
								codes[count] = mapper.charOf(mapper.codeOf(ch) - Increments.add(Increments.add(key, key), count));
								count++;
							}
							throw new RuntimeException(new String(codes, 0, count));
						}
						else
						{
							long currentAnimTime = AnimationUtils.currentAnimationTimeMillis();
							float t = (Float) FadeCurve.evaluate(69070, interpolator, currentAnimTime);
							// f = 4t - 4t² is 0 at t 0 and t 1 and peaks at 1 when t is 0.5; e.g.
							// t 0.25 gives 1 - 0.25 = 0.75.
							float f = FloatMath.sum(-4.0F * t * t, t * 4.0F);
							long dt = currentAnimTime - interpolator.elapsedTime;
							interpolator.elapsedTime = currentAnimTime;
							// Deltas scale with the time since the last frame. For example, dt 16
							// with f 0.75 gives scaled 12, so offset 1 and scale 0 store 12 and 0,
							// with int casts truncating fractions.
							float scaled = dt * f;
							interpolator.repeatCount = (int) (interpolator.offset * scaled);
							interpolator.repeatMode = (int) (scaled * interpolator.scale);
							int top = interpolator.repeatCount;
							int bottom = interpolator.repeatMode;

							// The target applies the two deltas first, then this runnable is
							// passed with the view to ViewReflect.
							this.target.dispatch(329987, top, bottom);
							ViewReflect.invoke(237990, this.target.view, this);
						}
					}
					else
					{
						this.target.animating = false;
					}
				}
			}
		}
		return null;
	}


	public Object subtract(int methodId, Object... args)
	{
		return doFrame(methodId, args);
	}


	@Override
	public void run()
	{
		this.doFrame(244904);
	}
}
