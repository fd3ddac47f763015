package app.core

import android.app.SharedElementCallback

/** The framework's shared-element callback that an Activity's own callback is handed to. */
open class ActivityRecord : SharedElementCallback()
