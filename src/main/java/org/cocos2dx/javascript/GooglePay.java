/*
 * Connects a billing client to script code through AppActivity.CallBackTS. A single shared
 * instance builds the client in init. BuyGood then queries details for one product id and launches
 * the purchase flow. The purchases listener turns each outcome into a script call: purchases whose
 * e() value is 1 go as JSON to BuyGoogleGoodSucc, and failures go to BuyGoodFail with codes from
 * -1 to -4. init must run before any other instance method, because each of them calls
 * billingClient.c(); the consume callback only logs.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c;
import com.android.billingclient.api.d;
import com.android.billingclient.api.e;
import com.android.billingclient.api.f;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.m;
import com.android.billingclient.api.n;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePay{
    /**
     * Holds the token from the latest consume call. The consume callback logs this field rather
     * than its own argument, so overlapping consumes both log the newest token.
     */
    private String mPurchaseToken;
    /**
     * Holds the product id from the latest BuyGood call. The details callback compares against
     * this field, so a later BuyGood call changes what an earlier pending query matches.
     */
    private String mProduct;
    /**
     * volatile, together with the double-checked lock in getInstance, makes sure other threads see
     * a fully built instance.
     */
    private static volatile  GooglePay INSTANCE = null;
    public static String TAG = "============GooglePay============";
    private Application app;
    /**
     * Built in init and null until then; every other method dereferences it.
     */
    private com.android.billingclient.api.a billingClient;
    private Activity MainActivity;
    /**
     * Passed to the client builder in init, so it receives the outcome of every flow that BuyGood
     * launches.
     */
    private l_2 purchasesUpdatedListener = new l_2() {
        @Override
        public void a(e billingResult, List<Purchase> purchases) {

             String msg=billingResult.a();
            Log.d(TAG, "--》"+ msg);
            // A non-empty list is only acted on when b() is 0. Any other b() value that arrives
            // with purchases is dropped without a script call.
            if(purchases!=null&&purchases.size()>0){
                switch (billingResult.b()) {
                    case 0:
                        Log.d(TAG, "购买成功，开始消耗商品");
                        for (Purchase purchase : purchases) {
                            Log.d(TAG, "packageName->" +purchase.c());
                            Log.d(TAG, "productId->" + purchase.d().get(0));
                            Log.d(TAG, "productToken->" + purchase.g());
                            Log.d(TAG, "googleOrderId->" + purchase.a());
                            Log.d(TAG, "purchaseTime->" + purchase.f());
                            // Builds the payload sent to script. If a put throws, the partly
                            // filled object is still sent.
                            JSONObject obj =  new JSONObject();
                            try {
                                obj.put("packageName",purchase.c());
                                obj.put("productId",purchase.d().get(0));
                                obj.put("productToken",purchase.g());
                                obj.put("googleOrderId",purchase.a());
                                obj.put("purchaseTime",purchase.f());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // 1 = purchased
                            if (purchase.e() == 1) {
                                // Only purchases with e() equal to 1 reach script. The JSON text
                                // is spliced straight into the script source, so the script
                                // receives it as an object literal, for example
                                // BuyGoogleGoodSucc({"productId":...}).
                                AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoogleGoodSucc("+obj.toString()+");");
                            }
                        }
                        break;
                    default:
                        break;
                }

            }else{
                // With no purchases, b() chooses the failure code: 1 gives -2; 4, 5 and 6 give -4;
                // 2, 3, 8 and -2 give -3; -1 and -3 give -1. The value 7 re-queries instead of
                // failing. Any other value, including 0 with an empty list, sends nothing.
                switch (billingResult.b()) {
                    case 1:
                        Log.d(TAG, "取消");
                        AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-2);");
                        break;

                    case 4:
                        Log.d(TAG, "商品不存在");
                        AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-4);");
                        break;

                    /**
                     * 未消耗掉  重新查询
                     */
                    case 7:
                        //商品项已拥有
                        Log.d(TAG, "未消耗掉");
                        // Already owned items are re-reported through the success path, so script
                        // gets BuyGoogleGoodSucc instead of a failure.
                        queryNonConsumedPurchase();
                        break;
                    case 3:
                        Log.d(TAG, "购买不可用");
                        AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-3);");
                        break;

                    case 5:
                        Log.d(TAG, "提供给 API 的无效参数");
                        AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-4);");
                        break;

                    case 6:
                        Log.d(TAG, "错误");
                        AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-4);");
                        break;
                    case 8:
                        Log.d(TAG, "不可购买");
                        AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-3);");
                        break;

                    case -1:
                        Log.d(TAG, "服务未连接");
                        AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-1);");
                        break;

                    case -3:
                        Log.d(TAG, "服务连接超时");
                        AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-1);");
                        break;

                    case -2:
                        Log.d(TAG, "功能不支持");
                        AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-3);");
                        break;
                    case 2:
                        Log.d(TAG, "服务不可用");
                        AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-3);");
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Only stores the application; the billing client is created later, in init.
     */
    private GooglePay(Application app){

        this.app = app;

    }

    /**
     * Later calls return the first instance and ignore their app argument.
     */
    public static GooglePay getInstance(Application app){
        if(INSTANCE == null){
            synchronized(GooglePay.class){
                if(INSTANCE == null){
                    INSTANCE = new GooglePay(app);
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Builds a new client on every call and replaces any previous one, then returns it so the
     * caller can keep a reference.
     */
    public com.android.billingclient.api.a init(Activity Mainactivity){
        MainActivity = Mainactivity;
        // The listener is registered while the client is built; purchase outcomes for this client
        // go only to purchasesUpdatedListener.
        billingClient = com.android.billingclient.api.a.e(Mainactivity).c(purchasesUpdatedListener).b().a();

        // The connection callbacks here only log, so script is not told whether setup succeeded or
        // the service dropped.
        if(!billingClient.c()) {
            Log.d(TAG, "BillingClient: Start connection...");
            billingClient.h(new com.android.billingclient.api.c() {
                @Override
                public void a(e billingResult) {

                    int responseCode = billingResult.b();
                    Log.d(TAG, "billingClient"+ responseCode);

                }

                @Override
                public void onBillingServiceDisconnected() {
                    Log.d(TAG, "onBillingServiceDisconnected");
                }
            });
        }



        return billingClient;
    }

    /**
     * Does nothing while c() is true; otherwise it starts a new connection attempt.
     */
    public void CheckGoogleIsConnected(){
        if(!billingClient.c()){
            restartGoogleConnection();
        }
    }

    /**
     * Unlike init, this callback tells script about a disconnection with
     * GoogleConnectionResult(-1). A finished setup sends nothing, whatever its result.
     */
    public void restartGoogleConnection() {
        //重新连接
        if(!billingClient.c()) {
            Log.d(TAG, "BillingClient: Start restartConnection...");
            billingClient.h(new c() {
                @Override
                public void a(e billingResult) {

                }

                @Override
                public void onBillingServiceDisconnected() {

                    AppActivity.CallBackTS("NativeJavaBridge.instance.GoogleConnectionResult(-1);");
                }
            });
        }
    }


    /**
     * Fails at once with -1 when c() is false, so no query is sent on a client in that state.
     */
    public void BuyGood(String product) {
        if(!billingClient.c()){
            AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-1);");
            return ;
        }
        this.mProduct = product;

        //构建查询参数
        List<m.b> productList = new ArrayList<>();
        // The query holds exactly one product, of type inapp, keyed by the given id.
        productList.add(m.b.a()
                .b(mProduct)//商品id，在Google Play 内购中配置的
                .c("inapp")
                .a());
        m queryParams = m.a()
                .b(productList)
                .a();
        billingClient.f(queryParams, new i_2() {
            @Override
            public void a(e billingResult, List<h_2> skuDetailsList) {
                // Any non-zero b() from the details query is reported as -1, the same code used
                // for a missing connection.
                if (billingResult.b() != 0) {
                    AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-1);");
                    return ;
                }
                // If no entry's b() equals mProduct, no flow is launched and script is never
                // called back. If the id appears twice, the flow is launched twice.
                for (h_2 skuDetails : skuDetailsList) {
                    String sku = skuDetails.b();
                    if (mProduct.equals(sku)) {
                        Log.d(TAG, "onSkuDetailsResponse: sku can buy");
                        Log.d(TAG, skuDetails.toString());
                        //skuDetails实例转化成为参数对象
                        List<d.b> productDetailsParamsList = new ArrayList<>();
                        productDetailsParamsList.add(
                                d.b.a()
                                        .b(skuDetails)
                                        .a());
                        d flowParams = d.a()
                                .b(productDetailsParamsList)
                                .a();
                        // Uses the activity stored in init. The outcome of the flow arrives in
                        // purchasesUpdatedListener, not here.
                        billingClient.d(MainActivity, flowParams);
                    }
                }
            }
        });
    }

    //这里要完成消耗掉商品
    public void consume(String purchaseToken) {

        // Reports the same -1 as BuyGood, so script cannot tell a refused consume from a refused
        // purchase.
        if(!billingClient.c()){
            AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoodFail(-1);");
            return ;
        }

        this.mPurchaseToken = purchaseToken;

        f consumeParams =
                f.b()
                        .b(mPurchaseToken)
                        .a();
        // Only logs: script hears nothing about consume success or failure.
        billingClient.a(consumeParams, new g_2() {
            @Override
            public void a(e billingResult, String purchaseToken) {
                Log.e(TAG, "onConsumeResponse code = " + billingResult.b() + " ,  msg = " + billingResult.a() + " , purchaseToken = "+ mPurchaseToken);
                Log.d(TAG, "onConsumeResponse: " + purchaseToken);
                if (billingResult.b() == 0) {
                    Log.d(TAG, "consume  success ");
                }

            }
        });

    }

    /**
     * 查询未消耗的商品
     */
    public void queryNonConsumedPurchase() {

        Log.d(TAG, "queryNonConsumedPurchase");

        // When c() is false the method returns without any callback to script.
        if(billingClient.c()){

            n queryPurchasesParams = n.a()
                    .b("inapp")
                    .a();

            billingClient.g(queryPurchasesParams, new k_2() {
                @Override
                public void a(e billingResult, List<Purchase> purchasesList) {
                    // An empty list or a non-zero b() sends nothing to script.
                    if (purchasesList.size() > 0) {
                        if(billingResult.b() == 0){
                            Log.d(TAG, "查询未消耗商品");
                            for (Purchase purchase : purchasesList) {
                                Log.d(TAG, "PurchaseToken->" + purchase.g());
                                JSONObject obj =  new JSONObject();
                                try {
                                    obj.put("packageName",purchase.c());
                                    obj.put("productId",purchase.d().get(0));
                                    obj.put("productToken",purchase.g());
                                    obj.put("googleOrderId",purchase.a());
                                    obj.put("purchaseTime",purchase.f());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // 1 = purchased
                                if (purchase.e() == 1) {
                                    // Uses the same payload and the same e() filter as the
                                    // purchases listener, so script gets one success call for each
                                    // qualifying owned purchase.
                                    AppActivity.CallBackTS("NativeJavaBridge.instance.BuyGoogleGoodSucc("+obj.toString()+");");
                                }
                            }
                        }
                    }
                }
            });

        }

    }


}
