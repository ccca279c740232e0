package analytics.tracking

/** The kind of an analytics event; value is written under "type" in its payload. */
data class EventType(val value: String) {
    companion object {
        fun deepLink() = EventType("deepLink")
        fun formError() = EventType("formError")
        fun lifecycle() = EventType("lifecycle")
        fun modal() = EventType("modal")
        fun moduleAction() = EventType("moduleAction")
        fun permission() = EventType("permission")
        fun response() = EventType("response")
        fun screen() = EventType("screen")
        fun screenAction() = EventType("screenAction")
        fun screenModule() = EventType("screenModule")
        fun screenView() = EventType("screenView")
    }

    override fun toString(): String = value
}
