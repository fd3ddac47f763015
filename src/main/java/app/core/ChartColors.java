/*
 * Holds int Android color resource identifiers copied from the app's generated R.color class under
 * camel-case names, plus one static routine that walks a channel-like source through an iterator
 * and returns the last element it produced. collectFlow is a resumable state machine: it saves its
 * locals in a ComponentState frame, returns a shared marker object whenever an iterator call has
 * not finished, and on re-entry with the same frame reads the saved step number from the frame's
 * flags to continue where it stopped. Once iteration has started, finishing returns and caught
 * failures pass through doi.ai with the channel and the failure or null, while suspending returns
 * skip it.
 */
package app.core;

@Retain
public final class ChartColors {
    /**
     * Each constant copies an Android resource identifier, not an ARGB value; turning it into a
     * displayable color needs a Resources or Context lookup at the point of use, and renaming a
     * field here breaks every caller that references it.
     */
    public static final int brightForegroundInverseMaterialDark = com.fendaria.clarity.mobile.R.color.bright_foreground_inverse_material_dark;
    public static final int abcPrimaryTextDisableOnlyMaterialLight = com.fendaria.clarity.mobile.R.color.abc_primary_text_disable_only_material_light;
    public static final int dimForegroundMaterialLight = com.fendaria.clarity.mobile.R.color.dim_foreground_material_light;
    public static final int switchThumbNormalMaterialDark = com.fendaria.clarity.mobile.R.color.switch_thumb_normal_material_dark;
    public static final int rippleMaterialLight = com.fendaria.clarity.mobile.R.color.ripple_material_light;
    public static final int accentMaterialDark = com.fendaria.clarity.mobile.R.color.accent_material_dark;
    public static final int backgroundMaterialDark = com.fendaria.clarity.mobile.R.color.background_material_dark;
    public static final int abcSecondaryTextMaterialLight = com.fendaria.clarity.mobile.R.color.abc_secondary_text_material_light;
    /**
     * Entries drawn from the app's own graph, progress-ring and timeline colors are interleaved
     * with the support-library material and abc colors; each field reads only its own R.color
     * entry, so the order of declarations has no effect and new entries can go anywhere.
     */
    public static final int graphContainerGreen = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_green;
    public static final int foregroundMaterialDark = com.fendaria.clarity.mobile.R.color.foreground_material_dark;
    public static final int switchThumbMaterialDark = com.fendaria.clarity.mobile.R.color.switch_thumb_material_dark;
    public static final int brightForegroundMaterialDark = com.fendaria.clarity.mobile.R.color.bright_foreground_material_dark;
    public static final int backgroundFloatingMaterialDark = com.fendaria.clarity.mobile.R.color.background_floating_material_dark;
    public static final int abcHintForegroundMaterialDark = com.fendaria.clarity.mobile.R.color.abc_hint_foreground_material_dark;
    public static final int dimForegroundDisabledMaterialDark = com.fendaria.clarity.mobile.R.color.dim_foreground_disabled_material_dark;
    public static final int notificationIconBgColor = com.fendaria.clarity.mobile.R.color.notification_icon_bg_color;
    public static final int materialDeepTeal500 = com.fendaria.clarity.mobile.R.color.material_deep_teal_500;
    public static final int accentMaterialLight = com.fendaria.clarity.mobile.R.color.accent_material_light;
    public static final int materialBlueGrey800 = com.fendaria.clarity.mobile.R.color.material_blue_grey_800;
    public static final int materialGrey900 = com.fendaria.clarity.mobile.R.color.material_grey_900;
    public static final int buttonMaterialLight = com.fendaria.clarity.mobile.R.color.button_material_light;
    public static final int graphContainerGray = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_gray;
    public static final int brightForegroundMaterialLight = com.fendaria.clarity.mobile.R.color.bright_foreground_material_light;
    public static final int abcSearchUrlTextNormal = com.fendaria.clarity.mobile.R.color.abc_search_url_text_normal;
    public static final int abcSearchUrlTextSelected = com.fendaria.clarity.mobile.R.color.abc_search_url_text_selected;
    /**
     * The progressRing entries sit apart from the ring's background, foreground and text colors
     * elsewhere in the list; each is its own resource, so changing one color resource does not
     * affect the others.
     */
    public static final int progressRingRed = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_red;
    public static final int switchThumbDisabledMaterialLight = com.fendaria.clarity.mobile.R.color.switch_thumb_disabled_material_light;
    public static final int notificationActionColorFilter = com.fendaria.clarity.mobile.R.color.notification_action_color_filter;
    public static final int timelineAxisColor = com.fendaria.clarity.mobile.R.color.fendaria_timeline_axis_color;
    public static final int switchThumbDisabledMaterialDark = com.fendaria.clarity.mobile.R.color.switch_thumb_disabled_material_dark;
    public static final int highlightedTextMaterialLight = com.fendaria.clarity.mobile.R.color.highlighted_text_material_light;
    public static final int dimForegroundMaterialDark = com.fendaria.clarity.mobile.R.color.dim_foreground_material_dark;
    public static final int secondaryTextDisabledMaterialLight = com.fendaria.clarity.mobile.R.color.secondary_text_disabled_material_light;
    public static final int tooltipBackgroundDark = com.fendaria.clarity.mobile.R.color.tooltip_background_dark;
    public static final int rippleMaterialDark = com.fendaria.clarity.mobile.R.color.ripple_material_dark;
    public static final int materialBlueGrey900 = com.fendaria.clarity.mobile.R.color.material_blue_grey_900;
    public static final int graphContainerCyan = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_cyan;
    public static final int graphContainerWhite = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_white;
    public static final int abcHintForegroundMaterialLight = com.fendaria.clarity.mobile.R.color.abc_hint_foreground_material_light;
    public static final int materialGrey800 = com.fendaria.clarity.mobile.R.color.material_grey_800;
    public static final int primaryTextDisabledMaterialLight = com.fendaria.clarity.mobile.R.color.primary_text_disabled_material_light;
    public static final int progressRingYellow = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_yellow;
    public static final int materialGrey100 = com.fendaria.clarity.mobile.R.color.material_grey_100;
    public static final int tooltipBackgroundLight = com.fendaria.clarity.mobile.R.color.tooltip_background_light;
    public static final int switchThumbNormalMaterialLight = com.fendaria.clarity.mobile.R.color.switch_thumb_normal_material_light;
    public static final int primaryDarkMaterialLight = com.fendaria.clarity.mobile.R.color.primary_dark_material_light;
    public static final int secondaryTextDisabledMaterialDark = com.fendaria.clarity.mobile.R.color.secondary_text_disabled_material_dark;
    public static final int abcBtnColoredBorderlessTextMaterial = com.fendaria.clarity.mobile.R.color.abc_btn_colored_borderless_text_material;
    public static final int dimForegroundDisabledMaterialLight = com.fendaria.clarity.mobile.R.color.dim_foreground_disabled_material_light;
    public static final int backgroundFloatingMaterialLight = com.fendaria.clarity.mobile.R.color.background_floating_material_light;
    public static final int backgroundMaterialLight = com.fendaria.clarity.mobile.R.color.background_material_light;
    public static final int foregroundMaterialLight = com.fendaria.clarity.mobile.R.color.foreground_material_light;
    /**
     * This one and abc_tint_spinner keep snake-case names unlike their neighbors, so callers must
     * spell them exactly as declared.
     */
    public static final int primary_material_dark = com.fendaria.clarity.mobile.R.color.primary_material_dark;
    public static final int brightForegroundInverseMaterialLight = com.fendaria.clarity.mobile.R.color.bright_foreground_inverse_material_light;
    public static final int abcSearchUrlText = com.fendaria.clarity.mobile.R.color.abc_search_url_text;
    public static final int primaryTextDefaultMaterialDark = com.fendaria.clarity.mobile.R.color.primary_text_default_material_dark;
    public static final int graphContainerBlack = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_black;
    public static final int primaryDarkMaterialDark = com.fendaria.clarity.mobile.R.color.primary_dark_material_dark;
    public static final int materialGrey300 = com.fendaria.clarity.mobile.R.color.material_grey_300;
    public static final int abcTintSeekThumb = com.fendaria.clarity.mobile.R.color.abc_tint_seek_thumb;
    public static final int materialGrey50 = com.fendaria.clarity.mobile.R.color.material_grey_50;
    public static final int graphContainerBaseSwimLaneBarColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_base_swim_lane_bar_color;
    public static final int abcTintEdittext = com.fendaria.clarity.mobile.R.color.abc_tint_edittext;
    public static final int graphContainerRectFillColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_rect_fill_color;
    public static final int graphContainerBarChartLineColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_bar_chart_line_color;
    public static final int graphContainerTimeInRangeInnerShadowColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_inner_shadow_color;
    public static final int progressRingCenterTextColor = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_center_text_color;
    public static final int highlightedTextMaterialDark = com.fendaria.clarity.mobile.R.color.highlighted_text_material_dark;
    public static final int brightForegroundDisabledMaterialDark = com.fendaria.clarity.mobile.R.color.bright_foreground_disabled_material_dark;
    public static final int timelineTickMarkLabelColor = com.fendaria.clarity.mobile.R.color.fendaria_timeline_tick_mark_label_color;
    public static final int materialGrey850 = com.fendaria.clarity.mobile.R.color.material_grey_850;
    public static final int primaryMaterialLight = com.fendaria.clarity.mobile.R.color.primary_material_light;
    public static final int buttonMaterialDark = com.fendaria.clarity.mobile.R.color.button_material_dark;
    public static final int primaryTextDisabledMaterialDark = com.fendaria.clarity.mobile.R.color.primary_text_disabled_material_dark;
    public static final int abcBackgroundCacheHintSelectorMaterialDark = com.fendaria.clarity.mobile.R.color.abc_background_cache_hint_selector_material_dark;
    public static final int materialBlueGrey950 = com.fendaria.clarity.mobile.R.color.material_blue_grey_950;
    public static final int graphContainerTimeInRangeFillColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_fill_color;
    public static final int abcPrimaryTextDisableOnlyMaterialDark = com.fendaria.clarity.mobile.R.color.abc_primary_text_disable_only_material_dark;
    public static final int progressRingGreen = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_green;
    public static final int progressRingBottomTextColor = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_bottom_text_color;
    public static final int graphContainerSwimLaneContainerMaskColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_swim_lane_container_mask_color;
    public static final int secondaryTextDefaultMaterialLight = com.fendaria.clarity.mobile.R.color.secondary_text_default_material_light;
    public static final int graphContainerTimeInRangeBgColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_bg_color;
    public static final int materialDeepTeal200 = com.fendaria.clarity.mobile.R.color.material_deep_teal_200;
    public static final int abcTintSwitchTrack = com.fendaria.clarity.mobile.R.color.abc_tint_switch_track;
    public static final int graphContainerDefaultPathColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_default_path_color;
    public static final int graphContainerTimeInRangeLabelBarColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_label_bar_color;
    public static final int graphContainerTimeInRangeThresholdColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_threshold_color;
    public static final int graphContainerTimeInRangeLabelIndexColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_label_index_color;
    public static final int abcColorHighlightMaterial = com.fendaria.clarity.mobile.R.color.abc_color_highlight_material;
    public static final int primaryTextDefaultMaterialLight = com.fendaria.clarity.mobile.R.color.primary_text_default_material_light;
    public static final int abcBackgroundCacheHintSelectorMaterialLight = com.fendaria.clarity.mobile.R.color.abc_background_cache_hint_selector_material_light;
    public static final int graphContainerOrionGray = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_orion_gray;
    public static final int progressRingBlue = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_blue;
    public static final int timelineTickMarkColor = com.fendaria.clarity.mobile.R.color.fendaria_timeline_tick_mark_color;
    public static final int graphContainerTopLabelColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_top_label_color;
    public static final int materialGrey600 = com.fendaria.clarity.mobile.R.color.material_grey_600;
    public static final int abc_tint_spinner = com.fendaria.clarity.mobile.R.color.abc_tint_spinner;
    public static final int graphContainerRed = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_red;
    public static final int progressRingBackgroundColor = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_background_color;
    public static final int graphContainerBaseSwimLaneRectColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_base_swim_lane_rect_color;
    public static final int graphContainerBarChartTextColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_bar_chart_text_color;
    public static final int graphContainerTimelineMaskColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_timeline_mask_color;
    public static final int secondaryTextDefaultMaterialDark = com.fendaria.clarity.mobile.R.color.secondary_text_default_material_dark;
    public static final int graphContainerLineColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_line_color;
    public static final int switchThumbMaterialLight = com.fendaria.clarity.mobile.R.color.switch_thumb_material_light;
    public static final int abcPrimaryTextMaterialDark = com.fendaria.clarity.mobile.R.color.abc_primary_text_material_dark;
    public static final int progressRingTopTextColor = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_top_text_color;
    public static final int brightForegroundDisabledMaterialLight = com.fendaria.clarity.mobile.R.color.bright_foreground_disabled_material_light;
    public static final int graphContainerTimeInRangeSelectedOuterShadowColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_selected_outer_shadow_color;
    public static final int graphContainerSelectedFillColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_selected_fill_color;
    public static final int graphContainerTimeInRangeLabelsColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_time_in_range_labels_color;
    public static final int graphContainerBarChartRectStrokeColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_bar_chart_rect_stroke_color;
    public static final int abcInputMethodNavigationGuard = com.fendaria.clarity.mobile.R.color.abc_input_method_navigation_guard;
    public static final int graphContainerBarChartRectFillColor = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_bar_chart_rect_fill_color;
    public static final int abcTintBtnCheckable = com.fendaria.clarity.mobile.R.color.abc_tint_btn_checkable;
    public static final int abcTintDefault = com.fendaria.clarity.mobile.R.color.abc_tint_default;
    public static final int progressRingForegroundColor = com.fendaria.clarity.mobile.R.color.fendaria_progress_ring_foreground_color;
    public static final int timelineAxisLineColor = com.fendaria.clarity.mobile.R.color.fendaria_timeline_axis_line_color;
    public static final int abcSearchUrlTextPressed = com.fendaria.clarity.mobile.R.color.abc_search_url_text_pressed;
    public static final int abcBtnColoredTextMaterial = com.fendaria.clarity.mobile.R.color.abc_btn_colored_text_material;
    public static final int abcSecondaryTextMaterialDark = com.fendaria.clarity.mobile.R.color.abc_secondary_text_material_dark;
    public static final int abcPrimaryTextMaterialLight = com.fendaria.clarity.mobile.R.color.abc_primary_text_material_light;
    /**
     * Last constant; the class has no instance state, only these identifiers and the static
     * routine below.
     */
    public static final int graphContainerBlue = com.fendaria.clarity.mobile.R.color.fendaria_graph_container_blue;

