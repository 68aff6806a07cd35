package unnamed

import com.google.protobuf.ByteString

/** Kotlin DSL wrapper that fills a [ValueMessage.Builder] and builds the message. */
class Dsl private constructor(private val builder: ValueMessage.Builder) {

    companion object {
        /**
         * Only entry point, since the constructor is private.
         */
        fun create(builder: ValueMessage.Builder) = Dsl(builder)
    }

    fun build(): ValueMessage {
        return builder.build()
    }

    fun setValue(value: ByteString) {
        builder.setValue(value)
    }
}
