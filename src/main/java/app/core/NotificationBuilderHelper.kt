/*
 * Builds notification RemoteViews carrying action buttons on platform versions below API 24, and
 * sets DecoratedCustomViewStyle on 24 and later. The cases keyed 16, 17 and 18 take the big,
 * normal or heads-up view from builder and pass it back through buildRemoteViews with another
 * code. The big and heads-up views ask for actions to be shown; the normal view does not. The
 * layout case inflates a template through dispatch, fills its actions container, hides the
 * container and its divider when no action is added, and then hands the template and content view
 * to dispatch. The companion holds unrelated lookups: finding the first instance of a class in a
 * sequence, and reading a length-prefixed block of bytes through a Schema.
 */
package app.core

import android.app.Notification
import android.graphics.Bitmap
import android.os.Build
import android.widget.RemoteViews

@KeepMarker4
open class NotificationBuilderHelper : NotificationStyle() {

  private fun buildRemoteViews(i: Int, vararg os: Any?): Any? {
      var views: RemoteViews? = null
      val key = i % (0x4f9f5f50 xor KeySeed.current())
      when (key) {
      4 -> {
          val contentView: RemoteViews = os[0] as RemoteViews
          val showActions: Boolean = os[1] as Boolean
          val layout = NotificationLayouts.customBigLayout
          // actionsShown becomes false only when no action is added; visibility 0 shows the
          // container and 8 removes it from layout.
          var actionsShown = true
          var visibility = 0
          val remoteView = dispatch(176514, true, layout, false) as RemoteViews
          views = remoteView
          remoteView.removeAllViews(NotificationIds.actions)
          // With showActions false, actions is null, count is 0 and the container is hidden; with
          // five actions, count is capped at 3 by MAX_ACTIONS.
          val actions = if (showActions) builder.actions else null
          val count = if (actions != null) minOf(actions.size, MAX_ACTIONS) else 0
          if (actions != null && count > 0) {
              var index = 0
              while (index < count) {
                  val action = actions[index]
                  // An action without a PendingIntent gets the tombstone layout and no click
                  // handler, so it is shown but cannot be tapped.
                  val withoutIntent = action.actionIntent == null
                  val button = RemoteViews(builder.context.packageName,
                      if (withoutIntent) NotificationLayouts.tombstoneLayout else NotificationLayouts.actionLayout)
                  val icon = action.icon
                  val color = builder.context.resources.getColor(NotificationColors.actionColorFilter)
                  // The button bitmap comes from dispatch, which receives the action icon and the
                  // action color filter.
                  button.setImageViewBitmap(NotificationIds.actionImage, dispatch(80592, icon, color) as Bitmap)
                  button.setTextViewText(NotificationIds.actionText, action.title)
                  if (!withoutIntent) {
                      button.setOnClickPendingIntent(NotificationIds.actionContainer, action.actionIntent)
                  }
                  // RemoteViews.setContentDescription exists only from API 15, so older versions
                  // skip it.
                  if (Build.VERSION.SDK_INT >= 15) {
                      button.setContentDescription(NotificationIds.actionContainer, action.title)
                  }
                  remoteView.addView(NotificationIds.actions, button)
                  index = ArithmeticKt.add(index, 1)
              }
          } else {
              actionsShown = false
          }
          if (!actionsShown) {
              visibility = 8
          }
          remoteView.setViewVisibility(NotificationIds.actions, visibility)
          remoteView.setViewVisibility(NotificationIds.actionsDivider, visibility)
          // Runs only after the actions are in place, so the combined view already holds the
          // buttons.
          dispatch(161168, remoteView, contentView)
      }
      11 -> {
          val ok: Invokable4 = os[0] as Invokable4
          if (Build.VERSION.SDK_INT >= 24) {
              (ok.dispatch(48624) as Notification.Builder).setStyle(Notification.DecoratedCustomViewStyle())
          }
      }
      16 -> {
          if (Build.VERSION.SDK_INT < 24) {
              // Prefers bigContentView and falls back to contentView; if both are null, views
              // stays null and null is returned.
              val remoteView: RemoteViews? = builder.bigContentView ?: builder.contentView
              if (remoteView != null) {
                  views = buildRemoteViews(111277, remoteView, true) as RemoteViews
              }
          }
      }
      17 -> {
          if (Build.VERSION.SDK_INT < 24) {
              val remoteView: RemoteViews? = builder.contentView
              if (remoteView != null) {
                  views = buildRemoteViews(111277, remoteView, false) as RemoteViews
              }
          }
      }
      18 -> {
          if (Build.VERSION.SDK_INT < 24) {
              val headsUp: RemoteViews? = builder.headsUpContentView
              val remoteView: RemoteViews? = headsUp ?: builder.contentView
              // Builds only when headsUpContentView is set, and in that case remoteView is that
              // same view.
              if (headsUp != null) {
                  views = buildRemoteViews(111277, remoteView, true) as RemoteViews
              }
          }
      }
      else -> return super.dispatch(key, *os)
      }
      // Case 11, and the cases skipped on API 24 and later, return null here.
      return views
  }

  override fun dispatch(i: Int, vararg os: Any?): Any? = buildRemoteViews(i, *os)

  companion object {
      // Caps how many action buttons the template receives.
      private const val MAX_ACTIONS: Int = 3

      @JvmStatic
      fun lookupService(i: Int, vararg os: Any?): Any? {
          val intermediate: Any?
          when (i % (0x4f9f5f50 xor KeySeed.current())) {
          2 -> {
              val list: ItemSequence<*> = os[0] as ItemSequence<*>
              val clazz: Class<*> = os[1] as Class<*>
              // Takes the first element that is an instance of clazz; when none matches, a
              // MissingElementException is thrown instead of returning null.
              intermediate = CastHelper.findFirst(list, InstanceOfPredicate(clazz))
              if (intermediate == null) {
                  val seed = OffsetSeed.current()
                  throw MissingElementException(PairCipher.decode("",
                      ((21781.inv() and seed) or (seed.inv() and 0x5515)).toShort(),
                      KeyMix.mix(OffsetSeed.current(), 2617).toShort()))
              }
          }
          3 -> {
              val schema = os[0] as Schema
              val bs: ByteArray = os[1] as ByteArray
              val intValue = os[2] as Int
              val limit = os[3] as Int
              val cb: RangeValue = os[4] as RangeValue
              // time starts one past the length byte; for example, intValue 4 with bs[4] = 10
              // gives time 5, and end becomes 15.
              var time = ArithmeticKt.add(intValue, 1)
              var prev = bs[intValue].toInt()
              // A negative first byte means the length continues in the following bytes.
              if (prev < 0) {
                  time = TaskRunner5.runStatic(356844, prev, bs, time, cb) as Int
                  prev = cb.index
              }
              // Rejects a negative length or one longer than the bytes left before limit: with
              // limit 12 and time 5, a length of 10 exceeds 7 and throws.
              if (prev < 0 || prev > limit - time) {
                  throw ErrorFactory.create(356843) as MalformedInputError
              }
              // A fresh object from schema is filled from bytes time to end, passed to a further
              // schema call and stored in cb.value; end is returned so the caller resumes after
              // the block.
              val o = schema.dispatch(116549)
              val end = prev + time
              schema.dispatch(291847, o, bs, time, end, cb)
              schema.dispatch(188484, o)
              cb.value = o
              intermediate = end
          }
          else -> return null
          }
          return intermediate
      }
  }
}
