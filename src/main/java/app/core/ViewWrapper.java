/*
 * Passes a View to the BaseView constructor and adds nothing of its own.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class ViewWrapper extends BaseView {
    /**
     * ビューを指定して初期化します。
     *
     * @param view ビュー
     */
    public ViewWrapper(final View view) {
        super(view);
    }
}
