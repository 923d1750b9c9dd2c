package rewarded;

/**
 * Told which pack the user picked in the sticker-pack pager.
 */
public interface PackSelectListener {
    void onPackSelected(int id);
}
