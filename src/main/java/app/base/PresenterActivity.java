package app.base;

import android.content.Context;

import app.locale.LocaleHelper;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Screen without the shared toolbar and bottom bar of BaseActivity that still has an injected
 * presenter. DaggerAppCompatActivity injects it (and the fragment injectors) in onCreate before
 * super.onCreate; the presenter holds the view between onResume and onPause.
 */
public abstract class PresenterActivity<P extends BasePresenter> extends DaggerAppCompatActivity implements BaseView<P> {

    protected P activityPresenter;

    @Inject
    public void setActivityPresenter(P activityPresenter) {
        this.activityPresenter = activityPresenter;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onResume() {
        super.onResume();
        activityPresenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        activityPresenter.detachView();
    }
}
