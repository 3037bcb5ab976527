/*
 * Lazily created single instance that shows custom toasts from inflated layouts, using
 * GlobalApplication.appContext and returning silently when that is null. Most variants stretch the
 * layout's background to the screen size read at first getInstance and use Gravity.FILL, so the
 * toast covers the screen. showToast makes a new Toast per call, and showBottomToast and
 * showTableToast each reuse their own. The success, error, info and detail variants share
 * centerToast, so a new message replaces its view but keeps the gravity and duration set by
 * whichever method created it.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;

public class ToastUtils {

  /**
   * centerToast is shared by four methods; once it exists, later calls change only its view.
   */
  private Toast centerToast, bottomToast, tableToast;
  /**
   * One LayoutParams object is set on every full-screen background view; its margins are reset to
   * zero before each use.
   */
  private RelativeLayout.LayoutParams screenLayoutParams;
  private static ToastUtils instance;

  public static ToastUtils getInstance() {
    if (instance == null) {
      synchronized (ToastUtils.class) {
        if (instance == null) {
          instance = new ToastUtils();
        }
      }
    }
    return instance;
  }

  private ToastUtils() {
    // Screen size is read once here, so later changes to these values are not picked up.
    int screenW = GlobalApplication.mScreenWidth;
    int screenH = GlobalApplication.mScreenHeight;
    screenLayoutParams = new RelativeLayout.LayoutParams(screenW, screenH);
    screenLayoutParams.setMargins(0, 0, 0, 0);
  }

  public void showToast(String msg) {
    Context context = GlobalApplication.appContext;
    if (context == null) return;
    View toastView = LayoutInflater.from(context).inflate(R.layout.toast_dialog, null);
    RelativeLayout relativeBackGround = (RelativeLayout) toastView.findViewById(R.id.rel_bar_t);
    screenLayoutParams.setMargins(0, 0, 0, 0);
    relativeBackGround.setLayoutParams(screenLayoutParams);
    TextView messageView = (TextView) toastView.findViewById(R.id.toast_des);
    messageView.setText(msg);
    // A fresh Toast per call, so quick calls queue separate toasts instead of replacing one.
    Toast toast = new Toast(context);
    // FILL stretches the toast window over the screen, matching the screen-sized background.
    toast.setGravity(Gravity.FILL, 0, 0);
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setView(toastView);
    // LAYOUT_FULLSCREEN lets the view lay out behind the status bar.
    toast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    toast.show();
  }

  /**
   * Time is applied only when this call creates centerToast; for example, if showErrorToast ran
   * first, a later call with Toast.LENGTH_LONG still shows for LENGTH_SHORT.
   */
  public void showSuccessToast(String msg, int Time) {
    Context context = GlobalApplication.appContext;
    if (context == null) return;
    View toastView = LayoutInflater.from(context).inflate(R.layout.toast_dialog_succ, null, false);
    RelativeLayout relativeBackGround = (RelativeLayout) toastView.findViewById(R.id.rel_bar_t);
    screenLayoutParams.setMargins(0, 0, 0, 0);
    relativeBackGround.setLayoutParams(screenLayoutParams);
    TextView messageView = (TextView) toastView.findViewById(R.id.toast_des);
    messageView.setText(msg);
    if (centerToast == null) {
      centerToast = new Toast(context);
      centerToast.setGravity(Gravity.FILL, 0, 0);
      centerToast.setDuration(Time);
    }
    centerToast.setView(toastView);
    centerToast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    centerToast.show();
  }

  public void showBottomToast(String msg) {
    Context context = GlobalApplication.appContext;
    if (context == null) return;
    // Vertical offset in pixels from the dp50 dimension, as returned by DensityUtils.getDimen and
    // truncated to int; with Gravity.BOTTOM it lifts the toast that far above the bottom edge.
    int offset = (int) (DensityUtils.getDimen(context, R.dimen.dp50));
    View toastView = LayoutInflater.from(context).inflate(R.layout.toast_dialog, null);
    RelativeLayout relativeBackGround = (RelativeLayout) toastView.findViewById(R.id.rel_bar_t);
    screenLayoutParams.setMargins(0, 0, 0, 0);
    relativeBackGround.setLayoutParams(screenLayoutParams);
    TextView messageView = (TextView) toastView.findViewById(R.id.toast_des);
    messageView.setText(msg);
    if (bottomToast == null) {
      bottomToast = new Toast(context);
      bottomToast.setGravity(Gravity.BOTTOM, 0, offset);
      bottomToast.setDuration(Toast.LENGTH_SHORT);
    }
    bottomToast.setView(toastView);
    bottomToast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    bottomToast.show();
  }

  public void showTableToast(String msg) {
    Context context = GlobalApplication.appContext;
    if (context == null) return;
    // This layout keeps its own size because screenLayoutParams is not applied, and the toast sits
    // 20 pixels above the bottom.
    View toastView = LayoutInflater.from(context).inflate(R.layout.toast_dialog_table, null);
    TextView messageView = (TextView) toastView.findViewById(R.id.toast_des1);
    messageView.setText(msg);
    if (tableToast == null) {
      tableToast = new Toast(context);
      tableToast.setGravity(Gravity.BOTTOM, 0, 20);
      tableToast.setDuration(Toast.LENGTH_SHORT);
    }
    tableToast.setView(toastView);
    tableToast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    tableToast.show();
  }

  /**
   * Asks for LENGTH_SHORT, which takes effect only if centerToast does not exist yet.
   */
  public void showShortSuccessToast(String msg) {
    showSuccessToast(msg, Toast.LENGTH_SHORT);
  }

  /**
   * Same as showSuccessToast but with the error layout, and LENGTH_SHORT when it creates
   * centerToast.
   */
  public void showErrorToast(String msg) {
    Context context = GlobalApplication.appContext;
    if (context == null) return;
    View toastView = LayoutInflater.from(context).inflate(R.layout.toast_dialog_er, null);
    RelativeLayout relativeBackGround = (RelativeLayout) toastView.findViewById(R.id.rel_bar_t);
    screenLayoutParams.setMargins(0, 0, 0, 0);
    relativeBackGround.setLayoutParams(screenLayoutParams);
    TextView messageView = (TextView) toastView.findViewById(R.id.toast_des);
    messageView.setText(msg);
    if (centerToast == null) {
      centerToast = new Toast(context);
      centerToast.setGravity(Gravity.FILL, 0, 0);
      centerToast.setDuration(Toast.LENGTH_SHORT);
    }
    centerToast.setView(toastView);
    centerToast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    centerToast.show();
  }

  /**
   * Info layout on the shared center toast.
   */
  public void showInfoToast(String msg) {
    Context context = GlobalApplication.appContext;
    if (context == null) return;
    View toastView = LayoutInflater.from(context).inflate(R.layout.toast_dialog_info, null);
    RelativeLayout relativeBackGround = (RelativeLayout) toastView.findViewById(R.id.rel_bar_t);
    screenLayoutParams.setMargins(0, 0, 0, 0);
    relativeBackGround.setLayoutParams(screenLayoutParams);
    TextView messageView = (TextView) toastView.findViewById(R.id.toast_des);
    messageView.setText(msg);
    if (centerToast == null) {
      centerToast = new Toast(context);
      centerToast.setGravity(Gravity.FILL, 0, 0);
      centerToast.setDuration(Toast.LENGTH_SHORT);
    }
    centerToast.setView(toastView);
    centerToast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    centerToast.show();
  }

  /**
   * Like showInfoToast, but with the toast_dialog_info2 layout.
   */
  public void showInfoDetailToast(String msg) {
    Context context = GlobalApplication.appContext;
    if (context == null) return;
    View toastView = LayoutInflater.from(context).inflate(R.layout.toast_dialog_info2, null);
    RelativeLayout relativeBackGround = (RelativeLayout) toastView.findViewById(R.id.rel_bar_t);
    screenLayoutParams.setMargins(0, 0, 0, 0);
    relativeBackGround.setLayoutParams(screenLayoutParams);
    TextView messageView = (TextView) toastView.findViewById(R.id.toast_des);
    messageView.setText(msg);
    if (centerToast == null) {
      centerToast = new Toast(context);
      centerToast.setGravity(Gravity.FILL, 0, 0);
      centerToast.setDuration(Toast.LENGTH_SHORT);
    }
    centerToast.setView(toastView);
    centerToast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    centerToast.show();
  }
}
