// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): image element; origin (0), thumb (1) and large (2) all point at the image file.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class V2TIMImageElem extends V2TIMElem {
    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    public V2TIMImageElem(String path) {
        this.path = path;
        int[] b = bounds(path);
        String uuid = UUID.randomUUID().toString();
        for (int type = 0; type < 3; type++) {
            // All three entries carry the same path, width, height and size in this stub, unlike
            // the SDK, where the thumb and large images are scaled-down copies of the original.
            imageList.add(new V2TIMImage(uuid, type, b[0], b[1], b[2], path));
        }
    }

    public String getPath() { return path; }

    public List<V2TIMImage> getImageList() { return imageList; }

    public static class V2TIMImage implements Serializable {
        private final String uuid, url;
        private final int type, width, height, size;

        V2TIMImage(String uuid, int type, int width, int height, int size, String url) {
            this.uuid = uuid;
            this.type = type;
            this.width = width;
            this.height = height;
            this.size = size;
            this.url = url;
        }

        public String getUUID() { return uuid; }

        public int getType() { return type; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public int getSize() { return size; }

        public String getUrl() { return url; }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            download(url, path, callback);
        }
    }
}
