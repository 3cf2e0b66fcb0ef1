// Stand-in for the Multimager library (not served by any registry here): the camera is a device
// this stand-in does not drive, so the screen says so and always returns RESULT_CANCELED.
package com.vlk.multimager.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MultiCameraActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        setTitle("Cámara");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView message = new TextView(this);
        message.setText("La cámara no está disponible. Use \"Seleccionar Imágen\" para elegir fotos de la galería.");
        layout.addView(message);
        Button cerrar = new Button(this);
        cerrar.setText("Cerrar");
        cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(cerrar);
        setContentView(layout);
    }
}
