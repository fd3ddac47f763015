/*
 * Chooses and builds the RemoteViews for a media-style notification whose builder may carry custom
 * content, big and heads-up views. On API 24 and later it hands the work to the platform's
 * DecoratedMediaCustomViewStyle, and its view-building branches return null. Below that it builds
 * a template itself, fills it from the builder's custom view and tints the content background. One
 * dispatch method selects the branch by the code's remainder and passes unhandled remainders to
 * StyleBase.
 */
package app.core;

import android.app.Notification;
import android.os.Build;
import android.widget.RemoteViews;

@Keep
public class NotificationViewStyler extends StyleBase {
    public static Object leadingZeros(int i, Object... objArr) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) != 25) {
            return null;
        }
        return Integer.numberOfLeadingZeros((Integer) objArr[0]);
    }

    private Object dispatchView(int i, Object... objArr) {
        Object obj;
        int low = i % (0x4f9f5f50 ^ KeyState.key());
        // An int argument of 3 or less picks layoutSmall; 4 or more picks layoutBig.
        if (low == 4) {
            int intValue = ((Integer) objArr[0]).intValue();
            if (intValue <= 3) {
                obj = NotificationLayoutIds.layoutSmall;
            } else {
                obj = NotificationLayoutIds.layoutBig;
            }
        } else if (low == 5) {
            // A custom content view forces the custom layout; otherwise the superclass picks its
            // default.
            if (((ViewStyler49) this).builder.contentView != null) {
                obj = NotificationLayoutIds.layoutCustom;
            } else {
                obj = ((Integer) super.dispatch(69071, new Object[0])).intValue();
            }
        } else if (low == 11) {
            Invokable4 accessor = (Invokable4) objArr[0];
            // The platform style is adapted through this object's own dispatch and set on the
            // platform builder taken from the accessor; older versions fall back to the
            // superclass.
            if (Build.VERSION.SDK_INT >= 24) {
                ((Notification.Builder) accessor.dispatch(179082, new Object[0])).setStyle((Notification.MediaStyle) dispatch(353005, new Notification.DecoratedMediaCustomViewStyle()));
                obj = null;
            } else {
                super.dispatch(333830, accessor);
                obj = null;
            }
        } else if (low == 16) {
            Invokable4 accessor = (Invokable4) objArr[0];
            if (Build.VERSION.SDK_INT >= 24) {
                return null;
            }
            // The big view falls back to the content view; with neither, there is nothing to build
            // and null is returned.
            if (((ViewStyler49) this).builder.bigContentView != null) {
                obj = ((ViewStyler49) this).builder.bigContentView;
            } else {
                obj = ((ViewStyler49) this).builder.contentView;
            }
            if (obj == null) {
                return null;
            }
            RemoteViews remoteViews = (RemoteViews) dispatch(306962, new Object[0]);
            // The custom view is copied into the new template before the API 21+ background tint
            // is applied.
            dispatch(14, remoteViews, obj);
            if (Build.VERSION.SDK_INT >= 21) {
                dispatchView(23048, remoteViews);
            }
            obj = remoteViews;
        } else if (low == 17) {
            Invokable4 accessor = (Invokable4) objArr[0];
            if (Build.VERSION.SDK_INT >= 24) {
                return null;
            }
            boolean hasContentView = false;
            if (((ViewStyler49) this).builder.contentView != null) {
                hasContentView = true;
            }
            // On API 21 to 23 a template is built when either a content view or a big view exists,
            // the content view is copied in only if present, and the result is tinted. Below 21 a
            // template is returned only when a content view exists.
            if (Build.VERSION.SDK_INT >= 21) {
                boolean hasCustomView;
                if (hasContentView || ((ViewStyler49) this).builder.bigContentView != null) {
                    hasCustomView = true;
                } else {
                    hasCustomView = false;
                }
                if (hasCustomView) {
                    RemoteViews remoteViews2 = (RemoteViews) dispatch(49884, new Object[0]);
                    if (hasContentView) {
                        dispatch(360692, remoteViews2, ((ViewStyler49) this).builder.contentView);
                    }
                    dispatchView(23048, remoteViews2);
                    return remoteViews2;
                }
            } else {
                RemoteViews remoteViews3 = (RemoteViews) dispatch(218712, new Object[0]);
                if (hasContentView) {
                    dispatch(322322, remoteViews3, ((ViewStyler49) this).builder.contentView);
                    return remoteViews3;
                }
            }
            return null;
        } else if (low == 18) {
            Invokable4 accessor = (Invokable4) objArr[0];
            if (Build.VERSION.SDK_INT >= 24) {
                return null;
            }
            // The heads-up view falls back to the content view, and a template is built the same
            // way as for the big view.
            if (((ViewStyler49) this).builder.headsUpContentView != null) {
                obj = ((ViewStyler49) this).builder.headsUpContentView;
            } else {
                obj = ((ViewStyler49) this).builder.contentView;
            }
            if (obj == null) {
                return null;
            }
            RemoteViews remoteViews4 = (RemoteViews) dispatch(53720, new Object[0]);
            dispatch(134309, remoteViews4, obj);
            if (Build.VERSION.SDK_INT >= 21) {
                dispatchView(23048, remoteViews4);
            }
            obj = remoteViews4;
        } else if (low != 26) {
            // Forwards the reduced remainder low, not the original code, together with the same
            // arguments.
            return super.dispatch(low, objArr);
        } else {
            RemoteViews remoteViews5 = (RemoteViews) objArr[0];
            int color;
            // A builder color of 0 counts as unset, so the theme's media background color is used
            // instead.
            if (((ViewStyler49) this).builder.color != 0) {
                color = ((ViewStyler49) this).builder.color;
            } else {
                color = ((ViewStyler49) this).builder.context.getResources().getColor(ThemeColors10.notificationMediaBackground);
            }
            int viewId = NotificationIds8.STATUS_BAR_LATEST_EVENT_CONTENT;
            // decodes an obfuscated literal
            short key = (short) KeyMixer.combine(KeyState.key(), 779);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[count] = codec.fromCode((key & count) + (key | count) + codec.toCode(ch));
                count = IntSum.add(count, 1);
            }
            // RemoteViews.setInt records a call, by method name, with the color on the content
            // view; the call runs when the views are applied.
            remoteViews5.setInt(viewId, new String(codes, 0, count), color);
            return null;
        }
        return obj;
    }

    @Override // app.core.StyleBase
    public Object dispatch(int i, Object... objArr) {
        return dispatchView(i, objArr);
    }
}
