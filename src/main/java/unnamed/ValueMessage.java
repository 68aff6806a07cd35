/*
 * Immutable holder of one protobuf ByteString, built through a Builder whose value starts as
 * ByteString.EMPTY and refuses null, so getValue never returns null.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * A message holding one bytes value, made through its Builder.
 */
public final class ValueMessage {
    private final ByteString value;

    private ValueMessage(ByteString value) {
        this.value = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ByteString getValue() {
        return value;
    }

    public static final class Builder {
        private ByteString value = ByteString.EMPTY;

        public Builder setValue(ByteString value) {
            // Rejecting null here is what keeps build from ever producing a message with a null
            // value.
            if (value == null) {
                throw new NullPointerException("value");
            }
            this.value = value;
            return this;
        }

        public ValueMessage build() {
            return new ValueMessage(value);
        }
    }
}
