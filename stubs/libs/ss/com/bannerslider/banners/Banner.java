// Stand-in for the BannerSlider library (not served by any registry here): one slide.
package ss.com.bannerslider.banners;

import android.widget.ImageView;

public abstract class Banner {
    // Shows this banner in the slider's ImageView.
    public abstract void display(ImageView imageView);
}
