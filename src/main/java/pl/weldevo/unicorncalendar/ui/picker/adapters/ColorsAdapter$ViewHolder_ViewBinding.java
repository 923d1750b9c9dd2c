/*
 * Fills a ColorsAdapter row holder's two image fields from its item view and clears them again on
 * unbind, which may run only once.
 */
package pl.weldevo.unicorncalendar.ui.picker.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class ColorsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ColorsAdapter.ViewHolder target;

    /**
     * Both lookups throw if picker_item lacks the id or holds a view of another type.
     */
    public ColorsAdapter$ViewHolder_ViewBinding(ColorsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageViewColor = Utils.findRequiredViewAsType(source, R.id.imageView_color, "field 'imageViewColor'", ImageView.class);
        target.selectTick = Utils.findRequiredViewAsType(source, R.id.select_tick, "field 'selectTick'", ImageView.class);
    }

    /**
     * Throws on a second call because target is nulled on the first.
     */
    @Override
    public void unbind() {
        ColorsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.imageViewColor = null;
        target.selectTick = null;
    }
}
