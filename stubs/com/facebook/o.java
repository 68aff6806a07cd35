// Stand-in for the obfuscated Facebook Login SDK (sign-in service, not rebuilt): a login error.
package com.facebook;

public class o extends RuntimeException {
    public o(String message) {
        super(message);
    }
}
