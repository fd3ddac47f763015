/*
 * Adapts a list of resolved activities for a chooser list view. It supports an optional footer
 * row, a collapsed mode that hides one entry, and a cap on visible items. Every BaseAdapter
 * override routes a fixed selector into dispatchAdapter, which reads entries from source. The two
 * setters refresh the list only when a flag actually changes. foldChars is a static helper that
 * returns each running result of folding a char array.
 */
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public class ResolveInfoAdapter extends BaseAdapter {

    /**
     * Math.min with Integer.MAX_VALUE leaves the count uncapped.
     */
    public static final int NO_LIMIT = Integer.MAX_VALUE;
    public static final int DEFAULT_MAX_ITEMS = 4;

    private static final int VIEW_TYPE_APP = 0;
    private static final int VIEW_TYPE_MORE = 1;
    private static final int VIEW_TYPE_COUNT = 3;

    public final ActionView host;
    public boolean showSelected;
    public boolean expanded;
    public boolean showAll;
    /**
     * maxItems caps the app rows; the footer row is added after the cap.
     */
    public int maxItems = DEFAULT_MAX_ITEMS;
    public Group source;

    public ResolveInfoAdapter(ActionView parent) {
        super();
        host = parent;
    }

    /**
     * An empty array returns EmptyList.INSTANCE. Otherwise every step's result is kept: with an op
     * that keeps the larger char, [b, a, c] gives [b, b, c].
     */
    public static Object foldChars(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                char[] chars = (char[]) args[0];
                BinaryOp operation = (BinaryOp) args[1];
                if (chars.length == 0) return EmptyList.INSTANCE;
                char accumulator = chars[0];
                List<Character> results = new ArrayList<>(chars.length);
                results.add(accumulator);
                int i = 1;
                for (int len = chars.length; i < len; i = IntSteps.add(i, 1)) {
                    accumulator = (Character) operation.invoke(accumulator, chars[i]);
                    results.add(accumulator);
                }
                return results;
            default:
                return null;
        }
    }

    private Object dispatchAdapter(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2000: {
                int index = (int) args[0];
                int viewType = getItemViewType(index);
                switch (viewType) {
                    case VIEW_TYPE_APP:
                        // When collapsed and the source returns a non-null entry, positions shift
                        // by one to skip it. The count case subtracts one under a similar check.
                        if (!expanded && (ResolveInfo) source.dispatch(172670) != null) {
                            index = IntSums.add(index, 1);
                        }
                        return (ResolveInfo) source.dispatch(153482, index);
                    case VIEW_TYPE_MORE:
                        return null;
                    default:
                        throw new IllegalArgumentException();
                }
            }
            case 2003: {
                int position = (int) args[0];
                // The footer can only be the last position, and only when showAll is set.
                boolean isLastItem = showAll && position == getCount() - 1;
                return isLastItem ? VIEW_TYPE_MORE : VIEW_TYPE_APP;
            }
            case 2002:
                // The item id is simply the position widened to long.
                return (long) (int) args[0];
            case 2107: {
                int position = (int) args[0];
                View convertView = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                int viewType = getItemViewType(position);
                switch (viewType) {
                    case VIEW_TYPE_APP:
                        // A recycled view is reused only if its id marks it as an app row.
                        // Otherwise a new row is inflated.
                        if (convertView == null || convertView.getId() != ResourceIds20.itemViewId) {
                            convertView = LayoutInflater.from(host.getContext()).inflate(LayoutIds2.activityChooserViewListItem, parent, false);
                        }
                        PackageManager packageManager = host.getContext().getPackageManager();
                        ImageView iconView = convertView.findViewById(ResourceIds20.iconViewId);
                        ResolveInfo activity = (ResolveInfo) getItem(position);
                        iconView.setImageDrawable(activity.loadIcon(packageManager));
                        TextView labelView = convertView.findViewById(ResourceIds20.labelViewId);
                        labelView.setText(activity.loadLabel(packageManager));
                        // The flag is cleared on every other row so a recycled view does not keep
                        // an earlier activated state.
                        if (expanded && position == 0 && showSelected) {
                            convertView.setActivated(true);
                        } else {
                            convertView.setActivated(false);
                        }
                        return convertView;
                    case VIEW_TYPE_MORE:
                        // The footer is recognised by the id 1 it receives when inflated. Its
                        // label is set only then, because a reused footer already shows it.
                        if (convertView == null || convertView.getId() != 1) {
                            convertView = LayoutInflater.from(host.getContext()).inflate(LayoutIds2.activityChooserViewListItem, parent, false);
                            convertView.setId(1);
                            TextView titleView = convertView.findViewById(ResourceIds20.labelViewId);
                            titleView.setText(host.getContext().getString(ResIds.footerLabel));
                        }
                        return convertView;
                    default:
                        throw new IllegalArgumentException();
                }
            }
            case 2110:
                return VIEW_TYPE_COUNT;
            case 1932: {
                int resolveCount = (int) source.dispatch(303126);
                // Example: 6 entries, collapsed, non-null check gives 5; the cap of 4 gives 4;
                // showAll adds the footer for 5.
                int count = Math.min(!expanded && (ResolveInfo) source.dispatch(337661) != null
                        ? resolveCount - 1 : resolveCount, maxItems);
                return showAll ? IntOps.add(count, 1) : count;
            }
            case 1:
                return (int) source.dispatch(345333);
            case 2:
                return (ResolveInfo) source.dispatch(195692);
            case 4: {
                boolean showAll = (boolean) args[0];
                // Skipping unchanged values avoids needless notifyDataSetChanged calls.
                if (this.showAll != showAll) {
                    this.showAll = showAll;
                    notifyDataSetChanged();
                }
                break;
            }
            case 3: {
                boolean expanded = (boolean) args[0];
                boolean showSelected = (boolean) args[1];
                // Both flags change together, so one notification covers either change.
                if (this.expanded != expanded || this.showSelected != showSelected) {
                    this.expanded = expanded;
                    this.showSelected = showSelected;
                    notifyDataSetChanged();
                }
                break;
            }
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchAdapter(selector, args);
    }

    @Override
    public int getItemViewType(int position) {
        return (int) dispatchAdapter(170831, position);
    }

    @Override
    public int getViewTypeCount() {
        return (int) dispatchAdapter(94198);
    }

    @Override
    public int getCount() {
        return (int) dispatchAdapter(316566);
    }

    @Override
    public Object getItem(int position) {
        return dispatchAdapter(331982, position);
    }

    @Override
    public long getItemId(int position) {
        return (long) dispatchAdapter(109438, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) dispatchAdapter(205468, position, convertView, parent);
    }
}
