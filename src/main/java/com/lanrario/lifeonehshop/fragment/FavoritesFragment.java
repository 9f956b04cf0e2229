/*
 * Hosts a WebView with JavaScript enabled that shows the message page for the logged-in business
 * and lets that page open native order details. setUpView sets up the view, reads the business id
 * from LoginManager, loads the message URL with the id appended, and installs clients that show a
 * progress bar while a page loads. Page script calls toOrder through the object registered under
 * the name Android, which starts OrderDetailActivity with the order id as a string extra.
 */
package com.lanrario.lifeonehshop.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.activity.OrderDetailActivity;
import com.lanrario.lifeonehshop.bean.LoginUserInfo;
import com.lanrario.lifeonehshop.databinding.FragmentFavoritesBinding;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.LoginManager;
import com.lanrario.lifeonehshop.util.UrlUtils;

public class FavoritesFragment extends Fragment {
    private FragmentFavoritesBinding binding;
    private int userId;

    public FavoritesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment FavoritesFragment.
     */
    public static FavoritesFragment newInstance() {
        FavoritesFragment fragment = new FavoritesFragment();
        // The bundle is empty, because the fragment reads everything it needs from the login
        // state.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        // The binding is created before setUpView, which reaches the WebView and the progress bar
        // through it.
        binding = FragmentFavoritesBinding.bind(view);
        setUpView();
        return view;
    }

    private void setUpView() {
        binding.web.getSettings().setJavaScriptEnabled(true);
        // DOM storage and the wide viewport are turned on alongside JavaScript so the page can
        // keep local state and size itself to the screen.
        binding.web.getSettings().setDomStorageEnabled(true);
        binding.web.getSettings().setUseWideViewPort(true);
        // The interface is registered before any load, so the first page can already call the
        // Android object.
        binding.web.addJavascriptInterface(new AndroidAndJSInterface(), "Android");
        LoginUserInfo userInfo = LoginManager.getInstance(getContext()).getUserInfo();
        // With no logged-in user the method stops here: nothing is loaded, and the WebView and
        // Chrome clients are never installed.
        if (userInfo == null) {
            return;
        }
        AppLog.e(" 商户id "+userInfo.getBusinessId());
        userId = userInfo.getBusinessId();
        // The id is joined to the URL with no separator. For example, a business id of 42 gives
        // the message URL followed directly by 42.
        binding.web.loadUrl(UrlUtils.getMessageUrl() + userId);
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(UrlUtils.getMessageUrl()+userId);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                AppLog.e("web   "+url);
                // The progress bar appears at each page start and is hidden in onPageFinished. The
                // Chrome client below sets its value from 0 to 100.
                binding.pro.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                AppLog.e("web  onLoadResource "+url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.pro.setVisibility(View.GONE);
            }
        });
        binding.web.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.pro.setProgress(newProgress);
            }
        });
    }

    public class AndroidAndJSInterface {
        @JavascriptInterface
        public void toOrder(int orderId) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", String.valueOf(orderId));
            AppLog.e(" web  传入 ID "+orderId);
            ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
        }
    }
}
