package com.js.jh.xm.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog with a content line and the buttons 确定 (sure) and 取消 (cancel).
 */
public class RxDialogSureCancel extends AlertDialog {

    public RxDialogSureCancel(Context context) {
        super(context);
    }

    public void setContent(String content) {
        setMessage(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onClick(getButton(which)));
    }

    public void setCancelListener(View.OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.onClick(getButton(which)));
    }
}
