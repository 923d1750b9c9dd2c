package main;

import app.base.BasePresenter;

/**
 * What MainActivity asks of its presenter: the shared settings, click sounds and events of
 * BasePresenter.
 */
public interface MainContract extends BasePresenter {
}
