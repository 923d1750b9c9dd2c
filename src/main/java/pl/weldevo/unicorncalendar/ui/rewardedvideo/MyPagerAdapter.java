/*
 * Supplies the pages of a ViewPager, one per pack id, and reports a tapped page back to a
 * PackSelectListener. instantiateItem inflates a page, rebinds the shared image field to it
 * through ButterKnife, loads that pack's cover from the app assets with Glide and tags the view
 * with its position; onClick reads that tag back to look up the pack id.
 */
package pl.weldevo.unicorncalendar.ui.rewardedvideo;

import rewarded.PackSelectListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import pl.weldevo.unicorncalendar.R;

public class MyPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private List<Integer> packIds;
    private PackSelectListener listener;
    @BindView(R.id.image)
    ImageView image;

    public MyPagerAdapter(List<Integer> packIds, PackSelectListener listener) {
        this.packIds = packIds;
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return packIds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int layout = R.layout.page;
        View view = LayoutInflater.from(container.getContext()).inflate(layout, null);
        // Rebinding overwrites image with this page's ImageView, so it must run before the Glide
        // call that loads into it.
        ButterKnife.bind(this,view);
        String uri = "file:///android_asset/paczki/paczka" + packIds.get(position) + ".webp";
        Glide.with(container.getContext()).load(uri).apply(new RequestOptions().override(400,600)).into(image);
        view.setOnClickListener(this);
        // onClick casts this tag back to int, so it must stay an Integer index into packIds.
        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        listener.onPackSelected(packIds.get(position));
    }
}
