/*
 * Builds a menu action whose sub-menu lists app entries, each a ResolveInfo shown with the label
 * and icon the PackageManager loads, taken from a Group looked up by context and sessionKey. Every
 * operation enters through dispatch, which reduces an integer code and selects a case in execute,
 * and codes without a case go on to ActionProviderBase. Each case fetches the Group again, so a
 * new sessionKey redirects all later calls. Intents are handed to that same Group. Once a
 * selection listener exists, a change listener is installed on the Group under its lock.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.SubMenu;

@KeepMarker4
public class AppChooserMenu extends ActionProviderBase {

    private static final int DEFAULT_MAX = 4;
    public static final String key;
    public TargetSelectedListener callbacks;
    public Dispatcher166 changeListener;
    public final Context context12;
    /**
     * Caps how many entries are shown directly in the sub-menu; any further entries appear only in
     * the overflow sub-menu built in execute.
     */
    public int maxItems = 4;
    public String sessionKey;
    /**
     * One click handler, built with a reference to this provider, is attached to every item the
     * sub-menu gets.
     */
    public final MenuItemClickHandler menuClickHandler = new MenuItemClickHandler(this);

    // Decodes the key from an encoded string
    static {
        // The shift mixes a fresh random seed with 27942 (0x6d26 has that value), so it equals
        // seed XOR 27942 truncated to a short.
        int seed = RandomSource.nextInt();
        short shift = (short) (~27942 & seed | ~seed & 0x6d26);
        // The array is sized by the input's char count, which is never less than its code point
        // count, so count cannot run past it.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int current = reader.next();
            CharCodec codec = CharCodec.forChar(current);
            int value = codec.toInt(current);
            int offset = IntMath.add(shift, shift);
            // (offset & count) + (offset | count) is the same as offset + count, so the amount
            // applied to each code point changes with its position.
            codes[count] = codec.fromInt(IntMath.add((offset & count) + (offset | count), value));
            count = IntMath.add(count, 1);
        }
        // Only the first count entries are used, since surrogate pairs give fewer code points than
        // chars.
        key = new String(codes, 0, count);
    }

    public AppChooserMenu(Context context) {
        super(context);
        // sessionKey starts from a value computed at runtime. The context is kept for the theme,
        // package manager and string lookups made later.
        this.sessionKey = ContinuationState2.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -11342));
        this.context12 = context;
    }

    private Object execute(int i, Object... objArr) {
        // The incoming code is reduced modulo a value mixed from KeyState.key(), and the remainder
        // selects the case. Any remainder without a case is passed to ActionProviderBase.dispatch.
        int code = i % (KeyState.key() ^ 0x4f9f5f50);
        switch (code) {
            case 2:
                // This case always answers true and does not touch any state.
                return true;
            case 4:
                ActionView actionView = new ActionView(this.context12);
                // In a layout editor preview the Group lookup is skipped, so the view is built
                // without binding to session data.
                if (!actionView.isInEditMode()) {
                    actionView.dispatch(
                            131190,
                            (Group)
                                    Group.dispatchStatic(
                                            141983,
                                            this.context12,
                                            this.sessionKey));
                }
                // The share icon comes from the active theme: actionModeShareDrawable is resolved
                // to a resource id, which is then loaded as a drawable.
                TypedValue typedValue = new TypedValue();
                this.context12.getTheme().resolveAttribute(AttrIds10.actionModeShareDrawable, typedValue, true);
                Drawable drawable = ResourceLoader.getDrawable(this.context12, typedValue.resourceId);
                actionView.imageView.setImageDrawable(drawable);
                // The view keeps a back-reference to this provider. It gets one resource id as its
                // default description and a resolved string as the image's content description.
                actionView.provider = this;
                actionView.defaultDescription = ResIds.resIdLowerM;
                String s = actionView.getContext().getString(ResIds.resIdUpperM);
                actionView.imageView.setContentDescription(s);
                return actionView;
            case 7:
                SubMenu subMenu = (SubMenu) objArr[0];
                // The sub-menu is cleared first, so repeated calls rebuild it rather than append
                // to it.
                subMenu.clear();
                Group group =
                        (Group)
                                Group.dispatchStatic(
                                        141983,
                                        this.context12,
                                        this.sessionKey);
                PackageManager packageManager = this.context12.getPackageManager();
                int intValue = (Integer) group.dispatch(72906);
                // Example: with 6 entries and maxItems 4, items 0 to 3 are added and iMin is 4.
                // With 2 entries, both are added and no overflow is made. Each item's id and order
                // equal its entry index.
                int iMin = Math.min(intValue, this.maxItems);
                for (int index = 0; index < iMin; index++) {
                    ResolveInfo resolveInfo = (ResolveInfo) group.dispatch(7676, Integer.valueOf(index));
                    subMenu.add(0, index, index, resolveInfo.loadLabel(packageManager))
                            .setIcon(resolveInfo.loadIcon(packageManager))
                            .setOnMenuItemClickListener(this.menuClickHandler);
                }
                if (iMin < intValue) {
                    // The overflow sub-menu sits at order iMin, after the direct items. It lists
                    // every entry from position 0, including those already shown, each fetched
                    // with a different code than the direct items.
                    SubMenu subMenuAddSubMenu =
                            subMenu.addSubMenu(0, iMin, iMin, this.context12.getString(ResIds.resIdUpperQ));
                    for (int position = 0; position < intValue; position++) {
                        ResolveInfo resolveInfo2 =
                                (ResolveInfo)
                                        group.dispatch(
                                                341495, Integer.valueOf(position));
                        subMenuAddSubMenu
                                .add(0, position, position, resolveInfo2.loadLabel(packageManager))
                                .setIcon(resolveInfo2.loadIcon(packageManager))
                                .setOnMenuItemClickListener(this.menuClickHandler);
                    }
                }
                return null;
            case 12:
                this.callbacks = (TargetSelectedListener) objArr[0];
                // After storing the listener, the provider re-dispatches code 203381 with no
                // arguments, the same follow-up used after a session key change.
                execute(203381);
                return null;
            case 13:
                // Changing the key changes which Group later lookups return.
                this.sessionKey = (String) objArr[0];
                execute(203381);
                return null;
            case 14:
                Intent intent = (Intent) objArr[0];
                // A null intent skips the action check but is still passed to the Group below.
                if (intent != null) {
                    String action = intent.getAction();
                    if (TextDecoder2.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -13644)).equals(action)
                            || StringDecoder3.decode("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 26839)).equals(action)) {
                        // Only intents whose action equals one of two runtime-computed strings get
                        // this extra dispatch, and it runs before the Group receives the intent.
                        dispatch(153495, intent);
                    }
                }
                ((Group)
                        Group.dispatchStatic(
                                141983,
                                this.context12,
                                this.sessionKey))
                        .dispatch(
                                23032, intent);
                return null;
            case 15:
                ((Intent) objArr[0]).addFlags(Build.VERSION.SDK_INT >= 21 ? 134742016 : 524288);
                return null;
            case 20:
                // Without a selection listener nothing is wired up.
                if (this.callbacks == null) {
                    return null;
                }
                // The handler is created on first need and reused on later calls.
                if (this.changeListener == null) {
                    this.changeListener = new ShareTargetHandler(this);
                }
                Group group2 =
                        (Group)
                                Group.dispatchStatic(
                                        141983,
                                        this.context12,
                                        this.sessionKey);
                Dispatcher166 dispatcher166 = this.changeListener;
                // The listener is set while holding the Group's own lock, so the write is ordered
                // with any other block synchronized on that lock.
                synchronized (group2.lock) {
                    group2.listener = dispatcher166;
                }
                return null;
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }
}
