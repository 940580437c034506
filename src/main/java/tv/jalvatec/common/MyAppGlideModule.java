package tv.jalvatec.common;

import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import tv.jalvatec.R;

/**
 * Configuration for Glide
 */
public final class MyAppGlideModule extends AppGlideModule {
    /**
     * Both registerComponents and applyOptions use this, so the memory category and the decode
     * format always describe the same device class.
     */
    private boolean isHighEndDevice(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If the device is low on ram, then it belongs to the low spec
        // If the device runs less than 4 processing cores, then it belongs to the low spec
        // If the app's memory class is below 128 MB, then it belongs to the low spec
        return !activityManager.isLowRamDevice() &&
            Runtime.getRuntime().availableProcessors() >= 4 && activityManager.getMemoryClass() >= 128;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager the memory category stays at Glide's default.
        if (activityManager == null) {
            return;
        }

        // Higher-end devices get Glide's normal memory budget, the others a reduced one
        glide.setMemoryCategory(
            isHighEndDevice(context) ? MemoryCategory.NORMAL : MemoryCategory.LOW);
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // Every request inherits these defaults unless it overrides them: one placeholder drawable
        // for loading and failure, and a decode format chosen by device class.
        builder.setDefaultRequestOptions(new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .format(isHighEndDevice(context) ? DecodeFormat.PREFER_ARGB_8888 :
                DecodeFormat.PREFER_RGB_565));
    }
}
