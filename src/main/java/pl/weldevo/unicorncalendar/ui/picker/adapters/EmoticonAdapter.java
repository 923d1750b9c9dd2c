package pl.weldevo.unicorncalendar.ui.picker.adapters;

import transform.ImageTransformation;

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
import pl.weldevo.unicorncalendar.data.model.Emoticon;

import picker.PickerView;

public class EmoticonAdapter extends RecyclerView.Adapter<EmoticonAdapter.ViewHolder> {

    private int initialPosition;
    /**
     * The caller passes the screen height; images are drawn at a tenth of it.
     */
    private int size;
    /**
     * -1 means not yet initialised; the first bind replaces it with initialPosition.
     */
    private int selectedPosition = -1;
    private PickerView listener;
    private RealmList<Emoticon> emoticons;
    private boolean enabled;

    public EmoticonAdapter(PickerView listener, RealmList<Emoticon> emoticons, int size, boolean enabled, int selectedEmoticonIndex) {
        this.listener = listener;
        this.initialPosition = selectedEmoticonIndex;
        this.emoticons = emoticons;
        this.size = size;
        this.enabled = enabled;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Emoticon emoticon = emoticons.get(position);
        // A null entry skips loading and the tick update, so the cell keeps its previous content.
        if (position < emoticons.size() && emoticon != null) {
            String uri = "file:///android_asset/" + emoticon.getName();

            if (selectedPosition == -1)
                selectedPosition = initialPosition;

            Glide.with(holder.itemView.getContext()).load(uri)
                    .apply(new RequestOptions()
                    .override((int) (0.1 * size), (int) (0.1 * size)).centerCrop().transform(new ImageTransformation(1)))
                    .into(holder.image);

            if (position == selectedPosition) {
                Glide.with(holder.itemView.getContext()).load(R.drawable.ic_select).into(holder.selectTick);
            } else {
                holder.selectTick.setImageBitmap(null);
            }
        }
    }

    @Override
    public EmoticonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_item2, parent, false);
        EmoticonAdapter.ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return emoticons.size();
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
         * The old cell is redrawn without the tick and the new one with it; the position is stored
         * before the listener is called, so both sides agree on it.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == image.getId()) {
                notifyItemChanged(selectedPosition);
                selectedPosition = getAdapterPosition();
                listener.onEmoticonSelected(selectedPosition, image);
                notifyItemChanged(selectedPosition);


            }
        }
    }

}
