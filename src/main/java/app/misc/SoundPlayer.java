/*
 * Loads seven raw sound resources into one SoundPool when constructed and plays any of them by the
 * ID stored in the public fields.
 */
package app.misc;

import android.content.Context;
import android.media.SoundPool;

import pl.weldevo.unicorncalendar.R;

public class SoundPlayer {
  private Context context;
  private SoundPool soundPool;
  /**
   * These hold the IDs returned by load; a sound only plays once its asynchronous load has
   * finished.
   */
  public int soundId1, soundId2, soundId3, soundId4, soundId5, soundId6, soundId7;

  public SoundPlayer(Context context) {
    this.context = context;
    soundPool = new SoundPool.Builder()
            .setMaxStreams(10)
            .build();
    soundId1 = soundPool.load(context, R.raw.d100, 1);
    soundId2 = soundPool.load(context, R.raw.d50, 1);
    soundId3 = soundPool.load(context, R.raw.d20, 1);
    soundId4 = soundPool.load(context, R.raw.d10, 1);
    soundId5 = soundPool.load(context, R.raw.d4, 1);
    soundId6 = soundPool.load(context, R.raw.d_0, 1);
    soundId7 = soundPool.load(context, R.raw.d_1, 1);
  }

  public void playSound(int soundID) {
    // Plays at full left and right volume with priority 1, no looping and normal rate; the pool
    // allows at most 10 streams at once.
    soundPool.play(soundID, 1, 1, 1, 0, 1.0f);
  }
}
