/*
 * Holds a text entry's data; key, both lengths and required are non-null, the others optional.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class TextEntryProperties (
    val error: String?,
    val heading: String?,
    val hint: String?,
    val key: String,
    val maxLength: Int,
    val minLength: Int,
    val required: Boolean,
    val value: String?
) : Fragment.Data
