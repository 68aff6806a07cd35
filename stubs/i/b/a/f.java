// Stand-in for the obfuscated Flurry analytics SDK (service, not rebuilt): its log levels.
package i.b.a;

public enum f {
    d
}
