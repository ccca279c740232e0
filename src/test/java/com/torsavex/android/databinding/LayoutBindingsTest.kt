package com.torsavex.android.databinding

import android.view.LayoutInflater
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

/** Each binding inflates its layout and finds every view it requires (bind throws on a missing one). */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun bindingsBindTheirLayouts() {
        // An activity's inflater, so that a FragmentContainerView naming its fragment inflates too
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(controller.create().get())
        val failures = listOf("app.ui.binding", "com.torsavex.android.databinding").flatMap { pkg ->
            File("target/classes/" + pkg.replace('.', '/')).list()!!.filter { it.endsWith(".class") && '$' !in it }
                .map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
                .mapNotNull { c -> c.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) } }
                .mapNotNull { m -> runCatching { m.invoke(null, inflater) }.exceptionOrNull()?.let { "${m.declaringClass.simpleName}: ${it.cause ?: it}" } }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
