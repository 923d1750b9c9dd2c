/*
 * Shows a dialog that lets the user pick one colour, sticker or emoticon from a four-column grid,
 * and reports the choice through PickerListener when the accept icon is tapped. newInstance stores
 * the picker kind (1 colours, 2 stickers, 3 emoticons) and the index chosen so far. onCreateView
 * reads both, seeds the pending choice and builds the matching adapter, passing itself as the
 * PickerView that the adapter calls on each tap. Each tap overwrites the pending index, path or
 * drawable id and selection flag held in fields. onViewClicked hands those fields to the listener
 * only on accept, so cancel discards them.
 */
package pl.weldevo.unicorncalendar.ui.picker;

import app.base.BaseDialogFragment;
import app.base.BaseView;
import app.misc.ScreenUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.realm.RealmList;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Emoticon;
import pl.weldevo.unicorncalendar.data.model.Sticker;
import pl.weldevo.unicorncalendar.ui.picker.adapters.ColorsAdapter;
import pl.weldevo.unicorncalendar.ui.picker.adapters.EmoticonAdapter;
import pl.weldevo.unicorncalendar.ui.picker.adapters.StickersAdapter;

import picker.PickerPresenter;
import picker.PickerView;

public class PickerDialogFragment
        extends BaseDialogFragment<PickerPresenter>
        implements BaseView<PickerPresenter>, PickerView {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the binding
     * throws if unbind is called twice.
     */
    private Unbinder unbinder;
    @BindView(R.id.textview_picker_title)
    TextView textviewPickerTitle;
    @BindView(R.id.items_grid_view)
    RecyclerView itemsGridView;
    @BindView(R.id.picker_imageview_cancel)
    ImageView pickerImageviewCancel;
    @BindView(R.id.picker_imageview_accept)
    ImageView pickerImageviewAccept;
    private PickerListener pickerListener;
    /**
     * Grid index of the pending colour, where 0 means no colour; also passed to ColorsAdapter as
     * the cell that starts with the tick.
     */
    private int selectedColorIndex;
    /**
     * Filled in onAttach, which the fragment lifecycle runs before onCreateView, so the bound
     * checks there can use these lists.
     */
    private RealmList<Emoticon> emoticons;
    private RealmList<Sticker> stickers;
    /**
     * Holds either an asset URI for the chosen emoticon or, for index 0, the default drawable's
     * resource id written as decimal text; emoticonSelected tells the two apart.
     */
    private String emoticonPath;
    private boolean emoticonSelected;
    /**
     * Resolved by resource name, e.g. colour index 3 looks up the drawable named picker_color_3;
     * getIdentifier yields 0 when no drawable has that name.
     */
    private int colorDrawableId;
    private int selectedEmoticonIndex;
    /**
     * Same two forms as emoticonPath, distinguished by stickerSelected.
     */
    private String stickerPath;
    private boolean stickerSelected;
    private int selectedStickerIndex;

    /**
     * selectedItem 0 means nothing is chosen yet. An adapterType other than 1, 2 or 3 matches no
     * case in onCreateView, so the grid gets no adapter and accept reports nothing.
     */
    public static PickerDialogFragment newInstance(int adapterType, int selectedItem) {
        PickerDialogFragment f = new PickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("adapterType", adapterType);
        args.putInt("KEY_SELECTED_ITEM", selectedItem);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns off the title bar and replaces the window background with a transparent one, so
        // only the inflated layout is drawn.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        View view = inflater.inflate(R.layout.pop_layout, container, false);


        unbinder = ButterKnife.bind(this, view);


        // Reads the keys written by newInstance; each case seeds the pending choice before
        // building its adapter, so accepting straight away reports the incoming selection.
        switch (getArguments().getInt("adapterType")) {
            //colors
            case 1:
                selectedColorIndex = getArguments().getInt("KEY_SELECTED_ITEM");
                // Accepting without a tap keeps the current colour.
                if (selectedColorIndex != 0) colorDrawableId = CalendarApplication.getAppResources().getIdentifier("picker_color_" + selectedColorIndex, "drawable", getActivity().getPackageName());
                ColorsAdapter colorsAdapter = new ColorsAdapter(this, selectedColorIndex);
                itemsGridView.setAdapter(colorsAdapter);
                colorsAdapter.setColors(presenter.getColors());
                textviewPickerTitle.setText(R.string.colors);
                // Only the colour grid gets a 16 dp left margin; the cast requires the
                // RecyclerView to sit directly in a ConstraintLayout in pop_layout.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemsGridView.getLayoutParams();
                params.leftMargin = (int) ScreenUtils.dpToPx(16.0F);
                itemsGridView.setLayoutParams(params);
                break;
            //stickers
            case 2:
                // The size check keeps stickers.get from receiving an out-of-range stored index.
                // onStickerSelected gets a null view here, which it tolerates because it only
                // touches the view for index 0.
                selectedStickerIndex = getArguments().getInt("KEY_SELECTED_ITEM");
                // Accepting without a tap keeps the current sticker.
                if (selectedStickerIndex != 0 && selectedStickerIndex < stickers.size()) onStickerSelected(selectedStickerIndex, null);
                StickersAdapter stickersAdapter =
                        new StickersAdapter(this,
                                presenter.getStickers(),
                                ScreenUtils.getScreenHeight(),
                                false, selectedStickerIndex);

                itemsGridView.setAdapter(stickersAdapter);
                textviewPickerTitle.setText(R.string.stickers);
                break;
            //emoticons
            case 3:
                // Same seeding as the sticker case, bounded by the emoticon list size.
                selectedEmoticonIndex = getArguments().getInt("KEY_SELECTED_ITEM");
                // Accepting without a tap keeps the current emoticon.
                if (selectedEmoticonIndex != 0 && selectedEmoticonIndex < emoticons.size()) onEmoticonSelected(selectedEmoticonIndex, null);
                EmoticonAdapter emoticonAdapter =
                        new EmoticonAdapter(this,
                                presenter.getEmoticons(),
                                ScreenUtils.getScreenHeight(),
                                false, selectedEmoticonIndex);

                itemsGridView.setAdapter(emoticonAdapter);
                textviewPickerTitle.setText(R.string.emoticons);
                break;
        }

        // Set once for all three kinds; four cells per row.
        itemsGridView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogSize(0.0, 0.0);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Called by ColorsAdapter after it has already moved its tick. If the fragment is detached,
     * the pending choice is left as it was. The fade-in on the tapped view runs on every accepted
     * call, so imageView must not be null.
     */
    @Override
    public void onColorSelected(int position, ImageView imageView) {

        Context context = getActivity();
        if(context==null)
            return;

        // Example: tapping position 4 sets selectedColorIndex 4 and the id of picker_color_4;
        // position 0 switches to the btn_color drawable.
        if (position != 0) {
            // If different color is selected than position of selected color is set.
            selectedColorIndex = position;
            // Selected resource identifier based on choosen position.
            colorDrawableId = CalendarApplication.getAppResources().getIdentifier("picker_color_" + position, "drawable", context.getPackageName());
        } else {
            // Choosen position for selectedColorIndex = 0 indicates lack of selected color - 0 default position number.
            selectedColorIndex = 0;
            // Default identifier for empty color drawable.
            colorDrawableId = CalendarApplication.getAppResources().getIdentifier("btn_color", "drawable", getActivity().getPackageName());
        }
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.tooltip_fadein));
    }

    /**
     * Builds the pending sticker from the grid index; an index above 0 yields an asset URI built
     * from the sticker's name.
     */
    @Override
    public void onStickerSelected(int index, ImageView imageView) {
        if (index != 0) {
            stickerPath = "file:///android_asset/" + stickers.get(index).getName();
            stickerSelected = true;

        } else {
            // Index 0 means no sticker; the path holds the default button drawable id instead.
            stickerSelected = false;
            stickerPath = "" + CalendarApplication.getAppResources().getIdentifier("btn_sticker", "drawable", getActivity().getPackageName());
        }

        // Clears the tapped cell's image when none is picked. This is the only use of imageView,
        // so callers may pass null for any non-zero index.
        if (index == 0) {
            imageView.setImageBitmap(null);
        }


        // Stored so that accept reports the same index that the adapter marked with its tick.
        selectedStickerIndex = index;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Mirrors onStickerSelected for the emoticon list, with btn_emotion as the drawable for none.
     */
    @Override
    public void onEmoticonSelected(int index, ImageView imageView) {

        if (index != 0) {
            emoticonPath = "file:///android_asset/" + emoticons.get(index).getName();
            emoticonSelected = true;

        } else {
            // Index 0 means no emoticon; the path holds the default button drawable id instead.
            emoticonPath = "" + CalendarApplication.getAppResources().getIdentifier("btn_emotion", "drawable", getActivity().getPackageName());
            emoticonSelected = false;
        }

        if (index == 0) {
            imageView.setImageBitmap(null);
        }

        selectedEmoticonIndex = index;
    }

    /**
     * Cancel only dismisses. Accept reports the pending fields for the current picker kind and
     * then dismisses.
     */
    @OnClick({R.id.picker_imageview_cancel, R.id.picker_imageview_accept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.picker_imageview_cancel:
                dismiss();
                break;
            case R.id.picker_imageview_accept:
                // Without a listener, accept returns before dismiss, so the dialog stays open.
                if (pickerListener == null) return;

                int adapterType = requireArguments().getInt("adapterType");

                // If nothing was tapped, these values still describe the choice passed in the
                // arguments (for "none": colorDrawableId 0, paths null, flags false).
                switch (adapterType) {
                    case 1:
                        pickerListener.onColorPicked(colorDrawableId, selectedColorIndex);
                        break;
                    case 2:
                        pickerListener.onStickerPicked(stickerPath, stickerSelected, selectedStickerIndex);
                        break;
                    case 3:
                        pickerListener.onEmoticonPicked(emoticonPath, emoticonSelected, selectedEmoticonIndex);
                        break;
                }

                dismiss();
                break;
        }
    }

    public void setPickerListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Dereferences presenter, so the presenter must already be set when the fragment attaches.
        emoticons = presenter.getEmoticons();
        stickers = presenter.getStickers();
    }

    /**
     * Receives the final choice on accept. For stickers and emoticons, path is an asset URI when
     * selection is true, otherwise a drawable id as text. selectedItem and colorPosition are grid
     * indexes where 0 means none.
     */
    public interface PickerListener {
        void onEmoticonPicked(String path, boolean selection, int selectedItem);

        void onStickerPicked(String path, boolean selection, int selectedItem);

        void onColorPicked(int colorDrawableId, int colorPosition);
    }
}
