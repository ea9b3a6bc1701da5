package com.example.yellowpages;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.example.util.IsRTL;

/**
 * What the details screens share: each reads the extras that PopUpAds hands it and shows the
 * name as its title.
 */
public class DetailsActivity extends FragmentActivity {

    String Id;
    String Type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IsRTL.ifSupported(this);
        Id = getIntent().getStringExtra("Id");
        Type = getIntent().getStringExtra("Type");
        setTitle(getIntent().getStringExtra("name"));
    }
}
