/*
 * PopUpAds opens this screen for kind "5"; all of its behaviour comes from DetailsActivity.
 */
package com.example.yellowpages;

public class LaboratoryDetailsActivity extends DetailsActivity {
}
