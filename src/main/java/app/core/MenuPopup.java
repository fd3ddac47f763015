/*
 * Shows a MenuBuilder as a list of items in a view inflated on demand, and opens sub menus in a
 * separate dialog run by a second MenuPopup. All behaviour goes through one integer-keyed switch,
 * on the remainder of fid modulo a value derived from KeyState.key(). The list view and the
 * adapter are created lazily and shared across calls. Binding to a menu sets context, inflater and
 * menu, and it has to happen before views are inflated or items are clicked. Close and sub menu
 * events go to an optional SimpleCallDispatcher, and list view state is saved to and restored from
 * a Bundle under decoded keys.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.RestrictTo;

/**
 * Presents a menu as a list view; sub menus are shown in a dialog.
 */
@KeepMarker4
public class MenuPopup implements ActionPresenter, AdapterView.OnItemClickListener {
    /**
     * Both keys are built once in the static initializer from char sequences decoded with values
     * from KeyState and RandomSeeds.
     */
    public static final String SHARED_KEY;
    private static final String LOCAL_KEY;
    public Context context;
    public MenuBuilder menu;
    public ItemListAdapter listAdapter;
    public ClickableListView listView;
    /**
     * Optional listener; every forwarding site checks it for null first.
     */
    public SimpleCallDispatcher callback;
    public int width;
    public LayoutInflater inflater;

    /**
     * Layout id given at construction.
     */
    public int menuLayout;

    /**
     * A value of 0 means binding uses the supplied context as is, without a ContextThemeWrapper.
     */
    public int themeResId;

    /**
     * Written and read only through the dispatcher.
     */
    public int selectedPosition;

    static {
        // Decode the obfuscated keys
        short key = (short) ViewStyle.mix(KeyState.key(), 20391);
        short offset = (short) (KeyState.key() ^ 0x751a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes[count] = codec.fromCode(Arith.add(Arith.add(key, count), code) - offset);
            count = CacheLoadTask.add(count, 1);
        }
        SHARED_KEY = new String(codes, 0, count);
        int seed = RandomSeeds.nextSeed();
        short localKey = (short) (~10469 & seed | ~seed & 0x28e5);
        int[] localCodes = new int["".length()];
        CharCursor localCursor = new CharCursor("");
        int localCount = 0;
        while (localCursor.hasNext()) {
            int ch = localCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // shift starts at three times localKey, and the carry loop then adds the loop index to
            // it.
            int shift = CacheLoadTask.add(localKey + localKey, localKey);
            int carry = localCount;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            localCodes[localCount] = codec.fromCode((shift & code) + (shift | code));
            // (localCount & 1) + (localCount | 1) is localCount + 1.
            localCount = (localCount & 1) + (localCount | 1);
        }
        LOCAL_KEY = new String(localCodes, 0, localCount);
    }

