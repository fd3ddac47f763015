/*
 * Exposes drawable resource ids as static constants and provides dispatchOperation, a static entry
 * point whose behaviour depends on a selector. The selector is reduced modulo a value derived from
 * KeyState.key(), and the remainder picks a branch. One branch wraps a byte array in a
 * SecretKeySpec. Another walks a collection and calls invoke on each element with a MapCollector2
 * continuation, so the walk can stop partway and later resume at the next element. Any other
 * remainder returns null. The class keeps no mutable state of its own: everything a resumed walk
 * needs is stored in the continuation object.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

import javax.crypto.spec.SecretKeySpec;

import com.fendaria.clarity.mobile.R;

/**
 * Drawable resource ids.
 */
@KeepMarker4
public final class DrawableIds12 {

    /**
     * Each constant below is assigned, at class initialization, the int id of the drawable with
     * the matching resource name, so other code can refer to these drawables through this class.
     */
    public static final int drawableAbcEditTextMaterial = R.drawable.abc_edit_text_material;

    /**
     * This alpha-mask drawable sits beside the tab indicator drawable defined two constants below;
     * the two are separate resource ids.
     */
    public static final int drawableAbcTabIndicatorMtrlAlpha = R.drawable.abc_tab_indicator_mtrl_alpha;

    public static final int drawableAbcDialogMaterialBackground = R.drawable.abc_dialog_material_background;

    public static final int drawableAbcTabIndicatorMaterial = R.drawable.abc_tab_indicator_material;

    public static final int drawableAbcIcStarBlack48dp = R.drawable.abc_ic_star_black_48dp;

    public static final int drawableNotificationActionBackground = R.drawable.notification_action_background;

    public static final int drawableAbcListFocusedHolo = R.drawable.abc_list_focused_holo;

    public static final int drawableNotificationTemplateIconLowBg = R.drawable.notification_template_icon_low_bg;

    public static final int drawableAbcIcMenuCopyMtrlAmAlpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

    /**
     * The text selection handles come as separate light and dark resources for the left, middle
     * and right handle, each with its own id here.
     */
    public static final int drawableAbcTextSelectHandleRightMtrlDark = R.drawable.abc_text_select_handle_right_mtrl_dark;

    public static final int drawableAbcBtnColoredMaterial = R.drawable.abc_btn_colored_material;

    /**
     * This is one numbered frame resource; the 005 frame is another constant further down, and
     * each frame has a distinct id.
     */
    public static final int drawableAbcScrubberControlToPressedMtrl000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

    public static final int drawableAbcIcAbBackMaterial = R.drawable.abc_ic_ab_back_material;

    public static final int drawableAbcTextCursorMaterial = R.drawable.abc_text_cursor_material;

    public static final int drawableAbcListSelectorDisabledHoloLight = R.drawable.abc_list_selector_disabled_holo_light;

    public static final int drawableAbcIcMenuCutMtrlAlpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

    public static final int drawableAbcTextSelectHandleRightMtrlLight = R.drawable.abc_text_select_handle_right_mtrl_light;

    public static final int drawableAbcListPressedHoloDark = R.drawable.abc_list_pressed_holo_dark;

    public static final int drawableNotifyPanelNotificationIconBg = R.drawable.notify_panel_notification_icon_bg;

    public static final int drawableAbcCabBackgroundTopMtrlAlpha = R.drawable.abc_cab_background_top_mtrl_alpha;

    public static final int drawableAbcSwitchThumbMaterial = R.drawable.abc_switch_thumb_material;

    public static final int drawableAbcCabBackgroundTopMaterial = R.drawable.abc_cab_background_top_material;

    public static final int drawableAbcSpinnerTextfieldBackgroundMaterial = R.drawable.abc_spinner_textfield_background_material;

    public static final int drawableAbcIcStarHalfBlack48dp = R.drawable.abc_ic_star_half_black_48dp;

    public static final int drawableNotificationBgLowNormal = R.drawable.notification_bg_low_normal;

    public static final int drawableAbcIcStarBlack36dp = R.drawable.abc_ic_star_black_36dp;

    public static final int drawableIcArrowDown24dp = R.drawable.ic_arrow_down_24dp;

    /**
     * The check-to-on resources appear as two numbered frames (000 and 015), like the radio and
     * switch frame pairs further down.
     */
    public static final int drawableAbcBtnCheckToOnMtrl015 = R.drawable.abc_btn_check_to_on_mtrl_015;

    public static final int drawableAbcScrubberControlOffMtrlAlpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

