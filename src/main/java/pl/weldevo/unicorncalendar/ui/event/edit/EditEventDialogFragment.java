/*
 * Shows a dialog that asks whether a change or deletion applies to one occurrence, to the
 * following ones or to all of them, and reports the choice to a ScopeListener when Save is tapped.
 * newInstance stores the dialog type as a string argument. onCreateView binds the views, resets
 * the choice to OnlyOne, parses that argument and calls refreshView to set the title and the
 * default highlight. Each tap on an option row goes through onViewClicked, which repaints all
 * three rows with highlightImage and highlightText and records the scope in selectedScope. Save
 * passes selectedScope to the listener and dismisses the dialog, while Cancel only dismisses it.
 */
package pl.weldevo.unicorncalendar.ui.event.edit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.base.BaseDialogFragment;
import app.base.BaseView;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;

import editevent.EditEventPresenter;

public class EditEventDialogFragment extends BaseDialogFragment<EditEventPresenter> implements BaseView<EditEventPresenter> {
    @BindView(R.id.textViewAllEditEvent)
    AppCompatTextView textViewAllEditEvent;
    @BindView(R.id.imageViewAllEditEvent)
    ImageView imageViewAllEditEvent;
    @BindView(R.id.layoutAllEventEdit)
    ConstraintLayout layoutAllEventEdit;
    @BindView(R.id.textViewTitleEditEvent)
    AppCompatTextView textViewTitleEditEvent;
    @BindView(R.id.textViewOnlyThisEditEvent)
    AppCompatTextView textViewOnlyThisEditEvent;
    @BindView(R.id.imageViewOnlyThisEditEvent)
    ImageView imageViewOnlyThisEditEvent;
    @BindView(R.id.layoutOnlyThisEditEvent)
    ConstraintLayout layoutOnlyThisEditEvent;
    @BindView(R.id.textViewFollowingEditEvent)
    AppCompatTextView textViewFollowingEditEvent;
    @BindView(R.id.imageViewFollowingEditEvent)
    ImageView imageViewFollowingEditEvent;
    @BindView(R.id.layoutFollowingEditEvent)
    ConstraintLayout layoutFollowingEditEvent;
    @BindView(R.id.textViewSaveEventEdit)
    TextView textViewSaveEventEdit;
    @BindView(R.id.textViewCancelEventEdit)
    TextView textViewCancelEventEdit;

    /**
     * Current choice, written by onCreateView and the row taps and read only when Save is tapped;
     * it is reset to OnlyOne each time the view is created, so a recreated dialog starts from the
     * default again.
     */
    public EventScope selectedScope;
    public enum EventScope {OnlyOne, Following, All}
    public enum DialogType{Delete, Edit}
    /**
     * Set from the arguments in onCreateView before refreshView reads it; refreshView switches on
     * it, so it must not be null at that point.
     */
    private DialogType dialogType;

    private ScopeListener scopeListener;
    private Unbinder unbinder;

    public interface ScopeListener {
        void onScopeSelected(EventScope scope);
    }

    /**
     * The string must be an exact DialogType constant name, "Delete" or "Edit", because
     * setDialogType parses it with valueOf.
     */
    public static EditEventDialogFragment newInstance(String dialogType){
        EditEventDialogFragment fragment = new EditEventDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DIALOG_TYPE", dialogType);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Enum.valueOf throws IllegalArgumentException for any other name and NullPointerException for
     * null, so a missing or misspelled argument fails when the view is created.
     */
    private void setDialogType(String type){
        this.dialogType = DialogType.valueOf(type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // requestFeature only takes effect before the window's content is set, so the title bar is
        // removed here, while the view is still being built.
        Window window = getDialog().getWindow();
        if(window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(2131558473, container, false);
        // Binding has to come before refreshView, which writes to the bound views; the unbinder is
        // kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        selectedScope = EventScope.OnlyOne;
        setDialogType(getArguments().getString("KEY_DIALOG_TYPE"));
        refreshView();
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
        setDialogSize( 0,0.85);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    /**
     * One handler serves all five clickable views; the three option rows change selectedScope and
     * the highlight, while Save and Cancel close the dialog.
     */
    @OnClick({R.id.layoutAllEventEdit, R.id.layoutFollowingEditEvent, R.id.layoutOnlyThisEditEvent,
            R.id.textViewSaveEventEdit, R.id.textViewCancelEventEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutAllEventEdit:
                highlightImage(
                        imageViewAllEditEvent
                );
                highlightText(textViewAllEditEvent);
                selectedScope = EventScope.All;
                break;
            case R.id.layoutFollowingEditEvent:
                highlightImage(
                        imageViewFollowingEditEvent
                );
                highlightText(textViewFollowingEditEvent
                );
                selectedScope = EventScope.Following;
                break;
            case R.id.layoutOnlyThisEditEvent:
                highlightImage(
                        imageViewOnlyThisEditEvent
                );
                highlightText(textViewOnlyThisEditEvent
                );
                selectedScope = EventScope.OnlyOne;
                break;
            case R.id.textViewCancelEventEdit:
                dismiss();
                break;
            case R.id.textViewSaveEventEdit:
                // setScopeListener has to be called before Save can be tapped, because the
                // listener is invoked here without a null check. The value passed is the row
                // tapped last, or OnlyOne if none was.
                scopeListener.onScopeSelected(selectedScope);
                dismiss();
                break;
        }
    }

    public void setScopeListener(ScopeListener scopeListener) {
        this.scopeListener = scopeListener;
    }

    /**
     * Puts the unselected drawable on all three option icons first and then the selected one on
     * iv, so afterwards only the passed icon shows as selected; swapping the order would leave
     * every icon unselected.
     */
    public void highlightImage(ImageView iv) {
        imageViewAllEditEvent.setImageDrawable(
                CalendarApplication
                        .getAppResources().getDrawable(2131230918)
        );
        imageViewFollowingEditEvent.setImageDrawable(
                CalendarApplication
                        .getAppResources().getDrawable(2131230918)
        );
        imageViewOnlyThisEditEvent.setImageDrawable(
                CalendarApplication
                        .getAppResources().getDrawable(2131230918)
        );
        iv.setImageDrawable(
                CalendarApplication
                        .getAppResources().getDrawable(2131230919)
        );
    }

    /**
     * Same reset-then-mark pattern as highlightImage, with one text color for all three labels and
     * another for the chosen one.
     */
    public void highlightText(AppCompatTextView tv) {
        textViewAllEditEvent.setTextColor(
                CalendarApplication
                        .getAppResources().getColor(2131099713)
        );
        textViewFollowingEditEvent.setTextColor(
                CalendarApplication
                        .getAppResources().getColor(2131099713)
        );
        textViewOnlyThisEditEvent.setTextColor(
                CalendarApplication
                        .getAppResources().getColor(2131099713)
        );
        tv.setTextColor(
                CalendarApplication
                        .getAppResources().getColor(2131099710)
        );
    }

    /**
     * Only the title depends on the dialog type; both types offer the same three options, and the
     * highlight set here matches the OnlyOne value that onCreateView puts in selectedScope.
     */
    public void refreshView() {
        switch (dialogType){
            case Delete:
                textViewTitleEditEvent.setText(2131951712);
                break;
            case Edit:
                textViewTitleEditEvent.setText(2131951722);
                break;
        }
        // The single-occurrence option is selected by default
        highlightImage(
                imageViewOnlyThisEditEvent
        );
        highlightText(textViewOnlyThisEditEvent
        );
    }


}
