/*
 * Shows colour swatches in a grid and marks the chosen one with a tick. setColors supplies a list
 * of drawable resource ids. Each bind loads a swatch sized from the screen height. A tap moves the
 * tick, redraws the old and new cells, and forwards the position to the PickerView.
 */
package pl.weldevo.unicorncalendar.ui.picker.adapters;

import app.misc.ScreenUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;

import picker.PickerView;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.ViewHolder> {

    private int initialPosition;
    /**
     * Screen height in pixels; swatches are drawn at a tenth of it, e.g. 1920 gives 192 by 192.
     */
    private int size;
    private ArrayList<Integer> colors;
    /**
     * -1 means not yet initialised; the first bind replaces it with initialPosition.
     */
    private int selectedPosition = -1;
    private PickerView listener;

    public ColorsAdapter(PickerView listener, int initialPosition) {
        this.initialPosition = initialPosition;


        size = ScreenUtils.getScreenHeight();
        this.listener = listener;
        colors = new ArrayList<>();
    }

    /**
     * Replaces the list and redraws every cell, which is needed because the constructor starts
     * with an empty list.
     */
    public void setColors(ArrayList<Integer> colors) {
        this.colors = colors;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        int color = colors.get(position);
        // An entry of 0 skips both the swatch and the tick update, so the cell keeps whatever it
        // last showed.
        if (position < colors.size() && color != 0) {

            Glide.with(holder.itemView.getContext())
                    .load(CalendarApplication.getAppResources().getDrawable(colors.get(position)))
                    .apply(new RequestOptions()
                    .override((int) (0.1 * size), (int) (0.1 * size)).centerCrop())
                    .into(holder.imageViewColor);
            if (selectedPosition == -1)
                selectedPosition = initialPosition;
            if (position == selectedPosition) {
                Glide.with(holder.itemView.getContext()).load(R.drawable.ic_select).into(holder.selectTick);
            } else {
                holder.selectTick.setImageBitmap(null);
            }
        }
    }

    @Override
    public ColorsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_item, parent, false);
        ColorsAdapter.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return colors.size();
    }


    /**
     * Returns the drawable resource id stored at position i.
     */
    @Override
    public long getItemId(int i) {
        return colors.get(i);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imageView_color)
        ImageView imageViewColor;
        @BindView(R.id.select_tick)
        ImageView selectTick;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageViewColor.setOnClickListener(this);
        }

        /**
         * The old cell is notified before selectedPosition changes, so it rebinds without the
         * tick. The new one is notified after, so it rebinds with it. Example: tick on 2, tap on
         * 5, and cells 2 and 5 are redrawn.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == imageViewColor.getId()) {
                notifyItemChanged(selectedPosition);
                selectedPosition = getAdapterPosition();
                listener.onColorSelected(getAdapterPosition(), imageViewColor);
                notifyItemChanged(selectedPosition);
            }

        }
    }

}
