// Stand-in for the obfuscated Facebook Login SDK (sign-in service, not rebuilt): an access token.
package com.facebook;

public class a {
    private final String token;
    private final String userId;

    public a(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String m() {
        return token;
    }

    public String n() {
        return userId;
    }
}
