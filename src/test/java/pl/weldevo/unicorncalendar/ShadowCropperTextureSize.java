package pl.weldevo.unicorncalendar;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's GPU, a part of the host Robolectric lacks: the crop screen asks it for
 * the largest texture size through EGL, whose native library does not load here. Answers the size
 * the cropper itself takes when the GPU gives none.
 */
@Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
public class ShadowCropperTextureSize {

    @Implementation
    protected int getMaxTextureSize() {
        return 2048;
    }
}
