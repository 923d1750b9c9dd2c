/*
 * Shows the visible packs in a swiping pager. When one is tapped, it hands the pack id to the
 * presenter and passes along the pack's emoticon and sticker asset paths. onCreate binds views,
 * loads the background, configures the pager and fills it from getVisiblePackIds. onPackSelected
 * stores the id in packId, which listAssetFiles reads to pick the pack folder, so that field must
 * be set before the asset loads.
 */
package pl.weldevo.unicorncalendar.ui.rewardedvideo;

import app.base.BaseView;
import app.base.PresenterActivity;
import app.misc.AppSettings;
import rewarded.PackSelectListener;
import rewardedad.RewardedAdPresenter;
import rewarded.RewardedPageTransformer;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.PackageElements;

public class RewardedAdActivity extends PresenterActivity<RewardedAdPresenter> implements BaseView<RewardedAdPresenter>, PackSelectListener {

    //images
    @BindView(R.id.back_circle_main)
    ImageView backCircleMain;
    private MyPagerAdapter adapter;
    private ViewPager viewPager;
    private int packId;

    /**
     * List assets of given directory and return strings with relative path
     *
     * @param beggining of name of the assets
     * @return list of files with relative paths
     */
    private ArrayList<String> listAssetFiles(String beggining) {

        ArrayList<String> files = new ArrayList<>();
        AssetManager assetManager = getAssets();
        String[] tmpList;

        try {
            // Example: packId 3 and prefix "sticker_" list paczki/paczka3; a file sticker_a.webp
            // becomes paczki/paczka3/sticker_a.webp, and names without the prefix are skipped.
            tmpList = assetManager.list("paczki/paczka" + packId);

            for (String name : tmpList) {
                if (name.startsWith(beggining)) {
                    files.add("paczki/paczka" + packId + "/" + name);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return files;
    }

    private List<Integer> getVisiblePackIds(){
        List<Integer> list = new ArrayList<>();
        // Only packs whose isVisitible flag is set are kept, in the order the presenter's list
        // holds them.
        PackageElements packageElements = activityPresenter.getPackageElements();
        int packRows = packageElements.getPacks().size();
        for(int i = 0 ; i < packRows; i++){
            if(packageElements.getPacks().get(i).isVisitible()){
                list.add(packageElements.getPacks().get(i).getId());
            }
        }
        return list;
    }

    /**
     * Load background for activity
     */
    private void loadBackCircle() {

        // When the memory setting is off, the background circle is left unloaded.
        if (AppSettings.isMemoryEnabled(this)) {
            int placeholder = R.drawable.backgroud_circle;
            RequestOptions requestOptions = new RequestOptions().override(0, 0);
            Glide.with(this)
                    .load(placeholder)
                    .apply(requestOptions)
                    .into(backCircleMain);
        }
    }

    /**
     * Provide adapter for pager
     *
     * @param ids of the pack
     */
    private void setupPager(List<Integer> ids) {
        adapter = new MyPagerAdapter(ids, this);
        viewPager.setAdapter(adapter);
    }

    /**
     * Set some settings to the pager
     */
    private void setupViewPager() {
        viewPager = findViewById(R.id.view_pager);
        viewPager.setClipChildren(false);
        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.rewarded_page_margin));
        // With clipping off and a page margin, neighbouring pages show beside the current one;
        // three pages on each side stay attached instead of being destroyed and re-inflated.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(false, new RewardedPageTransformer(this));
    }

    /**
     * Get paths for all emoticons and load them
     */
    public void loadEmoticons() {
        ArrayList<String> paths = listAssetFiles("emoticon_");
        activityPresenter.setEmoticons(paths);
    }

    /**
     * Get paths for all stickers and load them
     */
    void loadStickers() {
        ArrayList<String> paths = listAssetFiles("sticker_");
        activityPresenter.setStickers(paths);
    }

    public void selectPack(int id) {
        activityPresenter.selectPack(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate and before ButterKnife.bind, which looks up
        // backCircleMain in it.
        setContentView(R.layout.activity_rewarded_ad);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        loadBackCircle();
        setupViewPager();
        setupPager(getVisiblePackIds());

    }

    @Override
    public void onPackSelected(int id) {
        // packId is assigned first: selectPack and both asset loads read it.
        packId = id;
        selectPack(packId);
        // The old adapter is notified before setupPager swaps in a new one, built from the visible
        // ids read again after the selection.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setupPager(getVisiblePackIds());
        // Both loads read packId, set above, to choose the pack folder.
        loadEmoticons();
        loadStickers();
    }
}
