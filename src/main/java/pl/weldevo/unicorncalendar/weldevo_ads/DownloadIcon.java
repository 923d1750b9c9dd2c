/*
 * Asks the promotion API which app to promote for this app's package. When the promoted package
 * differs from the stored one, it downloads that app's icon to a temporary file and records the
 * path. getPromote makes the request, stores the new package name and calls getIconFromApi. That
 * method streams the file on an IO thread and hands the stream, on the main thread, to
 * DownloadFileAsyncTask. The task copies the stream to disk in the background and saves the file
 * path through SharedPreferencesAds. One Retrofit client per instance, built from BASE_URL with
 * Gson and RxJava 2 adapters, serves both requests.
 */
package pl.weldevo.unicorncalendar.weldevo_ads;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;
import retrofit2.converter.gson.GsonConverterFactory;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadIcon {
    private Activity activity;
    private String packageApplication;
    private static final String TAG = "DownloadIcon";

    private SharedPreferencesAds sharedPreferencesAds;
    private Retrofit retrofit;
    private RestApiAds restApiAds;
    // Read at each construction: the system property "weldevo_ads.baseUrl" (ending in "/")
    // overrides the default host.
    private final String BASE_URL = System.getProperty("weldevo_ads.baseUrl", "https://promote-btn.example/");

    public DownloadIcon(Activity activity) {
        this.activity = activity;
        packageApplication = activity.getPackageName();
        retrofit = providesRetrofit(provideGson(), providesOkHttpClient());
        restApiAds = retrofit.create(RestApiAds.class);
        sharedPreferencesAds = new SharedPreferencesAds();
    }

    private void getIconFromApi(final String linkToIcon) {

        // The icon link is taken as a path under BASE_URL. The response body is passed on unread,
        // and the async task reads and closes it.
        restApiAds.getFile(BASE_URL + linkToIcon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> new DownloadFileAsyncTask().execute(response.byteStream()), throwable -> {
                    Log.e(TAG, "getIconFromApi: ", throwable);
                });


    }

    private class DownloadFileAsyncTask extends AsyncTask<InputStream, Void, Boolean> {

        /**
         * Copies the stream in 1 KB chunks into a new temporary file named promote…png. Returns
         * false if writing or closing fails.
         */
        @Override
        protected Boolean doInBackground(InputStream... inputStreams) {
            boolean written = true;
            InputStream is = inputStreams[0];

            File file = null;
            try {
                file = File.createTempFile("promote", ".png");
            } catch (IOException e) {
                e.printStackTrace();
            }
            OutputStream output = null;
            try {
                output = new FileOutputStream(file);
                byte data[] = new byte[1024];
                int counts;
                while ((counts = is.read(data)) != -1)
                    output.write(data, 0, counts);
                output.flush();

                // The path is saved only after the whole stream is written and flushed, so a
                // failed copy leaves the earlier icon path in place.
                sharedPreferencesAds.updateIconPromoteApp(file.getAbsolutePath(), activity);

            } catch (IOException e) {
                written = false;
                e.printStackTrace();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            return written;
        }
    }

    private static void accept(Throwable e) {}

    private Gson provideGson() {
        final GsonBuilder builder = new GsonBuilder();
        // IDENTITY keeps JSON keys as they are, so the SerializedName values in IconPromote decide
        // the mapping.
        builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        return builder.create();
    }

    private OkHttpClient providesOkHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return builder.build();
    }

    private Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient) {

        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    public void getPromote() {
        // Read before the request, so the comparison below uses the value stored when getPromote
        // was called.
        String storedPromoteApp = sharedPreferencesAds.getPackageNamePromoteApp(activity);


        restApiAds.getIcon(packageApplication)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iconPromote -> {
                    String promoteApp = iconPromote.getPromotePackageName();

                    if (promoteApp != null & iconPromote.getIconLink() != null) {
                        // The new package name is stored before the icon is fetched, so each new
                        // promotion triggers one download. With nothing stored yet, the
                        // placeholder default differs from any real package, so the first
                        // promotion is downloaded.
                        if (!storedPromoteApp.equals(promoteApp)) {
                            sharedPreferencesAds.updatePackageNamePromoteApp(iconPromote.getPromotePackageName(), activity);
                            getIconFromApi(iconPromote.getIconLink());
                        }

                    }
                }, e -> {
                    accept(e);
                });
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public RestApiAds getRestApiAds() {
        return restApiAds;
    }
}
