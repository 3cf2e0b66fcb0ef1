// Stand-in for the Multimager library (not served by any registry here): a grid of images,
// each a square as wide as the parent width / columnCount, loaded with Glide.
package com.vlk.multimager.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vlk.multimager.utils.Image;
import com.vlk.multimager.utils.Params;

import java.util.ArrayList;

public class GalleryImagesAdapter extends RecyclerView.Adapter<GalleryImagesAdapter.ViewHolder> {
    private final Activity activity;
    private final ArrayList<Image> images;
    private final int columnCount;
    private final Params params;

    public GalleryImagesAdapter(Activity activity, ArrayList<Image> images, int columnCount, Params params) {
        this.activity = activity;
        this.images = images;
        this.columnCount = columnCount > 0 ? columnCount : 1;
        this.params = params;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int width = parent.getWidth() > 0 ? parent.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int size = width / columnCount;
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Image image = images.get(position);
        if (image.uri != null) {
            Glide.with(activity).load(image.uri).into(holder.imageView);
        } else {
            Glide.with(activity).load(image.imagePath).into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
