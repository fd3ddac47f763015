/*
 * A card view that binds to a BestDayCard3 model and shows the model's LiveData through header,
 * value and data/no-data views. Each override sends a fixed code to one handler. The matching
 * cases call the base class first and then either store the model or register a ChevronBinder
 * observer. Unmatched remainders go to the base dispatch. Binding must come before observer
 * registration, because registration reads the lateinit model, which throws
 * UninitializedPropertyAccessException if it is unset.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fendaria.clarity.mobile.R

@KeepMarker4
open class ValueCardView(@KeepMarker4 context:Context) : BestDayCard(context) {
	lateinit var model : BestDayCard3

	@field:KeepMarker4
	@JvmField
	val cardIdValue : String

	/**
	 * Runs once per instance. String(codes, 0, count) keeps only the array entries the loop
	 * filled.
	 */
	init {
		val key = (DispatchSeed.value() xor 0x5191).toShort().toInt()
		val codes = IntArray("".length)
		val reader = CodePointReader("")
		var count = 0
		while (reader.hasNext()) {
			val point = reader.next()
			val codec = CharCodec.forCodePoint(point)
			val value = codec.toValue(point)
			val offset = PlusOp.apply(key, key)
			codes[count] = codec.fromValue(value - ((offset and count) + (offset or count)))
			count = SumOp.apply(count, 1)
		}
		cardIdValue = String(codes, 0, count)
	}

	private fun handle(code:Int, vararg args:Any?):Any? {
		// Only the card id case sets result, so the binding and observer cases return null.
		var result : String? = null
		// Unmatched codes are passed to super.dispatch already reduced, not as the raw code.
		val reduced = code % (0x4f9f5f50 xor DispatchSeed.value())
		when (reduced) {
			4 -> {
				val viewModel = args[0] as ScreenViewModel
				val settings = args[1] as MobileSettingsViewModel
				super.onBindToModel(viewModel, settings)
				// If the view model is not a BestDayCard3, this cast throws ClassCastException
				// after super has already bound it.
				model = viewModel as BestDayCard3
			}
			5 -> {
				val viewModel = args[0] as ScreenViewModel
				val owner = args[1] as LifecycleOwner
				super.registerObservers(viewModel, owner)
				// The views are looked up only after the base registration. They are handed to a
				// ChevronBinder that observes the model's LiveData under owner, so the observer
				// follows that owner's lifecycle.
				val headerView = findViewById<TextView>(R.id.text_view_header)
				val valueUnitTextView = findViewById<TextView>(R.id.text_view_value_and_unit)
				val dataLayout = findViewById<ViewGroup>(R.id.data_layout)
				val noDataLayout = findViewById<ViewGroup>(R.id.no_data_layout)
				(model.dispatch(376029) as MutableLiveData<*>).observe(owner, ChevronBinder(this, headerView, valueUnitTextView, dataLayout, noDataLayout))
			}
			1903 -> result = cardIdValue
			2719 -> onBindToModel(args[0] as ScreenViewModel, args[1] as MobileSettingsViewModel)
			3109 -> registerObservers(args[0] as ScreenViewModel, args[1] as LifecycleOwner)
			else -> return super.dispatch(reduced, *args)
		}
		return result
	}

	override fun dispatch(code:Int, vararg args:Any?):Any? = handle(code, *args)

	@KeepMarker4
	override val cardId: String get() = handle(51784) as String

	override fun onBindToModel(@KeepMarker4 viewModel:ScreenViewModel, @KeepMarker4 settings:MobileSettingsViewModel) {
		handle(211039, viewModel, settings)
	}

	public override fun onBindToModel(view:BaseView, settings:MobileSettingsViewModel) {
		handle(44926, view, settings)
	}

	public override fun registerObservers(@KeepMarker4 viewModel:ScreenViewModel, @KeepMarker4 owner:LifecycleOwner) {
		handle(268595, viewModel, owner)
	}

	public override fun registerObservers(view:BaseView, owner:LifecycleOwner) {
		handle(202633, view, owner)
	}

	companion object {
		@field:KeepMarker4
		@JvmField
		val TAG : String

		/**
		 * Computed once when the class loads, using the same decoding pattern as cardIdValue but
		 * with a key taken from PrimarySeed.
		 */
		init {
			val key = XorOp.apply(PrimarySeed.value(), -17336).toShort().toInt()
			val codes = IntArray("".length)
			val reader = CodePointReader("")
			var count = 0
			while (reader.hasNext()) {
				val point = reader.next()
				val codec = CharCodec.forCodePoint(point)
				val value = codec.toValue(point)
				val offset = PlusOp.apply(key, key) + key
				codes[count] = codec.fromValue(SumOp.apply((offset and count) + (offset or count), value))
				count++
			}
			TAG = String(codes, 0, count)
		}
	}
}
