/*
 * Holds a parsed fullscreen prompt: optional analytics context, background image, title,
 * description and body lines, plus one required primary action. PrimaryAction pairs a typename
 * with three nullable button variants, and each variant points to its own analytics context type.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

/**
 * primaryAction is the only non-null property; promptBody may be null as a whole and may also
 * contain null entries.
 */
data class BaseFullscreenPromptProperties(
	val analyticsContext: AnalyticsContext2?,
	val backgroundImageUrl: String?,
	val primaryAction: PrimaryAction,
	val promptBody: List<PromptBody?>?,
	val promptDescriptionMessage: String?,
	val promptTitle: String?
) : Fragment.Data {
	data class AnalyticsContext(
		val __typename: String,
		val analyticsContextProperties: AnalyticsContextProperties
	)

	data class AnalyticsContext1(
		val __typename: String,
		val analyticsContextProperties: AnalyticsContextProperties
	)

	data class AnalyticsContext2(
		val __typename: String,
		val analyticsContextProperties: AnalyticsContextProperties
	)

	data class AnalyticsContext3(
		val __typename: String,
		val analyticsContextProperties: AnalyticsContextProperties
	)

	data class OnAuthButton(
		val actionLabel: String,
		val actionTarget: String?,
		val analyticsContext: AnalyticsContext1?,
		val buttonAction: String
	)

	data class OnNavigateButton(
		val actionLabel: String,
		val actionTarget: String?,
		val analyticsContext: AnalyticsContext2?,
		val buttonAction: String
	)

	data class OnRetryButton(
		val actionLabel: String,
		val actionTarget: String?,
		val analyticsContext: AnalyticsContext3?,
		val buttonAction: String
	)

	/**
	 * Nothing here checks that exactly one On* field is set, so any mix, including all null, can
	 * be built.
	 */
	data class PrimaryAction(
		val __typename: String,
		val onAuthButton: OnAuthButton?,
		val onNavigateButton: OnNavigateButton?,
		val onRetryButton: OnRetryButton?
	)

	data class PromptBody(
		val content: String
	)
}
