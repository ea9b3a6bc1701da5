/*
 * Plain holder for one listing's data, with a getter and a setter for each field and no validation
 * or defaults. Every field, including the ids, coordinates and view count, is stored as a String,
 * so any numeric use needs parsing by the caller. Unset fields stay null.
 */
package com.example.item;

public class ItemListing {

    private String id;
    /**
     * Read and written through getCId and setCId; kept as text, unlike the int id in ItemCategory.
     */
    private String cid;
    private String listingName;
    private String listingDescription;
    private String listingAddress;
    private String listingEmail;
    private String listingPhone;
    private String listingWebsite;
    /**
     * Latitude and longitude are kept as raw strings, so they must be parsed to numbers before any
     * map or distance use, and a malformed value only fails at that point.
     */
    private String listingLatitude;
    private String listingLongitude;
    private String listingImageB;
    private String categoryName;
    /**
     * View count is kept as a string too, so sorting by it must parse it first; comparing the
     * strings directly would put "10" before "9".
     */
    private String totalView;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCId() {
        return cid;
    }

    public void setCId(String cid) {
        this.cid = cid;
    }

    public String getListingName() {
        return listingName;
    }

    public void setListingName(String name) {
        this.listingName = name;
    }

    public String getListingDescription() {
        return listingDescription;
    }

    public void setListingDescription(String listingDescription) {
        this.listingDescription = listingDescription;
    }

    public String getListingAddress() {
        return listingAddress;
    }

    public void setListingAddress(String listingAddress) {
        this.listingAddress = listingAddress;
    }

    public String getListingEmail() {
        return listingEmail;
    }

    public void setListingEmail(String listingEmail) {
        this.listingEmail = listingEmail;
    }

    public String getListingPhone() {
        return listingPhone;
    }

    public void setListingPhone(String listingPhone) {
        this.listingPhone = listingPhone;
    }

    public String getListingWebsite() {
        return listingWebsite;
    }

    public void setListingWebsite(String listingWebsite) {
        this.listingWebsite = listingWebsite;
    }

    public String getListingLatitude() {
        return listingLatitude;
    }

    public void setListingLatitude(String listingLatitude) {
        this.listingLatitude = listingLatitude;
    }

    public String getListingLongitude() {
        return listingLongitude;
    }

    public void setListingLongitude(String listingLongitude) {
        this.listingLongitude = listingLongitude;
    }

    public String getListingImageB() {
        return listingImageB;
    }

    public void setListingImageB(String listingImageB) {
        this.listingImageB = listingImageB;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTotalView() {
        return totalView;
    }

    public void setTotalView(String totalView) {
        this.totalView = totalView;
    }
}
