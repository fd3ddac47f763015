/*
 * Builds a map from flag keys to converted value holders from the items that the converter's
 * descriptor supplies. It also offers a static helper that detaches a view from its parent. Calls
 * enter through dispatch, which hands them to buildEntryMap. Each case is chosen by the remainder
 * of the incoming code against a key-derived modulus, and codes that match no case go to the base
 * class.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

@KeepMarker4
public final class AttributeMapBuilder extends LambdaBase<Map<NamedFlag, ? extends ValueHolder<?>>> implements Invoker<Map<NamedFlag, ? extends ValueHolder<?>>> {
    /**
     * Supplies both halves of the work: its descriptor yields the source items, and
     * TypeConverter.convert turns each item into a value holder.
     */
    public final TypeConverter converter;

    public AttributeMapBuilder(TypeConverter converter) {
        super(0);
        this.converter = converter;
    }

    private Object buildEntryMap(int i, Object... objArr) {
        int index = i % (0x4f9f5f50 ^ KeyState.current());
        switch (index) {
            case 948:
                Iterable<Invokable> iterable = (Collection) this.converter.descriptor.dispatch(102204);
                Collection collection = new ArrayList();
                for (Invokable invokable : iterable) {
                    NamedFlag namedFlag = (NamedFlag) invokable.dispatch(315547);
                    // A null key is replaced by TagConstants.factory, so every converted item
                    // still gets a key.
                    if (namedFlag == null) {
                        namedFlag = TagConstants.factory;
                    }
                    ValueHolder convert = TypeConverter.convert(this.converter, invokable);
                    // When conversion returns null no pair is made, so that item is left out and
                    // the map can be smaller than the source collection.
                    EntryPair pair = convert != null ? (EntryPair) ValueHolder7.createPair(333821, namedFlag, convert) : null;
                    if (pair != null) {
                        collection.add(pair);
                    }
                }
                return (Map) MapBuilder.toMap(145808, collection);
            default:
                return super.dispatch(index, objArr);
        }
    }

    public static Object removeViewSafely(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.current())) {
            case 2:
                android.view.View view = (android.view.View) objArr[0];
                // From API 21 the removal is handed to ViewWrapper; older versions go through a
                // counter kept in a view tag.
                if (Build.VERSION.SDK_INT >= 21) {
                    ViewWrapper.reflectCall(34538, view);
                } else {
                    TrackedView view2 = (TrackedView) ViewHelper.getViewTag(345332, view);
                    // The tagged view's mode is lowered by one first, and the view is detached
                    // only once it reaches zero or below, so matching requests must balance out.
                    // endViewTransition comes before removeView so a view held for a disappearing
                    // transition is really released.
                    if (view2 != null && (view2.mode = IntMath.add(view2.mode, -1)) <= 0) {
                        android.view.ViewParent viewParent = view2.getParent();
                        if (viewParent instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) viewParent;
                            viewGroup.endViewTransition(view2);
                            viewGroup.removeView(view2);
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return buildEntryMap(i, objArr);
    }
}
