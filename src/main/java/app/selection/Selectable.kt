package app.selection

/**
 * Wrapper class for an item's identifying information
 * @param name the name of the selectable item
 * @param id an optional id to complement the name
 */
data class Selectable(val name: String?, val id: String?)
