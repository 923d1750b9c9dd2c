package rewarded;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades the pack pages beside the current one, so the centred pack stands out while
 * its neighbours stay visible at the pager's edges.
 */
public class RewardedPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.5f;

    public RewardedPageTransformer(Context context) {
    }

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the centred page and -1/1 for its neighbours.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
