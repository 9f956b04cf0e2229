package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served by any registry here): an AlertDialog
 * with one NumberPicker per shown field (year, month, day, hours, minutes, seconds), starting at
 * now. 确定 passes the picked date and the pickers' row to onTimeSelect; fields not shown keep
 * now's value, and the day is cut to the month's length.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final boolean centred;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, boolean centred) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.centred = centred;
    }

    public void show() {
        if (dialog == null) {
            Calendar now = Calendar.getInstance();
            final LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER);
            for (int i = 0; i < 6; i++) {
                if (i < type.length && type[i]) {
                    NumberPicker picker = new NumberPicker(context);
                    // Each field has a fixed range, so the day picker always runs 1 to 31. The
                    // library's wheels instead narrow the days to the chosen month, while here an
                    // impossible day such as 31 February is only cut back when 确定 is pressed.
                    picker.setMinValue(MIN[i]);
                    picker.setMaxValue(MAX[i]);
                    picker.setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                    picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    pickers[i] = picker;
                    row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
            }
            dialog = new AlertDialog.Builder(context)
                    .setView(row)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            listener.onTimeSelect(pickedDate(), row);
                        }
                    })
                    .create();
            if (!centred) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Date pickedDate() {
        Calendar c = Calendar.getInstance();
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = pickers[i] != null ? pickers[i].getValue() : c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        c.clear();
        c.set(v[0], v[1] - 1, 1);
        v[2] = Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        return c.getTime();
    }
}
