/*
 * Holds a thread-safe map from string keys to tagged values (strings, string lists, nested
 * contexts, ints and booleans) and carries it across a Parcel. Every put, maybePut and index
 * assignment ends in a typed put overload, so blank strings, empty lists and empty nested contexts
 * are never stored. Typed getters return a value only when its stored kind matches, and
 * toPayloadMap flattens the whole tree into plain Kotlin values. writeToParcel and the Parcel
 * constructor must agree on the same layout: the entry count, then for each entry its key, numeric
 * tag and value.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.concurrent.ConcurrentHashMap

/**
 * Open so that subclasses can reuse the map and the parcel format; they build a context and pass
 * it to the copy constructor.
 */
open class AnalyticsContext() : Parcelable {
    /**
     * The companion object is named CREATOR so that the class exposes the static creator field
     * Android parceling looks up; it decodes through the Parcel constructor below.
     */
    companion object CREATOR : Parcelable.Creator<AnalyticsContext> {
        override fun createFromParcel(parcel: Parcel): AnalyticsContext = AnalyticsContext(parcel)

        override fun newArray(size: Int): Array<AnalyticsContext?> = arrayOfNulls(size)
    }

    /**
     * ConcurrentHashMap rejects null values, which is why each nullable input is filtered before
     * it reaches the map; its iteration order is unspecified, so parcel and payload order can
     * differ from insertion order.
     */
    private val map = ConcurrentHashMap<String, Value>()

    fun maybePut(
        key: String,
        value: String?,
    ) {
        value?.let { put(key, it) }
    }

    fun put(
        key: String,
        value: String,
    ) {
        // A blank string such as "  " is not stored, and any earlier entry under the same key is
        // kept rather than removed.
        if (value.isNotBlank()) {
            map[key] = Value.String(value)
        }
    }

    fun maybePut(
        key: String,
        analyticsContext: AnalyticsContext?,
    ) {
        analyticsContext?.let {
            if (it.isNotEmpty()) {
                put(key, it)
            }
        }
    }

    fun put(
        key: String,
        value: AnalyticsContext,
    ) {
        // The nested context is stored by reference, so later changes to value also show up under
        // this key.
        if (value.isNotEmpty()) {
            map[key] = Value.AnalyticsContext(value)
        }
    }

    fun maybePut(
        key: String,
        list: List<String>?,
    ) {
        if (!list.isNullOrEmpty()) {
            put(key, list)
        }
    }

    fun put(
        key: String,
        list: List<String>,
    ) {
        // An empty list is ignored just like a blank string, so an existing entry under the key
        // stays unchanged.
        if (list.isNotEmpty()) {
            map[key] = Value.StringList(list)
        }
    }

    fun maybePut(
        key: String,
        value: Int?,
    ) {
        value?.let { put(key, it) }
    }

    fun maybePut(
        key: String,
        value: Boolean?,
    ) {
        value?.let { put(key, it) }
    }

    fun put(
        key: String,
        value: Int,
    ) {
        // Ints and booleans have no filter: zero and false are stored and overwrite any earlier
        // value of any kind under the key.
        map[key] = Value.Int(value)
    }

    fun put(
        key: String,
        value: Boolean,
    ) {
        map[key] = Value.Boolean(value)
    }

    /**
     * Lets callers write context["k"] = "v", with the same filtering as put.
     */
    operator fun set(key: String, value: String) = put(key, value)

    operator fun set(key: String, value: AnalyticsContext) = put(key, value)

    operator fun set(key: String, list: List<String>) = put(key, list)

    operator fun set(key: String, value: Int) = put(key, value)

    operator fun set(key: String, value: Boolean) = put(key, value)

    /**
     * The result is null when the key is absent or holds another kind, so after put("a", 5)
     * getString("a") is null while getInt("a") is 5.
     */
    fun getString(key: String) = map[key].let { if (it is Value.String) it.value else null }

    fun getStringList(key: String) = map[key].let { if (it is Value.StringList) it.value else null }

    fun getAnalyticsContext(key: String) = map[key].let { if (it is Value.AnalyticsContext) it.value else null }

    fun getInt(key: String) = map[key].let { if (it is Value.Int) it.value else null }

