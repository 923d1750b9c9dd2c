/*
 * Binds and releases the photo view holder's image view. The constructor finds R.id.photoItemList
 * in the row view and stores it in the holder, and fails if the view is missing or of another
 * type. unbind clears the field and the target, and a second unbind throws IllegalStateException.
 */
package pl.weldevo.unicorncalendar.ui.event.add;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import pl.weldevo.unicorncalendar.R;

import butterknife.internal.Utils;

public class PhotosAdapter$PhotosAdapterViewHolder_ViewBinding implements Unbinder {
    private PhotosAdapter.PhotosAdapterViewHolder target;

    public PhotosAdapter$PhotosAdapterViewHolder_ViewBinding(PhotosAdapter.PhotosAdapterViewHolder photosAdapterViewHolder, View view) {
        this.target = photosAdapterViewHolder;
        photosAdapterViewHolder.photoItemList = Utils.findRequiredViewAsType(view, R.id.photoItemList, "field 'photoItemList'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotosAdapter.PhotosAdapterViewHolder photosAdapterViewHolder = this.target;
        if (photosAdapterViewHolder != null) {
            this.target = null;
            photosAdapterViewHolder.photoItemList = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
