/*
 * Adapter that shows a tree of preference-like items as a flat list of rows. A load pass builds
 * two lists. flatItems holds every item reached by flattening nested groups, each given this
 * adapter as its change listener. items holds the rows actually shown, where children past a
 * limited group's maxVisible are folded into a SectionHeader. View types are indexes into rowKeys,
 * and view creation inflates the layouts a TypeKey stores. Change cases either notify a single row
 * or post one reload through the handler. All work is routed through numbered cases in dispatchOp.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Manages preference data and view creation
 * 管理偏好数据和视图创建
 */
@KeepMarker4
public class MenuAdapter extends ObservableAdapter<PreferenceHolder> implements Invocable16, Handler14 {

    public Runnable refreshRunnable = new TaskRunner15(this);
    public ChildItem host;
    public Handler handler;
    
    /**
     * Rows currently shown, in adapter position order. Each load pass replaces this list with a
     * new one.
     */
    @KeepMarker4
    public List<CastTarget> items;
    /**
     * Every flattened item, including those folded out of items. Each one keeps this adapter as
     * changeListener until the next load clears it.
     */
    @KeepMarker4
    public List<CastTarget> flatItems;
    /**
     * A key's index in this list is its view type. Keys are only ever appended here, so a type
     * number keeps naming the same layout.
     */
    @KeepMarker4
    public List<TypeKey> rowKeys;

    public MenuAdapter(ChildItem host) {
        this.host = host;
        // A no-argument Handler binds to the constructing thread's Looper, so posted reloads run
        // on that thread.
        this.handler = new Handler();
        // The host receives this adapter before any of the lists exist.
        this.host.dispatch(333901, this);
        
        this.flatItems = new ArrayList<>();
        this.items = new ArrayList<>();
        this.rowKeys = new ArrayList<>();

        // Stable ids default to on. A ChildItemWithFlag host decides instead, through its flagged
        // field.
        boolean stableIds = true;
        if (this.host instanceof ChildItemWithFlag) {
            stableIds = ((ChildItemWithFlag)this.host).flagged;
        }
        // If the observer registry answers true to this query, construction fails with
        // IllegalStateException before dirty is set.
        if ((Boolean) super.observers.dispatch(272428)) {
            int mask;
            throw new IllegalStateException(ClearFieldTask.decodeString("",
                    (short) (~-20849 & (mask = MaskKey.value()) | ~mask & ~0x5170),
                    (short) (MaskKey.value() ^ 0xffff8b46)));
        }
        // dirty gates stable ids: case 13 returns -1 for every position when it is false.
        super.dirty = stableIds;
        
        // 初始加载
        invoke(95927);
    }

        // 添加扁平化项目
        @KeepMarker4
        private void addFlattened(List<CastTarget> items, ChildItem parent) {
            dispatchOp(337662, items, parent);
        }

        // 创建分段项目
        @KeepMarker4
        private SectionHeader createSectionItem(ChildItem parent, List<CastTarget> items) {
            return (SectionHeader) dispatchOp(61396, parent, items);
        }

        // 收集项目
        @KeepMarker4
        private List<CastTarget> collectItems(ChildItem parent) {
            return (List<CastTarget>) dispatchOp(5, parent);
        }

    @Override
    public Object invoke(int handlerId, Object... args) {
        return dispatchOp(handlerId, args);
    }

