// Stand-in for the BannerSlider library (not served by any registry here): a ViewPager that
// shows one banner at a time (swipe or setCurrentSlide to move) and reports taps on it.
package ss.com.bannerslider.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.banners.Banner;
import ss.com.bannerslider.events.OnBannerClickListener;

/**
 * Wraps each banner in a centre-cropped ImageView through a PagerAdapter built in setBanners,
 * which copies the list; taps report the page position, and setCurrentSlide posts the move. The
 * interval, indicator and loop setters only store values, so unlike the library's slider this stub
 * never auto-advances, loops or draws indicators.
 */
public class BannerSlider extends ViewPager {
    private List<Banner> banners = new ArrayList<>();
    private OnBannerClickListener onBannerClickListener;
    private int interval;
    private int indicatorSize;
    private boolean loopSlides;
    private int defaultIndicator;

    public BannerSlider(Context context) {
        super(context);
    }

    public BannerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBanners(List<Banner> banners) {
        this.banners = new ArrayList<>(banners);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return BannerSlider.this.banners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onBannerClickListener != null) {
                            onBannerClickListener.onClick(position);
                        }
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                BannerSlider.this.banners.get(position).display(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Moves as a slide does: once the view gets to it, so the position changes after this call returns. */
    public void setCurrentSlide(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                setCurrentItem(position);
            }
        });
    }

    public int getCurrentSlidePosition() {
        return getCurrentItem();
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
    }

    public void setLoopSlides(boolean loopSlides) {
        this.loopSlides = loopSlides;
    }

    public void setDefaultIndicator(int defaultIndicator) {
        this.defaultIndicator = defaultIndicator;
    }
}
