/*
 * Shows and hides the soft keyboard through InputMethodManager for an activity or a single view.
 * Showing first makes the view focusable, including in touch mode, and requests focus, so the
 * input method has a target. Hiding clears focus and uses the view's window token, so the view
 * must be attached to a window.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Uses the decor view's window token, so this hides the keyboard whatever view has focus
     * inside the activity.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void showKeyboard(final View view) {
        // Even with a delay of zero the work is posted, so it runs on a later pass of the main
        // thread's message loop, not inside this call.
        showKeyboardDelayed(view, 0);
    }

    public static void showKeyboardDelayed(final View view, int delay) {

        // Posting lets callers show the keyboard after the view is laid out and attached; the
        // focus steps run before showSoftInput because the input method needs a focused view.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = view.getContext();
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                view.requestFocus();
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, delay);
    }
    /**
     * When isSend is true the keyboard is toggled with the given flags and the view's focus is not
     * used for it; otherwise the keyboard is shown for the focused view.
     */
    public static void toggleKeyboard(final View view,boolean isSend) {
        Context context = view.getContext();
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if (imm != null) {
            if (isSend){
                imm.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
            }else {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Clears focus first, then hides the keyboard with this view's window token;
     * clearFocusAndHideKeyboard below runs the same steps.
     */
    public static void clearFocusAndHide(View view){
        Context context = view.getContext();
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public static void clearFocusAndHideKeyboard(View view) {
        Context context = view.getContext();
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
