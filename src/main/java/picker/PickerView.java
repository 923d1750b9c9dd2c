package picker;

import android.widget.ImageView;

/**
 * What the picker adapters report to the picker dialog: the tapped position and the tapped image
 * view. Position 0 means "none" in each grid.
 */
public interface PickerView {

    void onColorSelected(int position, ImageView imageView);

    void onStickerSelected(int index, ImageView imageView);

    void onEmoticonSelected(int index, ImageView imageView);
}
