/*
 * Hosts Fuse composables in a plain ComponentActivity under Robolectric and drives them through
 * semantics. A test finds a node by property, invokes its SetText or OnImeAction action, and idles
 * the main looper so recomposition and callbacks run before asserting. State lives in
 * mutableStateOf, either remembered inside setContent or held by the test, and the callbacks copy
 * what the composable reports into locals. The semantics root is found by walking the decor view
 * for a ViewRootForTest.
 */
package com.torsavex.fuse

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.torsavex.fuse.models.CarsonSearchSuggestion
import com.torsavex.fuse.theme.FuseTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuseInputFieldTest {

    @Test
    fun phoneFieldShowsAndReportsTypedDigitsFormatted() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var reported: String? = null
        activity.setContent {
            var value by remember { mutableStateOf("") }
            FuseTheme(darkTheme = false) {
                // The callback writes the reported text back into value, so the field displays
                // what it reported; text is the callback's third argument.
                FuseInputField(value, "phone", 20, { _, _, text, _ -> value = text; reported = text }, label = "Phone")
            }
        }
        // Idling runs the first composition, so the semantics tree exists before it is searched.
        shadowOf(Looper.getMainLooper()).idle()

        // SetText acts as if 312 555 0123 were typed, spaces included; action!! fails if the node
        // has no handler.
        editable(activity).config[SemanticsActions.SetText].action!!(AnnotatedString("312 555 0123"))
        shadowOf(Looper.getMainLooper()).idle()

        // The ten digits come out as (312) 555-0123, both in the callback and in the field's shown
        // text.
        assertEquals("(312) 555-0123", reported)
        assertEquals("(312) 555-0123", editable(activity).config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun keywordFieldAddsEachCommaSeparatedKeyword() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        var reported: Set<String>? = null
        activity.setContent {
            // Starts empty, and the callback replaces the whole set.
            var keywords: ImmutableSet<String> by remember { mutableStateOf(persistentSetOf()) }
            FuseTheme(darkTheme = false) {
                FuseKeywordView(keywords) { keywords = it; reported = it }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        editable(activity).config[SemanticsActions.SetText].action!!(AnnotatedString("sunroof, backup camera"))
        shadowOf(Looper.getMainLooper()).idle()
        // OnImeAction, the keyboard's action key, commits the typed text as keywords.
        editable(activity).config[SemanticsActions.OnImeAction].action!!()
        shadowOf(Looper.getMainLooper()).idle()

        // The text splits at the comma into two keywords with the space trimmed, in typed order.
        assertEquals(listOf("sunroof", "backup camera"), reported?.toList())
        // Destroying the activity and idling ends the composition, so its running effects stop.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun carsonHintStartsOverWhenTheSuggestionsGetFewer() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // Held by the test rather than remembered, so assigning it later recomposes the hint. The
        // second suggestion repeats its text 60 times to make it long to type.
        var suggestions: ImmutableList<CarsonSearchSuggestion> by mutableStateOf(
            persistentListOf(
                CarsonSearchSuggestion("Find", "a car"),
                CarsonSearchSuggestion("Search", "for SUVs ".repeat(60)),
            )
        )
        activity.setContent {
            FuseTheme(darkTheme = false) {
                AnimatedCarsonHint(suggestions, typingSpeed = 1L, pauseDuration = 1L)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The typing delays run in real time; wait until the hint types the second suggestion.
        val deadline = System.currentTimeMillis() + 20_000
        while (!hint(activity).startsWith("Search") && System.currentTimeMillis() < deadline) {
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        assertTrue(hint(activity), hint(activity).startsWith("Search"))

        // Swaps in a one-item list while the hint is on the second suggestion, index 1, which the
        // new list lacks. One frame later the hint must show the new first suggestion.
        suggestions = persistentListOf(CarsonSearchSuggestion("Look up", "hybrids"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

        assertTrue(hint(activity), hint(activity).startsWith("Look up"))
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The hint is taken as the first node with a Text property in breadth-first order, with its
     * pieces joined.
     */
    private fun hint(activity: ComponentActivity): String =
        firstNodeWith(activity, SemanticsProperties.Text).config[SemanticsProperties.Text].joinToString("") { it.text }

    private fun editable(activity: ComponentActivity): SemanticsNode = firstNodeWith(activity, SemanticsProperties.EditableText)

    /** The first node, level by level from the root, that holds [key]. */
    private fun firstNodeWith(activity: ComponentActivity, key: SemanticsPropertyKey<*>): SemanticsNode {
        // The unmerged tree keeps each node's own properties instead of merging children into
        // their parents.
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // generateSequence yields one level of nodes at a time and stops at a level with no
        // children. flatten then makes the search breadth-first, and first throws if no node has
        // the key.
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { it.config.getOrNull(key) != null }
    }

    /**
     * Searches the view tree depth-first and returns the first view that is a ViewRootForTest, or
     * null.
     */
    private fun findRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
}
