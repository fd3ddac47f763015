package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * The list of an [AppDialog] (appcompat's AlertController.RecycleListView), inflated from the
 * controller's list layout.
 */
open class StyledListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs)
