/*
 * Inflates menu XML resources by walking the XML events itself when the target menu is a
 * GroupedMenu, and leaves any other menu to the platform MenuInflater. inflate routes into
 * parseMenu, whose resource branch opens an XmlResourceParser, hands it and its AttributeSet to
 * the event-walking branch, and closes it afterwards, turning parser and I/O errors into
 * InflateException. The event walk keeps one MenuBuildState for the menu being filled: group start
 * tags set group defaults, item start tags load item attributes over them, item end tags add the
 * item, and a nested menu tag recurses into the submenu the state supplies. Unknown elements are
 * skipped until their matching end tag.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.SubMenu;

import androidx.annotation.LayoutRes;
import androidx.annotation.RestrictTo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * {@link MenuInflater} that parses the menu XML itself when the target menu is a
 * {@link GroupedMenu} and falls back to the platform inflater for any other menu.
 */
@KeepMarker4
public class MenuXmlInflater extends MenuInflater {
    public static final int NO_FLAGS = 0;
    private static final String encodedTag;
    private static final String encodedFlag;
    private static final String encodedOption;
    public static final String encodedName;
    @KeepMarker4
    public static final Class<?>[] CONSTRUCTOR_PARAM_TYPES;
    @KeepMarker4
    public static final Class<?>[] MENU_ITEM_PARAM_TYPES;
    /**
     * context is read by the resource branch to open the menu resource and by MenuBuildState to
     * resolve styled attributes.
     */
    public Object inflaterHost;
    public Context context;
    public final Object[] contextArgs;
    public final Object[] contextArgsAlias;