    /**
     * Private so the class is never instantiated; everything here is reached statically.
     */
    private ChartColors() {
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, without wrapping or declaring it:
     * the unchecked cast to T is erased at runtime, and the RuntimeException return type exists
     * only so callers can write throw rethrow(x) and satisfy the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Drains the channel and returns its last element, or null when it is empty.
    public static Object collectFlow(int selector, Object... args) {
        try {
            // The selector is reduced modulo a value mixed from KeyState.key(), so which selectors
            // reach case 2 depends on that key; any other remainder returns null without touching
            // args.
            switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
                case 2:
                    {
                        // args[0] must be the channel and args[1] the caller's continuation; a
                        // missing or differently typed argument fails with
                        // ArrayIndexOutOfBoundsException or ClassCastException, which the outer
                        // catch rethrows as is.
                        PollableQueue channel = (PollableQueue) args[0];
                        Dispatchable124 completion = (Dispatchable124) args[1];
                        ComponentState frame;
                        // The reuse block picks the frame: a ComponentState passed in with its
                        // sign bit set is a frame being resumed, so it is kept and the bit
                        // cleared, for example flags 0x80000002 becomes 2, which then selects the
                        // loop resume step below; anything else is wrapped in a fresh
                        // ComponentState.
                        reuse: {
                            if (completion instanceof ComponentState) {
                                frame = (ComponentState) completion;
                                int flags = frame.flags;
                                // A plain completion, or a ComponentState whose flags lack the
                                // sign bit, is never reused and gets a new frame instead.
                                if (IntOps.and(flags, Integer.MIN_VALUE) != 0) {
                                    frame.flags = flags - Integer.MIN_VALUE;
                                    break reuse;
                                }
                            }
                            frame = new ComponentState(completion);
                        }
                        // result is the value delivered to the frame; each step passes it through
                        // PairResolver.throwIfFailure before treating it as a Boolean.
                        Object result = frame.state;
                        Rr suspended = Rr.k;
                        // label is the step saved in the frame: 0 starts iteration, 1 resumes
                        // after the first has-next call, 2 resumes inside the loop; any other
                        // value reaches the throw below.
                        int label = frame.flags;
                        Object last = null;
                        Throwable cause;
                        // Labeled blocks replace gotos: break iterate enters the loop with a first
                        // element in hand, break finish ends normally with last, and break fail
                        // jumps to the failure path with failure set.
                        finish: {
                            Throwable failure;
                            fail: {
                                // These locals are assigned on every path into the iterate block,
                                // either from the frame on resumption or on a fresh start, which
                                // is why the loop below can use them.
                                AsyncIterator iterator;
                                PollableQueue sourceChannel;
                                PollableQueue keyChannel;
                                iterate: {
                                    if (label != 0) {
                                        if (label != 1) {
                                            // Resuming inside the loop restores every local from
                                            // the frame, including the element read before
                                            // suspending, so last is not lost across the
                                            // suspension.
                                            if (label == 2) {
                                                last = frame.first;
                                                iterator = (AsyncIterator) frame.owner;
                                                sourceChannel = (PollableQueue) frame.source;
                                                cause = (Throwable) frame.params;
                                                channel = (PollableQueue) frame.index;
                                                keyChannel = (PollableQueue) frame.key;
                                                try {
                                                    PairResolver.throwIfFailure(result);
                                                    // True means another element exists: it is fetched
                                                    // and the loop continues; false ends with the
                                                    // element saved before suspending as the answer.
                                                    if ((Boolean) result) {
                                                        last = iterator.next();
                                                        break iterate;
                                                    }
                                                    break finish;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break fail;
                                                }
                                            }
                                            // Unknown resume state.
                                            int seed = ConfidenceDecoder.nextSeed();
                                            short offset = (short) (~17862 & seed | ~seed & 0x45c6);
                                            short shift = (short) (ConfidenceDecoder.nextSeed() ^ 0x5001);
                                            int[] codePoints = new int[""
                                                    .length()];
                                            CharCursor cursor = new CharCursor("");
                                            int count = 0;
                                            while (cursor.hasNext()) {
                                                int ch = cursor.nextChar();
                                                CodePointCategory category = CodePointCategory.of(ch);
                                                codePoints[count] = category.toCodePoint(offset + count + category.byteLength(ch) - shift);
                                                count++;
                                            }
                                            String message = new String(codePoints, 0, count);
                                            // Reaching here means the frame's flags held a value
                                            // other than 0, 1 or 2, so there is no step to resume;
                                            // no doi.ai call is made on this path.
                                            throw new IllegalStateException(message);
                                        }
                                        // Resuming after the first has-next call: locals are
                                        // restored from the frame and result, once checked, falls
                                        // through to the Boolean test shared with the fresh start.
                                        iterator = (AsyncIterator) frame.owner;
                                        sourceChannel = (PollableQueue) frame.source;
                                        cause = (Throwable) frame.params;
                                        channel = (PollableQueue) frame.index;
                                        keyChannel = (PollableQueue) frame.key;
                                        try {
                                            PairResolver.throwIfFailure(result);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break fail;
                                        }
                                    } else {
                                        // On a fresh start a failure already in result is thrown
                                        // here, outside the try, so it skips the doi.ai call and
                                        // leaves through the outer catch.
                                        PairResolver.throwIfFailure(result);
                                        try {
                                            iterator = (AsyncIterator) channel.dispatch(262703);
                                            // All five slots are filled before the has-next call
                                            // so that a resumption at step 1 can restore them;
                                            // params is null because no failure has occurred yet.
                                            frame.key = channel;
                                            frame.index = channel;
                                            frame.params = null;
                                            frame.source = channel;
                                            frame.owner = iterator;
                                            // Step 1 is recorded before the call, because if it
                                            // does not finish the caller later resumes this method
                                            // with the same frame and the saved flags decide where
                                            // it continues.
                                            frame.flags = 1;
                                            result = iterator.dispatch(12372, frame);
                                            // A result identical to the Rr.k object means the
                                            // iterator call has not finished; that object is
                                            // returned unchanged and nothing is cleaned up yet.
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            keyChannel = channel;
                                            cause = null;
                                            sourceChannel = keyChannel;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break fail;
                                        }
                                    }
                                    try {
                                        // Shared test for steps 0 and 1: true reads the first
                                        // element and enters the loop; false falls to the
                                        // empty-source return below.
                                        if ((Boolean) result) {
                                            last = iterator.next();
                                            break iterate;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break fail;
                                    }
                                    // Empty source: the first has-next answer was false, so last
                                    // is still null and that is returned after doi.ai runs with
                                    // the channel and cause.
                                    doi.ai(channel, cause);
                                    return last;
                                }
                                // The loop ends only by break finish, a suspending return, or an
                                // exception caught into failure.
                                try {
                                    // Each pass re-saves all locals with step 2 and the current
                                    // last element before asking for the next one. Example with
                                    // elements A and B and no suspension: the start reads A, this
                                    // loop reads B, the third answer is false, so finish is taken
                                    // and B is returned.
                                    while (true) {
                                        frame.key = keyChannel;
                                        frame.index = channel;
                                        frame.params = cause;
                                        frame.source = sourceChannel;
                                        frame.owner = iterator;
                                        frame.first = last;
                                        frame.flags = 2;
                                        Object hasNext = iterator.dispatch(138993, frame);
                                        if (hasNext == suspended) {
                                            return suspended;
                                        }
                                        // The answer must be a Boolean; anything else fails with
                                        // ClassCastException inside the try and takes the failure
                                        // path.
                                        if (!(Boolean) hasNext) {
                                            break finish;
                                        }
                                        // Overwrites last each time, so only the final element
                                        // survives; earlier elements are dropped, not collected.
                                        last = iterator.next();
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                }
                            }
                            // The failure is rethrown only after doi.ai has received the channel
                            // and that same failure, because the finally runs before the exception
                            // leaves.
                            try {
                                throw failure;
                            } finally {
                                doi.ai(channel, failure);
                            }
                        }
                        // Normal end: doi.ai gets the cause carried in the frame, then the last
                        // element read is returned.
                        doi.ai(channel, cause);
                        return last;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every throwable from the body, including the one rethrown from the failure path,
            // leaves unchanged through rethrow rather than being wrapped.
            throw rethrow(thrown);
        }
    }

}
