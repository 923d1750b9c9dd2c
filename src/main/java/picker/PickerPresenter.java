package picker;

import app.base.BaseCalendarPresenter;

import io.realm.RealmList;

import java.util.ArrayList;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.data.model.Emoticon;
import pl.weldevo.unicorncalendar.data.model.Sticker;

/**
 * Presenter of the colour, sticker and emoticon pickers. In every grid position 0 stands for
 * "none"; positions from 1 on are the choices.
 */
public class PickerPresenter extends BaseCalendarPresenter {

    /**
     * Number of event colours, drawn as picker_color_1 to picker_color_20.
     */
    private static final int COLOR_COUNT = 20;

    @Inject
    public PickerPresenter() {
    }

    /**
     * Drawable ids of the colour swatches: btn_color (no colour) at 0, then picker_color_1 to
     * picker_color_20, the positions the picker reports back.
     */
    public ArrayList<Integer> getColors() {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(drawableId("btn_color"));
        for (int position = 1; position <= COLOR_COUNT; position++) {
            colors.add(drawableId("picker_color_" + position));
        }
        return colors;
    }

    /**
     * The emoticons of the packs taken so far, after the "none" entry at 0.
     */
    public RealmList<Emoticon> getEmoticons() {
        RealmList<Emoticon> emoticons = new RealmList<>();
        emoticons.add(new Emoticon(-1, ""));
        emoticons.addAll(calendarRepository.getEmoticons());
        return emoticons;
    }

    /**
     * The stickers of the packs taken so far, after the "none" entry at 0.
     */
    public RealmList<Sticker> getStickers() {
        RealmList<Sticker> stickers = new RealmList<>();
        stickers.add(new Sticker(-1, ""));
        stickers.addAll(calendarRepository.getStickers());
        return stickers;
    }

    private static int drawableId(String name) {
        return CalendarApplication.getAppResources()
                .getIdentifier(name, "drawable", CalendarApplication.appContext.getPackageName());
    }
}
