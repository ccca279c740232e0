package com.torsavex.android.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.torsavex.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/** Each binding that inflates a layout inflates it and finds every view it requires (bind throws on a missing one). */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun bindingsBindTheirLayouts() {
        // An activity's inflater, so that a FragmentContainerView naming its fragment inflates too
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val inflater = LayoutInflater.from(activity)
        val failures = listOf("app.ui.binding", "com.torsavex.android.databinding").flatMap { pkg ->
            File("target/classes/" + pkg.replace('.', '/')).list()!!.filter { it.endsWith(".class") && '$' !in it }
                .map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
                .mapNotNull { c -> c.methods.filter { Modifier.isStatic(it.modifiers) && it.name.startsWith("inflate") && it.parameterTypes.firstOrNull() == LayoutInflater::class.java }.minByOrNull { it.parameterCount } }
                // (inflater), (inflater, parent) for a merge layout, or (inflater, parent, attachToParent)
                .mapNotNull { m -> runCatching { m.invoke(null, *arrayOf(inflater, FrameLayout(activity), false).copyOf(m.parameterCount)) }
                    .exceptionOrNull()?.let { "${m.declaringClass.simpleName}: ${it.cause ?: it}" } }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
