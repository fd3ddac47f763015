/*
 * Declares a single styleable resource constant, DEFAULT_STYLE_RES, fixed at 0.
 */
package app.core;

import androidx.annotation.StyleableRes;

@KeepMarker4
public interface StyleableIds2 {
	@KeepMarker4
	@StyleableRes
	int DEFAULT_STYLE_RES = 0 ;
}
