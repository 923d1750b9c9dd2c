package rewardedad;

import app.base.BaseCalendarPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.data.model.PackageElements;

/**
 * Presenter of the sticker packs screen. A chosen pack is hidden from the pager and its emoticons
 * and stickers (asset paths) are added to the pickers.
 */
public class RewardedAdPresenter extends BaseCalendarPresenter implements RewardedAdContract {

    @Inject
    public RewardedAdPresenter() {
    }

    /**
     * The packs and their visibility; packs 1 to 10, all visible, are stored on first use.
     */
    @Override
    public PackageElements getPackageElements() {
        if (calendarRepository.countPackageElements() == 0) {
            calendarRepository.insertDefaultPacks();
        }
        return calendarRepository.getPackageElements();
    }

    /**
     * Marks the pack as taken, so it no longer shows among the visible packs.
     */
    @Override
    public void selectPack(int packId) {
        calendarRepository.hidePack(packId);
    }

    @Override
    public void setEmoticons(ArrayList<String> paths) {
        calendarRepository.addEmoticons(paths);
    }

    @Override
    public void setStickers(ArrayList<String> paths) {
        calendarRepository.addStickers(paths);
    }
}
