/*
 * Mutable holder for one touch pointer's values. Setter codes update fields and return this so
 * calls can chain. Another code copies every field into a new MotionEvent.PointerCoords.
 */
package app.core;

import android.view.MotionEvent;

public class PointerState {
	public float orientation;
	/**
	 * Position starts at 0 while pressure and size start at 1. Orientation and the touch and tool
	 * axes keep Java's default of 0 until they are set.
	 */
	public float pointerX = 0.0f;
	public float pointerY = 0.0f;
	public float pressure = 1.0f;
	public float size = 1.0f;
	public float toolMajor;
	public float toolMinor;
	public float touchMajor;
	public float touchMinor;

	private Object dispatchInternal(int i, Object... objArr) {
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 1:
				// A fresh PointerCoords is built on each call, so later setter calls do not change
				// coords already returned.
				MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
				pointerCoords.x = this.pointerX;
				pointerCoords.y = this.pointerY;
				pointerCoords.pressure = this.pressure;
				pointerCoords.size = this.size;
				pointerCoords.touchMajor = this.touchMajor;
				pointerCoords.touchMinor = this.touchMinor;
				pointerCoords.toolMajor = this.toolMajor;
				pointerCoords.toolMinor = this.toolMinor;
				pointerCoords.orientation = this.orientation;
				return pointerCoords;
			case 2:
				float floatValue = ((Float) objArr[0]).floatValue();
				float floatValue2 = ((Float) objArr[1]).floatValue();
				this.pointerX = floatValue;
				this.pointerY = floatValue2;
				// Returning this lets setter calls chain.
				return this;
			case 3:
				float floatValue3 = ((Float) objArr[0]).floatValue();
				this.orientation = floatValue3;
				return this;
			case 4:
				float floatValue4 = ((Float) objArr[0]).floatValue();
				this.pressure = floatValue4;
				return this;
			case 5:
				float floatValue5 = ((Float) objArr[0]).floatValue();
				this.size = floatValue5;
				return this;
			case 6:
				float floatValue6 = ((Float) objArr[0]).floatValue();
				float floatValue7 = ((Float) objArr[1]).floatValue();
				this.toolMajor = floatValue6;
				this.toolMinor = floatValue7;
				return this;
			case 7:
				float floatValue8 = ((Float) objArr[0]).floatValue();
				float floatValue9 = ((Float) objArr[1]).floatValue();
				this.touchMajor = floatValue8;
				this.touchMinor = floatValue9;
				return this;
			default:
				return null;
		}
	}

	public Object dispatch(int i, Object... objArr) {
		return dispatchInternal(i, objArr);
	}
}
