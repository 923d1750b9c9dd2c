/*
 * Shows a list of photos in a RecyclerView, one image per row, loaded with Glide from each photo's
 * stored address. The adapter reads the RealmList given at construction and does not copy it. Each
 * view holder binds its image view through ButterKnife and forwards taps and long taps, with the
 * row position, to the listener.
 */
package pl.weldevo.unicorncalendar.ui.event.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.realm.RealmList;

import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Photo;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotosAdapterViewHolder> {

    private RealmList<Photo> photos;
    private OnPhotoActionListener listener;

    public PhotosAdapter(RealmList<Photo> photos, OnPhotoActionListener listener, Context context) {
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public PhotosAdapter.PhotosAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int layoutIdForListItem = 2131558580;
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean shouldAttachToParentImmediately = false;

        // Not attached here; RecyclerView attaches the row view itself.
        View view = inflater.inflate(layoutIdForListItem, parent, shouldAttachToParentImmediately);
        return new PhotosAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotosAdapterViewHolder holder, int position) {
        // A position past the list end is left unbound, so the row keeps whatever image it showed
        // before.
        if (photos != null && photos.size() > position) {
            Glide.with(holder.itemView.getContext()).load(photos.get(position).getAdress()).into(holder.photoItemList);
        }
    }


    @Override
    public int getItemCount() {
        return photos.size();
    }

    public interface OnPhotoActionListener {
        void onPhotoClick(String adress, int position);

        void onPhotoLongClick(int position);
    }

    public class PhotosAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.photoItemList)
        ImageView photoItemList;

        public PhotosAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the tapped photo's address together with the holder's current adapter
            // position.
            listener.onPhotoClick(photos.get(getAdapterPosition()).getAdress(), getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            listener.onPhotoLongClick(getAdapterPosition());
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        }
    }


}
