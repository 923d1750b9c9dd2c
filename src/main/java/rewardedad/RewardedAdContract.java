package rewardedad;

import app.base.BasePresenter;

import java.util.ArrayList;

import pl.weldevo.unicorncalendar.data.model.PackageElements;

/**
 * What the sticker packs screen asks of its presenter: the packs, choosing one, and adding the
 * chosen pack's emoticons and stickers.
 */
public interface RewardedAdContract extends BasePresenter {

    PackageElements getPackageElements();

    void selectPack(int packId);

    void setEmoticons(ArrayList<String> paths);

    void setStickers(ArrayList<String> paths);
}
