/*
 * Renders a form described by an ElementFieldMap with Jetpack Compose. renderFormModel walks the
 * model's elements in order and draws a text field, a styled text or an action button for each
 * non-null variant. Every accepted edit in a text entry is written back into the same model
 * through put, under the entry's key, so the model is state shared with the caller. Buttons turn
 * their submit or dismiss data into an Action and hand it to the caller's handler, which ignores
 * it by default.
 */
package com.torsavex.android.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.graphql.adapter2.FormActionElementProperties as ActionElementData
import app.graphql.adapter2.TextDisplayProperties
import app.graphql.adapter2.TextEntryProperties
import messagedetail.Action
import messagedetail.ElementFieldMap

@Composable
fun renderFormActionButton(
    formActionElementProperties: ActionElementData,
    onHandleButtonAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Builds a Submit when submit data is present and a Dismiss otherwise, so submit wins if both
    // are set. Each action input contributes only the key and value of its second component, and a
    // null input list becomes empty. With neither button present, it throws instead of calling the
    // handler.
    fun dispatchButtonAction(onSubmitButton: ActionElementData.OnSubmitButton?, onDismissButton: ActionElementData.OnDismissButton?){
        val buttonAction = if (onSubmitButton != null){
            Action.Submit(
                label = onSubmitButton.actionLabel,
                action = onSubmitButton.buttonAction,
                context = onSubmitButton.analyticsContext?.analyticsContextProperties?.context,
                actionInputs = onSubmitButton.actionInputs?.map { (_, actionInputProperties) ->
                    actionInputProperties.key to actionInputProperties.value
                } ?: emptyList()
            )
        } else if (onDismissButton != null){
            Action.Dismiss(
                label = onDismissButton.actionLabel,
                action = onDismissButton.buttonAction,
                context = onDismissButton.analyticsContext?.analyticsContextProperties?.context,
                actionInputs = onDismissButton.actionInputs?.map { (_, actionInputProperties) ->
                    actionInputProperties.key to actionInputProperties.value
                } ?: emptyList()
            )
        } else{
            throw UnsupportedOperationException()
        }
        onHandleButtonAction(buttonAction)
    }

    // Both are read during composition and captured by the click lambda, so a click acts on the
    // values from the latest composition.
    val onSubmitButton =  formActionElementProperties.actionElement?.onSubmitButton
    val onDismissButton = formActionElementProperties.actionElement?.onDismissButton

    Button(
        modifier = Modifier
            .fillMaxWidth(),
        onClick = {
            dispatchButtonAction(onSubmitButton, onDismissButton)
        }
    ){
        // The label follows the same order as the click, submit first and then dismiss. With
        // neither present, composition throws before any click can happen.
        Text(
            text =when{
                (onSubmitButton != null) -> onSubmitButton.actionLabel
                (onDismissButton != null) -> onDismissButton.actionLabel
                else -> throw UnsupportedOperationException()
            },
        )
    }
}

@Composable
fun renderFormModel(
    model: ElementFieldMap,
    modifier: Modifier = Modifier,
    onHandleButtonAction: (Action) -> Unit = ::ignoreButtonAction
) {
    // Remembered so the scroll position survives recomposition.
    val scrollableState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollableState)
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp)
,
    ) {
        // A 24dp spacer comes before every element, including the first, so the first element sits
        // 40dp below the top edge (16dp padding plus 24dp).
        for (element in model.elementProperties.elements) {
            Spacer(Modifier.size(24.dp))

            // The variants are checked one after another, not as else-if, so an element with
            // several non-null variants renders each of them in this order.
            element.onTextEntry?.textEntryProperties?.let { textEntryProperties ->
                renderTextEntry(
                    textEntryProperties,
                    onHandleInputValueChanged = { key, value ->
                        setFormValue(model, key, value)
                    }
                )
            }
            element.onTextDisplay?.textDisplayProperties?.let { textDisplayProperties ->
                renderTextDisplay(
                    textDisplayProperties,
                )
            }
            element.onFormActionElement?.formActionElementProperties?.let { formActionElementProperties ->
                renderFormActionButton(
                    formActionElementProperties,
                    onHandleButtonAction = onHandleButtonAction,
                )
            }
        }
    }
}

// Default button handler: does nothing.
private fun ignoreButtonAction(buttonAction: Action) {
}

private fun setFormValue(model:ElementFieldMap, key: String, value: String) {
    model.put(key, value)
}

@Composable
fun renderTextDisplay(
    textDisplayProperties: TextDisplayProperties,
    modifier: Modifier = Modifier,
) {
    Text(
        text = textDisplayProperties.text,
        style = getTextStyle(
            textDisplayProperties.textStyle
        )
    )
}

@Composable
fun renderTextEntry(
    textEntryProperties: TextEntryProperties,
    onHandleInputValueChanged: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts from the entry's value, or an empty string when it is null. Because of remember,
    // later changes to the properties' value are not shown once the field exists.
    var inputText by remember { mutableStateOf(textEntryProperties.value?:"") }

    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth(),
        value = inputText,
        label = {
            if (textEntryProperties.heading != null) {
                Text(textEntryProperties.heading?: "")
            }
        },
        placeholder = {
            if (textEntryProperties.hint != null) {
                Text(textEntryProperties.hint?: "")
            }
        },
        onValueChange = { newInputText ->
            if (newInputText.length <= textEntryProperties.maxLength) {
                inputText = newInputText
                onHandleInputValueChanged(textEntryProperties.key, newInputText)
            }
        },
    )
}

/**
 * Any other name, including a differently cased one such as "Body", falls back to bodyMedium, the
 * same style as "body".
 */
@Composable
private fun getTextStyle(textStyle: String): TextStyle =
    when (textStyle) {
        "body" -> MaterialTheme.typography.bodyMedium
        "detail" -> MaterialTheme.typography.bodySmall
        "heading" -> MaterialTheme.typography.headlineMedium
        else -> MaterialTheme.typography.bodyMedium
    }
