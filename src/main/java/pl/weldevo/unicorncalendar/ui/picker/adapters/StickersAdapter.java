package pl.weldevo.unicorncalendar.ui.picker.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.realm.RealmList;

import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Sticker;

import picker.PickerView;

public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.ViewHolder> {

    private int initialPosition;
    /**
     * The caller passes the screen height; images are drawn at a tenth of it, e.g. 1920 gives 192
     * pixels.
     */
    private int size;
    private RealmList<Sticker> stickers;
    /**
     * -1 means not yet initialised; the first bind replaces it with initialStickerIndex.
     */
    private int selectedPosition = -1;
    private PickerView listener;
    private boolean enabled;

    public StickersAdapter(PickerView listener, RealmList<Sticker> stickers, int size, boolean enabled, int initialStickerIndex) {
        this.listener = listener;
        this.initialPosition = initialStickerIndex;
        this.stickers = stickers;
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Sticker sticker = stickers.get(position);
        // A null entry skips loading and the tick update, so the cell keeps its previous content.
        if (position < stickers.size() && sticker != null) {

            String uri = "file:///android_asset/" + sticker.getName();
            if (selectedPosition == -1) {
                selectedPosition = initialPosition;
            }

            Glide.with(holder.itemView.getContext())
                    .load(uri)
                    .apply(new RequestOptions().override((int) (0.1 * size), (int) (0.1 * size)).centerCrop())
                    .into(holder.image);

            if (position == selectedPosition) {
                Glide.with(holder.itemView.getContext()).load(R.drawable.ic_select).into(holder.selectTick);
            } else {
                holder.selectTick.setImageBitmap(null);
            }
        }
    }

    @Override
    public StickersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_item2, parent, false);
        StickersAdapter.ViewHolder viewHolder = new StickersAdapter.ViewHolder(view);

        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.select_tick)
        ImageView selectTick;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            image.setOnClickListener(this);
        }

        /**
         * Notifying the old position before reassigning clears its tick; notifying the new one
         * afterwards draws the tick there.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == image.getId()) {
                notifyItemChanged(selectedPosition);
                selectedPosition = getAdapterPosition();
                listener.onStickerSelected(selectedPosition, image);
                notifyItemChanged(selectedPosition);


            }
        }
    }

}