    /**
     * Delegates with themeResId 0, so later binding keeps a non-null context instead of wrapping
     * it in a theme.
     */
    public MenuPopup(Context context, int menuLayout) {
        this(menuLayout, 0);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This constructor sets neither context nor inflater. Binding then sets them only when
     * themeResId is non-zero, so inflation needs one of the two.
     */
    public MenuPopup(int menuLayout, int themeResId) {
        this.menuLayout = menuLayout;
        this.themeResId = themeResId;
    }

    private Object dispatchAdapter(
        int fid,
        Object... args
    ) {
        Object result = null;
        switch (fid % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: // adapter, created on first use
                // The same lazy check guards inflation below, so both paths return one shared
                // adapter instance.
                if (listAdapter == null) {
                    listAdapter = new ItemListAdapter(this);
                }
                result = listAdapter;
                break;

            case 2:
                result = width;
                break;

            case 3:
                selectedPosition = (Integer) args[0];
                break;

            case 4:
                width = (Integer) args[0];
                // A width change refreshes through the dispatcher only once the list view exists.
                if (listView != null) {
                    dispatch(123871, false);
                }
                break;

            case 890:
                callback = (SimpleCallDispatcher) args[0];
                break;

            case 1011:
                result = selectedPosition;
                break;

            case 1018:
                result = false;
                break;

            // The boolean argument is unboxed but otherwise ignored, and the refresh only notifies
            // an existing adapter.
            case 1087: {
                ((Boolean) args[0]).booleanValue();
                ItemListAdapter adapter = listAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }

            case 1277: {
                MenuBuilder itemMenu = (MenuBuilder) args[0];
                CheckableItem item = (CheckableItem) args[1];
                result = false;
                break;
            }

            // A close event is only forwarded, with its menu and its close-all flag, to the
            // callback if one is set.
            case 1304: {
                MenuBuilder closedMenu = (MenuBuilder) args[0];
                boolean closeAll = (Boolean) args[1];
                SimpleCallDispatcher listener = callback;
                if (listener != null) {
                    listener.dispatch(269894, closedMenu, closeAll);
                }
                break;
            }

            // Returns null when no list view was ever inflated. Otherwise it returns a Bundle
            // holding the view hierarchy state under a decoded key.
            case 1748: { // save list view state
                if (listView == null) {
                    result = null;
                    break;
                }
                Bundle bundle = new Bundle();
                result = bundle;
                SparseArray<Parcelable> array = new SparseArray<>();
                View view = listView;
                if (view != null) {
                    view.saveHierarchyState(array);
                }
                bundle.putSparseParcelableArray(ContinuationState2.decodeString("", (short) BitMixer.mix(RandomSource3.nextInt(), -16071)),
                        array);
                break;
            }

            case 2216: { // show a sub menu in a dialog
                // A sub menu with no visible items is not shown and yields false.
                MenuBuilder subMenu = (SubMenuBuilder) args[0];
                boolean shown;
                if (!subMenu.hasVisibleItems()) {
                    shown = false;
                } else {
                    DialogHandler2 handler = new DialogHandler2(subMenu);
                    MenuBuilder host = handler.host;
                    DialogBuilder builder = new DialogBuilder(host.context);
                    (handler.adapter = new MenuPopup(builder.params.context, LayoutIds2.listMenuItem)).dispatch(284828, handler);
                    handler.host.dispatch(26862, handler.adapter);
                    ListAdapter adapter = (ListAdapter) handler.adapter.dispatch(211036);
                    AlertParams params = builder.params;
                    params.adapter = adapter;
                    params.onItemClickListener = handler;
                    // A header view, when present, takes precedence over the icon and title.
                    View headerView = host.headerView;
                    if (headerView != null) {
                        DialogBuilder titled = (DialogBuilder) builder.dispatch(80581, headerView);
                    } else {
                        DialogBuilder titled = (DialogBuilder) ((DialogBuilder) builder.dispatch(15354, host.headerIcon)).dispatch(299317, host.headerTitle);
                    }
                    // The handler acts as key listener, item click listener and dismiss listener,
                    // so all dialog events return to it.
                    builder.params.onKeyListener = handler;
                    (handler.dialog = (AppDialog) builder.dispatch(214873)).setOnDismissListener(handler);
                    WindowManager.LayoutParams attributes = handler.dialog.getWindow().getAttributes();
                    attributes.type = 1003;
                    if (0 != 0) {
                        attributes.token = null;
                    }
                    int flags = attributes.flags;
                    // Adding 131072 and subtracting the bit already present sets bit 0x20000 and
                    // leaves every other flag as it was.
                    attributes.flags = flags + 131072 - (flags & 0x20000);
                    handler.dialog.show();
                    SimpleCallDispatcher listener = callback;
                    if (listener != null) {
                        ((Boolean) listener.dispatch(23299, subMenu)).booleanValue();
                    }
                    shown = true;
                }
                result = shown;
                break;
            }

            case 2776: { // item click
                AdapterView<?> parent = (AdapterView<?>) args[0];
                View itemView = (View) args[1];
                int position = (Integer) args[2];
                ((Long) args[3]).longValue();
                ((Boolean) menu.dispatch(34559, (CheckableItem) listAdapter.dispatch(272429, position), this, 0)).booleanValue();
                break;
            }

            case 2917: { // list view, inflated on first use
                ViewGroup root = (ViewGroup) args[0];
                if (listView == null) {
                    // Inflating with attachToRoot false makes root supply layout parameters only,
                    // and the caller adds the view itself.
                    listView = (ClickableListView) inflater.inflate(LayoutIds2.expandedMenuLayout, root, false);
                    if (listAdapter == null) {
                        listAdapter = new ItemListAdapter(this);
                    }
                    listView.setAdapter(listAdapter);
                    // Clicks come back through onItemClick into the dispatcher.
                    listView.setOnItemClickListener(this);
                }
                result = listView;
                break;
            }

            case 2958: {
                MenuBuilder itemMenu = (MenuBuilder) args[0];
                CheckableItem item = (CheckableItem) args[1];
                result = false;
                break;
            }

            case 3510: { // bind to a menu
                Context newContext = (Context) args[0];
                MenuBuilder newMenu = (MenuBuilder) args[1];
                LayoutInflater newInflater;
                // A theme wraps the new context and always replaces the inflater. Without a theme,
                // the context is replaced only if one was set before, and an existing inflater is
                // kept.
                if (themeResId != 0) {
                    newInflater = LayoutInflater.from(context = new ContextThemeWrapper(newContext, themeResId));
                    inflater = newInflater;
                } else if (context != null) {
                    context = newContext;
                    if (inflater == null) {
                        newInflater = LayoutInflater.from(newContext);
                        inflater = newInflater;
                    }
                }
                // The menu is assigned in all three branches, and a live adapter is told to
                // redraw.
                menu = newMenu;
                ItemListAdapter adapter = listAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }

            case 3819: { // restore list view state
                // Restoring expects the list view to be inflated already. Missing state under the
                // decoded key is skipped.
                Bundle bundle = (Bundle) (Parcelable) args[0];
                short key = (short) BitMixer.mix(RandomSeeds.nextSeed(), 21900);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int shift = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Each code is the input code plus twice key plus the index.
                    codes[count] = codec.fromCode(MathUtil.add((shift & count) + (shift | count), code));
                    count = Arith.add(count, 1);
                }
                SparseArray<Parcelable> array = bundle.getSparseParcelableArray(new String(codes, 0, count));
                if (array != null) {
                    listView.restoreHierarchyState(array);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(
        int fid,
        Object... args
    ) {
        return dispatchAdapter(fid, args);
    }

    @Override
    @KeepMarker4
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The four click arguments are passed through in the same order the dispatcher reads them.
        dispatchAdapter(275203, parent, view, position, id);
    }
}
