/*
 * Serializable ordered list of image URI strings that callers append to and remove from; the
 * getter hands out the live list itself.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageUriContainer implements Serializable {

    private List<String> imageUriList = new ArrayList<String>();

    public List<String> getImageUriList() {
        return imageUriList;
    }

    public void addImageUri(String imageUri) {
        imageUriList.add(imageUri);
    }

    public void removeImageUri(String imageUri) {
        imageUriList.remove(imageUri);
    }

}
