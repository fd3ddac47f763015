/*
 * Parses a JSON description of tabs and their nested elements with Gson and finds parts in that
 * tree by key. loadComponents reads an asset's text and passes it to loadComponentsFromJson. Parse
 * failures and null results both turn into an empty Components, so lookups can run without null
 * checks on the tree. The key search first walks each tab depth-first.
 */
package com.fendaria.clarity.mobile

import android.util.Log
import androidx.annotation.VisibleForTesting
import app.core.ComponentPart
import app.core.Keep2
import app.core.decodeString
import app.core.readAssetText
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

@Keep2
data class Components(
    @SerializedName(value = "B..>", alternate = [])
    val tabs: List<Tab> = listOf()
) {
    companion object {

        @Keep2
        @JvmField
        val TAG = "".decodeString()

        @Keep2
        @VisibleForTesting
        fun loadComponentsFromJson(jsonString: String): Components {
            return try {
                // If Gson returns null, an empty Components is used instead, so callers never get
                // null.
                GsonBuilder().create().fromJson(jsonString, Components::class.java) ?: Components()
            } catch (e: JsonSyntaxException) {
                // Only malformed JSON is caught here. It is logged, and parsing falls back to an
                // empty Components instead of throwing.
                Log.e("".decodeString(), "".decodeString() + e.message)
                Components()
            }
        }

        @Keep2
        fun loadComponents(assetManager: android.content.res.AssetManager, fileName: String): Components {
            // If the asset cannot be read, its null text becomes an empty string and goes through
            // the same parse path.
            val jsonString = assetManager.readAssetText(fileName) ?: ""
            return loadComponentsFromJson(jsonString)
        }

        // Depth-first search for the part with the given key, starting at the part itself
        @Keep2
        fun findComponentPartForKey(key: String, componentPart: ComponentPart): ComponentPart? {
            // The part itself is checked before its children. So if a tab and one of its elements
            // share a key, the tab is returned.
            if (componentPart.key == key) {
                return componentPart
            }

            val elements = componentPart.elements
            if (elements.isNullOrEmpty()) {
                return null
            }

            // Children are searched in list order. The return inside this lambda is non-local, so
            // the first match ends the whole function.
            elements.forEach { element: ComponentPart ->
                val result = findComponentPartForKey(key, element)
                if (result != null) {
                    return result
                }
            }

            return null
        }
    }

    @Keep2
    fun findComponentPartForKey(key: String): ComponentPart? {
        // Every tab is searched even after a match has been found, and only the first hit is kept.
        // For example, if tabs A and B both contain the key, A's match is returned.
        var elements = mutableListOf<ComponentPart>()
        this.tabs.forEach { tab: Tab ->
            val result = findComponentPartForKey(key, tab)
            if (result != null) {
                elements.add(result)
            }
        }

        return elements.firstOrNull()
    }

    override fun toString(): String {
        return "".decodeString() + tabs + "".decodeString()
    }
}
