// Stand-in for Google Play services Places (not served by any registry here): instead of a map,
// the place's name, address, latitude and longitude are typed in; "OK" returns them.
package com.google.android.gms.location.places.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.UUID;

public class PlacePickerActivity extends AppCompatActivity {
    public static final String EXTRA_ID = "place_id";
    public static final String EXTRA_NAME = "place_name";
    public static final String EXTRA_ADDRESS = "place_address";
    public static final String EXTRA_PHONE_NUMBER = "place_phone_number";
    public static final String EXTRA_LATITUDE = "place_latitude";
    public static final String EXTRA_LONGITUDE = "place_longitude";

    private EditText name, address, latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Elegir lugar");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        name = addField(layout, "Nombre", InputType.TYPE_CLASS_TEXT);
        address = addField(layout, "Dirección", InputType.TYPE_CLASS_TEXT);
        int decimal = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        latitude = addField(layout, "Latitud", decimal);
        longitude = addField(layout, "Longitud", decimal);
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnPlace();
            }
        });
        layout.addView(ok);
        setContentView(layout);
    }

    private EditText addField(LinearLayout layout, String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        layout.addView(editText);
        return editText;
    }

    private Double readCoordinate(EditText editText, double limit) {
        try {
            double value = Double.parseDouble(editText.getText().toString().trim());
            if (Math.abs(value) <= limit) {
                return value;
            }
        } catch (NumberFormatException e) {
            // falls through to the error below
        }
        editText.setError("Valor no válido");
        return null;
    }

    private void returnPlace() {
        Double lat = readCoordinate(latitude, 90);
        Double lng = readCoordinate(longitude, 180);
        if (lat == null || lng == null) {
            return;
        }
        Intent data = new Intent();
        // A new random UUID on every pick, so the same place gets a different ID each time, unlike
        // a Places ID, which stays the same for a place.
        data.putExtra(EXTRA_ID, UUID.randomUUID().toString());
        data.putExtra(EXTRA_NAME, name.getText().toString());
        data.putExtra(EXTRA_ADDRESS, address.getText().toString());
        // Always empty in this stub, while Play services gives the place's listed phone number
        // when it has one.
        data.putExtra(EXTRA_PHONE_NUMBER, "");
        data.putExtra(EXTRA_LATITUDE, lat.doubleValue());
        data.putExtra(EXTRA_LONGITUDE, lng.doubleValue());
        setResult(RESULT_OK, data);
        finish();
    }
}
