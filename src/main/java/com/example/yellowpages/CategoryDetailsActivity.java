/*
 * PopUpAds opens this screen for kind "1"; all of its behaviour comes from DetailsActivity.
 */
package com.example.yellowpages;

public class CategoryDetailsActivity extends DetailsActivity {
}
