package pl.weldevo.unicorncalendar;

import glide.BaseGlideModule;

/**
 * Empty subclass; all Glide setup comes from BaseGlideModule.
 */
public class UnicornAppGlideModule extends BaseGlideModule {
}
