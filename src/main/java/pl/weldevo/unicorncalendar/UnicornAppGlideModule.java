package pl.weldevo.unicorncalendar;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty subclass; all Glide setup comes from AppGlideModule.
 */
public class UnicornAppGlideModule extends AppGlideModule {
}
