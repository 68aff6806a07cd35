/*
 * Tests the billing bridge through the answers the script receives. The first test buys without a
 * prepared answer, then buys, restores and consumes, and checks that a consumed purchase is not
 * restored. After destroy, a buy fails at once with -1 and the connection check answers -1. The
 * second test pairs prepared answer codes with the BuyGoodFail codes they produce.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.a;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

public class BillingTest extends ShellTest {
    private static final String RESULT = "NativeJavaBridge.instance.";

    /**
     * Asserts that the line is a success call and parses the JSON object between its first '(' and
     * last ')'.
     */
    private static JSONObject bought(String line) throws Exception {
        assertTrue(line, line.startsWith(RESULT + "BuyGoogleGoodSucc("));
        return new JSONObject(line.substring(line.indexOf('(') + 1, line.lastIndexOf(')')));
    }

    @Test
    public void buyRestoreConsumeThenDisconnected() throws Exception {
        start();
        idle();
        AppActivity.BuyGoogleGood("gems_100");
        idle();
        // With no answerNextPurchase call made first, the buy ends in BuyGoodFail(-2).
        assertEquals(RESULT + "BuyGoodFail(-2);", lastEval());

        a.answerNextPurchase(0);
        AppActivity.SubGoogleGood("gems_100");
        idle();
        JSONObject purchase = bought(lastEval());
        assertEquals("org.cocos2dx.javascript", purchase.getString("packageName"));
        assertEquals("gems_100", purchase.getString("productId"));
        assertTrue(purchase.getString("googleOrderId").startsWith("GPA."));
        assertTrue(purchase.getLong("purchaseTime") > 0);

        AppActivity.queryNonConsumedPurchase();
        idle();
        assertEquals(purchase.toString(), bought(lastEval()).toString());
        AppActivity.ConsumeGoogleGood(purchase.getString("productToken"));
        idle();
        int answers = evals().size();
        AppActivity.queryNonConsumedPurchase();
        idle();
        // An unchanged count of script calls shows that the query sent nothing once the purchase
        // was consumed.
        assertEquals(answers, evals().size());

        controller.pause().stop().destroy();
        AppActivity.BuyGoogleGood("gems_100");
        // After destroy the buy answers with no idle needed, as BuyGoodFail(-1).
        assertEquals(RESULT + "BuyGoodFail(-1);", lastEval());
        AppActivity.CheckGoogleIsConnected();
        idle();
        assertEquals(RESULT + "GoogleConnectionResult(-1);", lastEval());
    }

    @Test
    public void storeAnswersMapToBuyGoodFailCodes() throws Exception {
        start();
        idle();
        a.answerNextPurchase(0);
        AppActivity.BuyGoogleGood("vip");
        idle();
        JSONObject owned = bought(lastEval());
        // Codes 1, 3 and 4 give BuyGoodFail(-2), (-3) and (-4) in that order. Code 0 gives a
        // success whose JSON matches the first purchase. lines.subList(1, 4) skips that first
        // success.
        for (int code : new int[]{1, 3, 4, 0}) {
            a.answerNextPurchase(code);
            AppActivity.BuyGoogleGood("vip");
            idle();
        }
        List<String> lines = evals();
        assertEquals(List.of(RESULT + "BuyGoodFail(-2);", RESULT + "BuyGoodFail(-3);", RESULT + "BuyGoodFail(-4);"),
                lines.subList(1, 4));
        assertEquals(owned.toString(), bought(lines.get(4)).toString());
        AppActivity.ConsumeGoogleGood(owned.getString("productToken"));
        idle();
    }
}
