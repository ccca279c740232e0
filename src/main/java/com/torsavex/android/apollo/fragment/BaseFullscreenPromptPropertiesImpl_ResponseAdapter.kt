package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2

import kotlin.collections.r_2

import z3.d_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UnusedImport", "ClassName", "REDUNDANT_PROJECTION",
    "DEPRECATION")
/**
 * Adapters for the prompt fragment and the objects nested in it. Each nested selection has its own
 * adapter object below, and fromJson and toJson in each must stay in step.
 */
object BaseFullscreenPromptPropertiesImpl_ResponseAdapter {
    object BaseFullscreenPromptProperties :
        b_2<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties> {
        /**
         * Positions in this list are the indices handled in fromJson. Reordering or inserting a
         * name shifts which variable each value lands in.
         */
        val RESPONSE_NAMES: List<String> = r_2.p("promptTitle", "promptDescriptionMessage",
                "backgroundImageUrl", "promptBody", "primaryAction")

        /**
         * Fields may arrive in any order. A result outside 0..4 ends the loop, and a repeated key
         * overwrites the value read earlier.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties {
            var promptTitle: String? = null
            var promptDescriptionMessage: String? = null
            var backgroundImageUrl: String? = null
            var promptBody: List<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PromptBody?>? = null
            var primaryAction: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PrimaryAction? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> promptTitle = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                    1 -> promptDescriptionMessage =
                            com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                    2 -> backgroundImageUrl = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    // The declared type allows both a null list and null entries. toJson builds
                    // the same adapter chain, so change both together.
                    3 -> promptBody =
                            com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(
                                com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(PromptBody,
                                    false, 1, null)))).fromJson(reader, customScalarAdapters)
                    // toJson rebuilds this same chain, so the two must stay matched.
                    4 -> primaryAction = com.apollographql.apollo3.api.d_2.c(PrimaryAction, true)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // backgroundImageUrl and primaryAction throw NullPointerException here if they were
            // absent or null. promptTitle, promptDescriptionMessage and promptBody may stay null.
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties(
                    promptTitle = promptTitle,
                    promptDescriptionMessage = promptDescriptionMessage,
                    backgroundImageUrl = backgroundImageUrl!!,
                    promptBody = promptBody,
                    primaryAction = primaryAction!!
            )
        }

        /**
         * Every field is passed on, nulls included, in RESPONSE_NAMES order.
         */
        override fun toJson(
            writer: d_2,
            customScalarAdapters: w_2,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties
        ) {
            writer.U0("promptTitle")
            com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.promptTitle)
            writer.U0("promptDescriptionMessage")
            com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.promptDescriptionMessage)
            writer.U0("backgroundImageUrl")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
            writer.U0("promptBody")
            com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(
                com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(PromptBody, false, 1,
                    null)))).toJson(writer, customScalarAdapters, value.promptBody)
            writer.U0("primaryAction")
            com.apollographql.apollo3.api.d_2.c(PrimaryAction, true).toJson(writer, customScalarAdapters,
                    value.primaryAction)
        }
    }

    /**
     * Both fields are required. The edit-profile and retry adapters below have the same shape and
     * differ only in the class they build.
     */
    object OnAuthButton : b_2<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnAuthButton> {
        val RESPONSE_NAMES: List<String> = r_2.p("actionLabel", "buttonAction")

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnAuthButton {
            var actionLabel: String? = null
            var buttonAction: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> actionLabel = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> buttonAction = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing actionLabel or buttonAction throws NullPointerException rather than
            // yielding a partial button.
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnAuthButton(
                    actionLabel = actionLabel!!,
                    buttonAction = buttonAction!!
            )
        }

        override fun toJson(
            writer: d_2,
            customScalarAdapters: w_2,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnAuthButton
        ) {
            writer.U0("actionLabel")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.actionLabel)
            writer.U0("buttonAction")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.buttonAction)
        }
    }

    /**
     * Same two required fields as OnAuthButton, so any change to one should be mirrored in the
     * others.
     */
    object OnEditProfileButton :
        b_2<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnEditProfileButton> {
        val RESPONSE_NAMES: List<String> = r_2.p("actionLabel",
                "buttonAction")

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnEditProfileButton {
            var actionLabel: String? = null
            var buttonAction: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> actionLabel = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> buttonAction = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnEditProfileButton(
                    actionLabel = actionLabel!!,
                    buttonAction = buttonAction!!
            )
        }

        override fun toJson(
            writer: d_2,
            customScalarAdapters: w_2,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnEditProfileButton
        ) {
            writer.U0("actionLabel")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.actionLabel)
            writer.U0("buttonAction")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.buttonAction)
        }
    }

    /**
     * Same two required fields as OnAuthButton.
     */
    object OnRetryButton : b_2<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnRetryButton> {
        val RESPONSE_NAMES: List<String> = r_2.p("actionLabel", "buttonAction")

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnRetryButton {
            var actionLabel: String? = null
            var buttonAction: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> actionLabel = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> buttonAction = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnRetryButton(
                    actionLabel = actionLabel!!,
                    buttonAction = buttonAction!!
            )
        }

        override fun toJson(
            writer: d_2,
            customScalarAdapters: w_2,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnRetryButton
        ) {
            writer.U0("actionLabel")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.actionLabel)
            writer.U0("buttonAction")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.buttonAction)
        }
    }

    /**
     * Reads __typename first, then fills each inline fragment whose type check passes against it.
     */
    object PrimaryAction : b_2<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PrimaryAction> {
        /**
         * Only __typename is listed, so any result other than 0 ends the first loop. The fragment
         * fields are taken by the nested adapters afterwards.
         */
        val RESPONSE_NAMES: List<String> = r_2.e("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PrimaryAction {
            var _typename: String? = null
            var onEditProfileButton: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnEditProfileButton? =
                null
            var onAuthButton: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnAuthButton? = null
            var onRetryButton: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnRetryButton? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> _typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // With no __typename no fragment can be chosen, so this throws IllegalStateException
            // instead of returning an empty action.
            check(_typename != null) {
                "__typename was not found"
            }
            // Each inline fragment is read again from the buffered object when the typename matches it
            if (
                BooleanExpressions.a(BooleanExpressions.c(
                    "EditProfileButton"), customScalarAdapters.e().c(), _typename, customScalarAdapters.e(),
                        null)
            ) {
                reader.o()
                onEditProfileButton = OnEditProfileButton.fromJson(reader, customScalarAdapters)
            }
            // The checks are independent, not else-if. More than one fragment can be set, and any
            // that do not match stay null.
            if (
                BooleanExpressions.a(BooleanExpressions.c("AuthButton"), customScalarAdapters.e().c(), _typename,
                    customScalarAdapters.e(), null)
            ) {
                reader.o()
                onAuthButton = OnAuthButton.fromJson(reader, customScalarAdapters)
            }
            if (
                BooleanExpressions.a(BooleanExpressions.c("RetryButton"), customScalarAdapters.e().c(), _typename,
                    customScalarAdapters.e(), null)
            ) {
                reader.o()
                onRetryButton = OnRetryButton.fromJson(reader, customScalarAdapters)
            }
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PrimaryAction(
                __typename = _typename,
                onEditProfileButton = onEditProfileButton,
                onAuthButton = onAuthButton,
                onRetryButton = onRetryButton
            )
        }

        /**
         * Fragment adapters are called with no key before them, so their fields sit beside
         * __typename in the same object.
         */
        override fun toJson(
            writer: d_2,
            customScalarAdapters: w_2,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PrimaryAction
        ) {
            writer.U0("__typename")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Null fragments are skipped, so only the matched ones add fields.
            if (value.onEditProfileButton != null) {
                OnEditProfileButton.toJson(writer, customScalarAdapters, value.onEditProfileButton)
            }
            if (value.onAuthButton != null) {
                OnAuthButton.toJson(writer, customScalarAdapters, value.onAuthButton)
            }
            if (value.onRetryButton != null) {
                OnRetryButton.toJson(writer, customScalarAdapters, value.onRetryButton)
            }
        }
    }

    /**
     * content is required. A missing value throws NullPointerException while building that entry,
     * even though the list itself allows null entries.
     */
    object PromptBody : b_2<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PromptBody> {
        val RESPONSE_NAMES: List<String> = r_2.e("content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PromptBody {
            var content: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> content = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PromptBody(
                    content = content!!
            )
        }

        override fun toJson(
            writer: d_2,
            customScalarAdapters: w_2,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PromptBody
        ) {
            writer.U0("content")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.content)
        }
    }
}