    public static final int drawableAbcBtnCheckMaterial = R.drawable.abc_btn_check_material;

    public static final int drawableAbcRatingbarMaterial = R.drawable.abc_ratingbar_material;

    public static final int drawableAbcBtnCheckToOnMtrl000 = R.drawable.abc_btn_check_to_on_mtrl_000;

    public static final int drawableAbcRatingbarSmallMaterial = R.drawable.abc_ratingbar_small_material;

    public static final int drawableAbcListSelectorBackgroundTransitionHoloLight = R.drawable.abc_list_selector_background_transition_holo_light;

    public static final int drawableTooltipFrameLight = R.drawable.tooltip_frame_light;

    public static final int drawableAbcIcStarBlack16dp = R.drawable.abc_ic_star_black_16dp;

    public static final int drawableAbcVectorTest = R.drawable.abc_vector_test;

    public static final int drawableAbcBtnDefaultMtrlShape = R.drawable.abc_btn_default_mtrl_shape;

    public static final int drawableAbcScrubberControlToPressedMtrl005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

    public static final int drawableAbcItemBackgroundHoloDark = R.drawable.abc_item_background_holo_dark;

    public static final int drawableNotificationBgNormal = R.drawable.notification_bg_normal;

    public static final int drawableAbcListSelectorHoloLight = R.drawable.abc_list_selector_holo_light;

    public static final int drawableAbcControlBackgroundMaterial = R.drawable.abc_control_background_material;

    public static final int drawableAbcSwitchTrackMtrlAlpha = R.drawable.abc_switch_track_mtrl_alpha;

    public static final int drawableAbcIcMenuShareMtrlAlpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

    public static final int drawableAbcTextfieldSearchDefaultMtrlAlpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

    public static final int drawableAbcIcStarHalfBlack36dp = R.drawable.abc_ic_star_half_black_36dp;

    public static final int drawableNotificationBgLow = R.drawable.notification_bg_low;

    public static final int drawableAbcListSelectorDisabledHoloDark = R.drawable.abc_list_selector_disabled_holo_dark;

    /**
     * The switch frame constants come in a pair with 00001 and 00012 suffixes, each mapped to its
     * own resource.
     */
    public static final int drawableAbcBtnSwitchToOnMtrl00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;

    public static final int drawableAbcSeekbarTickMarkMaterial = R.drawable.abc_seekbar_tick_mark_material;

    public static final int drawableAbcBtnRadioMaterial = R.drawable.abc_btn_radio_material;

    public static final int drawableAbcScrubberPrimaryMtrlAlpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

    public static final int drawableAbcItemBackgroundHoloLight = R.drawable.abc_item_background_holo_light;

    public static final int drawableNotificationBgNormalPressed = R.drawable.notification_bg_normal_pressed;

    public static final int drawableAbcIcClearMaterial = R.drawable.abc_ic_clear_material;

    public static final int drawableAbcTextSelectHandleLeftMtrlLight = R.drawable.abc_text_select_handle_left_mtrl_light;

    public static final int drawableAbcIcMenuPasteMtrlAmAlpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

    public static final int drawableAbcTextfieldDefaultMtrlAlpha = R.drawable.abc_textfield_default_mtrl_alpha;

    public static final int drawableAbcListDividerMaterial = R.drawable.abc_list_divider_material;

    public static final int drawableNotificationIconBackground = R.drawable.notification_icon_background;

    public static final int drawableAbcIcStarHalfBlack16dp = R.drawable.abc_ic_star_half_black_16dp;

    public static final int drawableNotificationBg = R.drawable.notification_bg;

    public static final int drawableAbcCabBackgroundInternalBg = R.drawable.abc_cab_background_internal_bg;

    public static final int drawableAbcSpinnerMtrlAmAlpha = R.drawable.abc_spinner_mtrl_am_alpha;

    public static final int drawableAbcBtnBorderlessMaterial = R.drawable.abc_btn_borderless_material;

    public static final int drawableAbcRatingbarIndicatorMaterial = R.drawable.abc_ratingbar_indicator_material;

    public static final int drawableAbcIcSearchApiMaterial = R.drawable.abc_ic_search_api_material;

    public static final int drawableAbcTextfieldSearchMaterial = R.drawable.abc_textfield_search_material;

    public static final int drawableAbcActionBarItemBackgroundMaterial = R.drawable.abc_action_bar_item_background_material;

    public static final int drawableAbcPopupBackgroundMtrlMult = R.drawable.abc_popup_background_mtrl_mult;

    public static final int drawableAbcAbSharePackMtrlAlpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

