// Small replacement for the obfuscated emulator-check library: told of each emulator trait found.
package i.d.a;

public interface d {
    void a(String found);
}
