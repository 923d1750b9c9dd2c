/*
 * Connects PickerDialogFragment's annotated fields to views in its inflated layout and routes taps
 * on the cancel and accept icons to onViewClicked. The constructor does all lookups and listener
 * wiring. unbind undoes both and may run only once.
 */
package pl.weldevo.unicorncalendar.ui.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class PickerDialogFragment_ViewBinding implements Unbinder {

    private PickerDialogFragment target;

    /**
     * Each required lookup throws if the id is missing from the source view or has the wrong type,
     * so a layout change surfaces as a crash in onCreateView.
     */
    public PickerDialogFragment_ViewBinding(PickerDialogFragment target, View source) {
        this.target = target;

        target.textviewPickerTitle = Utils.findRequiredViewAsType(source, R.id.textview_picker_title, "field 'textviewPickerTitle'", TextView.class);
        target.itemsGridView = Utils.findRequiredViewAsType(source, R.id.items_grid_view, "field 'itemsGridView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.picker_imageview_cancel, "field 'pickerImageviewCancel' and method 'onViewClicked'");
        target.pickerImageviewCancel = Utils.castView(view, R.id.picker_imageview_cancel, "field 'pickerImageviewCancel'", ImageView.class);
        // Kept in a field so unbind can remove the click listener later.
        cancelView = view;
        // The debouncing listener ignores a second click that arrives in quick succession, so a
        // double tap on accept calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.picker_imageview_accept, "field 'pickerImageviewAccept' and method 'onViewClicked'");
        target.pickerImageviewAccept = Utils.castView(view, R.id.picker_imageview_accept, "field 'pickerImageviewAccept'", ImageView.class);
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    private View cancelView;

    private View acceptView;

    /**
     * Nulls the fragment's view fields and detaches both click listeners so the views no longer
     * call into the fragment. A second call finds target null and throws.
     */
    @Override
    public void unbind() {
        PickerDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.textviewPickerTitle = null;
        target.itemsGridView = null;
        target.pickerImageviewCancel = null;
        target.pickerImageviewAccept = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
    }
}
