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
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.torsavex.fuse.theme.FuseTheme
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
                FuseInputField(value, "phone", 20, { _, _, text, _ -> value = text; reported = text }, label = "Phone")
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        editable(activity).config[SemanticsActions.SetText].action!!(AnnotatedString("312 555 0123"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("(312) 555-0123", reported)
        assertEquals("(312) 555-0123", editable(activity).config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun keywordFieldAddsEachCommaSeparatedKeyword() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        var reported: Set<String>? = null
        activity.setContent {
            var keywords: ImmutableSet<String> by remember { mutableStateOf(persistentSetOf()) }
            FuseTheme(darkTheme = false) {
                FuseKeywordView(keywords) { keywords = it; reported = it }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        editable(activity).config[SemanticsActions.SetText].action!!(AnnotatedString("sunroof, backup camera"))
        shadowOf(Looper.getMainLooper()).idle()
        editable(activity).config[SemanticsActions.OnImeAction].action!!()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("sunroof", "backup camera"), reported?.toList())
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun editable(activity: ComponentActivity): SemanticsNode {
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
    }

    private fun findRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
}
