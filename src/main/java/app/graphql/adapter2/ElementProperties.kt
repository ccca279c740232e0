/*
 * Holds a fragment's data: a title plus a list of elements, each keeping its __typename and one
 * optional field per type condition that its adapter fills or leaves null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class ElementProperties (
    val elements: List<Element>,
    val title: String
) : Fragment.Data {

    /**
     * Filled by ElementAdapter from a single JSON object.
     */
    data class Element (
        val __typename: String,
        val onFormActionElement: OnFormActionElement?,
        val onTextDisplay: OnTextDisplay?,
        val onTextEntry: OnTextEntry?
    )

    data class OnFormActionElement (
        val __typename: String,
        val formActionElementProperties: FormActionElementProperties
    )

    data class OnTextDisplay (
        val __typename: String,
        val textDisplayProperties: TextDisplayProperties
    )

    data class OnTextEntry (
        val __typename: String,
        val textEntryProperties: TextEntryProperties
    )

}
