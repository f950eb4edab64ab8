/*
 * Shows a web page whose address arrives as the "URL" string extra of the launching intent.
 * onCreate links the action bar to the navigation host and keeps the intent extras. onPostCreate
 * then finds the frame and progress bar and calls initView, which builds a WebView in code,
 * configures it, adds it to the frame and loads the address. Progress and page callbacks drive the
 * progress bar and the window title. The back key steps through WebView history before leaving,
 * and onDestroy detaches and destroys the WebView.
 */
package com.zensavel.lianzidashi.ui.v1.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseActivity;
import com.zensavel.lianzidashi.databinding.ActivityWebBinding;

import java.util.Objects;

public class WebViewActivity extends BaseActivity<ActivityWebBinding> {

    public static final String TAG = WebViewActivity.class.getSimpleName();

    /**
     * Extras of the launching intent, saved in onCreate; initView reads the "URL" key from it, so
     * it has to be set before onPostCreate runs.
     */
    private Bundle bundle;

    // 提示页面加载的进度条
    private ProgressBar progressBar;

    /**
     * Container from the layout that receives the WebView built in initView.
     */
    private FrameLayout frameLayout;

    /**
     * Created in initView; released and set to null in onDestroy.
     */
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws at once if the theme supplies no action bar, instead of failing
        // later on a null.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        bundle = getIntent().getExtras();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        frameLayout = findViewById(R.id.web_frame);
        progressBar = findViewById(R.id.awv_progressBar);
        // The range 0 to 100 matches the progress values WebChromeClient reports; starting at 1
        // shows a small sliver before the first callback.
        progressBar.setMax(100);
        progressBar.setProgress(1);
        // initView uses frameLayout and progressBar, so it runs only after both lookups above.
        initView();
        super.onPostCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // Built with the application context instead of being inflated from the layout, which is
        // why it is added to the frame by hand below.
        webView = new WebView(MainApplication.getContext());
        WebSettings webSettings = webView.getSettings();
        // Force dark is turned on only when this WebView build supports it and isDarkMode()
        // returns true; otherwise the page keeps its own colours.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (isDarkMode()) {
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);

        // Copies load progress, from 0 to 100, onto the bar.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("webview","url: " + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // An empty or missing title leaves the current window title in place.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
                progressBar.setVisibility(View.GONE);
            }
        });

        // The WebView has to be attached here so that onDestroy can later remove it from this
        // parent.
        frameLayout.addView(webView);

        String url = bundle.getString("URL");
        Log.d("activity_web", "url: " + url);
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through page history; only when there is no history left does the key
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Blanks the page and clears history, then detaches the view from the frame before
            // destroy(), because a WebView should not be destroyed while it is still in a view
            // tree.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.setTag(null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
