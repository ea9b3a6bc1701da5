/*
 * PopUpAds opens this screen for kind "3" and for unmatched kinds such as "9"; it adds nothing of
 * its own.
 */
package com.example.yellowpages;

public class ListingDetailsActivity extends DetailsActivity {
}
