/*
 * A ChildItem that marks its view as an accessibility heading. On SDK 28 and above it uses the
 * platform setting. On lower versions it reports heading state through collection-item info, and
 * on SDK below 21 it recolors the title with the theme accent. Each override calls the parent's
 * branch first and then adjusts the result. Selectors without a case are passed to the parent's
 * dispatch unchanged.
 */
package app.core;

public class HeadingAwareView extends app.core.ChildItem {

    public HeadingAwareView(android.content.Context context) {
        this(context, null);
    }

    /**
     * Resolves the default style attribute through AttrResolver, passing the local
     * preferenceCategoryStyle attribute and the platform one as a fallback.
     */
    public HeadingAwareView(android.content.Context context, android.util.AttributeSet attrs) {
        this(context, attrs,
                ((int) AttrResolver.resolveAttribute2(
                        214875, context, AttrIds11.preferenceCategoryStyle,
                        android.R.attr.preferenceCategoryStyle
                ))
        );
    }

    public HeadingAwareView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HeadingAwareView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Branches by selector. Unknown selectors fall through to super.dispatch with the already
     * reduced selector, not the original id.
     */
    private java.lang.Object applyAccessibility(int id, java.lang.Object ... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 43: {
                return (java.lang.Object) (java.lang.Boolean) false;
            }
            case 53: {
                // The parent branch binds the holder first, so any title color it sets is in place
                // before the checks below.
                app.core.PreferenceHolder holder = (app.core.PreferenceHolder) args[0];
                super.dispatch(349220, holder);
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                // API 28 added setAccessibilityHeading, so newer versions need only this call.
                if (sdkInt >= 28) {
                    holder.B.setAccessibilityHeading(true);
                } else {
                    if (sdkInt < 21) {
                        android.util.TypedValue value = new android.util.TypedValue();
                        // If the theme has no colorAccent, the title keeps its color.
                        if (!((app.core.CastTarget) this).F.getTheme().resolveAttribute(
                                AttrIds11.colorAccent, value, true)) {
                            return (java.lang.Object) null;
                        }
                        android.widget.TextView title = (android.widget.TextView) holder.dispatch(
                                272428, (android.R.id.title));
                        // Layouts without android.R.id.title are left unchanged.
                        if (title == null) {
                            return (java.lang.Object) null;
                        }
                        int fallbackColor = ContextHelper.getColor2(((app.core.CastTarget) this).F,
                                ColorIds3.preferenceFallbackAccentColor);
                        // The title is only recolored while it still shows the fallback accent
                        // color, so a color set elsewhere is kept.
                        if (title.getCurrentTextColor() != fallbackColor) {
                            return (java.lang.Object) null;
                        }
                        title.setTextColor(value.data);
                    }
                }
                return (java.lang.Object) null;
            }
            case 58: {
                app.core.EventHolder event = (app.core.EventHolder) args[0];
                // The parent fills the event first. On SDK 28 and above the heading flag set
                // during binding already covers this, so nothing more is done.
                super.dispatch(291670, event);
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    return (java.lang.Object) null;
                }
                app.core.CollectionItemWrapper info = (app.core.CollectionItemWrapper) event.dispatch(
                        249422);
                if (info == null) {
                    return (java.lang.Object) null;
                }
                int rowIndex = (java.lang.Integer) info.dispatch(211038);
                int rowSpan = (java.lang.Integer) info.dispatch(249409);
                int columnIndex = (java.lang.Integer) info.dispatch(268591);
                int columnSpan = (java.lang.Integer) info.dispatch(134297);
                boolean selected = (java.lang.Boolean) info.dispatch(318477);
                // Copies the row and column position, spans and selection from the existing info
                // into a new item. The fifth argument is true, which here marks the item as a
                // heading.
                app.core.CollectionItemWrapper item = (app.core.CollectionItemWrapper) app.core.WhatsNewLoader.createCollectionItem(
                        291618, rowIndex, rowSpan, columnIndex, columnSpan, true, selected);
                event.dispatch(207277, item);
                return (java.lang.Object) null;
            }
            case 96: {
                boolean selected = (java.lang.Boolean) super.dispatch(3880);
                // (selected || true) && (!selected || false) reduces to !selected. For example,
                // selected true gives true && false, which is false.
                return (java.lang.Object) ((selected || 1 != 0) && (!selected || 1 == 0));
            }
            default: {
                return super.dispatch(selector, args);
            }
        }
    }

    @java.lang.Override
    public java.lang.Object dispatch(int id, java.lang.Object ... args) {
        return applyAccessibility(id, args);
    }
}
