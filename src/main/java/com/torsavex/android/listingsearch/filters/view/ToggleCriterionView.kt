package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.f2_2
import androidx.compose.material3.p0_2
import androidx.compose.material3.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.u3_2
import androidx.compose.ui.tooling.preview.Preview

import com.torsavex.android.view.compose.localContentColor

import m2.h_2

/**
 * The new checked value is forwarded to onToggle and not stored here, so the caller owns
 * toggleStatus.
 */
@Composable
internal fun ToggleCriterionView(
    modifier: e_2 = e_2.a_5,
    title: String,
    enabled: Boolean,
    toggleStatus: Boolean,
    onToggle: (newToggleStatus: Boolean) -> Unit,
) {
    p0_2.b({
        // The caller's modifier is reused on the row, the title and the trailing control, so
        // anything it carries applies to all three.
        Row(
            verticalAlignment = a1.b_2.a.e(),
            horizontalArrangement = b0.b_2.a.d(),
            modifier = d_2.f(modifier)
        ) {
            p2_2.b(
                text = title,
                modifier = u3_2.a(modifier, "criterionTitle"),
                color = localContentColor(enabled = enabled),
            )
            f2_2.a(
                checked = toggleStatus,
                onCheckedChange = { onToggle(it) },
                modifier = u3_2.a(
                    d_2.g(d_2.s(modifier, h_2.o(35)), h_2.o(25)),
                    "criterionToggle"
                ),
                enabled = enabled
            )
        }
    })
}

@Preview(showBackground = false)
@Composable
fun ToggleViewPreview() {
    ToggleCriterionView(
        title = "One Owner",
        enabled = true,
        toggleStatus = false,
        onToggle = {},
    )
}
