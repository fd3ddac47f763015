/*
 * Adapts a Controller's menu to a list view by flattening it into MenuEntry objects in items, then
 * creating, binding and recycling a view holder for each position. rebuildItems fills the list: a
 * header entry first, then, for each menu item, either a submenu block (spacer, title entry and
 * its visible children) or a plain entry grouped by group id, with spacers between groups. Each
 * entry's enabled flag tracks whether its group or submenu has an icon. Every adapter operation
 * reaches dispatchView through invoke, which picks a branch from the remainder of the code divided
 * by a key-derived value. The view type returned for a position decides both which holder is
 * created and how it is bound.
 */
package app.core;

import android.view.SubMenu;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

@KeepMarker4
public class MenuAdapter2 extends ObservableAdapter<MenuViewHolder> {

    /**
     * 此常量代表了想要获取的类型:
     * 普通的 MenuItem （项）
     */
    private static final int TYPE_NORMAL = 0;

    /**
     * 此常量代表了想要获取的类型:
     * 二级菜单
     */
    private static final int TYPE_SUBMENU = 1;

    /**
     * 此常量代表了想要获取的类型:
     * 分隔类型
     */
    private static final int TYPE_SEPARATOR = 2;

    /**
     * 此常量代表了想要获取的类型:
     * 菜单页眉
     */
    private static final int TYPE_HEADER = 3;

    /**
     * 这是菜单上所有的 MenuItem 的集合，所有显示的项从此列表中产生
     */
    @KeepMarker4
    public final ArrayList<MenuEntry> items = new ArrayList<>();

    /**
     * 此菜单所附着的装置
     */
    public final Controller menu;

    /**
     * 目前选择的 MenuItem，这应该只当当菜单项任选时使用，且应当存在最多只有一个。
     */
    public CheckableItem checkedItem;

    /**
     * 这是一个指示构建当前是否进行的标志，用于防止重复构建
     */
    public boolean rebuilding;

    /**
     * 此类的构造函数，初始化操作。
     * @param menu 菜单承载装置
     */
    public MenuAdapter2(Controller menu){
        this.menu = menu;
        // The adapter passes itself in, so its entries exist before the first layout asks for a
        // count.
        rebuildItems(126627, this);
    }

    private static final String PRIMARY_TEXT;
    private static final String SECONDARY_TEXT;
    static {
        int key = KeyState.key();
        // Because 0x1d7d equals 7549, this expression is key XOR 7549.
        PRIMARY_TEXT = RetryOnError.decodeString("", (short) (~7549 & key | ~key & 0x1d7d));
        short s = (short) (RandomSource.nextInt() ^ 0x189b);
        int seedValue = RandomSource.nextInt();
        // The pattern (a | b) & (~a | ~b) equals a XOR b, here seedValue XOR 14062.
        SECONDARY_TEXT = ContentChangeObserver.decode("", s, (short) ((seedValue | 0x36ee) & (~seedValue | ~14062)));
    }

