/*
 * PopUpAds opens this screen for kind "2"; all of its behaviour comes from DetailsActivity.
 */
package com.example.yellowpages;

public class Clase_Med_Item_Activity extends DetailsActivity {
}
