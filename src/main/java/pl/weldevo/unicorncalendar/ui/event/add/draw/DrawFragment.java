/*
 * Hosts a freehand drawing surface with brush controls and reports the finished picture to the
 * hosting activity. onCreateView binds the views, seeds the alpha and width seek bars from the
 * paint's current values, and only then registers this fragment as seek bar and path listener.
 * Swatch clicks swap the checked icons and set the paint color, while undo, redo and clear act on
 * the surface directly. Saving asks the surface for a bitmap with this fragment as callback, and
 * onDrawCreated forwards it to the DrawListener captured in onAttach, which onDetach clears.
 */
package pl.weldevo.unicorncalendar.ui.event.add.draw;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.rm.freedrawview.FreeDrawView;
import com.rm.freedrawview.PathDrawnListener;

import pl.weldevo.unicorncalendar.R;

public class DrawFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, PathDrawnListener, FreeDrawView.DrawCreatorListener{


    /**
     * Callbacks the host activity must implement; onAttach rejects any context that does not.
     */
    public interface DrawListener {
        void onDrawSaved(Bitmap bitmap);
        void onDrawDeleted();
    }

    @BindView(R.id.drawPaper)
    FreeDrawView drawPaper;
    @BindView(R.id.textWidth)
    TextView textWidth;
    @BindView(R.id.textAlpha)
    TextView textAlpha;
    @BindView(R.id.seekBarWidth)
    SeekBar seekBarWidth;
    @BindView(R.id.seekBarAlpha)
    SeekBar seekBarAlpha;
    @BindView(R.id.undo)
    ImageView undo;
    @BindView(R.id.redo)
    ImageView redo;
    @BindView(R.id.clearAll)
    ImageView clearAll;
    @BindView(R.id.guideline63)
    Guideline guideline63;
    @BindView(R.id.color1)
    ImageView color1;
    @BindView(R.id.color2)
    ImageView color2;
    @BindView(R.id.color3)
    ImageView color3;
    @BindView(R.id.color4)
    ImageView color4;
    @BindView(R.id.color5)
    ImageView color5;
    @BindView(R.id.color6)
    ImageView color6;
    @BindView(R.id.color7)
    ImageView color7;
    @BindView(R.id.color8)
    ImageView color8;
    @BindView(R.id.color9)
    ImageView color9;
    /**
     * Swatch currently shown with its checked icon, paired with selectedColorRes, the unchecked
     * drawable to restore on that swatch when another one is picked.
     */
    ImageView selectedColorView;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which nulls the bound view
     * fields.
     */
    Unbinder unbinder;

    int selectedColorRes;
    private DrawListener listener;

    public static DrawFragment newInstance() {
        return new DrawFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_draw, container, false);

        unbinder = ButterKnife.bind(this, view);

        bindColorIcons();

        // Alpha runs from 0 to 255; progress starts at the paint's current alpha and is written
        // back to the paint, so an alpha outside that range ends up clamped to the seek bar range.
        seekBarAlpha.setMax(255);
        int seekBarAlphaPosition = drawPaper.getPaintAlpha();
        seekBarAlpha.setProgress(seekBarAlphaPosition);
        drawPaper.setPaintAlpha(seekBarAlpha.getProgress());

        // Width progress inverts the 15 + 2 * progress mapping in onProgressChanged, truncating: a
        // 20 px stroke gives (20 - 15) / 2 = 2. A stroke under 15 px gives negative progress,
        // which the seek bar clamps to 0, and the max of 32 caps strokes at 15 + 64 = 79 px.
        seekBarWidth.setMax(32);
        float initialStrokeWidthPx = drawPaper.getPaintWidth();
        int seekBarWidthPosition = (int) ((initialStrokeWidthPx - 15f) / 2f);
        seekBarWidth.setProgress(seekBarWidthPosition);

