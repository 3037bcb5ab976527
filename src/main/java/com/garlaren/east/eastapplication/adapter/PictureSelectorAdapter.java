/*
 * Feeds a RecyclerView grid of picture cells built in code. One camera cell may come first;
 * PageConfig decides whether it does, on every call. Adapter positions are picture indexes shifted
 * by offset(). Clicks report adapter positions, while check changes report picture indexes and
 * update each ImageEntity's selected flag. A new check is refused once PageConfig has no room
 * left. Listeners may be set at any time and are read when events happen.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.listener.OnItemSelectedListener;
import com.garlaren.east.eastapplication.utils.DensityUtils;
import com.garlaren.east.eastapplication.utils.ImageEntity;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.PageConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * The picture grid: while PageConfig is enabled, cell 0 is the camera and the pictures follow.
 * A click reports the cell's position; a check box reports the picture's index in the list.
 */
public class PictureSelectorAdapter extends RecyclerView.Adapter<PictureSelectorAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<ImageEntity> items;
    private OnItemClickListener onItemClickListener;
    private OnItemSelectedListener onItemSelectedListener;

    public PictureSelectorAdapter(Context context, ArrayList<ImageEntity> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Read on every call, never cached. If PageConfig's enabled state changes while the grid is
     * shown, the count and index mapping shift at once, before any redraw.
     */
    private int offset() {
        return PageConfig.getInstance().isEnabled() ? 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        // Every cell is 110 dp tall and as wide as its grid column.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 110)));
        return new ViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getAdapterPosition is read at click time, so it follows moves made after binding. It is
        // NO_POSITION (-1) while the holder is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        // With offset 1, only position 0 reaches here: the check box is hidden and the camera icon
        // shown.
        if (position < offset()) {
            holder.check.setVisibility(View.GONE);
            holder.image.setImageResource(R.mipmap.noimage);
            return;
        }
        // With the camera cell on, position 3 shows items[2]; with it off, position 3 shows
        // items[3].
        final ImageEntity entity = items.get(position - offset());
        ImageLoader.getInstance().loadFile(context, new File(entity.getPath()), holder.image);
        holder.check.setVisibility(View.VISIBLE);
        // Dropping the old listener first stops setChecked from firing the previous binding's
        // listener. That listener would otherwise write this state into another entity or run the
        // limit check.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(entity.isSelected());
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            // Only new checks are limited; unchecking is always allowed. Resetting the box to
            // false calls this listener again with checked false. That nested call marks the
            // entity unselected and reports an unchecked event.
            if (checked && !PageConfig.getInstance().hasRemaining()) {
                button.setChecked(false);
                // The limit goes into the message as text, for example 9 as "9".
                Toast.makeText(context, context.getString(R.string.ps_max_count_tips, "" + PageConfig.getInstance().getLimit()), Toast.LENGTH_SHORT).show();
                return;
            }
            // Set before notifying, so the listener already sees the new flag on the entity.
            entity.setSelected(checked);
            if (onItemSelectedListener != null) {
                // Adapter position minus offset gives the picture index: position 1 with the
                // camera on gives picture 0.
                onItemSelectedListener.onItemSelected(button, holder.getAdapterPosition() - offset(), checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the picture count while the camera cell is on; for example, 5 pictures
        // give 6 cells.
        return items.size() + offset();
    }

    /**
     * Holds the two views built in code for each cell: the picture filling the cell and a check
     * box pinned to its top end corner.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final CheckBox check;

        ViewHolder(FrameLayout cell) {
            super(cell);
            image = new ImageView(cell.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            check = new CheckBox(cell.getContext());
            cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }
}
