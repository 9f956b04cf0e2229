/*
 * Shows a text document in a WebView, chosen by the title passed in the extras. After a one-second
 * delay on the main thread, the title is mapped to a document type ("关于我们" to "1", "服务协议" to "3",
 * "等级说明" to "4"), and sendPost requests that document. If the reply has code 0 and a positive
 * total, the agreementContent of the first row is loaded as HTML; otherwise the page stays blank.
 * The loading dialog shown at the start is dismissed on both success and failure.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.databinding.ActivityXieyiBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XieYiActivity extends BaseActivity {

    ActivityXieyiBinding binding;
    private String type;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding=ActivityXieyiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle bundle=getIntent().getExtras();
        // The title is both displayed and used as the lookup key; callers pass one of the three
        // texts checked below to pick a document.
        String title = bundle.getString("title");
        binding.title.setText(title);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // JavaScript is enabled so scripts inside the loaded HTML can run.
        binding.web.getSettings().setJavaScriptEnabled(true);

        showLoading();

        // Handler() binds to the current thread's looper, so run executes on the main thread one
        // second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (title.equals("关于我们")){
                    type = "1";
                }else if (title.equals("服务协议")){
                    type = "3";
                } else if (title.equals("等级说明")) {
                    type = "4";
                }

                sendPost(type);

            }
        },1000);

    }

    private void sendPost(String type) {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.AGREEMWNT);
        OkHttp3Utils.sendPostRequest(url, UrlParams.buildAgrement(type), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") == 0) {
                    // total is checked before rows is read, so an empty result leaves the page
                    // blank.
                    if (jsonObject.optInt("total") > 0) {
                        JSONArray jsonArrs = jsonObject.optJSONArray("rows");
                        JSONObject jsonObjectType = null;
                        try {
                            jsonObjectType = jsonArrs.getJSONObject(0);
                            String agreementContent = jsonObjectType.getString("agreementContent");
                            // With a null base URL the HTML string is loaded directly, and
                            // relative links in it have nothing to resolve against.
                            binding.web.loadDataWithBaseURL(null, agreementContent, "text/html", "UTF-8", null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                AppLog.e("服务协议 "+response);

                // The dialog is dismissed whatever the code is, including when no content was
                // loaded.
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();

            }
        });

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

}
