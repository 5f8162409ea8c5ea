/*
 * Stand-in for BGAPhotoPicker's photo preview (cn.bingoogolapple.photopicker), which no registry
 * here serves: a small replacement written from this app's callers. Shows the one photo it is
 * given, a file path or a URL (loaded with Glide; a host out of reach shows the placeholder),
 * full screen; a tap closes it.
 */
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class BGAPhotoPreviewActivity extends Activity {

    private static final String PHOTO = "photo";
    private static final String SAVE_DIR = "saveDir";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPreviewActivity.class);
        }

        /** Where a photo may be saved; null offers no saving. */
        public IntentBuilder saveImgDir(File dir) {
            // The directory is put in the intent but never read here, so no saving is offered.
            // BGAPhotoPicker's preview offers to save the photo when a directory is given.
            intent.putExtra(SAVE_DIR, dir);
            return this;
        }

        public IntentBuilder previewPhoto(String photo) {
            intent.putExtra(PHOTO, photo);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setId(android.R.id.icon);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(image);
        String photo = getIntent().getStringExtra(PHOTO);
        ColorDrawable placeholder = new ColorDrawable(Color.DKGRAY);
        Glide.with(this).load(photo)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(image);
    }
}
