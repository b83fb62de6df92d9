/*
 * Lets the user act on the single bitmap in the application's selectedWallpaper field. Each button
 * path passes that bitmap to setBitmap or calls compress on it directly, so it must be set before
 * a button is pressed. onCreate wires the three image buttons to onClick, shows the bitmap through
 * Glide and builds an adaptive banner, and the lifecycle callbacks forward pause, resume and
 * destroy to that banner. onClick picks an action by view id and reports failures and the save
 * result through styledSnackbar, while the successful set and share paths return early without a
 * bar.
 */
package com.EVVOVO.worldofblackpink;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.WallpaperAppliedRunnable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import ui.listeners.StyledSnackbar;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the bitmap held in app.selectedWallpaper. Its buttons set that same bitmap as the
 * wallpaper, share it, or save it to Pictures.
 */
public class WallpaperDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView saveButton;
    public ImageView shareButton;
    public ImageView setButton;
    public ImageView detailImage;
    /**
     * This is the application object. Its selectedWallpaper bitmap feeds both the displayed image
     * and every button action.
     */
    public MyApplication app;
    public Toolbar toolbar;
    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_details);
        app = (MyApplication) getApplication();
        detailImage = findViewById(R.id.ivDetail);
        saveButton = findViewById(R.id.ivSave);
        shareButton = findViewById(R.id.ivShare);
        setButton = findViewById(R.id.ivSet);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Detail Wallpaper");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        setButton.setOnClickListener(this);
        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE);
        RequestManager requestManager = Glide.with(this);
        // Glide delivers the bitmap asynchronously to this target, which puts it into detailImage.
        // onLoadCleared does nothing, so the view keeps the last bitmap it was given.
        requestManager.asBitmap().load(app.selectedWallpaper).apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                Bitmap bitmap = (Bitmap) resource;
                detailImage.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeHolder) {
            }
        });

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainer.addView(adView);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // adaptive banner sized to the container width in dp
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // Before the first layout the container width is 0, so the screen width in pixels is used
        // and then divided by density to get the dp width for the adaptive size.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
        adView.setAdSize(adSize);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onClick(View view) {
        // This stays null only on paths that return before snackbar.show(). The set and share
        // failures and the save paths build it before break.
        Snackbar snackbar=null;
        switch (view.getId()) {
            case R.id.ivSet:
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                    // From API 24 the bitmap is applied directly, with a null crop hint and backup
                    // allowed. Success shows no bar here; instead a WallpaperAppliedRunnable
                    // holding the clicked view is posted to the main looper two seconds later.
                    if (Build.VERSION.SDK_INT  >= 24) {
                        wallpaperManager.setBitmap(app.selectedWallpaper, null, true);
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new WallpaperAppliedRunnable(view), 2000);
                        return;
                    }
                    // Below API 24 this three-argument setBitmap is not available. The bitmap is
                    // instead written as a JPEG into a new MediaStore image and offered to
                    // whatever app answers the ATTACH_DATA chooser.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "title");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    try{
                        OutputStream outstream = getContentResolver().openOutputStream(uri);
                        app.selectedWallpaper.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                        outstream.close();
                    }catch(Exception e) {
                        System.err.println(e.toString());
                        // Wrapping the failure in an IOException routes it to the outer catch,
                        // which builds the red Not Set bar.
                        throw new IOException(e);
                    }
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.setType("image/jpg");
                    intent.setDataAndType(uri, "image/jpg");
                    intent.putExtra("mimeType", "image/jpg");
                    startActivity(Intent.createChooser(intent, "Set Image As"));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    snackbar = styledSnackbar(view, "Wallpaper Not Set.", StyledSnackbar.Style.RED);
                }
                break;
            case R.id.ivShare:
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "title");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // Sharing stores a full-quality JPEG copy in MediaStore so the receiving app gets
                // a content Uri through EXTRA_STREAM. Each share inserts a new image row.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try{
                    OutputStream outstream = getContentResolver().openOutputStream(uri);
                    app.selectedWallpaper.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                    outstream.close();
                }catch(Exception e) {
                    System.err.println(e.toString());
                    snackbar = styledSnackbar(view, "Image Not Shared.", StyledSnackbar.Style.RED);
                    // Leaving the switch here skips the share intent and reaches snackbar.show()
                    // with the red bar.
                    break;
                }
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_TEXT, "Get wallpaper at https://play.google.com/store/apps/details?id=" + getPackageName());
                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share Image"));
                return;
            case R.id.ivSave:
                // Saves go to the public Pictures folder, inside a subfolder named by the app_name
                // string. mkdirs creates any missing parents; if the folder still cannot be used,
                // the FileOutputStream below throws and the red bar is shown.
                File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File dir = new File(sdCard, view.getContext().getString(R.string.app_name));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The name is Photo_ followed by two-digit day, month and four-digit year, an
                // underscore, then hour, minute and second. Two saves within the same second
                // therefore reuse one name, and the second write replaces the first file's
                // content.
                SimpleDateFormat simpledateFormat = new SimpleDateFormat("ddMMyyyy_HHmmss");
                String date = simpledateFormat.format(new Date());
                String photoFile = "Photo_" + date + ".jpg";
                File file = new File(dir, photoFile);
                try {
                    FileOutputStream fOut = new FileOutputStream(file);
                    app.selectedWallpaper.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    snackbar = styledSnackbar(view, "Download Image Failed.", StyledSnackbar.Style.RED);
                    break;
                }
                // After the file is written, a MediaStore row pointing at its absolute path
                // through the DATA column is inserted, so gallery apps can list the image.
                ContentValues values1 = new ContentValues();
                values1.put(MediaStore.Images.Media.TITLE, file.getName());
                values1.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                values1.put(MediaStore.Images.Media.DESCRIPTION, "");
                values1.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values1.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
                values1.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                values1.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values1);
                // Installs a VM policy built with no detections, which replaces whatever
                // StrictMode VM policy was active for the process.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                snackbar = styledSnackbar(view, "Download Image Successfully", StyledSnackbar.Style.GREEN);
                break;
            default:
                return;
        }
        snackbar.show();
    }

    /**
     * A short green or red bar with the text, on the activity hosting the view, which must be an
     * Activity.
     */
    public static Snackbar styledSnackbar(View view, String text, StyledSnackbar.Style style) {
        // Builds the bar without showing it. onClick calls show() once, after the switch.
        StyledSnackbar.Builder builder = StyledSnackbar.builder();
        builder.setActivity((Activity) view.getContext());
        builder.text = text;
        builder.duration = Snackbar.LENGTH_SHORT;
        builder.style = style;
        return builder.build();
    }
}
