/*
 * Hosts a WebView page and lets its script call back into the app. onCreate takes the page
 * address, title and optional token from intent extras. A link's url query parameter replaces them
 * when it shares the H5 host's scheme, host and port. The page then loads with JavaScript on and
 * this activity exposed to scripts as "wv". When a page finishes on the same origin as the
 * starting address and a token was requested, the token goes to the page's appCall function; the
 * annotated callbacks open house, news and coupon screens or the share sheet.
 */
package properties.a181.com.a181.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.WebContactUsingIM;
import properties.a181.com.a181.entity.WebNewBuilding;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.utils.BitmapUtils;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.TopBarView;

public class WebActivity extends AppCompatActivity {
    public interface ParamsKey {

    }

    private Context context;
    private WebView webView;
    private String url;
    private TopBarView topBarView;
    private Button shareButton;

    /**
     * Set only from the "isSendToken" extra, and token is read only when it is true, so otherwise
     * token stays empty and nothing is sent to the page.
     */
    private boolean sendToken = false;
    private String token = "";
    private String title = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        // launch supplies only "url", so pages opened that way get an empty title and no token.
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url", "");
            title = getIntent().getExtras().getString("title", "");
            sendToken = getIntent().getExtras().getBoolean("isSendToken",false);
            if (sendToken){
                token = getIntent().getExtras().getString("token","");
            }
            Log.e("ss", "url--" + url);
        }
        Uri uri = getIntent().getData();
        // A link from outside opens only a page of the app's own web host, which gets the bridge.
        if (uri != null && isSameOrigin(uri.getQueryParameter("url"), GlobalVar.IMG_URL_H5)) {
            url = uri.getQueryParameter("url");
            // A link without a title parameter shows "Web" in the top bar.
            title = uri.getQueryParameter("title") == null ? "Web" : uri.getQueryParameter("title");
        }
        topBarView = findViewById(R.id.top_bar_v);
        topBarView.setTitle(title);
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }
        });

        shareButton = findViewById(R.id.btn_share);
        webView = findViewById(R.id.wv_main);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                //向js发送值token
                Log.e("ss", "temporaryToken--" + !TextUtils.isEmpty(token));
                // Compares the finished page's address with the starting one, so the token is sent
                // only while the page stays on the starting scheme, host and port; after
                // navigating to another host nothing is sent.
                if (sendToken && isSameOrigin(url, WebActivity.this.url)){
                    // JSONObject.quote wraps the token in double quotes and escapes quotes and
                    // backslashes, so a token such as a"b becomes the literal "a\"b" instead of
                    // breaking the script call.
                    new Handler(Looper.getMainLooper()).post(() -> webView.evaluateJavascript(
                            "javascript:appCall(" + JSONObject.quote(token) + ")", value -> {
                        Log.i("jsbridge", "ValueCallback 是否发生在主线程：" + (Looper.myLooper() == Looper.getMainLooper()));
                        Log.e("ss", "onReceiveValue" + value);
                    }));
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // Each @JavascriptInterface method below is reachable from page scripts as wv.name(...);
        // methods without the annotation, such as openActivity, are not.
        webView.addJavascriptInterface(this, "wv");
        // Replaces the whole default user agent, so the page sees exactly "app/android" with no
        // browser or system details.
        webView.getSettings().setUserAgentString("app/android");
        Log.e("ss", "User Agent:" + webView.getSettings().getUserAgentString());
        webView.loadUrl(url);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as the application context start the
     * page; a null context starts nothing.
     */
    public static void launch(Context ctx, String url) {
        if (ctx == null) {
            return;
        }
        Intent intent = new Intent(ctx, WebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        ctx.startActivity(intent);
    }

    private static boolean isSameOrigin(String first, String second) {
        if (first == null || second == null) {
            return false;
        }
        Uri a = Uri.parse(first);
        Uri b = Uri.parse(second);
        return a.getHost() != null && TextUtils.equals(a.getScheme(), b.getScheme())
                && TextUtils.equals(a.getHost(), b.getHost()) && a.getPort() == b.getPort();
    }


    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);

    }

    @JavascriptInterface
    public void information() {
    }

    @JavascriptInterface
    public void secondbuilding(String json) {
    }

    /**
     * Parses the script's JSON into WebNewBuilding and opens the house detail with type 0 for its
     * house id; JSON that Gson maps to null, such as an empty string, is ignored.
     */
    @JavascriptInterface
    public void newbuilding(String json) {
        WebNewBuilding webNewBuilding = ImSingleton.createGson().fromJson(json, WebNewBuilding.class);
        if (webNewBuilding == null) {
            return;
        }
        NewHouseDetailActivity.startByType(this, 0, webNewBuilding.getHouseId());

    }

    @JavascriptInterface
    public void phoneCall() {
    }

    @JavascriptInterface
    public void coupon() {
        // Opens the coupon list with no extras.
        Intent intent = new Intent(this, CouponsActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void onlineCustomerService(String IMcsAccessToken) {

    }


    @JavascriptInterface
    public void contactUsingIM(String websvImString) {
        // Empty input is dropped before parsing, and a parsed result only passes the null check;
        // nothing further is opened.
        if (TextUtils.isEmpty(websvImString)) {
            return;
        }
        WebContactUsingIM webContactUsingIM = ImSingleton.createGson().fromJson(websvImString, WebContactUsingIM.class);
        if (webContactUsingIM == null) {
            return;
        }
    }


    /**
     * Wraps the bundle under the "bundle" extra, which is where ZixunDetailActivity reads its
     * article id; it is not annotated, so scripts cannot call it.
     */
    public void openActivity(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * classType picks the screen: "NEW_HOUSE" opens house detail with type 0, "SECOND_HOUSE" the
     * same screen with type 1, and "NEWS" the article screen with id as article id; any other
     * value opens nothing.
     */
    @JavascriptInterface
    public void callBackHouse(String classType, int id) {
        if (classType.equals("NEW_HOUSE")) {
            Intent intent = new Intent(this, NewHouseDetailActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("houseId", id);
            startActivity(intent);
        } else if (classType.equals("SECOND_HOUSE")) {
            Intent intent = new Intent(this, NewHouseDetailActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("houseId", id);
            startActivity(intent);
        } else if (classType.equals("NEWS")) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            openActivity(ZixunDetailActivity.class, bundle);
        }
    }

    @JavascriptInterface
    public void productSecondBuildingList(String json) {
        // Same parse as newbuilding, but the house detail opens with type 1.
        WebNewBuilding webNewBuilding = ImSingleton.createGson().fromJson(json, WebNewBuilding.class);
        if (webNewBuilding == null) {
            return;
        }
        NewHouseDetailActivity.startByType(this, 1, webNewBuilding.getHouseId());
    }


    /**
     * link serves both as the title link and as the shared link.
     */
    @JavascriptInterface
    public void share(String name, String description, String link, String thumbnailURL) throws IOException {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(name);
        oks.setTitleUrl(link);
        oks.setText(description);
        // With a thumbnail URL the share tool takes the image from that address. Otherwise the app
        // icon is decoded, copied, compressed and saved to a file whose path becomes the share
        // image.
        if (StringUtils.isNotEmpty(thumbnailURL)) {
            oks.setImageUrl(thumbnailURL);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon);
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), null, true);
            bitmap1 = BitmapUtils.compressBitmap(bitmap1);
            ImageUtil.prepareImageDir();
            oks.setImagePath(ImageUtil.saveBitmap(context, bitmap1));
        }
        oks.setUrl(link);
        oks.show(context);
    }

}
