/*
 * Builds one composable lambda that stacks four FuseInputField samples in a Column with 18 dp
 * spacers between them, each showing a different state: empty, filled, with helper text, and with
 * a three-line minimum. All four pass the same "email", zero, placeholder and "Email" label, and
 * each gets its own change callback that discards its arguments.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("MagicNumber", "PrivatePropertyName")
internal object ComposableSingletonsFuseInputFieldKt {
    @JvmField
    val inputFieldSamples: @Composable () -> Unit = {
        Column(
            modifier = Modifier
        ) {
            FuseInputField(
                "",
                "email",
                0,
                ::ignoreEmptyValueChange,
                Modifier,
                "john.doe@email.com",
                "Email"
            )
            Spacer(modifier = Modifier.height(18.dp))
            FuseInputField(
                "A value",
                "email",
                0,
                ::ignoreValueChange,
                Modifier,
                "john.doe@email.com",
                "Email"
            )
            Spacer(modifier = Modifier.height(18.dp))
            // Only this sample passes an eighth positional argument, the "Helper text" string.
            FuseInputField(
                "A bad value",
                "email",
                0,
                ::ignoreBadValueChange,
                Modifier,
                "john.doe@email.com",
                "Email",
                "Helper text"
            )
            Spacer(modifier = Modifier.height(18.dp))
            // minLines is passed by name, so the positional arguments before it keep their order.
            FuseInputField(
                "An input field with minLine 3",
                "email",
                0,
                ::ignoreMinLinesChange,
                Modifier,
                "john.doe@email.com",
                "Email",
                minLines = 3
            )
        }
    }

    /**
     * Each callback has the four-parameter signature that the function references above must
     * match, and each body is empty.
     */
    private fun ignoreEmptyValueChange(value: String, name: String?, label: String, isError: Boolean) {
        /** no-op */
    }

    private fun ignoreBadValueChange(value: String, name: String?, label: String, isError: Boolean) {
        /** no-op */
    }

    private fun ignoreValueChange(value: String, name: String?, label: String, isError: Boolean) {
        /** no-op */
    }

    private fun ignoreMinLinesChange(value: String, name: String?, label: String, isError: Boolean) {
        /** no-op */
    }
}
