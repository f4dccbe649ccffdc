package properties.a181.com.a181.view.zkp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import properties.a181.com.a181.inter.web.IChatJs;
import properties.a181.com.a181.inter.web.IHouseDetailJs;
import properties.a181.com.a181.inter.web.IHouseZoneJs;

/**
 * Extends WebView with JavaScript enabled and registers itself as the page object wv, so page
 * scripts can call the annotated bridge methods. Each bridge method forwards its string to one of
 * three delegates set through the setters and has no effect when that delegate is null. It also
 * offers back navigation, client setters, resuming, over-scroll reporting through a listener, and
 * removal plus destruction.
 */
public class CusWebView extends WebView implements IHouseZoneJs, IHouseDetailJs , IChatJs
{
    /**
     * The log tag is android.webkit.WebView's class name, not this subclass's.
     */
    private final static String TAG = WebView.class.getName();
    private IHouseZoneJs houseZoneJs;
    private IHouseDetailJs houseDetailJs;
    private IChatJs chatJs;

    /*默认WebViewClient（未设置到WebView上）*/
    private WebViewClient webViewClient = new WebViewClient(){
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    };

    /*默认WebChromeClient（未设置到WebView上）*/
    private WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int progress) {
        }
    };

    /**
     * 在js中调用window.wv.XXX
     */
    public CusWebView(Context context) {
        super(context);
        initSettings();
    }

    public CusWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initSettings();
    }

    public CusWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initSettings();
    }




    /**
     * Runs from every constructor so the settings and bridge are in place however the view is
     * created.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initSettings(){
        /*设置参数*/
        WebSettings ws = getSettings() ;
        ws.setJavaScriptEnabled(true) ;
        /*启用javascript应用网页弹出对话框*/
            ws.setJavaScriptCanOpenWindowsAutomatically(true);

    /*允许支持多次弹出窗口*/
            ws.setSupportMultipleWindows(true);

        // The fixed string replaces the whole default user agent. The addJavascriptInterface call
        // after it exposes this object to page scripts as wv, so the methods marked
        // @JavascriptInterface below become callable.
        ws.setUserAgentString("app/android");

        /*允许使用js对象*/
        addJavascriptInterface(this, "wv");
    }



    /*=========================================房圈相关===========================================*/
    @Override
    @JavascriptInterface
    public void Circle_Of_House_Detail_get_partOfViewData(String s) {
        Log.i(TAG, "Circle_Of_House_Detail_get_partOfViewData: " + s);
        // Bridge calls arrive on a WebView background thread, so the delegate is read once into a
        // local; a setter clearing it mid-call cannot make the null check and the call see
        // different values.
        IHouseZoneJs zoneJs = houseZoneJs;
        if(zoneJs != null) {
            zoneJs.Circle_Of_House_Detail_get_partOfViewData(s);
        }
    }

    @Override
    @JavascriptInterface
    public void Circle_Of_House_Detail_press_cheakSender(String s) {
        IHouseZoneJs zoneJs = houseZoneJs;
        if(zoneJs != null) {
            zoneJs.Circle_Of_House_Detail_press_cheakSender(s);
        }
    }

    @Override
    @JavascriptInterface
    public void Circle_Of_House_Detail_press_collect(String s) {
        IHouseZoneJs zoneJs = houseZoneJs;
        if(zoneJs != null) {
            zoneJs.Circle_Of_House_Detail_press_collect(s);
        }
    }

    @Override
    @JavascriptInterface
    public void Circle_Of_House_Detail_press_keywordTag(String s) {
        IHouseZoneJs zoneJs = houseZoneJs;
        if(zoneJs != null) {
            zoneJs.Circle_Of_House_Detail_press_keywordTag(s);
        }
    }

    @Override
    @JavascriptInterface
    public void Circle_Of_House_Detail_press_uploadForm(String s) {
        IHouseZoneJs zoneJs = houseZoneJs;
        if(zoneJs != null) {
            zoneJs.Circle_Of_House_Detail_press_uploadForm(s);
        }
    }

    @Override
    @JavascriptInterface
    public  void information(String s) {
       IHouseZoneJs zoneJs = houseZoneJs;
       if(zoneJs != null) {
           zoneJs.information(s);
       }

    }

    /*=========================================房详情相关===========================================*/
    @Override
    @JavascriptInterface
    public void newbuilding(String s) {
        // Forwards only when setIHouseDetailJs has supplied a delegate; otherwise the page call
        // has no effect.
        if(houseDetailJs != null) {
            houseDetailJs.newbuilding(s);
        }
    }

    @Override
    @JavascriptInterface
    public  void secondbuilding(String s) {
        if(houseDetailJs != null) {
            houseDetailJs.secondbuilding(s);
        }
    }


    /*=========================================Im相关===========================================*/
    @Override
    @JavascriptInterface
    public  void contactUsingIM(String s) {
        // Dropped unless setIChatJs has supplied a delegate.
        if(chatJs != null) {
            chatJs.contactUsingIM(s);
        }
    }


    /*=========================================对外开放接口===========================================*/
    public void setIHouseZoneJs(IHouseZoneJs houseZoneJs) {
        // Null turns off forwarding for the six house-zone bridge methods.
        this.houseZoneJs = houseZoneJs;
    }

    public void setIHouseDetailJs(IHouseDetailJs houseDetailJs) {
        this.houseDetailJs = houseDetailJs;
    }

    public void setIChatJs(IChatJs chatJs) {
        this.chatJs = chatJs;
    }

    /**
     * 方法：返回上一页
     * 如果webview可以返回上一页，则返回并返回true
     * 否则返回false
     * 类型：boolean
     */
    public boolean goBackIfPossible() {
        // Lets a back-press handler consume the press while the page history has an earlier entry,
        // and fall through otherwise.
        if (canGoBack()) {
            goBack();
            return true;

        }
        return false;
    }

    /**
     * 方法：设置webviewclient
     * 类型：void
     */
    public void setViewClient(WebViewClient webViewClient) {
        setWebViewClient(webViewClient);
    }

    /**
     * 方法：设置webchromeclient
     * 类型：void
     */
    public void setChromeClient(WebChromeClient chromeClient) {
        setWebChromeClient(chromeClient);
    }



    /**
     * 方法：恢复WebView
     * 类型：void
     */
    public void resumeWebView() {
        // resumeTimers acts on every WebView in the process, not just this one, so it undoes a
        // pauseTimers made anywhere.
        resumeTimers();
        onResume();
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // topFirst is true when clamped vertically at a non-zero offset, topLast when clamped at
        // offset 0; e.g. scrollY 0 with clampedY gives (false, true), and scrollY 1200 with
        // clampedY gives (true, false).
        if (onOverScrollListener != null) {
            onOverScrollListener.onOverScroll(this, scrollY != 0 && clampedY, scrollY == 0 && clampedY);
        }
    }

    /**
     * Null by default, in which case over-scrolls are not reported.
     */
    private OnOverScrollListener onOverScrollListener;

    /**
     * 方法：设置过度滑动监听
     * 类型：void
     */
    public void setOnOverScrollListener(OnOverScrollListener onOverScrollListener) {
        this.onOverScrollListener = onOverScrollListener;
    }

    public interface OnOverScrollListener {
        void onOverScroll(CusWebView webView, boolean topFirst, boolean topLast);
    }


    /**
     * 方法：从父布局移除并销毁webview
     * 类型：void
     */
    public void removeAndDestroy(ViewGroup parent) {
        // Detaches from the parent before destroy; a null parent skips detaching.
        if (parent != null) {
            parent.removeView(this);
        }



        // Only the house-zone delegate is cleared here; the detail and chat delegates and the
        // over-scroll listener keep their references.
        if(houseZoneJs != null) {
            houseZoneJs = null;
        }

        destroy();
    }

}
