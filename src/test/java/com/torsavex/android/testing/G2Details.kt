package com.torsavex.android.testing

import android.widget.TextView
import com.torsavex.android.R
import com.torsavex.android.activity.VDPActivity
import com.torsavex.android.backend.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The G2 details page of the stand-in's listing [number] (1000 plus its place in the listings file), once its title shows. */
fun StandInServer.openG2Details(number: String): VDPActivity {
    val intent = VDPActivity.getStartIntent(RuntimeEnvironment.getApplication(), number, null, null)
    val vdp = Robolectric.buildActivity(VDPActivity::class.java, intent).setup().get()
    await { vdp.findViewById<TextView>(R.id.year_make_model_text).text.takeIf { it.isNotEmpty() } }
    return vdp
}