    public static final int drawableAbcMenuHardkeyPanelMtrlMult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

    public static final int drawableAbcIcVoiceSearchApiMaterial = R.drawable.abc_ic_voice_search_api_material;

    public static final int drawableNotificationBgLowPressed = R.drawable.notification_bg_low_pressed;

    public static final int drawableAbcIcMenuOverflowMaterial = R.drawable.abc_ic_menu_overflow_material;

    public static final int drawableAbcTextfieldActivatedMtrlAlpha = R.drawable.abc_textfield_activated_mtrl_alpha;

    public static final int drawableAbcIcArrowDropRightBlack24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

    public static final int drawableAbcTextSelectHandleLeftMtrlDark = R.drawable.abc_text_select_handle_left_mtrl_dark;

    public static final int drawableAbcListLongpressedHolo = R.drawable.abc_list_longpressed_holo;

    public static final int drawableNotificationTileBg = R.drawable.notification_tile_bg;

    public static final int drawableAbcBtnSwitchToOnMtrl00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;

    public static final int drawableAbcSeekbarTrackMaterial = R.drawable.abc_seekbar_track_material;

    public static final int drawableAbcListSelectorHoloDark = R.drawable.abc_list_selector_holo_dark;

    public static final int drawableAbcIcCommitSearchApiMtrlAlpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

    public static final int drawableAbcTextSelectHandleMiddleMtrlDark = R.drawable.abc_text_select_handle_middle_mtrl_dark;

    public static final int drawableAbcListDividerMtrlAlpha = R.drawable.abc_list_divider_mtrl_alpha;

    public static final int drawableNotificationTemplateIconBg = R.drawable.notification_template_icon_bg;

    public static final int drawableAbcIcMenuSelectallMtrlAlpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

    public static final int drawableAbcTextfieldSearchActivatedMtrlAlpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

    public static final int drawableAbcBtnRadioToOnMtrl000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

    public static final int drawableAbcScrubberTrackMtrlAlpha = R.drawable.abc_scrubber_track_mtrl_alpha;

    public static final int drawableAbcBtnRadioToOnMtrl015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

    public static final int drawableAbcSeekbarThumbMaterial = R.drawable.abc_seekbar_thumb_material;

    public static final int drawableAbcListSelectorBackgroundTransitionHoloDark = R.drawable.abc_list_selector_background_transition_holo_dark;

    public static final int drawableTooltipFrameDark = R.drawable.tooltip_frame_dark;

    public static final int drawableAbcListPressedHoloLight = R.drawable.abc_list_pressed_holo_light;

    /**
     * This is the only constant in the list taken from a preference_ drawable rather than an abc_,
     * notification_, tooltip_ or ic_ one.
     */
    public static final int drawablePreferenceListDividerMaterial = R.drawable.preference_list_divider_material;

    public static final int drawableAbcIcGoSearchApiMaterial = R.drawable.abc_ic_go_search_api_material;

    public static final int drawableAbcTextSelectHandleMiddleMtrlLight = R.drawable.abc_text_select_handle_middle_mtrl_light;

    /**
     * The private constructor is empty so that this class, which has only static members, is never
     * instantiated.
     */
    private DrawableIds12() {
        // not used
    }

