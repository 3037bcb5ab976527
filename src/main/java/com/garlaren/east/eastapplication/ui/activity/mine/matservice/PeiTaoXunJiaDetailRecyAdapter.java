/*
 * Shows a list of picture addresses as fixed-size square images in a RecyclerView. Each row is a
 * bare ImageView built in code, with no layout file. Binding a row passes the entry's text form to
 * ImageLoader's loadWithDefaultPlaceholder.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

/**
 * The inquiry detail's picture row: one picture per entry, loaded from the entry's address.
 */
public class PeiTaoXunJiaDetailRecyAdapter extends RecyclerView.Adapter<PeiTaoXunJiaDetailRecyAdapter.ViewHolder> {
    private final Context context;
    private final List list;

    public PeiTaoXunJiaDetailRecyAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 80 dp to pixels. A density of 2.0 gives 160 and 3.0 gives 240, and the int cast
        // drops any fraction.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // String.valueOf turns each entry into text, so the raw list may hold any element type. A
        // null entry becomes the text "null".
        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, String.valueOf(list.get(position)), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound instead of the count throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView view) {
            super(view);
        }
    }
}
