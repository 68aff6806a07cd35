// Stand-in for the obfuscated Facebook Login SDK (sign-in service, not rebuilt): the login manager.
// It starts the login for result with REQUEST_CODE and reads the result that it is handed: the
// user id and token in EXTRA_USER_ID and EXTRA_TOKEN, or an error in EXTRA_ERROR. It makes no token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.j_2;
import com.facebook.m;
import com.facebook.o;

import java.util.ArrayList;
import java.util.Collection;

public class p {
    public static final String TAG = "FacebookLogin";
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_TOKEN = "access_token";
    public static final String EXTRA_ERROR = "error";
    public static final int REQUEST_CODE = 64206;
    private static final p INSTANCE = new p();

    public static p e() {
        return INSTANCE;
    }

    public void k() {
        // Only logs; the SDK's logout also clears the current access token.
        Log.i(TAG, "logout");
    }

    public void j(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void o(j_2 callbackManager, final m<r> callback) {
        ((j_2.a) callbackManager).register(REQUEST_CODE, (resultCode, data) -> {
            if (data != null && data.hasExtra(EXTRA_ERROR)) {
                callback.b(new o(data.getStringExtra(EXTRA_ERROR)));
            } else if (resultCode == Activity.RESULT_OK && data != null) {
                callback.onSuccess(new r(new com.facebook.a(data.getStringExtra(EXTRA_TOKEN),
                        data.getStringExtra(EXTRA_USER_ID))));
            } else {
                callback.a();
            }
        });
    }
}
