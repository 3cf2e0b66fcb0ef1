// Stand-in for the BannerSlider library (not served by any registry here): click callback.
package ss.com.bannerslider.events;

public interface OnBannerClickListener {
    void onClick(int position);
}
