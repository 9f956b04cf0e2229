/*
 * Shows a dialog with one text field and two buttons, and passes the trimmed field text to a
 * callback set by the caller when either button is tapped.
 */
package com.lanrario.lifeonehshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrario.lifeonehshop.R;

public class ChangeNickNameDialog extends Dialog {
    TextView tvCancel;
    TextView tvCommit;
    EditText tvFu;
    onItemClick click;

    /**
     * Without a callback set here, both buttons do nothing.
     */
    public void setClick(onItemClick click) {
        this.click = click;
    }

    public ChangeNickNameDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_changenikename);
        tvFu = findViewById(R.id.et_changenickename);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCommit = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            // Kept by each listener between taps, so if the field were missing the callback would
            // get null on the first tap or the text from an earlier tap.
            private String trim;
            @Override
            public void onClick(View view) {
                if(click!=null){
                    if(tvFu!=null){
                        trim = tvFu.getText().toString().trim();
                    }
                    // Cancel reports 1 and confirm reports 2 below. Both pass the trimmed text,
                    // and neither closes the dialog, so the callback decides what happens next.
                    click.onItem(1,trim);
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            private String trim;
            @Override
            public void onClick(View view) {
                if(click!=null){
                    if(tvFu!=null){
                        trim = tvFu.getText().toString().trim();
                    }
                    click.onItem(2,trim);
                }
            }
        });
    }

    public interface onItemClick {
        void onItem(int positon,String name);
    }
}
