/*
 * Drop-down popup with a partial shadow for choosing a time range. Tapping the start field, the
 * end field, cancel or confirm is passed to one registered listener, and the caller writes the
 * chosen times back through the setters. The setters use views looked up in onCreate, so they work
 * only after the popup has been created. Confirm reports whatever text both fields show at that
 * moment.
 */
package com.lanrario.lifeonehshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lanrario.lifeonehshop.R;

public class DialogFliter extends PartShadowPopupView implements View.OnClickListener {
    private TextView tvStart;
    private TextView tvEnd;
    public DialogFliter(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pop_fliter;
    }

    private OnFliterListener listener;
    @Override
    protected void onCreate() {
        super.onCreate();
        tvStart = findViewById(R.id.time_start);
        tvStart.setOnClickListener(this);
        tvEnd = findViewById(R.id.time_end);
        tvEnd.setOnClickListener(this);
        findViewById(R.id.tv_cancles).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each of the four views registered in onCreate maps to one listener method. Picking a
        // time and closing the popup are left to the listener.
        switch (view.getId()){
            case R.id.time_end:
                listener.onEndTime();
                break;
            case R.id.time_start:
                listener.onStartTime();
                break;
            case R.id.tv_cancles:
                listener.onCancle();
                break;
            case R.id.tv_confirm:
                listener.onConfirm(tvStart.getText().toString(),tvEnd.getText().toString());
                break;
        }
    }

    /**
     * Writes straight into the start field, so the text sent by a later confirm is the value set
     * here.
     */
    public void setTimeStart(String startTime) {
        tvStart.setText(startTime);
    }
    public void setTimeEnd(String endTime){
        tvEnd.setText(endTime);
    }
    public void setOnFliterListener(OnFliterListener onFliterListener) {
        listener = onFliterListener;
    }

    /**
     * 时间选择器回调接口
     */
    public interface OnFliterListener {
        void onStartTime();
        void onEndTime();
        void onConfirm(String timeStart, String timeEnd);
        void onCancle();
    }
}
