package app.assets;

import android.content.Context;

import f6.c_2;
import f6.h_2;
import f6.i_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the named file from assets and registers the data read from it.
 */
final class AssetStreamTask extends h_2 {
    private final Context context;
    private final String assetName;

    AssetStreamTask(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    /**
     * Asset failures become IllegalStateException naming the asset, so a missing file fails loudly
     * instead of yielding an empty source.
     */
    @Override
    protected void b() {
        InputStream inputStream = null;
        c_2 source = null;
        try {
            inputStream = context.getAssets()
                    .open(assetName);
            source = new c_2(inputStream);
        } catch (IOException e) {
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        i_2.e(source);
    }
}
