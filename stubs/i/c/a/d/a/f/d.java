// Stand-in for the obfuscated Play Core tasks (store service, not rebuilt): a failed task's error.
package i.c.a.d.a.f;

public class d extends RuntimeException {
    public d(Throwable cause) {
        super(cause);
    }
}
