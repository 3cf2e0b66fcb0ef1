// Stand-in for the Multimager library (not served by any registry here): picks images stored on
// the device (MediaStore), up to Params' picker limit; "Listo" returns them in "BUNDLE_LIST".
package com.vlk.multimager.activities;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.vlk.multimager.adapters.GalleryImagesAdapter;
import com.vlk.multimager.utils.Image;
import com.vlk.multimager.utils.Params;
import com.vlk.multimager.utils.Utils;

import java.util.ArrayList;

public class GalleryActivity extends AppCompatActivity {
    private static final int COLUMNS = 3;

    private Params params;
    private final ArrayList<Image> images = new ArrayList<>();
    private final ArrayList<Image> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = (Params) getIntent().getSerializableExtra("PARAMS");
        if (params == null) {
            params = new Params();
        }
        setTitle("Galería");
        if (getSupportActionBar() != null && params.getToolbarColor() != 0) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(params.getToolbarColor()));
        }
        loadImages();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        recyclerView.setAdapter(new GalleryImagesAdapter(this, images, COLUMNS, params) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final Image image = images.get(position);
                boolean isSelected = selected.contains(image);
                int padding = isSelected ? 12 : 0;
                holder.imageView.setPadding(padding, padding, padding, padding);
                holder.imageView.setBackgroundColor(isSelected ? params.getActionButtonColor() : Color.TRANSPARENT);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(image);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        layout.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        Button listo = new Button(this);
        listo.setText("Listo");
        if (Utils.getViewsColorStateList() != null) {
            listo.setTextColor(Utils.getViewsColorStateList());
        } else if (params.getButtonTextColor() != 0) {
            listo.setTextColor(params.getButtonTextColor());
        }
        listo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        layout.addView(listo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);

        if (images.isEmpty()) {
            Toast.makeText(this, "No hay imágenes en el dispositivo.", Toast.LENGTH_LONG).show();
        }
    }

    private void loadImages() {
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try {
            Cursor cursor = getContentResolver().query(contentUri, columns, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                images.add(new Image(id, ContentUris.withAppendedId(contentUri, id), cursor.getString(1), false));
            }
            cursor.close();
        } catch (SecurityException e) {
            Toast.makeText(this, "Sin permiso para leer las imágenes.", Toast.LENGTH_LONG).show();
        }
    }

    private void toggle(Image image) {
        if (selected.contains(image)) {
            selected.remove(image);
        } else if (selected.size() < params.getPickerLimit()) {
            selected.add(image);
        } else {
            Toast.makeText(this, "Puede seleccionar hasta " + params.getPickerLimit() + " imágenes.", Toast.LENGTH_SHORT).show();
        }
    }

    private void done() {
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            for (Image image : selected) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(image.imagePath, options);
                image.isPortraitImage = options.outHeight > options.outWidth;
            }
            Intent data = new Intent();
            data.putParcelableArrayListExtra("BUNDLE_LIST", selected);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
