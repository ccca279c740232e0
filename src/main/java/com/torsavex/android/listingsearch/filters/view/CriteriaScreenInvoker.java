/*
 * Captures every argument of CriteriaScreenKt.CriteriaInput except the last two in final fields,
 * so the call can run later through the Function2 interface. The constructor stores twenty-two
 * values covering content, title and text, back, save and clear callbacks, a loading flag, filter
 * state and criteria, an item list with its click handler, bottom-sheet state, title, visibility
 * and dismiss callback, a scope, an option callback, and three integer bounds. invoke forwards
 * them unchanged and in the same order, followed by its own two arguments cast to Composer and
 * Integer, and returns whatever CriteriaInput returns.
 */
package com.torsavex.android.listingsearch.filters.view;

import persistent.ItemList;

import listingsearch.filters.selection.CriteriaAction;
import listingsearch.filters.selection.SuggestedCriteria;

import androidx.compose.foundation.layout.T_2;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances hold only final fields, so each one fixes one set of arguments; different values need
 * a new instance.
 */
public final class CriteriaScreenInvoker implements Function2 {
    public final T_2 ff$content;
    public final String ff$title;
    public final Function0 ff$onBack;
    public final Function0 ff$onSave;
    public final Function0 ff$onClear;
    public final boolean ff$isLoading;
    public final String ff$label;
    public final SuggestedCriteria ff$filterState;
    public final CriteriaAction ff$criteria;
    public final String ff$hint;
    public final Function1 ff$onFilterChange;
    public final ItemList ff$items;
    public final Function1 ff$onItemClick;
    public final SheetState ff$sheetState;
    public final String ff$sheetTitle;
    public final boolean ff$showSheet;
    public final Function0 ff$onDismissSheet;
    public final h_2 ff$scope;
    public final Function1 ff$onOptionSelected;
    /**
     * minValue, maxValue and step are stored exactly as given, with no range or ordering check in
     * this class.
     */
    public final int ff$minValue;
    public final int ff$maxValue;
    public final int ff$step;

    /**
     * Parameter order matches the argument order in invoke, so adding or reordering a field needs
     * both places changed together to keep values from landing in the wrong CriteriaInput slot.
     */
    public CriteriaScreenInvoker(T_2 content, String title, Function0 onBack, Function0 onSave, Function0 onClear, boolean isLoading, String label, SuggestedCriteria filterState, CriteriaAction criteria, String hint, Function1 onFilterChange, ItemList items, Function1 onItemClick, SheetState sheetState, String sheetTitle, boolean showSheet, Function0 onDismissSheet, h_2 scope, Function1 onOptionSelected, int minValue, int maxValue, int step) {
        this.ff$content = content;
        this.ff$title = title;
        this.ff$onBack = onBack;
        this.ff$onSave = onSave;
        this.ff$onClear = onClear;
        this.ff$isLoading = isLoading;
        this.ff$label = label;
        this.ff$filterState = filterState;
        this.ff$criteria = criteria;
        this.ff$hint = hint;
        this.ff$onFilterChange = onFilterChange;
        this.ff$items = items;
        this.ff$onItemClick = onItemClick;
        this.ff$sheetState = sheetState;
        this.ff$sheetTitle = sheetTitle;
        this.ff$showSheet = showSheet;
        this.ff$onDismissSheet = onDismissSheet;
        this.ff$scope = scope;
        this.ff$onOptionSelected = onOptionSelected;
        this.ff$minValue = minValue;
        this.ff$maxValue = maxValue;
        this.ff$step = step;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts below throw
     * ClassCastException. A null second argument passes the cast and is handed on as null.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return CriteriaScreenKt.CriteriaInput(this.ff$content, this.ff$title, this.ff$onBack, this.ff$onSave, this.ff$onClear, this.ff$isLoading, this.ff$label, this.ff$filterState, this.ff$criteria, this.ff$hint, this.ff$onFilterChange, this.ff$items, this.ff$onItemClick, this.ff$sheetState, this.ff$sheetTitle, this.ff$showSheet, this.ff$onDismissSheet, this.ff$scope, this.ff$onOptionSelected, this.ff$minValue, this.ff$maxValue, this.ff$step, (Composer) obj, (Integer) obj2);
    }
}
