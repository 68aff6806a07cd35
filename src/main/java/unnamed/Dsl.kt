package unnamed

import i.c.c.h_2

/** Kotlin DSL wrapper that fills a [ValueMessage.Builder] and builds the message. */
class Dsl private constructor(private val builder: ValueMessage.Builder) {

    companion object {
        /**
         * Only entry point, since the constructor is private.
         */
        fun create(builder: ValueMessage.Builder) = Dsl(builder)
    }

    fun build(): ValueMessage {
        // The builder's build() result is cast to ValueMessage, throwing ClassCastException if it
        // returns another type.
        return builder.build() as ValueMessage
    }

    fun setValue(value: h_2) {
        builder.setValue(value)
    }
}
