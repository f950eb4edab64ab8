/*
 * Shows a short toast with the custom_toast layout, the given text and a gravity. The static
 * showToast builds a fresh plain Toast on each call, and the constructor adds nothing to Toast.
 */
package com.zensavel.lianzidashi.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zensavel.lianzidashi.R;

public class CustomToast extends Toast {

  public CustomToast(Context context) {
    super(context);

  }
  public static void showToast(Context context, String text, int gravity){
    LayoutInflater inflater = LayoutInflater.from(context);
    View toastView = inflater.inflate(R.layout.custom_toast,null);
    TextView textView = toastView.findViewById(R.id.txt_toast);
    /// 加入 parent params
    RelativeLayout.LayoutParams params =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    // ll_root gets full width and wrap height before the view is handed to the toast.
    toastView.findViewById(R.id.ll_root).setLayoutParams(params);

    // 传入 text
    textView.setText(text);
    // 初始化Toast
    Toast toast = new Toast(context);
    // 底部显示时向上偏移 80px
    if (gravity == Gravity.BOTTOM) {
      // Only Gravity.BOTTOM gets an offset; any other gravity, such as the CENTER used by the
      // popup, gets none.
      toast.setGravity(gravity, 0, 80);
    } else {
      toast.setGravity(gravity, 0, 0);
    }
    toast.setDuration(Toast.LENGTH_SHORT);
    //向toast添加显示view
    toast.setView(toastView);
    //显示toast
    toast.show();
  }
}