    private Object dispatchOp(int callbackId, Object... args) {
        Object result = null;
        int controlKey = callbackId % (0x4f9f5f50 ^ KeyState.key());

        switch (controlKey) {
            case 1: {
                int position = (Integer) args[0];
                // Positions outside 0 to count-1 give null instead of letting List.get throw.
                result = position >= 0 && position < ((Integer) invoke(218721)).intValue()
                        ? (CastTarget) items.get(position) : null;
                break;
            }
            case 2: {
                // 加载内容
                Iterator<CastTarget> iterator = flatItems.iterator();
                // Old items lose their change listener before the rebuild, so items dropped from
                // the tree stop calling back. Items re-added by the flattening case get the
                // listener set again.
                while (iterator.hasNext()) {
                    iterator.next().changeListener = null;
                }

                // 更新适配器数据
                int previousSize = flatItems.size();
                // flatItems is replaced by a new list sized to the previous count, not cleared,
                // before flattening starts.
                addFlattened(flatItems = new ArrayList<>(previousSize), host);

                List<CastTarget> oldItems = items;
                List<CastTarget> newItems = items = collectItems(host);
                AccessibilityServices accessibility = (AccessibilityServices) host.dispatch(337693);
                // When the host supplies a comparison callback, a diff between the old and new
                // item lists drives the notifications. Otherwise invoke(134310) runs instead.
                if (accessibility != null && accessibility.dispatcher != null) {
                    ComparisonCallback dispatcher = accessibility.dispatcher;
                    // 计算差异
                    DiffCalculator.calculateDiff(new PairComparator(this, oldItems, newItems, dispatcher))
                            .dispatch(172668, new CallbackAdapter(this));
                } else {
                    invoke(134310);
                }

                // 重置刷新状态
                Iterator<CastTarget> iterator1 = flatItems.iterator();
                // refreshing is cleared on every flattened item only after the notifications have
                // been sent.
                while (iterator1.hasNext()) {
                    iterator1.next().refreshing = false;
                }
                break;
            }
            case 4: {
                // Builds a SectionHeader from the host's context, the given children and an id
                // read from the host. It attaches an ExpandButtonController tied to this adapter
                // and that host.
                ChildItem subHost = (ChildItem)args[0];
                List<CastTarget> children = (List<CastTarget>)args[1];
                // 创建部分项目
                result = (new SectionHeader((Context)subHost.dispatch(353024), children, (Long)subHost.dispatch(65254)));
                ((SectionHeader)result).expandController = new ExpandButtonController(this, subHost);
                break;
            }
            case 5: {
                // Walks the parent's children in order. Invisible children are skipped entirely
                // and never counted.
                ChildItem parent = (ChildItem) args[0];
                List<CastTarget> result1 = new ArrayList<>();
                result = result1;
                List<CastTarget> hiddenChildren = new ArrayList<>();

                int totalCount = (int) parent.dispatch(65234);
                int visibleCount = 0;
                for (int i = 0; i < totalCount; i++) {
                    CastTarget child = (CastTarget) parent.dispatch(138136, i);
                    if (child.visible) {
                        // 超出可见数量的项目放入隐藏列表
                        if ((boolean) dispatchOp(211042, parent) && visibleCount >= parent.maxVisible) {
                            hiddenChildren.add(child);
                        } else {
                            result1.add(child);
                        }

                        // 增加可见项目计数器
                        if (!(child instanceof ChildItem)) {
                            // Only non-group children count here. A group child is added as a row,
                            // but it adds to the count only through its inlined children below.
                            visibleCount = CacheLoadTask.add(visibleCount, 1);
                        } else {
                            ChildItem childParent = (ChildItem) child;
                            // Groups that answer true here are inlined, and their own collected
                            // rows follow the group row in the result.
                            if ((boolean) childParent.dispatch(115116)) {
                                // A limited group nested inside a limited group is rejected with
                                // IllegalStateException.
                                if ((boolean) dispatchOp(211042, parent)
                                        && (boolean) dispatchOp(211042, childParent)) {
                                    throw new IllegalStateException(TextCodecKt.decodeString("",
                                            (short) (RandomSeeds.nextSeed() ^ 0x1d78),
                                            (short) ViewStyle.mix(RandomSeeds.nextSeed(), 836)));
                                }
                                // The nested group's rows come from a recursive collect, so its
                                // own folding happens first. Each resulting row is then also
                                // subject to the outer limit.
                                for (CastTarget grandChild : collectItems(childParent)) {
                                    if ((boolean) dispatchOp(211042, parent) && visibleCount >= parent.maxVisible) {
                                        hiddenChildren.add(grandChild);
                                    } else {
                                        result1.add(grandChild);
                                    }
                                    visibleCount = ArithmeticKt.add(visibleCount, 1);
                                }
                            }
                        }
                    }
                }

                // 隐藏的项目收进一个部分项目
                if ((boolean) dispatchOp(211042, parent) && visibleCount > parent.maxVisible) {
                    // Worked example with maxVisible 3 and five plain visible children. The first
                    // three become rows and two are hidden. visibleCount ends at 5, which is above
                    // 3, so one header row is appended, giving four rows. With exactly three
                    // children the count is 3, not above 3, so no header is added.
                    SectionHeader sectionHeader = new SectionHeader((Context)parent.dispatch(72923), hiddenChildren, (Long)parent.dispatch(314659));
                    sectionHeader.expandController = new ExpandButtonController(this, parent);
                    result1.add(sectionHeader);
                }
                break;
            }
            case 6: {
                List<CastTarget> list = (List<CastTarget>) args[0];
                ChildItem group = (ChildItem) args[1];
                group.dispatch(165003);
                int count = (Integer) group.dispatch(218714);
                for (int i = 0; i < count; i = ArithmeticKt.add(i, 1)) {
                    // Items are added in pre-order: a nested group comes first, followed by the
                    // children flattened from it.
                    CastTarget item = (CastTarget) group.dispatch(4, i);
                    list.add(item);
                    TypeKey key = new TypeKey(item);
                    // Each distinct TypeKey is registered once here, so the view-type case usually
                    // finds an existing index.
                    if (!rowKeys.contains(key)) {
                        rowKeys.add(key);
                    }
                    if (item instanceof ChildItem) {
                        ChildItem nested = (ChildItem) item;
                        // Nested groups are descended into only when this query returns true.
                        if ((Boolean) nested.dispatch(34539)) {
                            addFlattened(list, nested);
                        }
                    }
                    // Set after the recursion, so a group item also reports its changes to this
                    // adapter.
                    item.changeListener = this;
                }
                break;
            }
            // A count of Integer.MAX_VALUE means unlimited. Any other value counts as a limit.
            case 7:
                // 是否限制了初始可见数量
                result = ((Integer) ((ChildItem) args[0]).dispatch(164994)).intValue() != Integer.MAX_VALUE;
                break;
            case 583: {
                CastTarget preference = (CastTarget)args[0];
                int index = items.indexOf(preference);
                // Items not currently shown (index -1) send no notification.
                if (index != -1) {
                    // 通知数据集更改
                    observers.dispatch(291617, index, 1, preference);
                }
                break;
            }
            case 3569: {
                String key = (String) args[0];
                int found = -1;
                for (int i = 0, size = items.size(); i < size; i = ArithmeticKt.add(i, 1)) {
                    // TextUtils.equals treats two nulls as equal, so a null key matches the first
                    // item whose stableId is null.
                    if (TextUtils.equals(key, items.get(i).stableId)) {
                        found = i;
                        break;
                    }
                }
                // 如果未找到，返回 -1
                result = found;
                break;
            }
            case 3624: {
                CastTarget target = (CastTarget)args[0];
                int found = -1;
                CastTarget castTarget;
                for (int i = 0, size = items.size(); i < size; i = ArithmeticKt.add(i, 1)) {
                    castTarget = items.get(i);
                    // Null rows are skipped instead of throwing, and the first equal row wins.
                    if (castTarget != null && castTarget.equals(target)) {
                        found = i;
                        break;
                    }
                }
                // 如果未找到，返回 -1
                result = found;
                break;
            }
            case 12:
                result = items.size();
                break;
            case 13: {
                int position = (Integer) args[0];
                // When dirty is false every position reports -1L. Otherwise the id comes from the
                // item at that position.
                result = !super.dirty ? -1L
                        : ((Long) ((CastTarget) invoke(349168, Integer.valueOf(position))).dispatch(69091)).longValue();
                break;
            }
            case 14: {
                CastTarget item = (CastTarget) invoke(287776, ((Integer) args[0]).intValue());
                TypeKey key = new TypeKey(item);
                // Example: with rowKeys [A, B], a row keyed B returns 1, while a new key C is
                // appended and returns 2.
                int index = rowKeys.indexOf(key);
                if (index == -1) {
                    index = rowKeys.size();
                    rowKeys.add(key);
                }
                result = index;
                break;
            }
            case 24: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                // viewType must be an index issued by the view-type case, because rowKeys.get
                // throws for any other value.
                TypeKey rowKey = rowKeys.get(viewType);
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // 获取可选项背景
                TypedArray attrs = parent.getContext().obtainStyledAttributes(null, AttrIds6.SELECTABLE_ITEM_ATTRS);
                // Falls back to the platform list selector when the theme gives no selectable
                // background.
                Drawable selectableItemDrawable = attrs.getDrawable(AttrIds6.SELECTABLE_ITEM_BACKGROUND);
                if (selectableItemDrawable == null) {
                    selectableItemDrawable = ResourceLoader.getDrawable(parent.getContext(), android.R.drawable.list_selector_background);
                }
                // The TypedArray is recycled right after the one drawable is read from it.
                attrs.recycle();

                // 膨胀偏好布局
                View root = inflater.inflate(rowKey.code, parent, false);
                // Only layouts without a background of their own get the selectable one.
                if (root.getBackground() == null) {
                    ViewReflect.applyBackground(115218, root, selectableItemDrawable);
                }

                // 填充小部件框架，或在没有小部件布局时隐藏它
                ViewGroup widgetFrame = (ViewGroup) root.findViewById(android.R.id.widget_frame);
                if (widgetFrame != null) {
                    // A nonzero flags value is inflated into the frame as a widget layout. Zero
                    // hides the frame.
                    if (rowKey.flags != 0) {
                        inflater.inflate(rowKey.flags, widgetFrame);
                    } else {
                        widgetFrame.setVisibility(View.GONE);
                    }
                }

                result = new PreferenceHolder(root);
                break;
            }
            case 23: {
                RowHolder vh = (RowHolder)args[0];
                int position2 = (int) args[1];
                // Binding is handed to the item at that position, which fills in the holder.
                final PreferenceHolder holder = (PreferenceHolder) vh;
                ((CastTarget) invoke(234058, position2)).dispatch(103652, holder);
                break;
            }
            case 1280:
                invoke(364372, (CastTarget)args[0]);
                break;
            case 3694: {
                CastTarget changed = (CastTarget)args[0];
                // 重新安排刷新
                handler.removeCallbacks(refreshRunnable);
                // Removing the pending runnable just before this post collapses several changes
                // into one reload.
                handler.post(refreshRunnable);
                break;
            }
            default:
                // Unhandled remainders go to the superclass with the reduced key.
                return super.invoke(controlKey, args);
        }
        return result;
    }
}
