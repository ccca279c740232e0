package messagedetail

import app.graphql.adapter2.ElementProperties

class ElementFieldMap(
    val elementProperties: ElementProperties
) : DialogContentModel {

    private var map = mutableMapOf<String, String>()

    init {
        // Seed the map with every text entry's key and its value, or "" when it has none
        elementProperties.elements.forEach { element ->
            element.onTextEntry?.textEntryProperties?.apply {
                // A later element with the same key overwrites the earlier value.
                map[key] = value ?: ""
            }
        }
    }

    fun put(key: String, value: String) {
        map[key] = value
    }

    /**
     * This is rebuilt on each read, in the order keys were first added, because mutableMapOf keeps
     * insertion order.
     */
    val pairs: List<Pair<String, String>> get() = map.map { (key, value) -> key to value }
}