    static {
        // Each encoded text field is built at class load by a keyed per-character transform whose
        // key comes from KeyState or RandomSource3.
        int tagSeed = KeyState.key();
        // (s | 0x1112) & (~s | ~0x1112) equals s XOR 0x1112, cut to its low 16 bits by the short
        // cast.
        short tagKey = (short) ((tagSeed | 0x1112) & (~tagSeed | ~4370));
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            tagChars[tagLength] = category.toCodePoint(category.byteLength(c) - ArithmeticKt.add(tagKey, tagLength));
            // (i & 1) + (i | 1) equals i + 1: for 4 it is 0 + 5 = 5, for 5 it is 1 + 5 = 6.
            tagLength = (tagLength & 1) + (tagLength | 1);
        }
        encodedTag = new String(tagChars, 0, tagLength);
        int flagSeed = KeyState.key();
        // ~0x3f72 & s | ~s & 0x3f72 equals s XOR 0x3f72.
        encodedFlag = StringDecoder.decode("", (short) (~16242 & flagSeed | ~flagSeed & 0x3f72));
        int optionSeed = RandomSource3.nextInt();
        int optionSeed2 = RandomSource3.nextInt();
        encodedOption = KeyedDecoder.decode("", (short) ((optionSeed | 0xffff9f67) & (~optionSeed | ~-24729)),
                (short) (~-7300 & optionSeed2 | ~optionSeed2 & ~0x1c83));
        encodedName = PairDecoder.decode("",
                (short) BitMixer.combine(RandomSource3.nextInt(), -13336), (short) (RandomSource3.nextInt() ^ 0xffff9fa8));
        // Both parameter-type arrays describe a single Context parameter, matching contextArgs, so
        // classes named in item attributes are constructed reflectively with this inflater's
        // context.
        CONSTRUCTOR_PARAM_TYPES = new Class[]{Context.class};
        MENU_ITEM_PARAM_TYPES = CONSTRUCTOR_PARAM_TYPES;
    }

    public MenuXmlInflater(Context context) {
        super(context);
        this.context = context;
        // contextArgsAlias is the same array as contextArgs, so a change made through one is seen
        // through the other.
        contextArgs = new Object[]{context};
        contextArgsAlias = contextArgs;
    }

    public static Object findActivityContext(int selector, Object... args) {
        // Walks ContextWrapper.getBaseContext until it reaches an Activity or a context that is
        // not a wrapper and returns it; the recursive call relies on selector 72907 landing in
        // this same branch.
        switch (selector % (KeyState.key() ^ 0x4f9f5f50)) {
            case 4: {
                MenuXmlInflater inflater = (MenuXmlInflater) args[0];
                Object candidate = args[1];
                // unwraps context wrappers until an Activity or a plain context is reached
                return !(candidate instanceof Activity) && candidate instanceof ContextWrapper
                        ? findActivityContext(72907, inflater, ((ContextWrapper) candidate).getBaseContext()) : candidate;
            }
            default:
                return null;
        }
    }

    private Object parseMenu(int selector, Object... args) {
        try {
            switch (selector % (KeyState.key() ^ 0x4f9f5f50)) {
                case 3: {
                    XmlPullParser parser = (XmlPullParser) args[0];
                    AttributeSet attrs = (AttributeSet) args[1];
                    Menu menu = (Menu) args[2];
                    // One build state serves the whole level: group values stay in it as defaults
                    // for later items, and each item's fields overwrite the previous item's.
                    MenuBuildState state = new MenuBuildState(this, menu);
                    // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG.
                    int eventType = parser.getEventType();
                    String menuTag;
                    // skip ahead to the root start tag, which must be the menu tag
                    do {
                        menuTag = TextCodecKt.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -25351),
                                (short) ViewStyle.mix(RandomSource3.nextInt(), -17520));
                        if (eventType == 2) {
                            String name = parser.getName();
                            if (!name.equals(menuTag)) {
                                StringBuilder builder = new StringBuilder();
                                short errorKey = (short) BitMixer.combine(KeyState.key(), 19744);
                                int[] errorChars = new int["".length()];
                                CharCursor errorCursor = new CharCursor("");
                                int errorLength = 0;
                                while (errorCursor.hasNext()) {
                                    int c = errorCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(c);
                                    int codePoint = category.byteLength(c);
                                    int shift = IntOps.merge(Adder.plus(errorKey, errorKey), errorKey);
                                    int carry = errorLength;
                                    // adds errorLength to shift without the + operator
                                    while (carry != 0) {
                                        int partial = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = partial;
                                    }
                                    errorChars[errorLength] = category.toCodePoint(codePoint - shift);
                                    errorLength = (errorLength & 1) + (errorLength | 1);
                                }
                                String message = builder.append(new String(errorChars, 0, errorLength)).append(name).toString();
                                throw new RuntimeException(message);
                            }
                            eventType = parser.next();
                            break;
                        }
                        eventType = parser.next();
                    } while (eventType != 1);
                    String ignoredTag = null;
                    // reachedMenuEnd becomes 1 at the end tag named like the root menu tag;
                    // ignoring and ignoredTag track one unknown element whose content is being
                    // skipped.
                    int reachedMenuEnd = 0;
                    int ignoring = 0;
                    while (reachedMenuEnd == 0) {
                        // Running out of events before the menu's end tag throws a
                        // RuntimeException.
                        if (eventType == 1) {
                            String message = StringDecoder2.decode("", (short) BitMixer.combine(RandomSeeds.nextSeed(), 4653));
                            throw new RuntimeException(message);
                        }
                        // The item and group tag names are rebuilt from their keys on every event
                        // before the comparisons below.
                        short itemKey = (short) (KeyState.key() ^ 0x6086);
                        int itemSeed = KeyState.key();
                        short itemOffset = (short) ((itemSeed | 0x1815) & (~itemSeed | ~6165));
                        int[] itemChars = new int["".length()];
                        CharCursor itemCursor = new CharCursor("");
                        int itemLength = 0;
                        while (itemCursor.hasNext()) {
                            int c = itemCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            itemChars[itemLength] = category.toCodePoint(itemKey + itemLength + category.byteLength(c) - itemOffset);
                            itemLength = ArithmeticKt.add(itemLength, 1);
                        }
                        String itemTag = new String(itemChars, 0, itemLength);
                        String groupTag = TagDecoder.decode("", (short) BitBlender.blend(RandomSeeds.nextSeed(), 16808));
                        if (eventType != 2) {
                            if (eventType == 3) {
                                String name = parser.getName();
                                // An end tag clears skipping only when its name matches the
                                // skipped element; other end tags met while skipping still go
                                // through the group, item and menu checks.
                                if (ignoring != 0 && name.equals(ignoredTag)) {
                                    ignoredTag = null;
                                    ignoring = 0;
                                } else if (name.equals(groupTag)) {
                                    state.dispatch(211037);
                                } else if (name.equals(itemTag)) {
                                    // menuBuilt stops an item being added twice: it is cleared
                                    // when an item's attributes are read and set when the item is
                                    // added directly. When the action provider reports true, the
                                    // state's submenu path is taken instead; otherwise
                                    // menuInflater.add receives group id, item id, combined flags
                                    // and title, and the added item goes to applyValue.
                                    if (!state.menuBuilt) {
                                        MenuActionProvider provider = state.actionProvider;
                                        if (provider != null && (Boolean) provider.dispatch(249407)) {
                                            SubMenu subMenu = (SubMenu) state.dispatch(234058);
                                        } else {
                                            state.menuBuilt = true;
                                            MenuBuildState.applyValue(118951, state, state.menuInflater.add(state.groupId, state.itemId,
                                                    state.actionFlags, state.title));
                                        }
                                    }
                                } else if (name.equals(menuTag)) {
                                    reachedMenuEnd = 1;
                                }
                            }
                        } else if (ignoring == 0) {
                            String name = parser.getName();
                            if (name.equals(groupTag)) {
                                // Group attributes are read once per group start tag and become
                                // defaults for the items inside; visible and enabled default to
                                // true, the others to 0.
                                TypedArray array = state.inflater.context.obtainStyledAttributes(attrs, MenuStyleable.GROUP_ATTRS);
                                state.groupId = array.getResourceId(MenuStyleable.GROUP_ID, 0);
                                state.groupCategory = array.getInt(MenuStyleable.GROUP_CATEGORY, 0);
                                state.groupOrder = array.getInt(MenuStyleable.GROUP_ORDER, 0);
                                state.groupCheckable = array.getInt(MenuStyleable.GROUP_CHECKABLE, 0);
                                state.groupVisible = array.getBoolean(MenuStyleable.GROUP_VISIBLE, true);
                                state.groupEnabled = array.getBoolean(MenuStyleable.GROUP_ENABLED, true);
                                array.recycle();
                            } else if (name.equals(itemTag)) {
                                TypedArray array = state.inflater.context.obtainStyledAttributes(attrs, MenuStyleable.ITEM_ATTRS);
                                state.itemId = array.getResourceId(MenuStyleable.ITEM_ID, 0);
                                // Category and order fall back to the enclosing group's values
                                // when the item omits them.
                                int itemCategory = array.getInt(MenuStyleable.ITEM_CATEGORY, state.groupCategory);
                                int itemOrder = array.getInt(MenuStyleable.ITEM_ORDER, state.groupOrder);
                                // category keeps the high 16 bits, order the low 16 bits
                                state.actionFlags = OrderCombiner.combine(-1 - (-1 - itemCategory | -1 - -65536),
                                        itemOrder + 65535 - (itemOrder | 0xffff));
                                // Title and condensed title are read with getText, so styled text
                                // from resources is kept.
                                state.title = array.getText(MenuStyleable.ITEM_TITLE);
                                state.titleCondensed = array.getText(MenuStyleable.ITEM_TITLE_CONDENSED);
                                state.iconResId = array.getResourceId(MenuStyleable.ITEM_ICON, 0);
                                state.alphabeticShortcut = (Character) MenuBuildState.applyValue(226389, state,
                                        array.getString(MenuStyleable.ITEM_ALPHABETIC_SHORTCUT));
                                // 4096 is the value of KeyEvent.META_CTRL_ON, used when the
                                // modifier attribute is absent.
                                state.alphabeticModifiers = array.getInt(MenuStyleable.ITEM_ALPHABETIC_MODIFIERS, 4096);
                                state.numericShortcut = (Character) MenuBuildState.applyValue(226389, state,
                                        array.getString(MenuStyleable.ITEM_NUMERIC_SHORTCUT));
                                state.numericModifiers = array.getInt(MenuStyleable.ITEM_NUMERIC_MODIFIERS, 4096);
                                // When the item sets checkable it becomes 1 or 0; otherwise the
                                // group's checkable value is used.
                                state.itemCheckable = array.hasValue(MenuStyleable.ITEM_CHECKABLE)
                                        ? array.getBoolean(MenuStyleable.ITEM_CHECKABLE, false) ? 1 : 0 : state.groupCheckable;
                                state.itemChecked = array.getBoolean(MenuStyleable.ITEM_CHECKED, false);
                                state.itemVisible = array.getBoolean(MenuStyleable.ITEM_VISIBLE, state.groupVisible);
                                state.itemEnabled = array.getBoolean(MenuStyleable.ITEM_ENABLED, state.groupEnabled);
                                // showAsAction is -1 when the attribute is missing.
                                state.showAsAction = array.getInt(MenuStyleable.ITEM_SHOW_AS_ACTION, -1);
                                state.listenerMethodName = array.getString(MenuStyleable.ITEM_ON_CLICK);
                                state.actionViewLayout = array.getResourceId(MenuStyleable.ITEM_ACTION_LAYOUT, 0);
                                state.actionViewClassName = array.getString(MenuStyleable.ITEM_ACTION_VIEW_CLASS);
                                int hasProviderClass;
                                if ((state.actionProviderClassName = array.getString(MenuStyleable.ITEM_ACTION_PROVIDER_CLASS)) != null) {
                                    hasProviderClass = 1;
                                } else {
                                    hasProviderClass = 0;
                                }
                                // A provider is created reflectively through the Context
                                // constructor only when a provider class is named and neither an
                                // action layout nor an action view class is set; in every other
                                // case actionProvider ends up null.
                                if (hasProviderClass != 0 && state.actionViewLayout == 0 && state.actionViewClassName == null) {
                                    state.actionProvider = (MenuActionProvider) MenuBuildState.instantiate(state,
                                            state.actionProviderClassName, MENU_ITEM_PARAM_TYPES, state.inflater.contextArgsAlias);
                                } else {
                                    if (hasProviderClass != 0) {
                                        // the decoded texts are built but never used
                                        CodeDecoder.decode("",
                                                (short) ViewStyle.mix(RandomSource.nextInt(), 3813));
                                        int warnSeed = RandomSeeds.nextSeed();
                                        short warnKey = (short) ((warnSeed | 0x5f8e) & (~warnSeed | ~24462));
                                        int[] warnChars = new int["".length()];
                                        CharCursor warnCursor = new CharCursor("");
                                        int warnLength = 0;
                                        while (warnCursor.hasNext()) {
                                            int c = warnCursor.nextChar();
                                            CodePointCategory charCategory = CodePointCategory.of(c);
                                            int codePoint = charCategory.byteLength(c);
                                            int shift = IntOps.merge(warnKey, warnKey);
                                            int carry = warnLength;
                                            // adds warnLength to shift without the + operator
                                            while (carry != 0) {
                                                int partial = shift ^ carry;
                                                carry = (shift & carry) << 1;
                                                shift = partial;
                                            }
                                            warnChars[warnLength] = charCategory.toCodePoint(codePoint - shift);
                                            warnLength = ArithmeticKt.add(warnLength, 1);
                                        }
                                        new String(warnChars, 0, warnLength);
                                    }
                                    state.actionProvider = null;
                                }
                                state.contentDescription = array.getText(MenuStyleable.ITEM_CONTENT_DESCRIPTION);
                                state.tooltipText = array.getText(MenuStyleable.ITEM_TOOLTIP_TEXT);
                                // Tint mode and tint list are set to null when absent so the
                                // previous item's values do not carry over; TintModeParser
                                // receives the previous mode as well as the raw value.
                                if (array.hasValue(MenuStyleable.ITEM_ICON_TINT_MODE)) {
                                    int tintMode = array.getInt(MenuStyleable.ITEM_ICON_TINT_MODE, -1);
                                    PorterDuff.Mode mode = state.iconTintMode;
                                    state.iconTintMode = (PorterDuff.Mode) TintModeParser.parse(260922, tintMode, mode);
                                } else {
                                    state.iconTintMode = null;
                                }
                                if (array.hasValue(MenuStyleable.ITEM_ICON_TINT)) {
                                    state.iconTintList = array.getColorStateList(MenuStyleable.ITEM_ICON_TINT);
                                } else {
                                    state.iconTintList = null;
                                }
                                // The TypedArray is recycled after its last read; menuBuilt false
                                // marks the item as pending until its end tag adds it.
                                array.recycle();
                                state.menuBuilt = false;
                            } else if (name.equals(menuTag)) {
                                // A nested menu tag recurses into the submenu the state returns,
                                // on the same parser, so the outer loop resumes after the nested
                                // menu's end tag.
                                parseMenu(291615, parser, attrs, (SubMenu) state.dispatch(333820));
                            } else {
                                // Any other start tag starts skipping until its end tag arrives.
                                ignoredTag = name;
                                ignoring = 1;
                            }
                        }
                        eventType = parser.next();
                    }
                    break;
                }
                case 5: {
                    // The message built below is the one later attached to InflateException.
                    int menuRes = (Integer) args[0];
                    Menu menu = (Menu) args[1];
                    int errorSeed = KeyState.key();
                    short errorKey = (short) (~29458 & errorSeed | ~errorSeed & 0x7312);
                    int[] errorChars = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int c = errorCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(c);
                        int codePoint = category.byteLength(c);
                        errorChars[errorLength] = category.toCodePoint(Adder.plus(Adder.plus(errorKey, errorLength), codePoint));
                        errorLength = Adder.plus(errorLength, 1);
                    }
                    String message = new String(errorChars, 0, errorLength);
                    // Only GroupedMenu targets are parsed here; any other menu goes to the
                    // platform MenuInflater.
                    if (!(menu instanceof GroupedMenu)) {
                        super.inflate(menuRes, menu);
                        break;
                    }
                    XmlResourceParser parser = null;
                    try {
                        // parseMenu rethrows parser errors undeclared; these let the checked catches compile
                        if (false) {
                            throw (XmlPullParserException) null;
                        }
                        if (false) {
                            throw (IOException) null;
                        }
                        // getLayout opens the menu resource as an XmlResourceParser, which finally
                        // closes even when parsing throws.
                        parser = context.getResources().getLayout(menuRes);
                        parseMenu(291615, parser, Xml.asAttributeSet(parser), menu);
                    } catch (XmlPullParserException e) {
                        // Parser and I/O failures become InflateException carrying the built
                        // message and the original cause.
                        throw new InflateException(message, e);
                    } catch (IOException e) {
                        throw new InflateException(message, e);
                    } finally {
                        if (parser != null) {
                            parser.close();
                        }
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable, including the checked parser errors, leaves unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.parseMenu(n, objectArray);
    }

    @Override
    public void inflate(@KeepMarker4 @LayoutRes int layoutRes, Menu menu) {
        // Inflation works only if selector 195692 lands in the resource branch of parseMenu.
        this.parseMenu(195692, layoutRes, menu);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
