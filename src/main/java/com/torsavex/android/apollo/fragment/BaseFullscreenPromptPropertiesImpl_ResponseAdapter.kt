/*
 * Converts fullscreen prompt JSON to and from the BaseFullscreenPromptProperties model. The top
 * adapter reads five fields by their index in RESPONSE_NAMES. It hands each promptBody element to
 * PromptBody and the primaryAction object to PrimaryAction. PrimaryAction reads only __typename.
 * For each of the three button types that the typename matches, it rewinds the buffered object and
 * lets that type's adapter read actionLabel and buttonAction from the same JSON object. When
 * writing, every adapter emits bare name/value pairs, and the object braces come from the obj()
 * wrappers or from the caller. As a result, button fields are written inside the primaryAction
 * object beside __typename.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj



@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UnusedImport", "ClassName", "REDUNDANT_PROJECTION",
    "DEPRECATION")
object BaseFullscreenPromptPropertiesImpl_ResponseAdapter {
    object BaseFullscreenPromptProperties :
        Adapter<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties> {
        /**
         * selectName returns a position in this list, and the when branches 0 to 4 depend on this
         * exact order. Reordering the list without reordering the branches would store each value
         * in the wrong variable.
         */
        val RESPONSE_NAMES: List<String> = listOf("promptTitle", "promptDescriptionMessage",
                "backgroundImageUrl", "promptBody", "primaryAction")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties {
            // All five start as null so that a key absent from the response can be detected once
            // the loop ends.
            var promptTitle: String? = null
            var promptDescriptionMessage: String? = null
            var backgroundImageUrl: String? = null
            var promptBody: List<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PromptBody?>? = null
            var primaryAction: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PrimaryAction? = null
            // Each branch consumes exactly one value, which leaves the reader on the next key. Any
            // index outside 0 to 4 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nullable adapter accepts a JSON null here, and a missing key also leaves
                    // null. Both cases reach the model as null without failing.
                    0 -> promptTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> promptDescriptionMessage =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike the two fields above, this one is a required string with no nullable
                    // wrapper.
                    2 -> backgroundImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The wrappers apply from the inside out: a PromptBody object that may be
                    // null, in a list that may itself be null. For example, [{"content":"Hi"},
                    // null] becomes a two-element list holding PromptBody("Hi") and null. A JSON
                    // null here gives a null list.
                    3 -> promptBody =
                            PromptBody.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole primaryAction object, which
                    // PrimaryAction.fromJson needs because it rewinds once per matching button
                    // type. The missing nullable wrapper makes the field required.
                    4 -> primaryAction = PrimaryAction.obj(true)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! operators throw NullPointerException when backgroundImageUrl or primaryAction
            // never appeared. A response lacking either fails here instead of producing a partial
            // model.
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties(
                    promptTitle = promptTitle,
                    promptDescriptionMessage = promptDescriptionMessage,
                    backgroundImageUrl = backgroundImageUrl!!,
                    promptBody = promptBody,
                    primaryAction = primaryAction!!
            )
        }

        /**
         * Writes all five keys in a fixed order, and the nullable ones are written as JSON null
         * when empty. It opens no object itself, so the caller must already have begun one.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties
        ) {
            writer.name("promptTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promptTitle)
            writer.name("promptDescriptionMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promptDescriptionMessage)
            writer.name("backgroundImageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
            writer.name("promptBody")
            // Must mirror the wrapper chain used in fromJson so that a written value reads back in
            // the same shape.
            PromptBody.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.promptBody)
            writer.name("primaryAction")
            // The obj wrapper encloses the pairs that PrimaryAction.toJson writes in their own
            // JSON object.
            PrimaryAction.obj(true).toJson(writer, customScalarAdapters,
                    value.primaryAction)
        }
    }

    /**
     * Reads the AuthButton variant of primaryAction. It is called from PrimaryAction.fromJson
     * after a rewind, so it scans the same object that held __typename.
     */
    object OnAuthButton : Adapter<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnAuthButton> {
        val RESPONSE_NAMES: List<String> = listOf("actionLabel", "buttonAction")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnAuthButton {
            var actionLabel: String? = null
            var buttonAction: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both fields are required. The !! below throws NullPointerException when
                    // either key is absent.
                    0 -> actionLabel = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> buttonAction = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnAuthButton(
                    actionLabel = actionLabel!!,
                    buttonAction = buttonAction!!
            )
        }

        /**
         * Writes only the two pairs without braces, so when called from PrimaryAction.toJson they
         * join the primaryAction object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnAuthButton
        ) {
            writer.name("actionLabel")
            StringAdapter.toJson(writer, customScalarAdapters, value.actionLabel)
            writer.name("buttonAction")
            StringAdapter.toJson(writer, customScalarAdapters, value.buttonAction)
        }
    }

    /**
     * Has the same shape as OnAuthButton and is used when the typename matches EditProfileButton.
     * Both keys are required and are written without braces.
     */
    object OnEditProfileButton :
        Adapter<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnEditProfileButton> {
        val RESPONSE_NAMES: List<String> = listOf("actionLabel",
                "buttonAction")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnEditProfileButton {
            var actionLabel: String? = null
            var buttonAction: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing actionLabel or buttonAction surfaces as a NullPointerException at
                    // the constructor below.
                    0 -> actionLabel = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> buttonAction = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnEditProfileButton(
                    actionLabel = actionLabel!!,
                    buttonAction = buttonAction!!
            )
        }

        /**
         * Its pairs are appended into whatever object is open, which is the primaryAction object
         * when PrimaryAction.toJson calls it.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnEditProfileButton
        ) {
            writer.name("actionLabel")
            StringAdapter.toJson(writer, customScalarAdapters, value.actionLabel)
            writer.name("buttonAction")
            StringAdapter.toJson(writer, customScalarAdapters, value.buttonAction)
        }
    }

    /**
     * Has the same shape as the other two button adapters and is chosen when the typename matches
     * RetryButton.
     */
    object OnRetryButton : Adapter<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnRetryButton> {
        val RESPONSE_NAMES: List<String> = listOf("actionLabel", "buttonAction")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnRetryButton {
            var actionLabel: String? = null
            var buttonAction: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> actionLabel = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> buttonAction = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnRetryButton(
                    actionLabel = actionLabel!!,
                    buttonAction = buttonAction!!
            )
        }

        /**
         * Like the other button writers, it emits bare pairs into the enclosing object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnRetryButton
        ) {
            writer.name("actionLabel")
            StringAdapter.toJson(writer, customScalarAdapters, value.actionLabel)
            writer.name("buttonAction")
            StringAdapter.toJson(writer, customScalarAdapters, value.buttonAction)
        }
    }

    /**
     * Decodes an action whose concrete kind is picked by __typename. The result keeps the typename
     * plus one nullable field per known button type.
     */
    object PrimaryAction : Adapter<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PrimaryAction> {
        /**
         * Only __typename is read in the first pass. The button fields are read later by the
         * variant adapters after a rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PrimaryAction {
            var _typename: String? = null
            var onEditProfileButton: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnEditProfileButton? =
                null
            var onAuthButton: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnAuthButton? = null
            var onRetryButton: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.OnRetryButton? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException with this message when no __typename was read, since no
            // button type could be chosen without it.
            check(_typename != null) {
                "__typename was not found"
            }
            // Each inline fragment is read again from the buffered object when the typename matches it
            if (
                possibleTypes("EditProfileButton").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)
            ) {
                // rewind relies on the buffered reader that obj(true) supplies at the call site.
                // It returns to the start of the object so the variant adapter sees every key.
                reader.rewind()
                onEditProfileButton = OnEditProfileButton.fromJson(reader, customScalarAdapters)
            }
            // Each test is independent of the others. For __typename "AuthButton" only this test
            // passes, so onAuthButton is filled and the other two stay null. An unrecognised
            // typename leaves all three null but still returns a value.
            if (
                possibleTypes("AuthButton").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)
            ) {
                reader.rewind()
                onAuthButton = OnAuthButton.fromJson(reader, customScalarAdapters)
            }
            if (
                possibleTypes("RetryButton").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)
            ) {
                reader.rewind()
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
         * Writes __typename first, then the pairs of each non-null variant into the same object.
         * For example, a value holding an AuthButton writes __typename, actionLabel and
         * buttonAction as siblings.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PrimaryAction
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
     * Reads one element of the promptBody list. content is required, and a missing key throws at
     * the !! below.
     */
    object PromptBody : Adapter<com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PromptBody> {
        val RESPONSE_NAMES: List<String> = listOf("content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PromptBody {
            var content: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PromptBody(
                    content = content!!
            )
        }

        /**
         * Writes only the content pair. The obj wrapper in the parent adapter supplies the
         * surrounding braces.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties.PromptBody
        ) {
            writer.name("content")
            StringAdapter.toJson(writer, customScalarAdapters, value.content)
        }
    }
}
