package pl.weldevo.unicorncalendar.weldevo_ads;

import F5.E_2;

import I6.f_2;
import I6.t_2;
import I6.w_2;
import I6.y_2;

import O4.e_2;

/**
 * DownloadIcon passes its own package to getIcon and a full URL to getFile.
 */
public interface RestApiAds {

    @f_2("https://promote-btn.example/api/v1/apps/check-promote")
    e_2<IconPromote> getIcon(@t_2("package_name")String packageName);

    @f_2
    @w_2
    e_2<E_2> getFile(@y_2 String fileUrl);

}
