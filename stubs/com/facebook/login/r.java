// Stand-in for the obfuscated Facebook Login SDK (sign-in service, not rebuilt): a login's result.
package com.facebook.login;

public class r {
    private final com.facebook.a accessToken;

    public r(com.facebook.a accessToken) {
        this.accessToken = accessToken;
    }

    public com.facebook.a a() {
        return accessToken;
    }
}
