package listingsearch.filters.selection

import app.graphql.input.SelectedSearchFilterInput
import com.apollographql.apollo.api.Optional

// Nullable values are wrapped only when present; the point is always left out
fun SelectedSearchFilterParcel.toInput(): SelectedSearchFilterInput =
    SelectedSearchFilterInput(
        enabled = Optional.a.c(enabled),
        filter = filter,
        point = Optional.a.a(),
        radiusMiles = Optional.a.c(radiusMiles),
        value = Optional.a.c(value),
        values = Optional.a.c(values),
        zipCode = Optional.a.c(zipCode)
    )
