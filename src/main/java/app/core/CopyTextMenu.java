/*
 * Adds a copy option to a view's context menu and puts the owner's text on the clipboard when that
 * option is clicked. Both listener callbacks feed one switch keyed by an op code. The first builds
 * the menu only when the owner is selectable and has text. The second writes the text as a
 * plain-text clip and confirms with a short toast. The owner supplies the context, the selectable
 * flag and the text through its own dispatch method.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

@KeepMarker4
public class CopyTextMenu implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
    /**
     * Source of the context, the selectable flag and the text; building the menu and copying both
     * read it.
     */
    public final CastTarget owner;

    private Object dispatchMenu(int op, Object... args) {
        // The case taken depends on the remainder of op after dividing by a value derived from
        // KeyState.key(), so callers pass op codes rather than case numbers.
        switch (op % (0x4F9F5F50 ^ KeyState.key())) {
            case 2738: {
                ContextMenu menu = (ContextMenu) args[0];
                View v = (View) args[1];
                ContextMenu.ContextMenuInfo menuInfo = (ContextMenu.ContextMenuInfo) args[2];
                CharSequence text = (CharSequence) owner.dispatch(80617);
                // A null or empty text yields no header and no item, so this listener adds nothing
                // to the menu.
                if (owner.selectable && !TextUtils.isEmpty(text)) {
                    menu.setHeaderTitle(text);
                    // Group, item id and order are all zero, and this listener is the only click
                    // handler set on the item.
                    MenuItem copyItem = menu.add(0, 0, 0, ResourceIds14.copyLabel);
                    copyItem.setOnMenuItemClickListener(this);
                }
                return null;
            }
            case 2797: {
                MenuItem i = (MenuItem) args[0];
                Context context = owner.context;
                int serviceSeed = RandomSeeds.nextSeed();
                // The system service name is produced at run time by ContentChangeObserver.decode
                // from seed-derived keys.
                ClipboardManager clipboard =
                        (ClipboardManager) context.getSystemService(
                                ContentChangeObserver.decode("",
                                        (short) ((serviceSeed | 0xffffdf6c) & (~serviceSeed | ~-8340)),
                                        (short) (RandomSeeds.nextSeed() ^ 0xffff9851)));
                CharSequence text = (CharSequence) owner.dispatch(11551);
                int labelSeed = RandomSeeds.nextSeed();
                // The clip carries the text fetched from the owner just above, under a label
                // decoded from a fresh seed.
                clipboard.setPrimaryClip(ClipData.newPlainText(NameResolver.decodeString("",
                        (short) ((labelSeed | 0xffff8442) & (~labelSeed | ~-31678))), text));

                // The toast message formats copiedMessage with the copied text as its argument.
                Toast toast = Toast.makeText(owner.context, owner.context.getString(
                        ResourceIds14.copiedMessage, text), Toast.LENGTH_SHORT);
                toast.show();
                // Returning true tells the menu framework the click was handled.
                return true;
            }
            default:
                return null;
        }
    }

    public CopyTextMenu(CastTarget palette) {
        this.owner = palette;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchMenu(op, args);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        dispatchMenu(60293, menu, v, menuInfo);
    }

    @Override
    public boolean onMenuItemClick(MenuItem i) {
        return (Boolean) dispatchMenu(290572, i);
    }
}
