package unnamed;

import i.c.c.h_2;

/**
 * A message holding one bytes value, made through its Builder.
 */
public final class ValueMessage {
    private final h_2 value;

    private ValueMessage(h_2 value) {
        this.value = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public h_2 getValue() {
        return value;
    }

    public static final class Builder {
        private h_2 value = h_2.EMPTY;

        public Builder setValue(h_2 value) {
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
