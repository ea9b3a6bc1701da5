/*
 * PopUpAds opens this screen for kind "4"; all of its behaviour comes from DetailsActivity.
 */
package com.example.yellowpages;

public class Pat_Med_Item_Activity extends DetailsActivity {
}
