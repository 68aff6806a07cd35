/*
 * Checks the Facebook login round trip: FBLogin starts an activity for result with FB_REQUEST, and
 * each result passed to onActivityResult becomes one FBLoginBack script call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class FacebookLoginTest extends ShellTest {
    @Test
    public void loginAnswersTheUserAndTokenOrCancelOrError() {
        start();
        AppActivity.FBLogin();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppActivity.FB_REQUEST, login.requestCode);

        // An OK result with user_id and access_token becomes a JSON object with fbid and fbtoken.
        // A cancel answers the string -2, and an OK result carrying only an error answers -1.
        Intent result = new Intent().putExtra("user_id", "1000123").putExtra("access_token", "EAAB-token");
        activity.onActivityResult(AppActivity.FB_REQUEST, Activity.RESULT_OK, result);
        assertEquals("NativeJavaBridge.instance.FBLoginBack({\"fbid\":\"1000123\",\"fbtoken\":\"EAAB-token\"});", lastEval());
        activity.onActivityResult(AppActivity.FB_REQUEST, Activity.RESULT_CANCELED, null);
        assertEquals("NativeJavaBridge.instance.FBLoginBack(\"-2\");", lastEval());
        activity.onActivityResult(AppActivity.FB_REQUEST, Activity.RESULT_OK, new Intent().putExtra("error", "denied"));
        assertEquals("NativeJavaBridge.instance.FBLoginBack(\"-1\");", lastEval());
    }
}
