/*
 * Holds a glucose reading as one base number plus the unit it is shown and edited in, so one
 * quantity can be read as mmol/L or mg/dL. The constructors and valueAs either convert an input to
 * the base or relabel an existing base. The value, mmolValue and mgdlValue getters derive their
 * numbers from the base on every read. Arithmetic works on bases and returns a result in the left
 * operand's unit, while jsonValue and the localized getters turn the base into an integer or
 * display text.
 */
package com.fendaria.clarity.mobile.services.models

import android.content.Context
import android.content.res.Resources
import com.fendaria.clarity.mobile.R
import com.google.gson.annotations.JsonAdapter
import kotlin.math.roundToInt
import app.core.GlucoseUnit
import app.core.GlucoseValueCodec
import app.core.KeepMarker4

/**
 * Gson reads and writes this type through GlucoseValueCodec rather than through its fields.
 */
@JsonAdapter(GlucoseValueCodec::class)
@KeepMarker4
data class GlucoseValue(
    @KeepMarker4 private var base: Double,
    @KeepMarker4 val glucoseUnit: GlucoseUnit
) {

    @KeepMarker4
    constructor(mmolValue: Double) : this(
        base = GlucoseUnit.MMOL_L.toBase(mmolValue),
        glucoseUnit = GlucoseUnit.MMOL_L
    )

    @KeepMarker4
    constructor(mgdlValue: Int) : this(
        base = mgdlValue.toDouble(),
        glucoseUnit = GlucoseUnit.MG_DL
    )

    /**
     * Copies the base unchanged and only relabels the unit, so mgdlValue stays the same while
     * value is re-expressed in the new unit.
     */
    @KeepMarker4
    constructor(glucoseValue: GlucoseValue, glucoseUnit: GlucoseUnit) : this(glucoseValue.base, glucoseUnit)

    /**
     * Compares bases, so readings in different units are ordered by the quantity itself; the unit
     * is ignored here but not in equals.
     */
    @KeepMarker4
    operator fun compareTo(other: GlucoseValue) = base.compareTo(other.base)

    @KeepMarker4
    operator fun div(other: Double): GlucoseValue = div(
        when (glucoseUnit) {
            GlucoseUnit.MMOL_L -> GlucoseValue(other)
            GlucoseUnit.MG_DL -> GlucoseValue(other, glucoseUnit)
        }
    )

    @KeepMarker4
    operator fun div(other: Int): GlucoseValue = div(other.toDouble())

    @KeepMarker4
    operator fun div(other: GlucoseValue) = GlucoseValue(base / other.base, glucoseUnit)

    // mmol/L values are rounded to one decimal and converted to mg/dL before serialization
    @KeepMarker4
    val jsonValue: Int
        get() = when (glucoseUnit) {
            GlucoseUnit.MG_DL -> mgdlValue.roundToInt()
            // The inner value lands in the MG_DL branch, so the result is its base rounded to Int;
            // for example, 5.56 mmol/L becomes 55.6, which rounds to 56, and 5.6 mmol/L is what
            // gets converted.
            GlucoseUnit.MMOL_L -> GlucoseValue(GlucoseValue((mmolValue * 10).roundToInt() / 10.0), GlucoseUnit.MG_DL).jsonValue
        }

    @KeepMarker4
    val localizedValue: String
        get() = glucoseUnit.format(value)

    // The base value is kept in mg/dL
    @KeepMarker4
    val mgdlValue: Double
        get() = base

    @KeepMarker4
    val mmolValue: Double
        get() = GlucoseUnit.MMOL_L.fromBase(base)

    // Value expressed in this instance's own unit
    @KeepMarker4
    var value: Double
        get() = glucoseUnit.fromBase(base)
        set(newValue) {
            // Converts the new number from this instance's unit back to the base, so the unit
            // itself never changes.
            base = glucoseUnit.toBase(newValue)
        }

    @KeepMarker4
    override fun equals(other: Any?) = this === other || (other is GlucoseValue && compareTo(other) == 0 && glucoseUnit == other.glucoseUnit)

    @KeepMarker4
    override fun hashCode(): Int = base.hashCode() * 31 + glucoseUnit.hashCode()

    /**
     * Joins the number and symbol with a plain space instead of using the format resource.
     */
    @KeepMarker4
    fun localizedValueAndSymbol(context: Context?) = "$localizedValue ${glucoseUnit.symbol(context)}"

    /**
     * Yields null when resources is null; otherwise fills generic_glucoseFormat with the number
     * and unit symbol.
     */
    @KeepMarker4
    fun localizedValueAndSymbol(resources: Resources?) = resources?.getString(R.string.generic_glucoseFormat, localizedValue, glucoseUnit.symbol(resources))

    @KeepMarker4
    operator fun minus(other: Double): GlucoseValue = minus(
        when (glucoseUnit) {
            GlucoseUnit.MMOL_L -> GlucoseValue(other)
            GlucoseUnit.MG_DL -> GlucoseValue(other, glucoseUnit)
        }
    )

    @KeepMarker4
    operator fun minus(other: Int): GlucoseValue = minus(other.toDouble())

    @KeepMarker4
    operator fun minus(other: GlucoseValue) = GlucoseValue(base - other.base, glucoseUnit)

    /**
     * A Double operand is read in this instance's unit: for MMOL_L it goes through the mmol
     * constructor and is converted to the base, and for MG_DL it is taken as the base directly.
     */
    @KeepMarker4
    operator fun plus(other: Double): GlucoseValue = plus(
        when (glucoseUnit) {
            GlucoseUnit.MMOL_L -> GlucoseValue(other)
            GlucoseUnit.MG_DL -> GlucoseValue(other, glucoseUnit)
        }
    )

    @KeepMarker4
    operator fun plus(other: Int): GlucoseValue = plus(other.toDouble())

    /**
     * Only the right operand's base counts and its unit is ignored, and the sum keeps this
     * instance's unit.
     */
    @KeepMarker4
    operator fun plus(other: GlucoseValue) = GlucoseValue(base + other.base, glucoseUnit)

    /**
     * The Double is wrapped by unit in the same way as in plus before its base multiplies this
     * base.
     */
    @KeepMarker4
    operator fun times(other: Double): GlucoseValue = times(
        when (glucoseUnit) {
            GlucoseUnit.MMOL_L -> GlucoseValue(other)
            GlucoseUnit.MG_DL -> GlucoseValue(other, glucoseUnit)
        }
    )

    @KeepMarker4
    operator fun times(other: Int): GlucoseValue = times(other.toDouble())

    @KeepMarker4
    operator fun times(other: GlucoseValue) = GlucoseValue(base * other.base, glucoseUnit)

    /**
     * Returns the same quantity in another unit and leaves this instance unchanged.
     */
    @KeepMarker4
    fun valueAs(glucoseUnit: GlucoseUnit) = GlucoseValue(this, glucoseUnit)
}
