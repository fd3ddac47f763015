/*
 * Builds a two-entry map from a SummaryResponse and a fetchJobs flag, with both keys produced at
 * runtime. weightedSpan works out a widget's share of the free space along one axis of its parent.
 * Each operation is reached only through its own dispatcher: invoke for the map, dispatchStatic
 * for the span.
 */
package app.core

import com.fendaria.clarity.mobile.summary.model.SummaryResponse

object SummaryPairBuilder {
    private fun buildSummaryPairs(
        summaryResponse: SummaryResponse,
        fetchJobs: Boolean,
    ): Any? {
        val responseKey = TextCipher.decode("", (MaskSource.value() xor 0x3eee).toShort())
        // Both slots are filled before MapFactory.create, and the array is spread into its
        // varargs.
        val pairs = arrayOfNulls<KeyValue>(2)
        pairs[0] = ValueHolder7.createPair(333821, responseKey, summaryResponse) as KeyValue
        val mask = KeyMix.mix(DispatchKey.value(), 17820).toShort().toInt()
        val offset = KeyFold.fold(DispatchKey.value(), 57).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val glyph = GlyphMap.of(codePoint)
            val decoded = glyph.decode(codePoint)
            val shifted = IntAdd.add(mask, index)
            // Each code point is moved by mask plus its position, minus offset.
            codePoints[index] = glyph.encode(shifted + decoded - offset)
            index++
        }
        pairs[1] = ValueHolder7.createPair(333821, String(codePoints, 0, index), fetchJobs) as KeyValue
        return MapFactory.create(*pairs)
    }

    private fun weightedSpan(
        widget: LayoutWidget,
        dimension: Int,
    ): Int {
        // Anchors are stored in pairs per dimension: dimension 0 uses indices 0 and 1, dimension 1
        // uses 2 and 3.
        val anchorIndex = (dimension * 2)
        val anchors = widget.anchors
        val startAnchor = anchors[anchorIndex]
        val endAnchor = anchors[IntSum.sum(anchorIndex, 1)]
        val parent = widget.parent
        val startTarget = startAnchor.target
        // The span is computed only when both anchors target the widget's own parent; otherwise it
        // is 0.
        if (startTarget == null || startTarget.owner !== parent) return 0
        val endTarget = endAnchor.target
        if (endTarget == null || endTarget.owner !== parent) return 0

        val parentSize = (parent.invoke(264821, dimension) as Int)
        // Any dimension other than 0 uses the vertical ratio.
        val ratio = if (dimension == 0) widget.horizontalRatio else widget.verticalRatio
        val ownSize = (widget.invoke(157385, dimension) as Int)
        // With parent size 100, anchor values 10 and 10, own size 20 and ratio 0.5, the result is
        // (100 − 10 − 10 − 20) × 0.5 = 30. toInt truncates toward zero.
        return ((parentSize - (startAnchor.invoke(379869) as Int) - (endAnchor.invoke(211041) as Int) - ownSize) * ratio).toInt()
    }

    @JvmStatic
    fun dispatchStatic(i: Int, vararg p0: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        4 -> weightedSpan(
            (p0[0] as LayoutWidget),
            (p0[1] as Int),
        )

        else -> null
    }

    fun invoke(i: Int, vararg p0: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        1 -> buildSummaryPairs(
            (p0[0] as SummaryResponse),
            (p0[1] as Boolean),
        )

        else -> null
    }
}
