/*
 * Manages a bound connection to a remote Messenger service: it queues requests, binds on demand,
 * sends each request as a Message and routes each reply back to its request by request code. Every
 * operation goes through dispatchEvent with an integer event code. Each branch either changes the
 * connection state, hands work to env.executor, or triggers another event. Callers only enqueue,
 * and the connector binds, drains the queue and unbinds by itself. connectionState,
 * pendingRequests and activeRequests are shared between the main thread and executor tasks, so
 * they are read and changed under this object's monitor.
 */
package app.core

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.SparseArray
import androidx.annotation.MainThread
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.TimeUnit
import javax.annotation.concurrent.GuardedBy

@Keep2
internal class ServiceConnector2(
  val env: ClientApi,
) : ServiceConnection {
  /**
   * Set as replyTo on every outgoing message, so replies from the service reach a handler on the
   * main looper.
   */
  val clientMessenger = Messenger(TracingHandler(Looper.getMainLooper(), ErrorHandler(this)))

  /**
   * One of IDLE, BT, OK, UNBINDING or UNBOUND. Binding starts only from IDLE, and once UNBINDING
   * or UNBOUND is reached no code here leads back.
   */
  @GuardedBy("this")
  @Keep2
  var connectionState: Int = IDLE

  /**
   * Assigned under the lock when the binder arrives, but read without the lock when a message is
   * sent; that send only runs after the state has become OK.
   */
  var remoteService: MessengerClient3? = null

  /**
   * Requests in arrival order that are waiting for a connection or for the drain loop.
   */
  @GuardedBy("this")
  @Keep2
  val pendingRequests: Queue<RequestState<*>> = ArrayDeque()

  /**
   * Sent requests awaiting a reply, keyed by requestCode; a second request with the same code
   * replaces the first.
   */
  @GuardedBy("this")
  @Keep2
  val activeRequests: SparseArray<RequestState<*>> = SparseArray()

  /**
   * The service connection callbacks run on the main thread and only forward to the event
   * dispatcher.
   */
  @MainThread
  @Keep2
  override fun onServiceConnected(
    name: ComponentName?,
    binder: IBinder?,
  ) {
    dispatchEvent(NC, name, binder)
  }

  @MainThread
  @Keep2
  override fun onServiceDisconnected(name: ComponentName?) {
    dispatchEvent(SD, name)
  }

  fun dispatch(
    event: Int,
    vararg args: Any?,
  ): Any? = dispatchEvent(event, *args)

  // Event codes are reduced by a runtime key before they are matched
  private fun dispatchEvent(
    event: Int,
    vararg args: Any?,
  ): Any? {
    // The incoming code is reduced by a runtime key before it is matched against the constants
    // below.
    when (event % (0x4f9f5f50 xor crl.Q())) {
      // Returns false only in UNBINDING or UNBOUND, and then the request is not queued. In IDLE
      // the first request triggers the bind, and in BT the connect path drains the queue later.
      ENQUEUE -> {
        val state = args[1 - 1] as RequestState<*>
        var accepted: Boolean
        synchronized(this) {
          accepted = true
          when (connectionState) {
            IDLE -> {
              pendingRequests.add(state)
              // This nested call runs while the monitor is still held, which works because
              // synchronized is reentrant.
              dispatchEvent(BIND)
            }
            BT -> pendingRequests.add(state)
            OK -> {
              pendingRequests.add(state)
              dispatchEvent(SCHEDULE)
            }
            UNBINDING, UNBOUND -> accepted = false
            else -> throw IllegalStateException(
              PvP.h("", (wqk.i() xor 0xffffaef8.toInt()).toShort()) + connectionState
            )
          }
        }
        return accepted
      }
      // The binder is handed to an executor task so the main thread does not set up the client.
      NC -> {
        args[1 - 1] /* name */ as ComponentName?
        val binder = args[2 - 1] as IBinder?
        env.executor.execute(BinderTask(this, binder))
      }
      SD -> {
        args[1 - 1] /* name */ as ComponentName?
        env.executor.execute(MessageSender(this))
      }
      // A null binder or a RemoteException while wrapping it fails everything with code 0.
      // Otherwise the state becomes OK before the drain is scheduled, so the drain loop's state
      // check passes.
      BE -> {
        val binder = args[1 - 1] as IBinder?
        synchronized(this) {
          if (binder == null) {
            val messageKey = Oak.Q(fM.P(), 31174).toShort()
            val messageSeed = fM.P()
            dispatchEvent(E, 0, fjk.G("", messageKey, (messageSeed xor 18149).toShort()))
            return null
          }
          try {
            remoteService = MessengerClient3(binder)
          } catch (e: RemoteException) {
            dispatchEvent(E, 0, e.message)
            return null
          }
          connectionState = OK
          dispatchEvent(SCHEDULE)
        }
      }
      // Takes one request at a time under the lock, registers it as active and arms its 30-second
      // timeout, then sends it after leaving the lock. The loop stops when the state leaves OK, or
      // when the queue is empty, in which case it checks whether to unbind.
      PR -> {
        while (true) {
          val state = synchronized(this) {
            if (connectionState != OK) return null

            if (pendingRequests.isEmpty()) {
              dispatchEvent(RC)
              return null
            }
            val state = pendingRequests.poll()
            activeRequests.put(state.requestCode, state)
            env.executor.schedule(SyncTask3(this, state), SERVICE_CALL_TIMEOUT_SEC, TimeUnit.SECONDS)
            state
          }
          dispatchEvent(PE, state)
        }
      }
      // The reply's arg1 is matched to a request code. A reply with no match, for example for a
      // request already failed by the error path, is dropped, and true is returned in both cases.
      RESPONSE -> {
        val message = args[1 - 1] as Message
        val requestCode = message.arg1
        val state = synchronized(this) {
          val found = activeRequests.get(requestCode)
          if (found != null) {
            activeRequests.remove(requestCode)
            dispatchEvent(RC)
          }
          found
        }
        // The request is completed outside the lock, after its entry has been removed.
        state?.invoke(153483, message.data)
        return true
      }
      SCHEDULE -> {
        env.executor.execute(QueueProcessor(this))
      }
      // Unbinds only when connected and nothing is queued or active. After that, ENQUEUE refuses
      // new requests.
      RC -> {
        synchronized(this) {
          if (connectionState == OK && pendingRequests.isEmpty() && activeRequests.size() == 0) {
            connectionState = UNBINDING
            ServiceConnector4.getInstance()

            env.context.unbindService(this)
          }
        }
      }
      // Builds the outgoing message with what set to resultCode, arg1 set to requestCode and
      // replyTo set to clientMessenger. Its bundle carries a boolean flag from the request, the
      // app's package name and the request's user state.
      PE -> {
        val state = args[1 - 1] as RequestState<*>
        val context = env.context
        val messenger = clientMessenger
        val message = Message.obtain()
        message.what = state.resultCode
        message.arg1 = state.requestCode
        message.replyTo = messenger
        val activityInfo = Bundle()
        val granted = state.invoke(188018) as Boolean
        // Decodes the key of the flag entry
        val grantedKeySeed = zll.O(fM.P(), 2398).toShort().toInt()
        val grantedKeyChars = IntArray("".length)
        val grantedKeyReader = CodePointReader("")
        // Counts the characters written so far; only that prefix of the array becomes the key.
        var grantedKeyLength = 0
        while (grantedKeyReader.gbk()) {
          val codePoint = grantedKeyReader.Cbk()
          val glyph = CharCodec.of(codePoint)
          val code = glyph.plP(codePoint)
          val offset = WNk.P(zg.Q(grantedKeySeed, grantedKeySeed), grantedKeySeed)
          grantedKeyChars[grantedKeyLength] = glyph.DlP(code - (offset + grantedKeyLength))
          grantedKeyLength++
        }
        activityInfo.putBoolean(String(grantedKeyChars, 0, grantedKeyLength), granted)
        val packageName = context.packageName
        // Decodes the key of the package entry
        val packageKeySeed = (cdl.i() xor 27386).toShort().toInt()
        val packageKeyMask = (cdl.i() xor 14261).toShort().toInt()
        val packageKeyChars = IntArray("".length)
        val packageKeyReader = CodePointReader("")
        var packageKeyLength = 0
        while (packageKeyReader.gbk()) {
          val codePoint = packageKeyReader.Cbk()
          val glyph = CharCodec.of(codePoint)
          val code = glyph.plP(codePoint)
          packageKeyChars[packageKeyLength] = glyph.DlP(zg.Q(zg.Q(packageKeySeed, packageKeyLength), code) - packageKeyMask)
          packageKeyLength++
        }
        activityInfo.putString(String(packageKeyChars, 0, packageKeyLength), packageName)
        val userState = state.userState
        activityInfo.putBundle(StringDecoder.decode("", (crl.Q() xor 0x23a9).toShort()), userState)
        message.data = activityInfo
        // A failed send becomes error code 2, which fails every queued and active request.
        try {
          remoteService!!.invoke(23023, message)
        } catch (e: RemoteException) {
          dispatchEvent(E, 2, e.message)
        }
      }
      // Requires IDLE and moves to BT before binding. If binding is refused, the error path runs
      // with code 0. Otherwise a bind timeout is armed with the same 30 seconds used per request.
      BIND -> {
        ListCallable.requireTrue(376028, connectionState == IDLE)
        connectionState = BT
        val intent = Intent(StringDecoder.decode("", Oak.Q(wqk.i(), -27843).toShort()))
        // Decodes the target package
        val targetSeed = (crl.Q() xor 6832).toShort().toInt()
        val targetChars = IntArray("".length)
        val targetReader = CodePointReader("")
        var targetLength = 0
        while (targetReader.gbk()) {
          val codePoint = targetReader.Cbk()
          val glyph = CharCodec.of(codePoint)
          val code = glyph.plP(codePoint)
          val offset = zg.Q(targetSeed, targetLength)
          targetChars[targetLength] = glyph.DlP(offset + code)
          targetLength++
        }
        intent.setPackage(String(targetChars, 0, targetLength))
        if (!(ServiceConnector4.getInstance().dispatch(38371, env.context, intent, this, 1) as Boolean)) {
          val firstSeed = cdl.i()
          val secondSeed = cdl.i()
          dispatchEvent(E, 0, dHi.A("", (firstSeed xor 20264).toShort(), (secondSeed xor 9120).toShort()))
        } else {
          env.executor.schedule(BindTimeoutTask(this), SERVICE_CALL_TIMEOUT_SEC, TimeUnit.SECONDS)
        }
      }
      // Expects an Int code and an optional message. From BT or OK it unbinds and fails every
      // pending and active request with one shared StatusException, then clears both collections.
      // From UNBINDING it only marks UNBOUND, and a repeated error in UNBOUND does nothing.
      E -> {
        synchronized(this) {
          when (connectionState) {
            IDLE -> throw IllegalStateException()
            BT, OK -> {
              connectionState = UNBOUND
              ServiceConnector4.getInstance()
              env.context.unbindService(this)
              val ex = StatusException(args[1 - 1] as Int, args[2 - 1] as String?)

              // Complete pending requests and clear the queue
              for (r in pendingRequests) {
                r.invoke(30697, ex)
              }
              pendingRequests.clear()

              // Complete active requests and clear the map
              for (i in 0 until activeRequests.size()) {
                activeRequests.valueAt(i).invoke(299287, ex)
              }
              activeRequests.clear()
            }
            UNBINDING -> connectionState = UNBOUND
            UNBOUND -> {}
            else -> throw IllegalStateException(
              NiP.L("", (cdl.i() xor 0x779a).toShort()) + connectionState
            )
          }
        }
      }
      else -> return null
    }
    return null
  }

  /**
   * The state codes and event codes overlap in value but are only ever compared within their own
   * group.
   */
  companion object {
    private const val IDLE = 0
    private const val BT = 1
    private const val OK = 2
    private const val UNBINDING = 3
    private const val UNBOUND = 4

    private const val ENQUEUE = 1
    private const val E = 2
    private const val BE = 3
    private const val PR = 4
    private const val RESPONSE = 5
    private const val SCHEDULE = 6
    private const val PE = 7
    private const val BIND = 8
    private const val RC = 9
    private const val AVERAGE = 12
    private const val NC = 2841
    private const val SD = 2842

    private const val SERVICE_CALL_TIMEOUT_SEC = 30L

    @JvmStatic
    fun dispatchStatic(
      event: Int,
      vararg args: Any?,
    ): Any? {
      when (event % (0x4f9f5f50 xor crl.Q())) {
        // Each element is cut to a long before it is summed. For example [1, 2.9, 4] becomes 1, 2
        // and 4, giving 7 / 3 ≈ 2.333. An empty input gives NaN, and the count check catches Int
        // overflow.
        AVERAGE -> {
          // Average of the long values of the given numbers
          val numbers = args[0] as Iterable<*>
          var sum = 0.0
          var count = 0
          for (number in numbers) {
            sum += (number as Number).toLong().toDouble()
            if (++count < 0) {
              CollectionErrors.throwCountOverflow()
            }
          }
          return if (count == 0) DoubleConstants.NAN else sum / count
        }
        else -> return null
      }
    }
  }
}
