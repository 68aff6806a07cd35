// Stand-in for the obfuscated Facebook Login SDK (sign-in service, not rebuilt): hears a login's end.
package com.facebook;

public interface m<T> {
    void onSuccess(T result);

    /** The login was cancelled. */
    void a();

    /** The login failed. */
    void b(o error);
}
