/*
 * Draws a star rating in one of five layouts chosen by the model's type: a progress bar, plain
 * stars, stars with the number and an action, a two-line summary with a value over five, or a
 * single-star compact line. FuseRating picks star and text sizes from the model's size and a
 * colour from whether the rating is positive. It then hands drawing to StarRating for the stars
 * and to FuseRatingActionContent for the optional trailing action. StarRating emits its icons
 * straight into the caller's layout, so every layout that shows stars wraps the call in a Row.
 */
package com.torsavex.fuse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors
import kotlin.math.floor

@Composable
fun FuseRating(
    ratingModel: RatingModel,
    color: Color? = null,
) {
    // Small, Medium and Large map to stars of 14, 16 and 20 dp and text of 14, 16 and 18 sp, so
    // stars and text grow together.
    val size = ratingModel.size
    val starSize = when (size) {
        RatingSize.Small -> 14.dp
        RatingSize.Medium -> 16.dp
        RatingSize.Large -> 20.dp
    }
    val textSize = when (size) {
        RatingSize.Small -> 14.sp
        RatingSize.Medium -> 16.sp
        RatingSize.Large -> 18.sp
    }
    val rating = ratingModel.rating
    // Rounds to one decimal with the default locale, so the separator can be a comma; a null
    // rating formats as zero, but every caller hides this text unless the rating is positive.
    val formattedRating = String.format("%.1f", rating ?: 0f)
    // A null, zero or negative rating uses the inactive colour, so stars for an unrated item look
    // disabled rather than highlighted.
    val ratingColor = if (rating != null && rating > 0) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.fuseColors.inactive
    }

    when (ratingModel.type) {
        // Progress is the rating over five, so 3.5 fills 0.7 of the bar and null fills nothing;
        // the optional colour argument is used only here, as the track colour.
        RatingType.Bar -> {
            val fuseColor = MaterialTheme.fuseColors.primary
            LinearProgressIndicator(
                progress = { ((rating?.toFloat() ?: 0f) / 5) },
                color = fuseColor,
                trackColor = color ?: MaterialTheme.colorScheme.surfaceVariant,
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
        }

        RatingType.Basic -> {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                StarRating(
                    rating = rating,
                    size = starSize,
                    color = ratingColor,
                    compact = false,
                )
            }
        }

        RatingType.Expanded -> {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The number is shown only for a positive rating, so an unrated item shows only
                // outline stars and its action.
                if (rating != null && rating > 0) {
                    Text(
                        text = formattedRating,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = textSize,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }

                StarRating(
                    rating = rating,
                    size = starSize,
                    color = ratingColor,
                    compact = false,
                )

                FuseRatingActionContent(
                    action = ratingModel.action,
                    fontSize = textSize,
                )
            }
        }

        RatingType.Verbose -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // SpaceBetween pushes the value text to the start and the stars to the far end of
                // the full-width row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    val valueStyle = FuseTypography.valueTextStyle
                    val suffixStyle = FuseTypography.suffixTextStyle
                    // The span styles set their own colour and size, which take precedence over
                    // the Text-level colour and font size for the value and suffix.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.fuseColors.textPrimary,
                                    fontSize = valueStyle.fontSize,
                                    fontStyle = valueStyle.fontStyle,
                                ),
                            ) {
                                // Uses the raw Double text rather than the one-decimal form, so
                                // 4.25 shows as "4.25" and 4.0 as "4.0"; a null rating leaves only
                                // "/5".
                                append(rating?.toString() ?: "")
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.fuseColors.secondary,
                                    fontSize = suffixStyle.fontSize,
                                    fontStyle = suffixStyle.fontStyle,
                                ),
                            ) {
                                append("/5")
                            }
                        },
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = textSize,
                    )

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        StarRating(
                            rating = rating,
                            size = starSize,
                            color = ratingColor,
                            compact = false,
                        )
                    }
                }

                // Puts a small gap between the value row and the action line below it.
                Spacer(modifier = Modifier.height(4.dp))

                FuseRatingActionContent(
                    action = ratingModel.action,
                    fontSize = textSize,
                )
            }
        }

        RatingType.Compact -> {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Compact mode draws one star icon instead of five; the number after it carries
                // the actual value.
                StarRating(
                    rating = rating,
                    size = starSize,
                    color = ratingColor,
                    compact = true,
                )

                Spacer(modifier = Modifier.width(4.dp))

                if (rating != null && rating > 0) {
                    Text(
                        text = formattedRating,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = textSize,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }

                // The dot separator and its gap appear whenever any action is set, independent of
                // whether a rating number was drawn before it.
                if (ratingModel.action != null) {
                    Text(
                        text = "·",
                        color = MaterialTheme.fuseColors.secondary,
                        fontSize = textSize,
                    )

                    Spacer(modifier = Modifier.width(4.dp))
                }

                FuseRatingActionContent(
                    action = ratingModel.action,
                    fontSize = textSize,
                )
            }
        }
    }
}

@Composable
fun FuseRatingActionContent(action: RatingAction?, fontSize: androidx.compose.ui.unit.TextUnit) {
    // A NavigateString becomes a clickable bold label in the primary colour that calls its
    // onClick; a UnionBoxString becomes plain secondary-coloured text; null or any other action
    // draws nothing, not even the leading spacer.
    when (action) {
        is NavigateString -> {
            // The clickable label gets a wider 8 dp gap than the 4 dp used before plain text.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = action.actionLabel,
                modifier = Modifier.clickable { action.onClick() },
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                fontSize = fontSize,
            )
        }

        is UnionBoxString -> {
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = action.text,
                color = MaterialTheme.fuseColors.secondary,
                fontSize = fontSize,
            )
        }

        else -> {
        }
    }
}

@Composable
fun StarRating(rating: Double?, size: Dp, color: Color, compact: Boolean) {
    // The whole stars are the rating rounded down, so 3.7 gives 3 full stars.
    val full = floor(rating ?: 0.0).toInt()
    // A half star is used when the leftover fraction is at least 0.5: 3.7 leaves 0.7 and gets one,
    // 3.2 leaves 0.2 and does not.
    val hasHalf = (rating ?: 0.0) - full >= 0.5
    // Because full is rounded down, a rating of 0.5 to 0.99 still gives the outline icon here.
    if (compact) {
        // single icon: full if >0, else outline
        FuseIcon(
            name = if (full > 0) "star" else "star-outline",
            modifier = Modifier.size(size),
            tint = color,
        )
    } else {
        // For 3.7 the indices 0 to 2 get full stars, index 3 gets the half star, and index 4 gets
        // an outline; a null rating gives five outlines.
        repeat(5) { index ->
            val iconName = when {
                index + 1 <= full -> "star"
                // Only the star directly after the last full one can be a half, so at most one
                // half star is drawn.
                index + 1 == full + 1 && hasHalf -> "star-half-full"
                else -> "star-outline"
            }

            FuseIcon(
                name = iconName,
                modifier = Modifier.size(size),
                tint = color,
            )
        }
    }
}
