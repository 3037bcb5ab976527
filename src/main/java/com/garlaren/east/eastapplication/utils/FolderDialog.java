/*
 * Shows the folders in a full-width ListView built in onCreate, with one row per folder made by
 * names(). The adapter exists only after onCreate. Before that, setImageFolders just stores the
 * list for onCreate to read; afterwards it refills the adapter in place. A tap reports the row
 * position, which is the folder's index in the list, and then closes the dialog.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garlaren.east.eastapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the picture folders ("name (count)"); picking one reports its index and closes.
 */
public class FolderDialog extends Dialog {
    private List<ImageFolderEntity> imageFolders;
    private OnFolderSelectedListener listener;
    private ArrayAdapter<String> adapter;

    public interface OnFolderSelectedListener {
        void onFolderSelected(View view, int index);
    }

    public FolderDialog(Context context, List<ImageFolderEntity> imageFolders) {
        super(context, R.style.ActionSheetDialogStyle);
        this.imageFolders = imageFolders;
    }

    public void setImageFolders(List<ImageFolderEntity> imageFolders) {
        this.imageFolders = imageFolders;
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(names());
        }
    }

    public void setOnFolderSelectedListener(OnFolderSelectedListener listener) {
        this.listener = listener;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // A null folder list gives an empty dialog, not an exception.
        if (imageFolders != null) {
            for (ImageFolderEntity folder : imageFolders) {
                names.add(folder.getFolderName() + " (" + folder.getCount() + ")");
            }
        }
        return names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(getContext());
        // The adapter gets the names built at this moment; later changes to the folders appear
        // only through setImageFolders.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names());
        listView.setAdapter(adapter);
        // The listener is optional, and the dialog is dismissed whether or not one is set.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onFolderSelected(view, position);
            }
            dismiss();
        });
        setContentView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
