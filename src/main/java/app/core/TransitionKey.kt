/*
 * Holds five transition strings with value equality, and picks the animation a host plays for its
 * pending transition. In factory, case 9 reads and consumes the host's pending animation id. It
 * then tries the host's callbacks, then the id as an Animation or Animator resource, then a style
 * id chosen by the transition code, and wraps the first hit in AnimationHolder. Case 10 builds a
 * new key whose fields come from a source key or from explicit arguments, chosen by a bitmask.
 * Instance dispatch exposes the fields, equals, hashCode and toString through integer codes. Every
 * switch selects its case by the remainder against a KeyState-derived divisor.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

@Keep2
class TransitionKey(
    @Keep2 @JvmField var enter: String = "",
    @Keep2 @JvmField var exit: String = "",
    @Keep2 @JvmField var popEnter: String = "",
    @Keep2 @JvmField var popExit: String = "",
    @Keep2 @JvmField var tag: String = ""
) {
    companion object {
        @JvmStatic
        fun factory(i: Int, vararg objects: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            9 -> {
                val context = objects[0] as Context

                val dispatcher = objects[1] as AbstractDispatcher9

                val host = objects[2] as ActivityHost

                val isEnter = objects[3] as Boolean

                val nextTransition: Int = host.nextTransition
                val nextAnim: Int = host.nextAnim
                // nextAnim is reset before any early return, so the pending id is used once even
                // when no animation results.
                host.nextAnim = 0

                // 清除容器视图上的 Tag
                val mFragmentView: View? = dispatcher.dispatch(306974, host.mContainerId) as View?
                if (mFragmentView?.getTag(ResourceIds19.visibleRemovingFragmentViewTag) != null) {
                    mFragmentView?.setTag(ResourceIds19.visibleRemovingFragmentViewTag, null)
                }
                val mContainer: ViewGroup? = host.mContainer
                // A container with its own LayoutTransition gets no animation, and this return
                // comes before either host callback is asked.
                if (mContainer != null && mContainer.layoutTransition != null) {
                    return null
                }
                // The host's Animation callback takes precedence over its Animator callback. Both
                // receive the same transition code, direction and resource id.
                val animation: Animation? = host.onCreateAnimation(nextTransition, isEnter, nextAnim)
                if (animation != null) {
                    return AnimationHolder(animation)
                }
                val animator: Animator? = host.onCreateAnimator(nextTransition, isEnter, nextAnim)
                if (animator != null) {
                    return AnimationHolder(animator)
                }

                // Resource loading is tried only for a nonzero id. An id of 0 goes straight to the
                // transition-code mapping.
                if (nextAnim != 0) {
                    val resName = context.resources.getResourceTypeName(nextAnim)
                    // The resource's type name is compared with a string built code point by code
                    // point through CharTransform, offset by three times typeKey plus the index.
                    val typeKey = (RandomSource3.nextInt() xor 0xffff8a13.toInt()).toShort()
                    val typeCodes = IntArray("".length)
                    val typeReader = CodePointReader("")
                    var typeIndex = 0
                    while (typeReader.hasNext()) {
                        val codePoint = typeReader.next()
                        val transform = CharTransform.of(codePoint)
                        typeCodes[typeIndex] =
                            transform.fromCode(typeKey + typeKey + typeKey + typeIndex + transform.toCode(codePoint))
                        typeIndex++
                    }
                    val animResource = String(typeCodes, 0, typeIndex)
                    // awarned records that loadAnimation ran and returned null, which suppresses
                    // the Animator attempt below.
                    var awarned = false
                    if (animResource == resName) {
                        try {
                            val loadAnimation = AnimationUtils.loadAnimation(context, nextAnim)
                            if (loadAnimation != null) {
                                return AnimationHolder(loadAnimation)
                            }
                            awarned = true
                        } catch (ia: Resources.NotFoundException) {
                            throw ia
                        } catch (secName: RuntimeException) {
                            // 继续尝试按 Animator 加载
                        }
                    }

                    if (!awarned) {
                        try {
                            val animator = AnimatorInflater.loadAnimator(context, nextAnim)
                            if (animator != null) {
                                return AnimationHolder(animator)
                            }
                        } catch (fqName: RuntimeException) {
                            // If Animator loading fails, the error is rethrown when the type name
                            // matched, because the Animation path has already run. Otherwise
                            // loading as an Animation is the last resort, and its own failures
                            // propagate.
                            if (animResource == resName) {
                                throw fqName
                            }
                            val animation = AnimationUtils.loadAnimation(context, nextAnim)
                            if (animation != null) {
                                return AnimationHolder(animation)
                            }
                        }
                    }
                }

                // When no resource produced a result, a zero transition code means no animation.
                if (nextTransition == 0) {
                    return null
                }
                // Only codes 4097, 4099 and 8194 map to style ids, chosen by isEnter. For example,
                // 8194 with isEnter false picks CLOSE_EXIT, while any other code gives -1 and a
                // null return.
                val styleRes = when (nextTransition) {
                    4097 -> if (isEnter) AttrIds19.OPEN_ENTER else AttrIds19.OPEN_EXIT
                    4099 -> if (isEnter) AttrIds19.FADE_ENTER else AttrIds19.FADE_EXIT
                    8194 -> if (isEnter) AttrIds19.CLOSE_ENTER else AttrIds19.CLOSE_EXIT
                    else -> -1
                }
                if (styleRes < 0) {
                    return null
                }
                // The loaded style Animation is wrapped without a null check.
                return AnimationHolder(AnimationUtils.loadAnimation(context, styleRes))
            }

            10 -> {
                val source = objects[0] as TransitionKey
                var enter = objects[1] as String
                var exit = objects[2] as String
                var popEnter = objects[3] as String
                var popExit = objects[4] as String
                var tag = objects[5] as String
                // Each set mask bit takes the source's field instead of the argument. With mask 5
                // (bits 1 and 4), enter and popEnter come from source, while exit, popExit and tag
                // keep the passed values.
                val mask = objects[6] as Int
                val marker = objects[7]

                if (mask and 1 != 0) enter = source.enter
                if (mask and 2 != 0) exit = source.exit
                if (mask and 4 != 0) popEnter = source.popEnter
                if (mask and 8 != 0) popExit = source.popExit
                if (mask and 16 != 0) tag = source.tag


                // A new instance is always returned, and source itself is not modified.
                TransitionKey(enter, exit, popEnter, popExit, tag)
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg objects: Any?): Any? = dispatchInternal(i, *objects)

    /**
     * Remainders 1 to 5 read the fields in constructor order, and 1749, 2175 and 3460 forward to
     * equals, hashCode and toString. Any other remainder gives null.
     */
    private fun dispatchInternal(i: Int, vararg objects: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> enter
        2 -> exit
        3 -> popEnter
        4 -> popExit
        5 -> tag
        1749 -> equals(objects[0])
        2175 -> hashCode()
        3460 -> toString()
        else -> null
    }

    /**
     * Two keys are equal when all five strings are equal. These are the same fields hashCode
     * combines, so equal keys produce equal hashes.
     */
    override fun equals(@Keep2 other: Any?): Boolean = when {
        this === other -> {
            true
        }

        other !is TransitionKey -> {
            false
        }

        else -> {
            val key = other
            (
                    enter == key.enter &&
                            exit == key.exit &&
                            popEnter == key.popEnter &&
                            popExit == key.popExit &&
                            tag == key.tag)
        }
    }

    override fun hashCode(): Int {
        val enterH = (enter?.hashCode() ?: 0) * 31
        val exitH = exit?.hashCode() ?: 0
        // (a and b) + (a or b) equals a + b in wrapping Int arithmetic; for example a=6 and b=3
        // give 2 + 7 = 9. The same identity is used on the return line.
        val andH = enterH and exitH
        val orH = enterH or exitH

        val sumH = andH + orH
        val popEnterH = popEnter?.hashCode() ?: 0
        val multiplierInt = sumH * 31
        val multiplierAdded = multiplierInt + popEnterH
        val shiftMultplied = multiplierAdded * 31
        val popExitH = popExit?.hashCode() ?: 0
        // Expanded, the result is 31^4·h(enter) + 31^3·h(exit) + 31^2·h(popEnter) + 31·h(popExit)
        // + h(tag), wrapping on overflow.
        val shiftAdded = (shiftMultplied + popExitH) * 31
        // tag is a non-null String, so tagH.hashCode() is the tag's own string hash.
        val tagH = tag ?: 0
        return (shiftAdded and tagH.hashCode()) + (shiftAdded or tagH.hashCode())
    }

    @Keep2
    override fun toString(): String {
        val sb = StringBuilder()

        // Each of the five separators is built on every call. Three come from mapping code points
        // through CharTransform with keys from RandomSource3, KeyState and SeedBlender, and two
        // come from decode helpers whose keys also come from calls made at that moment.
        val prefixKey = (RandomSource3.nextInt() xor -13764).toShort()
        val prefixShift = (RandomSource3.nextInt() xor 0xfffffcc7.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val transform = CharTransform.of(codePoint)
            prefixCodes[prefixIndex] =
                transform.fromCode(prefixKey + prefixIndex + transform.toCode(codePoint) + prefixShift)
            prefixIndex++
        }
        val prefix = String(prefixCodes, 0, prefixIndex)

        val afterEnter = AndroidString2.decodeString(
            "",
            DecodeUtils.xor(RandomSource.nextInt(), 6141).toShort(),
            DecodeUtils.xor(RandomSource.nextInt(), 26781).toShort()
        )

        val exitKey = (KeyState.key() xor 2299).toShort()
        val exitCodes = IntArray("".length)
        val exitReader = CodePointReader("")
        var exitIndex = 0
        while (exitReader.hasNext()) {
            val codePoint = exitReader.next()
            val transform = CharTransform.of(codePoint)
            exitCodes[exitIndex] =
                transform.fromCode(transform.toCode(codePoint) - (exitKey + exitKey + exitKey + exitIndex))
            exitIndex++
        }
        val afterExit = String(exitCodes, 0, exitIndex)

        val popEnterKey = SeedBlender.blend(KeyState.key(), 20099).toShort()
        val popEnterShift = (KeyState.key() xor 0x150).toShort()
        val popEnterCodes = IntArray("".length)
        val popEnterReader = CodePointReader("")
        var popEnterIndex = 0
        while (popEnterReader.hasNext()) {
            val codePoint = popEnterReader.next()
            val transform = CharTransform.of(codePoint)
            popEnterCodes[popEnterIndex] =
                transform.fromCode(popEnterKey + popEnterIndex + transform.toCode(codePoint) - popEnterShift)
            popEnterIndex++
        }
        val afterPopEnter = String(popEnterCodes, 0, popEnterIndex)

        val afterPopExit = StringCipher.decodeString("", SeedMixer.mix(RandomSeeds.nextSeed(), 17485).toShort())

        val suffixKey = SeedBlender.blend(RandomSource.nextInt(), 3311).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixIndex = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val transform = CharTransform.of(codePoint)
            suffixCodes[suffixIndex] =
                transform.fromCode(suffixKey + suffixKey + suffixIndex + transform.toCode(codePoint))
            suffixIndex++
        }
        val suffix = String(suffixCodes, 0, suffixIndex)

        // Fields are appended in constructor order, each after its separator, with the suffix
        // last.
        sb.append(prefix).append(enter)
            .append(afterEnter)
            .append(exit)
            .append(afterExit)
            .append(popEnter)
            .append(afterPopEnter)
            .append(popExit)
            .append(afterPopExit)
            .append(tag)
            .append(suffix)
        return sb.toString()
    }
}
