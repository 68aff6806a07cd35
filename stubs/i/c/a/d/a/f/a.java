// Stand-in for the obfuscated Play Core tasks (store service, not rebuilt): hears a task complete.
package i.c.a.d.a.f;

public interface a<T> {
    void a(e<T> task);
}
