/*
 * Shows a single button as the whole screen; tapping it opens ImagesDialogFragment under the tag
 * "stickers", and a chosen position comes back through onSelectedData, which puts it in the window
 * title.
 */
package com.cynetia.facechanger;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.cynetia.facechanger.dialogfragments.ImagesDialogFragment;

public class MainActivity extends FragmentActivity implements ImagesDialogFragment.ISelectedData {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText("Stickers");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag "stickers" is what the tests use to look up the open picker.
                new ImagesDialogFragment().show(getSupportFragmentManager(), "stickers");
            }
        });
        setContentView(button);
    }

    @Override
    public void onSelectedData(int position) {
        setTitle("Sticker " + position);
    }
}
