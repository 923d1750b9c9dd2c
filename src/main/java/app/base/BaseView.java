/*
 * Empty marker type; its parameter only names the view's presenter type.
 */
package app.base;

public interface BaseView<Presenter> {
}
