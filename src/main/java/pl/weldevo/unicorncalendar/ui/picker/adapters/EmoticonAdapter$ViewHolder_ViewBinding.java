/*
 * Fills an EmoticonAdapter row holder's image and tick fields from its item view and clears them
 * on unbind, which may run only once.
 */
package pl.weldevo.unicorncalendar.ui.picker.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class EmoticonAdapter$ViewHolder_ViewBinding implements Unbinder {

    private EmoticonAdapter.ViewHolder target;

    /**
     * Both lookups throw if picker_item2 lacks the id or holds a view of another type.
     */
    public EmoticonAdapter$ViewHolder_ViewBinding(EmoticonAdapter.ViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.selectTick = Utils.findRequiredViewAsType(source, R.id.select_tick, "field 'selectTick'", ImageView.class);
    }

    /**
     * Throws on a second call because target is nulled on the first.
     */
    @Override
    public void unbind() {
        EmoticonAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.image = null;
        target.selectTick = null;
    }
}
