/*
 * Lists the menu's three actions and forwards the taps. onCreateView inflates the layout, binds
 * the three text views and points each at onViewClicked. That method plays the click sound through
 * the presenter and then calls the listener method that matches the view id. The listener is set
 * only by newInstance and is kept in a plain field, so it must be non-null before any tap.
 */
package pl.weldevo.unicorncalendar.ui.menu.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseDialogFragment;
import app.base.BaseView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import menucontent.MenuContentPresenter;

import pl.weldevo.unicorncalendar.R;

/**
 * The menu's entries (rate app, feedback, about), shown in MenuActivity's menu container. Each tap
 * plays the click sound and is passed on to the listener given to newInstance.
 */
public class MenuContentDialogFragment extends BaseDialogFragment<MenuContentPresenter> implements BaseView<MenuContentPresenter> {

    @BindView(R.id.menuContentRateApp)
    AppCompatTextView menuContentRateApp;
    @BindView(R.id.menuContentFeedback)
    AppCompatTextView menuContentFeedback;
    @BindView(R.id.menuContentAbout)
    AppCompatTextView menuContentAbout;

    private Unbinder unbinder;
    /**
     * Receives the forwarded taps; assigned only in newInstance.
     */
    private OnMenuItemClickListener listener;

    public interface OnMenuItemClickListener {
        void onRateAppClicked();

        void onFeedbackClicked();

        void onAboutClicked();
    }

    public static MenuContentDialogFragment newInstance(OnMenuItemClickListener listener) {
        MenuContentDialogFragment fragment = new MenuContentDialogFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_content, container, false);
        // Binding comes first because the click listeners below are set on the bound fields.
        unbinder = ButterKnife.bind(this, view);
        menuContentRateApp.setOnClickListener(this::onViewClicked);
        menuContentFeedback.setOnClickListener(this::onViewClicked);
        menuContentAbout.setOnClickListener(this::onViewClicked);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound fields after the view is destroyed.
        unbinder.unbind();
    }

    private void onViewClicked(View view) {
        // The click sound plays before the listener is told, for each of the three views.
        presenter.onActionClick();
        // Only the three bound views carry this handler, so each tap reaches exactly one case.
        switch (view.getId()) {
            case R.id.menuContentRateApp:
                listener.onRateAppClicked();
                break;
            case R.id.menuContentFeedback:
                listener.onFeedbackClicked();
                break;
            case R.id.menuContentAbout:
                listener.onAboutClicked();
                break;
        }
    }
}
