// Stand-in for protobuf's obfuscated ByteString (outside code): immutable bytes.
package i.c.c;

public final class h_2 {
    public static final h_2 EMPTY = new h_2(new byte[0]);
    private final byte[] bytes;

    private h_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static h_2 copyFrom(byte[] bytes) {
        return new h_2(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