        // Listeners are registered after the initial setProgress calls, so seeding the bars fires
        // no onProgressChanged and the paint width stays as it was (20 px stays 20, not 15 + 2 * 2
        // = 19).
        seekBarAlpha.setOnSeekBarChangeListener(this);
        seekBarWidth.setOnSeekBarChangeListener(this);
        drawPaper.setOnPathDrawnListener(this);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which is why the color handlers check drawPaper
        // before using it.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that late callbacks such as onDrawCreated do not reach a detached activity;
        // they check for null.
        listener=null;
    }

    /**
     * Loads every swatch icon with the black swatch, color9, shown checked, and records it as the
     * selection; this makes selectedColorView non-null, which selectColor needs before it does
     * anything.
     */
    private void bindColorIcons() {
        Glide.with(this).load(R.drawable.circle_white).into(color1);
        Glide.with(this).load(R.drawable.circle_purple).into(color2);
        Glide.with(this).load(R.drawable.circle_blue).into(color3);
        Glide.with(this).load(R.drawable.circle_teal).into(color4);
        Glide.with(this).load(R.drawable.circle_green).into(color5);
        Glide.with(this).load(R.drawable.circle_yellow).into(color6);
        Glide.with(this).load(R.drawable.circle_red).into(color7);
        Glide.with(this).load(R.drawable.circle_grey).into(color8);
        Glide.with(this).load(R.drawable.circle_black_checked).into(color9);

        selectedColorRes = R.drawable.circle_black;
        selectedColorView = color9;

    }

    /**
     * Shows colorResChecked on the clicked view, restores the previous swatch's unchecked icon,
     * and then records the new pair. Example: with color9 selected, clicking color1 loads
     * circle_white_checked into color1 and circle_black into color9, leaving selectedColorRes as
     * circle_white and selectedColorView as color1. Does nothing before bindColorIcons has run.
     */
    public void selectColor(ImageView view, int colorRes, int colorResChecked) {
        if (selectedColorView != null) {
            Glide.with(this).load(colorResChecked).into(view);
            Glide.with(this).load(selectedColorRes).into(selectedColorView);
            selectedColorRes = colorRes;
            selectedColorView = view;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Width progress maps to a stroke of 15 px plus 2 px per step
        if(seekBar.getId()==seekBarWidth.getId()) {
            drawPaper.setPaintWidthPx(15 + 2 * progress);
        }else{
            drawPaper.setPaintAlpha(progress);
        }
    }

    @Override
    public void onPathStart() {


    }

    @Override
    public void onNewPathDrawn() {

    }

    @OnClick(R.id.undo)
    public void onUndoClicked() {
        drawPaper.undoLast();
    }

    @OnClick(R.id.redo)
    public void onRedoClicked() {
        drawPaper.redoLast();
    }

    @OnClick(R.id.clearAll)
    public void onClearAllClicked() {
        // Clearing goes through a yes/no confirmation; only yes reaches clearDrawing, and no just
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AppTheme_AlertDialogStyle);
        builder.setTitle(R.string.alarm_title);
        builder.setMessage(R.string.alarm_text_clear_all);
        builder.setPositiveButton(getString(R.string.yes), (di, i) -> clearDrawing(di, i));
        builder.setNegativeButton(getString(R.string.no), null);
        builder.show();
    }

    private void clearDrawing(DialogInterface di, int i) {
        drawPaper.clearDraw();
    }

    /**
     * Each swatch handler pairs the icon swap with the matching opaque paint color parsed from a
     * hex string; the null check covers clicks that arrive after the views are unbound.
     */
    @OnClick(R.id.color1)
    public void onColor1Clicked() {
        selectColor(color1, R.drawable.circle_white, R.drawable.circle_white_checked);
        if(drawPaper!=null)drawPaper.setPaintColor(Color.parseColor("#ffffff"));
    }

    @OnClick(R.id.color2)
    public void onColor2Clicked() {
        selectColor(color2, R.drawable.circle_purple, R.drawable.circle_purple_checked);
        if(drawPaper!=null)drawPaper.setPaintColor(Color.parseColor("#6a1b9a"));
    }

    @OnClick(R.id.color3)
    public void onColor3Clicked() {
        selectColor(color3, R.drawable.circle_blue, R.drawable.circle_blue_checked);
        if(drawPaper!=null)drawPaper.setPaintColor(Color.parseColor("#304ffe"));
    }

    @OnClick(R.id.color4)
    public void onColor4Clicked() {
        selectColor(color4, R.drawable.circle_teal, R.drawable.circle_teal_checked);
        if(drawPaper!=null)drawPaper.setPaintColor(Color.parseColor("#4db6ac"));
    }

    @OnClick(R.id.color5)
    public void onColor5Clicked() {
        selectColor(color5, R.drawable.circle_green, R.drawable.circle_green_checked);
        if(drawPaper!=null)drawPaper.setPaintColor(Color.parseColor("#12c700"));
    }

    @OnClick(R.id.color6)
    public void onColor6Clicked() {
        selectColor(color6, R.drawable.circle_yellow, R.drawable.circle_yellow_checked);
        if(drawPaper!=null)drawPaper.setPaintColor(Color.parseColor("#fdd835"));
    }

    @OnClick(R.id.color7)
    public void onColor7Clicked() {
        selectColor(color7, R.drawable.circle_red, R.drawable.circle_red_checked);
        if(drawPaper!=null)drawPaper.setPaintColor(Color.parseColor("#dd2c00"));
    }

    @OnClick(R.id.color8)
    public void onColor8Clicked() {
        selectColor(color8, R.drawable.circle_grey, R.drawable.circle_grey_checked);
        if(drawPaper!=null)drawPaper.setPaintColor(Color.parseColor("#9e9e9e"));
    }

    @OnClick(R.id.color9)
    public void onColor9Clicked() {
        selectColor(color9, R.drawable.circle_black, R.drawable.circle_black_checked);
        if(drawPaper!=null)drawPaper.setPaintColor(Color.parseColor("#000000"));
    }


    @OnClick(R.id.deleteDraw)
    public void onDeleteDrawClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AppTheme_AlertDialogStyle);
        builder.setTitle(R.string.delete_drawing_tittle);
        builder.setMessage(R.string.delete_drawing_message);
        builder.setPositiveButton(getString(R.string.yes), (di, i) -> saveDrawingFromDialog(di, i));
        builder.setNegativeButton(getString(R.string.no), (di, i) -> notifyDeleteConfirmed(di, i));
        builder.show();
    }

    private void notifyDeleteConfirmed(DialogInterface di, int i) {
        if(listener!=null) listener.onDrawDeleted();
    }

    @OnClick(R.id.saveDraw)
    public void onSaveDrawClicked() {
        // The fragment is passed as the DrawCreatorListener, so the bitmap comes back through
        // onDrawCreated, or a failure through onDrawCreationError.
        drawPaper.getDrawScreenshot(this);
    }

    private void saveDrawingFromDialog(DialogInterface di, int i) {
        if(drawPaper!=null) drawPaper.getDrawScreenshot(this);
    }

    @Override
    public void onDrawCreated(Bitmap draw) {
        // A null bitmap or a detached listener drops the result without reporting anything.
        if(listener!=null&&draw!=null) listener.onDrawSaved(draw);
    }

    @Override
    public void onDrawCreationError() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DrawListener; otherwise attaching fails with a RuntimeException.
        if (context instanceof DrawListener) {
            listener = (DrawListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement InitAdmobAds");
        }
    }

}
