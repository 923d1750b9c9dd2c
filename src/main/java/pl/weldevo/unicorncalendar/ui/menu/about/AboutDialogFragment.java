/*
 * Inflates the About layout, binds its version text view with ButterKnife and fills it with this
 * app's version name from the package manager; onDestroyView releases the binding.
 */
package pl.weldevo.unicorncalendar.ui.menu.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import about.AboutPresenter;

import app.base.BaseDialogFragment;
import app.base.BaseView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import pl.weldevo.unicorncalendar.R;

/**
 * About page shown in MenuActivity's menu container: the app name and its version.
 */
public class AboutDialogFragment extends BaseDialogFragment<AboutPresenter> implements BaseView<AboutPresenter> {

    @BindView(R.id.aboutVersionTextView)
    AppCompatTextView aboutVersionTextView;

    private Unbinder unbinder;

    public static AboutDialogFragment newInstance() {
        return new AboutDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come before the text is set, since aboutVersionTextView stays null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);
        try {
            aboutVersionTextView.setText(requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version text keeps whatever the layout gives it,
            // and the view is still returned.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound field so the destroyed view is no longer referenced;
        // unbinding a second time would throw.
        unbinder.unbind();
    }
}
