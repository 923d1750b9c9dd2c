/*
 * Retrofit endpoints for the promotion service. getIcon looks up the promotion for a package name,
 * and getFile streams the body of any URL without buffering it in memory.
 */
package pl.weldevo.unicorncalendar.weldevo_ads;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface RestApiAds {

    // Relative to the base URL set in DownloadIcon (default https://promote-btn.example/).
    @GET("api/v1/apps/check-promote")
    Observable<IconPromote> getIcon(@Query("package_name")String packageName);

    @GET
    @Streaming
    Observable<ResponseBody> getFile(@Url String fileUrl);

}