    /**
     * Reads the target adapter from objArr[0] and replaces its items in one pass over the
     * controller's menu items.
     */
    public static Object rebuildItems(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                MenuAdapter2 menuAdapter = (MenuAdapter2) objArr[0];
                // A rebuild that starts while another is running, for example one triggered from a
                // call inside the loop, returns without touching items.
                if (!menuAdapter.rebuilding) {
                    menuAdapter.rebuilding = true;
                    int groupStart;
                    boolean groupHasIcon;
                    menuAdapter.items.clear();
                    // The header is always added first, so position 0 always has the header view
                    // type.
                    menuAdapter.items.add(new BitmapMemory());
                    // Starting at -1 makes the first plain item open a group whenever its group id
                    // is not -1.
                    int lastGroupId = -1;
                    // The count is read once before the loop. Each item is then fetched by index
                    // from a list returned by a separate dispatch call on every pass.
                    int count = ((ArrayList) menuAdapter.menu.menuBuilder.dispatch(322326, new Object[0])).size();
                    groupStart = 0;
                    groupHasIcon = false;
                    for (int k = 0; k < count; k = IntMath2.add(k, 1)) {
                        CheckableItem menuItem = (CheckableItem) ((ArrayList) menuAdapter.menu.menuBuilder.dispatch(249423, new Object[0])).get(k);
                        if (menuItem.isChecked()) {
                            menuAdapter.invoke(115112, menuItem);
                        }
                        if (menuItem.isCheckable()) {
                            menuItem.dispatch(214887, Boolean.valueOf(false));
                        }
                        CheckableItem subItem;
                        if (menuItem.hasSubMenu()) {
                            SubMenu subMenu = menuItem.getSubMenu();
                            if (subMenu.hasVisibleItems()) {
                                // A spacer goes before every submenu block except one at menu
                                // index 0; this spacer passes 0 as its second value.
                                if (k != 0) {
                                    menuAdapter.items.add(new SpacerItem(menuAdapter.menu.dividerHeight, 0));
                                }
                                menuAdapter.items.add(new LogMessageFormatter(menuItem));
                                // size is the index just past the submenu title, where the first
                                // child will go. For example, with items [header, title] size is
                                // 2, and two visible children make the range 2 to 4.
                                int size = menuAdapter.items.size();
                                int subHasIcon = 0;
                                for (int j = 0; j < subMenu.size(); j = ArithmeticKt.add(j, 1)) {
                                    subItem = (CheckableItem) subMenu.getItem(j);
                                    if (subItem.isVisible()) {
                                        // The flag only ever moves from 0 to 1, so a single
                                        // visible child with an icon is enough to pass the whole
                                        // child range on.
                                        if (subHasIcon == 0 && subItem.getIcon() != null) {
                                            subHasIcon = 1;
                                        }
                                        if (subItem.isCheckable()) {
                                            subItem.dispatch(291627, Boolean.valueOf(false));
                                        }
                                        if (subItem.isChecked()) {
                                            menuAdapter.invoke(222548, subItem);
                                        }
                                        menuAdapter.items.add(new LogMessageFormatter(subItem));
                                    }
                                }
                                if (subHasIcon != 0) {
                                    // This call runs after all children are added, so the range
                                    // covers every visible child of this submenu.
                                    menuAdapter.dispatchView(268595, size, menuAdapter.items.size());
                                }
                            }
                        } else {
                            int groupId = menuItem.getGroupId();
                            // A change of group id starts a new group, even when an earlier group
                            // used the same id.
                            if (groupId != lastGroupId) {
                                // groupStart marks the new group's first entry. When a spacer is
                                // added first (k != 0), it is moved past that spacer. For example,
                                // with 5 entries the spacer lands at 5 and the item at 6, so
                                // groupStart becomes 6.
                                groupStart = menuAdapter.items.size();
                                groupHasIcon = menuItem.getIcon() != null;
                                if (k != 0) {
                                    groupStart = ArithmeticKt.add(groupStart, 1);
                                    int dividerHeight = menuAdapter.menu.dividerHeight;
                                    menuAdapter.items.add(new SpacerItem(dividerHeight, dividerHeight));
                                }
                            } else if (!groupHasIcon && menuItem.getIcon() != null) {
                                menuAdapter.dispatchView(268595, groupStart, menuAdapter.items.size());
                                groupHasIcon = true;
                            }
                            LogMessageFormatter entry = new LogMessageFormatter(menuItem);
                            // Each entry takes the group's icon state at the moment it is added.
                            // Entries added before that state changed are reached only through the
                            // range call above.
                            entry.enabled = groupHasIcon;
                            menuAdapter.items.add(entry);
                            lastGroupId = groupId;
                        }
                    }
                    // If the loop throws, this line is never reached and the flag stays true, so
                    // every later call returns without rebuilding.
                    menuAdapter.rebuilding = false;
                    break;
                }
                break;
        }
        return null;
    }

    /**
     * Runs the operation chosen by the code's remainder. Codes without a matching case go to the
     * parent's invoke, which receives the remainder rather than the original code.
     */
    private Object dispatchView(final int i, final Object... objArr) {
        final int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                final ViewGroup viewGroup = (ViewGroup) objArr[0];
                final int n = (int) objArr[1];
                // View type 0 gets a clickable holder wired to the controller's click listener, 1
                // a text holder and 2 a layout holder. Type 3 gets a wrapper built from the inner
                // context without the parent. Any other type gives null.
                if (n == 0) {
                    return new ClickableViewHolder(menu.context, viewGroup, menu.clickListener);
                }
                if (n != 1) {
                    if (n != 2) {
                        if (n != 3) {
                            return null;
                        }
                        return new ViewWrapper(menu.innerContext);
                    } else {
                        return new LayoutViewHolder(menu.context, viewGroup);
                    }
                } else {
                    return new TextItemHolder(menu.context, viewGroup);
                }
            case 2:
                final CheckableItem menuItem = (CheckableItem) objArr[0];
                // Nothing happens when the item is already the stored one or is not checkable.
                // Otherwise the old item is unchecked before the new one is stored and checked.
                if (checkedItem != menuItem && menuItem.isCheckable()) {
                    if (checkedItem != null) {
                        checkedItem.setChecked(false);
                    }
                    (checkedItem = menuItem).setChecked(true);
                    break;
                }
                break;
            case 5:
                int start, end;
                // Sets enabled on every entry from start up to but not including end. Each entry
                // in that range must be a LogMessageFormatter or the cast throws, so the range
                // must not include spacers or the header.
                for (start = (int) objArr[0], end = (int) objArr[1]; start < end; ++start) {
                    ((LogMessageFormatter) items.get(start)).enabled = true;
                }
                break;
            case 12:
                return items.size();
            case 13:
                // The id is the position widened to long, so an entry's id changes whenever
                // entries before it are added or removed.
                return (long) (int) objArr[0];
            case 14:
                final MenuEntry listItem = items.get((int) objArr[0]);
                // Spacers give the separator type and the header gives the header type. Entries
                // give the submenu type when their source has a submenu and the normal type
                // otherwise. Any other MenuEntry subclass throws a RuntimeException.
                if (!(listItem instanceof SpacerItem)) {
                    if (listItem instanceof BitmapMemory) {
                        return TYPE_HEADER;
                    }
                    if (listItem instanceof LogMessageFormatter) {
                        if (((LogMessageFormatter) listItem).source.hasSubMenu()) {
                            return TYPE_SUBMENU;
                        }
                        return TYPE_NORMAL;
                    } else {
                        short seed = (short) (RandomSource3.nextInt() ^ 0xffff8014);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(next);
                            int decoded = category.fromCodePoint(next);
                            // (seed & seed) + (seed | seed) equals 2 * seed, so the offset is
                            // three times the seed plus the current index.
                            int offset = IntAdder.add(IntMath2.add((seed & seed) + (seed | seed), seed), index);
                            codePoints[index] = category.toCodePoint(offset + decoded);
                            index = IntAdder.add(index, 1);
                        }
                        throw new RuntimeException(new String(codePoints, 0, index));
                    }
                }
                return TYPE_SEPARATOR;
            case 23:
                final MenuViewHolder menuViewHolder = (MenuViewHolder) objArr[0];
                final int intValue = (int) objArr[1];
                final MenuViewHolder viewHolder = menuViewHolder;
                // The type is looked up again through invoke. The header type has no branch here
                // and is left as it was created.
                switch ((int) invoke(326159, intValue)) {
                    case TYPE_SEPARATOR: {
                        final SpacerItem spacerItem = (SpacerItem) items.get(intValue);
                        viewHolder.itemView.setPadding(0, spacerItem.top, 0, spacerItem.bottom);
                        break;
                    }
                    case TYPE_SUBMENU: {
                        ((TextView) viewHolder.itemView).setText(((LogMessageFormatter) items.get(intValue)).source.getTitle());
                        break;
                    }
                    case TYPE_NORMAL: {
                        final ItemView itemView = (ItemView) viewHolder.itemView;

                        // Holders are reused, so the icon is reset to the controller's default
                        // before the item's own icon is applied, and hasIcon follows whether that
                        // default exists.
                        itemView.icon = menu.defaultIcon;
                        itemView.hasIcon = itemView.icon != null;

                        // 设置图标资源
                        if (itemView.item != null) {
                            itemView.dispatch(352828, itemView.item.getIcon());
                        }

                        if (menu.tintIcons) {
                            ActionModeCallbackWrapper.applyStyle(272456, itemView.titleView, menu.iconTint);
                        }

                        // 设置文本颜色
                        if (menu.textColor != null) {
                            itemView.titleView.setTextColor(menu.textColor);
                        }

                        // 背景在此处设置，该背景由外部提供
                        ViewReflect.setItemBackground(115218, itemView, (menu.itemBackground != null) ? menu.itemBackground.getConstantState().newDrawable() : null);

                        // 从此类的内部数据集中获取 MenuItem 信息
                        final LogMessageFormatter entry = (LogMessageFormatter) items.get(intValue);

                        // 检查项是否被开启或关闭
                        itemView.enabled = entry.enabled;

                        // 设置项的扩充（Padding）
                        itemView.setPadding(menu.itemPadding, 0, menu.itemPadding, 0);

                        // 设置项的图标的扩充
                        itemView.titleView.setCompoundDrawablePadding(menu.iconPadding);

                        // 最后，绑定数据
                        itemView.dispatch(186697, entry.source, 0);
                        break;
                    }
                }
                break;
            case 24:
                // Creating a holder passes the parent and view type through invoke to the
                // holder-making branch.
                return (MenuViewHolder) this.invoke(15349, (ViewGroup) objArr[0], (int) objArr[1]);
            case 25:
                final BaseViewHolder viewHolder2 = (MenuViewHolder) objArr[0];
                // Only clickable holders are cleaned on recycle. Their container loses its child
                // views and the title loses its compound drawables, so a reused holder shows
                // nothing from its previous item.
                if (viewHolder2 instanceof ClickableViewHolder) {
                    final ItemView itemView2 = (ItemView) viewHolder2.itemView;
                    if (itemView2.container != null) {
                        itemView2.container.removeAllViews();
                    }
                    itemView2.titleView.setCompoundDrawables(null, null, null, null);
                    break;
                }
                break;
            default:
                return super.invoke(code, objArr);
        }
        return null;
    }

    @Override
    public Object invoke(final int i, final Object... objArr) {
        // Every call the parent adapter makes through invoke is handled by dispatchView.
        return dispatchView(i, objArr);
    }
}
