/*
 * Full-screen preview that loads one image from the URL in the launching intent and shows it in a
 * zoomable view. onCreate picks a decode size from MessageConfig and has Glide load a bitmap into
 * a hand-written Target. It uses the maxImage limits only when compression is on and the
 * connection is neither Wi-Fi nor fast. The Target toggles the progress bar and passes the bitmap
 * to the image view. On failure it shows a snackbar that closes the screen. initLayout fills the
 * injected fields from MessagingComponent.
 */
package olx.modules.messaging.presentation.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import olx.modules.messaging.R;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.dependency.components.MessagingComponent;
import olx.modules.messaging.presentation.imageutil.ScaledFitCenter;
import olx.presentation.BaseActivity;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import pl.norravia.android.util.connection.ConnectivityResolver;

public class ImagePreviewActivity extends BaseActivity {

    @Inject
    protected @Named
    MessageConfig messageConfig;
    @Inject
    EventBus eventBus;
    private SubsamplingScaleImageView imageView;
    private MaterialProgressBar loadingView;

    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    @Override
    protected void initLayout() {
        // Assumes the Application implements ComponentContainer, or the cast throws
        // ClassCastException. onCreate reads messageConfig and eventBus, so this injection must
        // have run before that point.
        ComponentContainer container = (ComponentContainer) getApplication();
        MessagingComponent component = container.getComponent(MessagingComponent.class);
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // This key matches the one MessageListActivity.onImageSelected writes.
        String imageUrl = getIntent().getStringExtra("imageUrl");
        imageView = (SubsamplingScaleImageView) findViewById(R.id.messageImagePreview);

        loadingView = (MaterialProgressBar) findViewById(R.id.imagePreviewLoading);

        // Caps zoom at a scale of 5.
        imageView.setMaxScale(5f);

        int imageHeight = messageConfig.maxUploadHeight;
        int imageWidth = messageConfig.maxUploadWidth;

        // Example: with compressImages true on a slow mobile link both checks pass, so the
        // maxImage limits apply. On Wi-Fi the upload limits stay.
        if (messageConfig.compressImages && !ConnectivityResolver.isWifiConnected(this)
                && !ConnectivityResolver.isFastConnection(this)) {
            imageHeight = messageConfig.maxImageHeight;
            imageWidth = messageConfig.maxImageWidth;
        }

        Glide.with(this).load(imageUrl)
                .asBitmap()
                .override(imageHeight, imageWidth)
                .transform(new ScaledFitCenter(this, false))
                .into(new Target<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        loadingView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {

                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        loadingView.setVisibility(View.GONE);
                        // The indefinite snackbar stays until the user taps OK, which finishes
                        // this activity.
                        Snackbar.make(findViewById(android.R.id.content),
                                R.string.problem_loading_image, Snackbar.LENGTH_INDEFINITE)
                                .setAction(R.string.ok, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        loadingView.setVisibility(View.GONE);
                        // Wrapping the bitmap in an ImageSource lets the subsampling view pan and
                        // zoom it.
                        imageView.setImage(ImageSource.bitmap(resource));
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }

                    // Left empty because the size is fixed through override above.
                    @Override
                    public void getSize(SizeReadyCallback cb) {

                    }

                    @Override
                    public void setRequest(Request request) {

                    }

                    @Override
                    public Request getRequest() {
                        return null;
                    }
                });

        // Posted on every onCreate, including recreation, unlike MessageListActivity, which tracks
        // only the first creation.
        eventBus.post(new TrackEvent(this, "chat", "trackerChatImagePreviewOnCreate", 1));

    }
}
