/*
 * Renders a Material 3 text field that mirrors a caller-supplied string and reports each accepted
 * edit through onHandleInputValueChanged, passing the key, label, resulting text and required
 * flag. Edits longer than maxLength are dropped unless maxLength is 0. A label of "phone" (any
 * case) formats input with formatPhoneNumber and forces a phone keyboard, while "email" forces an
 * email keyboard. Other input passes through onValueChanged. Password fields stay masked until the
 * trailing icon flips a remembered visibility flag.
 */
package com.torsavex.fuse

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.torsavex.fuse.ext.formatPhoneNumber
import java.util.Locale

@Composable
fun FuseInputField(
    value: String?,
    key: String,
    maxLength: Int,
    onHandleInputValueChanged: (String, String?, String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    label: String? = null,
    supporting: String? = null,
    minLines: Int = 1,
    isRequired: Boolean = false,
    enabled: Boolean = true,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    isPassword: Boolean = false,
    onValueChanged: (TextFieldValue) -> TextFieldValue = { input -> input },
) {
    // Remembered across recompositions so selection and composition survive, while the text is
    // overwritten below from value; a null value starts as empty text.
    val state = remember { mutableStateOf(TextFieldValue(value.orEmpty())) }

    // Keep the text in sync with the caller's value while preserving the selection
    state.value = state.value.copy(text = value.orEmpty())

    // Starts false, so a password field is masked on first display.
    val visibleState = remember { mutableStateOf(false) }
    val visibilityIconVal =
        if (isPasswordVisible(visibleState)) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
    val visibilityContentDescription =
        if (isPasswordVisible(visibleState)) R.string.password_visible_description else R.string.password_hidden_description

    // Any non-empty supporting text is treated as an error message, so it switches the field to
    // error styling as well as being shown below it.
    val isError = !supporting.isNullOrEmpty()
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = Color.Unspecified,
        unfocusedContainerColor = Color.Unspecified,
        disabledContainerColor = Color.Unspecified,
        errorContainerColor = Color.Unspecified,
    )

    // Shadows the parameter: for a phone or email label, the caller's options are replaced by a
    // new KeyboardOptions carrying only the keyboard type.
    val options = keyboardOptionsFor(options, label)

    val visualTransformation = if (isPassword && !isPasswordVisible(visibleState))
        PasswordVisualTransformation() else VisualTransformation.None

    // The length test uses the raw new text, before formatting or onValueChanged. With maxLength
    // 10, an 11-character edit is ignored: state is unchanged and no callback fires.
    val onValueChange = { newInputText: TextFieldValue ->
        if (newInputText.text.length <= maxLength || maxLength == 0) {
            if (isPhoneLabel(label)) {
                setTextFieldValue(state, sanitizeInput(newInputText))
            } else {
                setTextFieldValue(state, onValueChanged.invoke(newInputText))
            }
            // Reads back from state, so the caller receives the formatted or transformed text
            // rather than the raw input.
            onHandleInputValueChanged(key, label, getTextFieldValue(state).text, isRequired)
        }
    }


    TextField(
        value = getTextFieldValue(state),
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = {
            if (label != null) {
                Text(text = label)
            }
        },
        placeholder = {
            if (placeholder != null) {
                Text(text = placeholder)
            }
        },
        trailingIcon = {
            if (isPassword) {
                // Flipping the state-backed flag triggers recomposition, which recomputes the
                // icon, its description and the visual transformation.
                IconButton(onClick = { setPasswordVisible(visibleState, !isPasswordVisible(visibleState)) }) {
                    Icon(
                        imageVector = visibilityIconVal,
                        contentDescription = stringResource(visibilityContentDescription)
                    )
                }
            }
        },
        supportingText = {
            if (!supporting.isNullOrEmpty()) {
                Text(text = supporting)
            }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = options,
        keyboardActions = actions,
        singleLine = singleLine,
        minLines = minLines,
        colors = colors,
    )
}

//helper functions

private fun isEmailLabel(label: String?) =
    label?.lowercase(Locale.getDefault()).equals("email")

/**
 * A null label gives a null lowercase result, and comparing that with "phone" yields false rather
 * than throwing.
 */
private fun isPhoneLabel(label: String?): Boolean {
    val lowerCaseLabel = label?.lowercase(Locale.getDefault())
    return lowerCaseLabel.equals("phone")
}

/**
 * The phone check runs before the email check, so the phone keyboard wins if both matched.
 */
private fun keyboardOptionsFor(keyboardOptions: KeyboardOptions, label: String?): KeyboardOptions {
    if (isPhoneLabel(label)) {
        return KeyboardOptions(keyboardType = KeyboardType.Phone)
    }

    if (isEmailLabel(label)) {
        return KeyboardOptions(keyboardType = KeyboardType.Email)
    }

    return keyboardOptions
}

private fun getTextFieldValue(state: MutableState<TextFieldValue>) = state.value

private fun setTextFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

private fun isPasswordVisible(state: MutableState<Boolean>) = state.value

private fun setPasswordVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Only a non-empty result that differs from the input replaces the value, with the cursor moved to
 * its end; for example, a 14-character formatted result gets TextRange(14). Otherwise the original
 * value, including its selection, is kept.
 */
private fun sanitizeInput(tfv: TextFieldValue): TextFieldValue {
    return tfv.text.formatPhoneNumber().let {
        if (it.isNotEmpty() && it != tfv.text) {
            TextFieldValue(it, selection = TextRange(it.length))
        } else {
            tfv
        }
    }
}
