// Stand-in for the BannerSlider library (not served by any registry here): a slide loaded from a URL.
package ss.com.bannerslider.banners;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class RemoteBanner extends Banner {
    private final String url;

    public RemoteBanner(String url) {
        this.url = url;
    }

    @Override
    public void display(ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
