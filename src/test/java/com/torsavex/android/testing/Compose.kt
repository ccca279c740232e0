package com.torsavex.android.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import org.robolectric.shadows.ShadowDialog

/** The fragment the main graph's host shows. */
fun primary(activity: AppCompatActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager?.primaryNavigationFragment

/** The texts of [node] and its children. */
fun texts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

/** The semantics nodes of the window's and the shown dialogs' Compose views, measured and laid out first (Robolectric
 * does not draw, and Compose measures on draw). */
fun nodes(activity: Activity): List<SemanticsNode> = (listOf(activity.window.decorView) +
    ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }).flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

private fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList()

/** Taps the first node that takes a tap and shows [label], once there is one. */
fun StandInServer.click(activity: Activity, label: String) =
    await { nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && label in texts(it) } }.config[SemanticsActions.OnClick].action!!()

/** The first field that takes text and shows [label]. */
fun field(activity: Activity, label: String): SemanticsNode? =
    nodes(activity).firstOrNull { SemanticsActions.SetText in it.config && label in texts(it) }

/** Types [text] into the first field that shows [label], once there is one. */
fun StandInServer.type(activity: Activity, label: String, text: String) =
    await { field(activity, label) }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
