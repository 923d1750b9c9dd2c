package app.base;

/**
 * Something that reports its view type.
 */
public interface ViewTyped {
    /**
     * Implementers return an int view type. The values are defined by them.
     */
    int getViewType();
}
