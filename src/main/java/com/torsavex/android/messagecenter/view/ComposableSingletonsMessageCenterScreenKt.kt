/*
 * Holds composable lambdas in one object so each instance is created once and reused across
 * compositions. Four of them only emit a button label with Text. lambda_5 lays out a padded,
 * full-width column that uses those four as the content of its buttons. The label lambdas take
 * RowScope because a button's content slot runs in a row.
 */
package com.torsavex.android.messagecenter.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$MessageCenterScreenKt` {
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Text("Hide chat")
    }
        /**
         * The private setter keeps reassignment inside this object, and nothing here reassigns, so
         * readers always get this same instance.
         */
        private set

    internal var lambda_2: @Composable RowScope.() -> Unit = {
        Text("Report abuse")
    }
        private set

    internal var lambda_3: @Composable RowScope.() -> Unit = {
        Text("Block User")
    }
        private set

    internal var lambda_4: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }
        private set

    // Content of the message actions bottom sheet; the buttons have no click handling here.
    internal var lambda_5: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Only the first action is a filled Button and the rest are outlined, so this one
            // stands out.
            Button(
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
                content = lambda_1
            )
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedButton(
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
                content = lambda_2
            )
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedButton(
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
                content = lambda_3
            )
            // The divider's 16.dp vertical padding sets Cancel further apart than the 8.dp spacers
            // between the other buttons.
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            OutlinedButton(
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
                content = lambda_4
            )
        }
    }
        private set
}
