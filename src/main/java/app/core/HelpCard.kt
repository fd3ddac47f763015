package app.core

import android.content.Context
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

/**
 * The base of the cards that offer help on their screen (their view models are help screens,
 * BaseHelpFragment, whose onHelp the cards' help listeners call): a [BasicCard] showing the layout
 * [layoutId]. Its subclasses use nothing beyond BasicCard's members.
 */
@KeepMarker4
abstract class HelpCard<T : BaseView>(layoutId: Int, context: Context) : BasicCard<T>(layoutId, context)