    /**
     * The selector chooses the branch, and the parameters array carries that branch's inputs in
     * fixed positions. The caller must pass the types each branch casts to, or a
     * ClassCastException or ArrayIndexOutOfBoundsException is thrown before any work is done.
     */
    public static Object dispatchOperation(int selector, Object... parameters) {
        // This stays null unless the matched branch assigns it, so the default branch returns
        // null.
        Object result = null;
        // Java's % keeps the sign of the dividend, so a negative selector gives a zero or negative
        // remainder and lands in the default branch unless that remainder is 0. If the key-derived
        // divisor were zero, this line would throw ArithmeticException.
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                // parameters[0] must be a byte array holding the raw key material. SecretKeySpec
                // throws IllegalArgumentException if it is null or empty.
                final byte[] bytes = (byte[]) parameters[0];
                // The algorithm name is computed at run time from a key-derived short, and
                // whatever the decoder returns is passed to SecretKeySpec unchanged.
                final String algorithm = StringDecoder3.decode("", (short) ViewStyle.mix(KeyState.key(), 32481));
                result  = new SecretKeySpec(bytes, algorithm);
                break;
            case 3: {
                // parameters[0] is the collection to walk and parameters[1] is the caller's
                // continuation. The caller's continuation is reused when it is already a resumable
                // MapCollector2.
                Iterable uris = (Collection) parameters[0];
                Dispatchable124 completion = (Dispatchable124) parameters[1];

                MapCollector2 $continuation;
                // This labeled block decides whether to resume an existing continuation or start a
                // new one, and leaves the choice in $continuation.
                resume: {
                    if (completion instanceof MapCollector2) {
                        $continuation = (MapCollector2) completion;
                        int label = $continuation.label;
                        // a set sign bit marks a continuation that is being resumed
                        if (MaskOps.and(label, Integer.MIN_VALUE) != 0) {
                            // Subtracting Integer.MIN_VALUE clears only the sign bit. For example,
                            // a label of Integer.MIN_VALUE + 1 becomes 1, so the state switch
                            // below takes the resume path.
                            $continuation.label = label - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    // If the completion is not a MapCollector2, or its sign bit is clear, a new
                    // continuation wraps the caller's one. The state switch below treats label 0
                    // as a fresh start.
                    $continuation = new MapCollector2(completion);
                }

                // The first slot carries the value delivered when the walk resumes. Both state
                // branches pass it to throwIfFailure before continuing.
                Object $result = $continuation.first;
                Object suspended = SuspendState.suspended;
                // The result is preset to the suspension marker, so leaving the loop because an
                // element suspended returns that marker without another assignment.
                result = suspended;
                Iterator j;
                Iterable items;

                switch ($continuation.label) {
                    case 0:
                        // On a fresh start, a failure value stops the walk before iteration
                        // begins. Otherwise iteration starts from the beginning of the collection.
                        PairResolver.throwIfFailure($result);
                        j = uris.iterator();
                        items = uris;
                        break;
                    // On resume, the iterator and collection references saved before suspension
                    // are restored, so the loop continues with the element after the one that
                    // suspended. The restored element itself is not used again.
                    case 1:
                        Dispatchable13 uri = (Dispatchable13) $continuation.second;
                        j = (Iterator) $continuation.third;
                        uris = (Iterable) $continuation.fifth;
                        items = (Collection) $continuation.sixth;
                        PairResolver.throwIfFailure($result);
                        break;
                    // Any label other than 0 or 1 is an invalid state. The code builds a message
                    // from a key-derived shift and offset and always ends by throwing
                    // IllegalStateException.
                    default: {
                        short shift = (short) BitMixer.xor(RandomSeeds.nextSeed(), 23750);
                        int seed = RandomSeeds.nextSeed();
                        // Because 26232 equals 0x6678, (seed | 0x6678) & (~seed | ~26232) is the
                        // same as seed ^ 0x6678.
                        short offset = (short) ((seed | 0x6678) & (~seed | ~26232));
                        int[] codePoints = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasMore()) {
                            int current = reader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(current);
                            int value = codec.toIndex(current);
                            // Worked example for the carry loop below: with shift 5 and index 3,
                            // sum and carry go 6/2, 4/4, 0/8 and then 8/0, ending at 8, which is 5
                            // + 3.
                            int sum = shift;
                            int carry = index;
                            // adds index to shift using only bit operations
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code point is mapped to its codec's index space, shifted down
                            // by (shift + index) and by the offset, and then mapped back to a code
                            // point.
                            codePoints[index] = codec.fromIndex(value - sum - offset);
                            index++;
                        }
                        throw new IllegalStateException(new String(codePoints, 0, index));
                    }
                }

                Dispatchable13 element;
                // Before each element's invoke, the loop saves the collection, iterator, raw
                // element and cast element and sets the label to 1. It keeps going while invoke
                // returns anything other than the suspension marker, and stops at the first
                // element that suspends.
                do {
                    if (!j.hasNext()) {
                        // When the iterator is exhausted, the unit instance replaces the marker as
                        // the result, which tells the caller the whole collection was processed.
                        result = UnitValue.instance;
                        break;
                    }
                    Object next = j.next();
                    element = (Dispatchable13) next;
                    // The state is saved before invoke rather than after, because a suspending
                    // element returns control here immediately and the saved fields are all that a
                    // later resume can read.
                    $continuation.sixth = items;
                    $continuation.fifth = uris;
                    $continuation.third = j;
                    $continuation.fourth = next;
                    $continuation.second = element;
                    $continuation.label = 1;
                } while (element.invoke(367910, $continuation) != suspended);
                // This break is reached both after completion and after suspension; result tells
                // the two cases apart.
                break;
            }
            default:
                // no-op
                break;
        }
        // The return value is null for unmatched selectors, a SecretKeySpec, the unit instance, or
        // the suspension marker.
        return result;
    }
}
