package com.garlaren.east.eastapplication.utils;

import android.content.Context;

import java.util.List;

/**
 * PicShowDialog for a list of pictures with no thumbnails, e.g. a certificate's bar codes.
 */
public class PicShowBackCenterDialog extends PicShowDialog {

    public PicShowBackCenterDialog(Context context, List<String> urls, int position) {
        super(context, urls, urls, position);
    }
}
