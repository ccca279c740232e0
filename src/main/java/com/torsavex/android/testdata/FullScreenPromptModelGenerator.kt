/*
 * Builds FullScreenPromptModel values from fixed defaults, and any argument can be overridden by
 * name. Every argument is passed unchanged to the model's constructor.
 */
package com.torsavex.android.testdata

import android.net.Uri
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.screenmodel.ActionableButtonAction
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.FullScreenPromptModel

object FullScreenPromptModelGenerator {

    private const val NEW_LINE = "\n"
    private const val TITLE = "My FullScreenPrompt Title"
    /**
     * The two NEW_LINE separators give the default message three lines.
     */
    private const val MESSAGE =
        "My FullScreenPrompt message${NEW_LINE}That can span on multiple lines${NEW_LINE}Like this..."

    private const val ACTION_TEXT = "Dismiss"
    private const val FINAL_SCREEN_NAME = "Nothing"
    private const val CALL_TO_ACTION_TYPE = "my context"

    /**
     * By default the background image, prompts and analytics context are null, and the only action
     * is a Dismiss button with an empty attribute list.
     */
    fun create(
        title: String = TITLE,
        message: String = MESSAGE,
        backgroundImageUrl: Uri? = null,
        primaryAction: ButtonAction = ButtonAction.Dismiss(
            buttonText = ACTION_TEXT,
            finalScreenName = FINAL_SCREEN_NAME,
            callToActionType = CALL_TO_ACTION_TYPE,
            attributes = emptyList(),
        ),
        prompts: List<ActionableButtonAction>? = null,
        externalAnalyticsContext: ExternalAnalyticsContext? = null
    ): FullScreenPromptModel = FullScreenPromptModel(
        title = title,
        message = message,
        backgroundImageUrl = backgroundImageUrl,
        primaryAction = primaryAction,
        prompts = prompts,
        externalAnalyticsContext = externalAnalyticsContext,
    )
}
