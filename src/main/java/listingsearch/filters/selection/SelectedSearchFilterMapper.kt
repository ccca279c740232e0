package listingsearch.filters.selection

import K1.Y_2
import app.graphql.input.SelectedSearchFilterInput

// Nullable values are wrapped only when present; the point is always left out
fun SelectedSearchFilterParcel.toInput(): SelectedSearchFilterInput =
    SelectedSearchFilterInput(
        enabled = Y_2.a.c(enabled),
        filter = filter,
        point = Y_2.a.a(),
        radiusMiles = Y_2.a.c(radiusMiles),
        value = Y_2.a.c(value),
        values = Y_2.a.c(values),
        zipCode = Y_2.a.c(zipCode)
    )
