/*
 * Holds one category record; SelectFragment fills its id, name and image from each server JSON
 * element and passes the list to SelectAdapter.
 */
package com.example.item;

public class ItemCategory {

    private int CategoryId;
    private String CategoryName;
    private String CategoryImageUrl;
    private String TitleCategory;

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    /**
     * The "image" accessors read and write the CategoryImageUrl field. TitleCategory is not set by
     * the parsing code in SelectFragment, so it stays null there.
     */
    public String getCategoryImage() {
        return CategoryImageUrl;
    }

    public void setCategoryImage(String categoryImage) {
        this.CategoryImageUrl = categoryImage;
    }

    public String getTitleCategory() {
        return TitleCategory;
    }

    public void setTitleCategory(String titleCategory) {
        TitleCategory = titleCategory;
    }

}