    fun getBoolean(key: String) = map[key].let { if (it is Value.Boolean) it.value else null }

    // type is the tag written to the parcel ahead of each value
    sealed class Value(val type: kotlin.Int) : Parcelable {
        /**
         * The tags do not follow declaration order: AnalyticsContext is 1 and StringList is 2, and
         * the Parcel constructor decodes by these exact numbers.
         */
        @Parcelize
        data class String(val value: kotlin.String) : Value(0)

        @Parcelize
        data class StringList(val value: List<kotlin.String>) : Value(2)

        @Parcelize
        data class AnalyticsContext(val value: com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext) : Value(1)

        @Parcelize
        data class Int(val value: kotlin.Int) : Value(3)

        @Parcelize
        data class Boolean(val value: kotlin.Boolean) : Value(4)
    }

    /**
     * Builds a new map and converts nested contexts recursively, so the result holds only String,
     * List<String>, Int, Boolean and nested maps.
     */
    fun toPayloadMap(): Map<String, Any> =
        map.mapValues { (_, value) ->
            when (value) {
                is Value.String -> value.value
                is Value.StringList -> value.value
                is Value.AnalyticsContext -> value.value.toPayloadMap()
                is Value.Int -> value.value
                is Value.Boolean -> value.value
            }
        }

    /**
     * The copy is shallow: Value wrappers and any nested contexts are shared with the source, not
     * duplicated.
     */
    constructor(analyticsContext: AnalyticsContext) : this() {
        map.putAll(analyticsContext.map)
    }

    /** Delegation */

    fun isEmpty() = map.isEmpty()

    fun isNotEmpty() = map.isNotEmpty()

    override fun equals(other: Any?) =
        when {
            this === other -> true
            // Only the entries are compared, so a LoginContext and a HomePageContext holding the
            // same entries are equal to each other.
            other is AnalyticsContext -> map == other.map
            else -> false
        }

    override fun hashCode() = map.hashCode()

    /**
     * Uses the runtime class, so a subclass prints, for example, as
     * LoginContext([key=String(value=...)]).
     */
    override fun toString() = "${this::class.java.simpleName}(${map.entries})"

    /** Parcelable */

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The count comes first so the reader knows how many key, tag and value groups follow.
        parcel.writeInt(map.size)
        map.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(value.type)
            parcel.run {
                when (value) {
                    is Value.String -> writeString(value.value)
                    is Value.AnalyticsContext -> writeParcelable(value.value, flags)
                    is Value.StringList -> writeStringList(value.value)
                    is Value.Int -> writeInt(value.value)
                    is Value.Boolean ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            writeBoolean(value.value)
                        } else {
                            writeInt(if (value.value) 1 else 0)
                        }
                }
            }
        }
    }

    constructor(parcel: Parcel) : this() {
        val size = parcel.readInt()
        // The loop ends only once the map holds size entries.
        while (map.size < size) {
            val key = parcel.readString() ?: throw IllegalStateException("Key cannot be null")
            val value =
                when (val type = parcel.readInt()) {
                    0 -> Value.String(parcel.readString() ?: throw IllegalStateException("String value cannot be null"))
                    // Tag 1 is a nested context written by writeParcelable; from API 33 the reader
                    // uses the typed, class-checked read.
                    1 ->
                        Value.AnalyticsContext(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                parcel.readParcelable(AnalyticsContext::class.java.classLoader, AnalyticsContext::class.java)
                            } else {
                                parcel.readParcelable<AnalyticsContext>(AnalyticsContext::class.java.classLoader)
                            } ?: throw IllegalStateException("Map value cannot be null"),
                        )
                    2 ->
                        Value.StringList(
                            parcel.createStringArrayList() ?: throw IllegalStateException("List value cannot be null"),
                        )
                    3 -> Value.Int(parcel.readInt())
                    4 ->
                        Value.Boolean(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                parcel.readBoolean()
                            } else {
                                parcel.readInt() == 1
                            },
                        )
                    else -> throw IllegalStateException("Unknown type $type")
                }
            // If the same key is read twice, the later value replaces the earlier one.
            map[key] = value
        }
    }
}
